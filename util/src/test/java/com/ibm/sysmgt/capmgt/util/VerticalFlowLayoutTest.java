/*
 * Checks how VerticalFlowLayout stacks components down a column, starts a new column when the
 * height runs out, and places a column's spare height by its alignment.
 */
package com.ibm.sysmgt.capmgt.util;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;
import javax.swing.JPanel;

import java.awt.Dimension;
import java.awt.Point;

import org.junit.Test;

public class VerticalFlowLayoutTest {

	/** Lays out three 20 x 40 labels in a 100 x 100 panel and returns the panel. */
	private static JPanel layOut(VerticalFlowLayout layout) {
		JPanel panel = new JPanel(layout);
		for (int i = 0; i < 3; i++) {
			JLabel label = new JLabel();
			label.setPreferredSize(new Dimension(20, 40));
			panel.add(label);
		}
		panel.setSize(100, 100);
		layout.layoutContainer(panel);
		return panel;
	}

	@Test
	public void flowsDownThenStartsANewColumn() {
		JPanel panel = layOut(new VerticalFlowLayout(VerticalFlowLayout.TOP, 5, 5));
		assertEquals(new Point(5, 5), panel.getComponent(0).getLocation());
		// The second label sits at 5 + 40 + 5 = 50; a third would end at 135, past 100, so it
		// starts a column at 5 + 20 + 5 = 30.
		assertEquals(new Point(5, 50), panel.getComponent(1).getLocation());
		assertEquals(new Point(30, 5), panel.getComponent(2).getLocation());
		assertEquals(new Dimension(20, 40), panel.getComponent(2).getSize());
		// The preferred size puts all three in one column: 5 + 3 × 45 = 140 high and 30 wide.
		assertEquals(new Dimension(30, 140), panel.getLayout().preferredLayoutSize(panel));
	}

	@Test
	public void alignmentSharesTheSpareHeight() {
		JPanel center = layOut(new VerticalFlowLayout());
		// The first column uses 95 of 100, so centring adds 2 of the 5 spare; the lone third
		// column has 50 spare and moves down 25.
		assertEquals(new Point(5, 7), center.getComponent(0).getLocation());
		assertEquals(new Point(30, 30), center.getComponent(2).getLocation());
		JPanel bottom = layOut(new VerticalFlowLayout(VerticalFlowLayout.BOTTOM, 5, 5));
		assertEquals(new Point(5, 10), bottom.getComponent(0).getLocation());
		assertEquals(new Point(30, 55), bottom.getComponent(2).getLocation());
	}
}
