/*
 * Shows a MonData cell as its value, right aligned.
 */
package com.ibm.sysmgt.capmgt.cmview;

import com.ibm.sysmgt.capmgt.cmreport.CMReport;

import javax.swing.table.DefaultTableCellRenderer;

public class MonDataTableCellRenderer extends DefaultTableCellRenderer {
	public MonDataTableCellRenderer(CMReport report) {
		setHorizontalAlignment(RIGHT);
	}
}
