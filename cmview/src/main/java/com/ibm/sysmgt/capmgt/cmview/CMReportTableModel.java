/*
 * The table model over a CMReport: one row per system, column 0 the SysData, then one column per
 * monitor holding its MonData and named after it. It reads the report live, and tells its
 * listeners of a new order as a data change and of added systems as a structure change.
 */
package com.ibm.sysmgt.capmgt.cmview;

import com.ibm.sysmgt.capmgt.cmreport.CMReport;
import com.ibm.sysmgt.capmgt.cmreport.MonData;
import com.ibm.sysmgt.capmgt.cmreport.SysData;

import javax.swing.table.AbstractTableModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class CMReportTableModel extends AbstractTableModel implements PropertyChangeListener {
	private CMReport report;

	public CMReportTableModel(CMReport report) {
		this.report = report;
		report.addPropertyChangeListener(this);
	}

	public int getRowCount() {
		return report.getSystemCount();
	}

	public int getColumnCount() {
		return report.getMonitorCount() + 1;
	}

	public String getColumnName(int column) {
		return (column == 0) ? "System" : report.getMonitor(column - 1).toString();
	}

	public Class getColumnClass(int column) {
		return (column == 0) ? SysData.class : MonData.class;
	}

	public Object getValueAt(int row, int column) {
		SysData system = report.getSystem(row);
		return (column == 0) ? system : report.getMonData(system, column - 1);
	}

	public void propertyChange(PropertyChangeEvent e) {
		if ("order".equals(e.getPropertyName())) fireTableDataChanged();
		else fireTableStructureChanged();
	}
}
