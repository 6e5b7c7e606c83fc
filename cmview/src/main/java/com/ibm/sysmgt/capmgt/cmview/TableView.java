/*
 * Shows a capacity report as a Swing table inside a scroll pane, with one row per system and the
 * system name in column 0. setReport builds a CMReportTableModel and the cell renderers for the
 * report's data types. populateTable then installs that model, selects the first row and sizes
 * column 0 to fit the names plus an icon. Sorting saves the user's selections, reorders the
 * report's systems and resizes column 0 again. Column 0 sizing reads the settings object and
 * sorting uses userSelections and report without null checks, so setSettings, setUserSelections
 * and setReport should come first.
 */
package com.ibm.sysmgt.capmgt.cmview;

import com.ibm.sysmgt.capmgt.cmreport.CMReport;
import com.ibm.sysmgt.capmgt.cmreport.MonData;
import com.ibm.sysmgt.capmgt.cmreport.SysData;
import com.ibm.sysmgt.capmgt.cmreport.SysParm;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import java.awt.BorderLayout;
import java.awt.FontMetrics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Listens to its own model so that whole-table changes trigger a resize of column 0.
 */
public class TableView extends JPanel implements TableModelListener {
    private CMViewTable table = new CMViewTable();
    private JScrollPane tableScrollPane = new JScrollPane();
    private BorderLayout borderLayout1 = new BorderLayout();
    private MonitorListSelectionModel monitorListSelectionModel = new MonitorListSelectionModel();
    private SystemListSelectionModel systemListSelectionModel = new SystemListSelectionModel();
    /**
     * Null until setReport; populateTable and registerTableModelListener both test for that.
     */
    private CMReportTableModel tableModel;
	private CMReport report; 
	private Settings settings;
	private Vector listenerList = new Vector();
	private String sortName;
	private int sortColumn;
	/**
	 * Sort order flag: true means not reversed, as the setSortDirection parameter name says.
	 */
	private boolean sortDirection = true;
    private UserSelections userSelections;
	/**
	 * Kept in step with the settings by the iconsizeChanged listener.
	 */
	private boolean smallicons = true;
	/**
	 * Extra pixels added to column 0 beyond the widest name and the icon.
	 */
	private int margin = 12;

	public TableView() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
		// Set after jbInit; getSystemListSelectionModel casts this model back to its concrete
		// type.
		table.setSelectionModel(systemListSelectionModel);

		//The default cell renderer left justifies its column headers.
		//This renderer uses a JLabel with center alignment for the headers.
		DefaultTableCellRenderer centerTableCellRenderer = 
				new DefaultTableCellRenderer();  
		centerTableCellRenderer.setHorizontalAlignment(
				SwingConstants.CENTER);
		//default renderer is applied per data type in the base class (JTable)
		//SysParm is the "data" for column headers and needs centering.
		table.setDefaultRenderer(
				 SysParm.class,
				 centerTableCellRenderer);
		// Reads the static Settings flag, because the settings instance is not yet set; 16 pixels
		// fits one small icon per row.
		if (Settings.smallIcons)
			table.setRowHeight(16);
		else
			table.setRowHeight(32); // enough for two icons.
	}
	public CMReportTableModel getTableModel() {
        return (CMReportTableModel) table.getModel();
    }
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);//Causes scroll bars to
		// show up.
		table.setDoubleBuffered(true);
        this.add(tableScrollPane, BorderLayout.CENTER);
		tableScrollPane.getViewport().add(table, null);

		tableScrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		tableScrollPane
				.setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		tableScrollPane.setAutoscrolls(true);
		tableScrollPane.getViewport().setBackingStoreEnabled(true);

		table.getTableHeader().setReorderingAllowed(true);
		// A click on a column header sorts the systems by that model column.
		table.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				sortColumn = table.convertColumnIndexToModel(table.columnAtPoint(e.getPoint()));
				sortName = table.getModel().getColumnName(sortColumn);
				sortMonitor();
			}
		});
    }

    public SystemListSelectionModel getSystemListSelectionModel() {
        return (SystemListSelectionModel) table.getSelectionModel();
    }

	/**
	 * Each call makes a fresh model and renderers bound to this report, but the table keeps its
	 * old model until populateTable runs.
	 */
	public CMReportTableModel setReport(CMReport report) {
		this.report = report;

		tableModel = new CMReportTableModel(report);
		// set up and use the appropriate CellRendererer for these 2 types of
		// data
		table.setDefaultRenderer(
				 MonData.class,
				 new MonDataTableCellRenderer(report));
			table.setDefaultRenderer(
				 SysData.class,
				 new SysDataTableCellRenderer(report));
		// Registering here is what routes structure changes of the new model to tableChanged.
		tableModel.addTableModelListener(this);
		return tableModel;
	}
	public void setUserSelections(UserSelections us) {
		this.userSelections = us;
	}
    public void setSortDirection(boolean isNotReversed) {
		sortDirection = isNotReversed;	
	}
	/* Installs the current model in the table, selects the first row, if there is one,
	and resizes the system name column.
	*/  
		public void populateTable() {
		if (tableModel == null)  return;
		table.setModel(tableModel);
		if (table.getRowCount() > 0) table.setRowSelectionInterval(0,0);
		resizeSystemNameColumn();
	}
	
	private void resizeSystemNameColumn() {
		// An empty table leaves column 0 as it is.
		if (table.getRowCount() == 0) return;
		TableColumn nameColumn;
		TableColumnModel columnModel = table.getColumnModel();
		int nameWidth;
		int width = 0;
		FontMetrics fm = table.getToolkit().getFontMetrics(table.getFont());
		int rows = table.getRowCount();
		for (int i=0; i<rows ; i++) {
			// Column 0 must hold SysData values, or this cast fails.
			nameWidth = fm.stringWidth(((SysData) table.getValueAt(i, 0)).toString());
			width = Math.max(width,nameWidth);
		}
		//2 alternative widths: room for the icon size plus the margin
		if (settings.isSmallIcons()) width += 16+margin;
		else width += 32+margin;
		
		nameColumn = columnModel.getColumn(0);
		nameColumn.setWidth(width);
		// Setting the minimum width too stops the user from dragging column 0 narrower than the
		// names.
		nameColumn.setMinWidth(width);
		// The table lays its columns out at their preferred widths, so column 0 also shrinks.
		nameColumn.setPreferredWidth(width);
		JViewport columnHeader = tableScrollPane.getColumnHeader();
		// Both the header viewport and the table are revalidated so the new width is laid out in
		// each.
		columnHeader.revalidate();
		table.revalidate();
	}
	public void registerSystemListSelectionListener(ListSelectionListener aListener) {
		table.getSelectionModel().addListSelectionListener(aListener);
	}

	//Anything that needs to listen to model needs to register.  The return
	//value should be used so the object knows which model it is dealing with.
    public TableModel registerTableModelListener(TableModelListener tml) {
     // A listener added before setReport is not attached, and the method then returns null;
     // listeners stay on the model they were added to even after a later setReport.
     if (tableModel != null) tableModel.addTableModelListener(tml);
     return tableModel;
    }
    public void setSettings(Settings settings) {
		this.settings = settings;
		// When the icon size changes, the row height and column 0 width are both recomputed.
		settings.addSettingsEventListener(new SettingsEventAdapter() {
			public void iconsizeChanged(SettingsEvent sse) {
				
				smallicons = ((Settings)sse.getSource()).isSmallIcons();
				if (smallicons) table.setRowHeight(16);
				else table.setRowHeight(32);
				resizeSystemNameColumn();
			}
		});

	}
    public JTable getTable() {return this.table;}

//=============================================================================
// sort by column name
//=============================================================================

	private void sortMonitor() {
	    
	    sortColumn(sortColumn, sortDirection);
	    processTableViewEvent(
		    new TableViewEvent(
		    		this,sortDirection,sortColumn,sortName));
	}

    private void sortColumn(int column, boolean descendFlag) {
		// Current selections are saved before the report reorders its systems.
		userSelections.saveCurrentSelections();
     	report.sortSystems(column, descendFlag);
		userSelections.restoreSelections();
		resizeSystemNameColumn();
	}
    private void sortColumn(SysParm monitor, boolean descendFlag) {
		userSelections.saveCurrentSelections();
    	report.sortSystems(monitor, descendFlag);
		userSelections.restoreSelections();
		resizeSystemNameColumn();
	}
	public void sortMonitor(SysParm monitor, boolean descendFlag) {
		 try {
		 	sortColumn(monitor, descendFlag);
			// These fields change only after the sort returns, so an exception from the sort
			// leaves the previous sort name and direction in place.
			this.sortName = monitor.toString(); //sorted on name  
			this.sortDirection = descendFlag;
			processTableViewEvent(new TableViewEvent(this, descendFlag, report.columnFromSysParm(monitor), sortName));
		 }
		 catch (IllegalArgumentException e) {
			return;
		 }
		 catch (NullPointerException e2) {
			return;
		 }
	}
	//scroll to the monitor with tableView's viewport
	public void scrollToColumn(SysParm monitor) {
		JScrollBar sb = tableScrollPane.getHorizontalScrollBar();
		if (sb == null) return;

		int column = report.columnFromSysParm(monitor);
		TableColumnModel cm = table.getColumnModel();		
		int columnMargin = cm.getColumnMargin(); 
		int ew = 0;
		int start = 0;
		int end = 0;
		// Adds up each column's width plus the column margin; start is the left edge of the target
		// column. For example, widths 100, 50, 80 with margin 1 and column 2 give end 233 and
		// start 233 - 81 + 1 = 153.
		for (int i=0; i<= column;i++){
			TableColumn tc = cm.getColumn(i);
			ew = tc.getWidth() + columnMargin;
			end += ew;
			start = end - ew + columnMargin;
		}
		int max = tableScrollPane.getViewport().getViewSize().width;
		int view = tableScrollPane.getViewport().getExtentSize().width; 
		// Largest scroll bar value that still fills the viewport.
		int maxstart = max - view;
		int last = sb.getValue(); //* the current left position
		// The column counts as visible only when both of its edges lie strictly inside the current
		// view.
		if ((start > last) && (end < last +view)) return; // already visible
		int pl;
		// Columns near the right edge cannot be centered, so the view is pinned to the far right.
		if (start > maxstart) {
			sb.setValue(maxstart);
			return;
		}
		// A column that fits within the first screen is shown by scrolling fully left.
		if (end < view) {
			sb.setValue(0);
			return;
		}
			// center the column in the view.
			pl = start + (int) (0.5*(end-start)) - (int) (.5*view);
			sb.setValue(pl);
						
		
			return;
	}
	public void tableChanged(TableModelEvent e) {
		// A first row of TableModelEvent.HEADER_ROW marks a structure change, after which the
		// names may differ, so column 0 is resized.
		if (e.getFirstRow() == TableModelEvent.HEADER_ROW) resizeSystemNameColumn();
	}
	public synchronized void addTableViewEventListener(TableViewEventListener l) {
		listenerList.addElement(l);
    }
    public synchronized void removeTableViewEventListener(TableViewEventListener l) {
 		listenerList.removeElement(l);
    }
	protected void processTableViewEvent(TableViewEvent e) {
		// Each listener is notified in the order it was added.
		for (int i = 0; i < listenerList.size(); i++) {
			((TableViewEventListener)listenerList.elementAt(i)).sortNameChanged(e);

		}

	}
	
}
