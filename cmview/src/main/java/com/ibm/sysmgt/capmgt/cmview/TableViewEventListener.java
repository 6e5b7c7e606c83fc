/*
 * Hears the sorts of a TableView.
 */
package com.ibm.sysmgt.capmgt.cmview;

import java.util.EventListener;

public interface TableViewEventListener extends EventListener {
	void sortNameChanged(TableViewEvent e);
}
