/*
 * The table that a TableView shows inside its scroll pane.
 */
package com.ibm.sysmgt.capmgt.cmview;

import javax.swing.JTable;

public class CMViewTable extends JTable {
}
