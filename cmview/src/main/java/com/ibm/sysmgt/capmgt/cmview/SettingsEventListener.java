/*
 * Hears changes of a Settings.
 */
package com.ibm.sysmgt.capmgt.cmview;

import java.util.EventListener;

public interface SettingsEventListener extends EventListener {
	void iconsizeChanged(SettingsEvent e);
}
