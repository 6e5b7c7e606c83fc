/*
 * The selection model of the monitors, the columns of a TableView's table.
 */
package com.ibm.sysmgt.capmgt.cmview;

import javax.swing.DefaultListSelectionModel;

public class MonitorListSelectionModel extends DefaultListSelectionModel {
}
