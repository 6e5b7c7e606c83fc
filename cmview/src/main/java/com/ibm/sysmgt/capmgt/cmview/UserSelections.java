/*
 * Keeps the systems that the user has selected in a table while its report is reordered, and
 * selects the same systems again in their new rows.
 */
package com.ibm.sysmgt.capmgt.cmview;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import java.util.Vector;

public class UserSelections {
	private JTable table;
	private Vector<Object> selectedSystems = new Vector<Object>();

	public UserSelections(JTable table) {
		this.table = table;
	}

	public void saveCurrentSelections() {
		selectedSystems.clear();
		for (int row : table.getSelectedRows()) {
			selectedSystems.addElement(table.getModel().getValueAt(row, 0));
		}
	}

	public void restoreSelections() {
		TableModel model = table.getModel();
		for (int row = 0; row < model.getRowCount(); row++) {
			if (selectedSystems.contains(model.getValueAt(row, 0))) table.addRowSelectionInterval(row, row);
		}
	}
}
