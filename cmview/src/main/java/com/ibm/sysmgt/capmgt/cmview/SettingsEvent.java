/*
 * Tells that a Settings, the event's source, has changed.
 */
package com.ibm.sysmgt.capmgt.cmview;

import java.util.EventObject;

public class SettingsEvent extends EventObject {
	public SettingsEvent(Settings source) {
		super(source);
	}
}
