/*
 * While cease-fire is on, a selection changes without firing; switching it off fires nothing for
 * the missed change, and the next selection fires once.
 */
package com.ibm.sysmgt.capmgt.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CeaseFireComboBoxTest {

	@Test
	public void firesOnlyWhileCeaseFireIsOff() {
		CeaseFireComboBox box = new CeaseFireComboBox();
		box.addItem("one");
		box.addItem("two");
		int[] fired = new int[1];
		box.addActionListener(e -> fired[0]++);
		box.setCeaseFire(true);
		box.setSelectedItem("two");
		assertEquals("two", box.getSelectedItem());
		assertEquals(0, fired[0]);
		box.setCeaseFire(false);
		assertEquals(0, fired[0]);
		box.setSelectedItem("one");
		assertEquals(1, fired[0]);
	}
}
