/*
 * Tells that a TableView was sorted: the direction, the model column and its name.
 */
package com.ibm.sysmgt.capmgt.cmview;

import java.util.EventObject;

public class TableViewEvent extends EventObject {
	private boolean sortDirection;
	private int sortColumn;
	private String sortName;

	public TableViewEvent(Object source, boolean sortDirection, int sortColumn, String sortName) {
		super(source);
		this.sortDirection = sortDirection;
		this.sortColumn = sortColumn;
		this.sortName = sortName;
	}

	public boolean getSortDirection() {
		return sortDirection;
	}

	public int getSortColumn() {
		return sortColumn;
	}

	public String getSortName() {
		return sortName;
	}
}
