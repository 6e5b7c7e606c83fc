/*
 * The selection model of the systems, the rows of a TableView's table.
 */
package com.ibm.sysmgt.capmgt.cmview;

import javax.swing.DefaultListSelectionModel;

public class SystemListSelectionModel extends DefaultListSelectionModel {
}
