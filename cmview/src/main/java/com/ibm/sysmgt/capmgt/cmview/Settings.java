/*
 * The view settings: the icon size, kept in the static flag that TableView reads before it has
 * a Settings, and told to every listener when it changes.
 */
package com.ibm.sysmgt.capmgt.cmview;

import java.util.Vector;

public class Settings {
	public static boolean smallIcons = true;
	private Vector<SettingsEventListener> listenerList = new Vector<SettingsEventListener>();

	public boolean isSmallIcons() {
		return smallIcons;
	}

	public void setSmallIcons(boolean small) {
		smallIcons = small;
		SettingsEvent e = new SettingsEvent(this);
		for (int i = 0; i < listenerList.size(); i++) {
			listenerList.elementAt(i).iconsizeChanged(e);
		}
	}

	public synchronized void addSettingsEventListener(SettingsEventListener l) {
		listenerList.addElement(l);
	}
}
