/*
 * A SettingsEventListener that does nothing, for subclasses to override what they need.
 */
package com.ibm.sysmgt.capmgt.cmview;

public class SettingsEventAdapter implements SettingsEventListener {
	public void iconsizeChanged(SettingsEvent e) {
	}
}
