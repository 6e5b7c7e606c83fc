/*
 * Shows a SysData cell, in column 0, as the system name.
 */
package com.ibm.sysmgt.capmgt.cmview;

import com.ibm.sysmgt.capmgt.cmreport.CMReport;

import javax.swing.table.DefaultTableCellRenderer;

public class SysDataTableCellRenderer extends DefaultTableCellRenderer {
	public SysDataTableCellRenderer(CMReport report) {
	}
}
