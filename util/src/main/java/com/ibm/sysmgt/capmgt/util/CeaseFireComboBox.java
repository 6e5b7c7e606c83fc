/*
 * Combo box whose action events can be switched off by a flag, so its selection can change without
 * notifying listeners; the flag and event firing share the box's lock.
 */
package com.ibm.sysmgt.capmgt.util;

import javax.swing.JComboBox;

/**
 * This class is a JComboBox which does not "fire its action events" while
 *   cease-fire is set.
 *
 */

public class CeaseFireComboBox
	extends JComboBox
{

	private boolean ceaseFire = false;

	public CeaseFireComboBox() {
		super();
	}


	public synchronized void setCeaseFire(boolean ceaseFire) {
		this.ceaseFire = ceaseFire;
	}

	public synchronized boolean isCeaseFire() {
		return ceaseFire;
	}

	/**
	 * Events are dropped while the flag is set, not queued, so clearing it later fires nothing for
	 * earlier changes.
	 */
	protected synchronized void fireActionEvent() {
		if (!ceaseFire) {
			super.fireActionEvent();
		}

	}


}
