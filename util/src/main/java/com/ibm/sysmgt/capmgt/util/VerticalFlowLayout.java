/*
 * Lays out a container's visible components top to bottom at their preferred sizes, starting a new
 * column to the right when the next one would overflow the height. layoutContainer groups
 * components into columns and hands each finished one to moveComponents, which positions it using
 * the alignment's share of leftover height. Size queries go through layoutSize.
 */
package com.ibm.sysmgt.capmgt.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/* A layout manager that flows components vertically in columns,
   starting a new column when the current one is full. Defaults to
   vertical alignment in the center, but allows top and bottom alignment.
   The hgap and vgap determine the area between elements and panel edges.
 */

public class VerticalFlowLayout
	implements LayoutManager, Serializable {
	public static final int TOP = 0;
	public static final int CENTER = 1;
	public static final int BOTTOM = 2;

	protected int align;
	protected int hgap;
	protected int vgap;

	public VerticalFlowLayout() {
		this(CENTER, 5, 5);
	}

	public VerticalFlowLayout(int align) {
		this(align, 5, 5);
	}

	public VerticalFlowLayout(int align, int hgap, int vgap) {
		this.align = align;
		this.hgap = hgap;
		this.vgap = vgap;
	}

	public int getAlignment() {
		return align;
	}

	public void setAlignment(int align) {
		this.align = align;
	}

	public int getHgap() {
		return hgap;
	}

	public void setHgap(int hgap) {
		this.hgap = hgap;
	}

	public int getVgap() {
		return vgap;
	}

	public void setVgap(int vgap) {
		this.vgap = vgap;
	}

	/**
	 * Nothing is recorded; layouts read the container's component list directly.
	 */
	public void addLayoutComponent(String name, Component c) { }

	public void removeLayoutComponent(Component c) { }

	public void layoutContainer(Container target) {
		Insets insets = target.getInsets();
		Dimension tD = target.getSize();
		int targetCompCount = target.getComponentCount();
		// Height inside the insets, less a vgap margin at top and bottom.
		int availableHeight = tD.height - (insets.top + insets.bottom + vgap * 2);
		int x = insets.left + hgap;
		int heightSoFar = 0;
		int maxWidth = 0;
		int startCol = 0;

		for (int i = 0; i < targetCompCount; i++) {
			Component c = target.getComponent(i);
			if (c.isVisible()) {
				Dimension cD = c.getPreferredSize();
				c.setSize(cD.width, cD.height);

				/* At least one element goes into a column 
				   The first element is put into a column no matter how high
				   the component. */
				if ( (heightSoFar != 0) && (heightSoFar + vgap + cD.height > availableHeight) ) {
					// Closes the column of components startCol to i-1, then starts one with this
					// component. With 90 available, vgap 5 and heights of 40, the first two use 85
					// and the third opens a column shifted by hgap plus the widest width.
					moveComponents(target, x, insets.top + vgap,
							maxWidth, availableHeight - heightSoFar,
							startCol, i);
					x += hgap + maxWidth;
					heightSoFar = cD.height;
					maxWidth = cD.width;
					startCol = i;
				} else {
					// The gap goes only between components, not before the first.
					if (heightSoFar > 0) {
						heightSoFar += vgap;
					}
					heightSoFar += cD.height;
					maxWidth = Math.max(maxWidth, cD.width);
				}
			}
		}
		// Places the last column, which the loop never closes.
		moveComponents(target, x, insets.top + vgap,
				maxWidth, availableHeight - heightSoFar,
				startCol, targetCompCount);
	}

	private void moveComponents(Container target, int x, int y, int width,
					int spare, int start, int end) {
		switch (align) {
		case TOP:
			break;
		case CENTER:
			// Integer division leaves an odd pixel below; a negative spare, from one component
			// taller than the space, moves the column up. Any other align value acts as TOP.
			y += spare / 2;
			break;
		case BOTTOM:
			y += spare;
			break;
		}

		for (int i = start; i < end; i++) {
			Component c = target.getComponent(i);
			// Uses the size set in layoutContainer, so it must run after that sizing.
			Dimension cD = c.getSize();
			if (c.isVisible()) {
				c.setLocation(x, y);
				y += vgap + cD.height;
			}
		}
	}

	public Dimension minimumLayoutSize(Container target) {
		return layoutSize(target, MIN);
	}

	public Dimension preferredLayoutSize(Container target) {
		return layoutSize(target, PREFERRED);
	}

	public Dimension maximumLayoutSize(Container target) {
		return layoutSize(target, MAX);
	}

	private static final int MIN = 0;
	private static final int MAX = 1;
	private static final int PREFERRED = 2;

	/**
	 * Totals heights and vgaps as if all visible components shared one column, so the result never
	 * depends on the container's height or on wrapping.
	 */
	private Dimension layoutSize(Container target, int sizeType) {
		Dimension size = new Dimension(0,0);
		Dimension cD = new Dimension(0,0);
		int compCount = target.getComponentCount();

		for (int i = 0; i < compCount; i++) {
			Component c = target.getComponent(i);
			if (c.isVisible()) {
			switch (sizeType) {
			case MIN: cD = c.getMinimumSize(); break;
			case MAX: cD = c.getMaximumSize(); break;
			case PREFERRED: cD = c.getPreferredSize(); break;
			}

			size.width = Math.max(size.width, cD.width);
			if ( i > 0) { size.height += vgap; }
			size.height += cD.height;
			}
		}

		Insets insets = target.getInsets();
		size.width += insets.left + insets.right + hgap * 2;
		size.height += insets.top + insets.bottom + vgap * 2;
		return size;
	}

	public String toString() {
		String str = "";
		switch (align) {
		case TOP: str = ",align=top"; break;
		case CENTER: str = ",align=center"; break;
		case BOTTOM: str = ",align=bottom"; break;
		}
		return getClass().getName() + "[hgap=" + hgap + ",vgap=" + vgap
			+ str + "]";
	}
   
}
