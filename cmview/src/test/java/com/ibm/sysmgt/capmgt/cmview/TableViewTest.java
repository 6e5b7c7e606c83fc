/*
 * Runs TableView against a live CMReport of three systems and eight monitors: filling the table,
 * icon size changes, sorts from code and from header clicks, listeners, scrolling and a growing
 * report. Each system's value for monitor i is its base value plus i, so every monitor orders the
 * systems the same way.
 */
package com.ibm.sysmgt.capmgt.cmview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgt.capmgt.cmreport.CMReport;
import com.ibm.sysmgt.capmgt.cmreport.MonData;
import com.ibm.sysmgt.capmgt.cmreport.SysData;
import com.ibm.sysmgt.capmgt.cmreport.SysParm;

import javax.swing.JFrame;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import java.awt.FontMetrics;
import java.awt.event.MouseEvent;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

/**
 * Joins the classes as TableViewExample does, in a window that is made displayable but not shown.
 */
public class TableViewTest {
	/**
	 * Eight monitors make the table wider than the 300-pixel frame, which the scrolling test
	 * asserts.
	 */
	private SysParm[] monitors = new SysParm[8];
	private CMReport report;
	private Settings settings = new Settings();
	private TableView view = new TableView();
	private JTable table = view.getTable();
	private JFrame frame = new JFrame();
	/** Validated by hand: it is the validate root that a revalidate of the table stops at. */
	private JScrollPane pane = (JScrollPane) view.getComponent(0);

	/** Runs each test, with its set-up, on the event thread, as Swing wants. */
	@Rule
	public TestRule onEventThread = (base, description) -> new Statement() {
		public void evaluate() throws Throwable {
			Throwable[] thrown = new Throwable[1];
			SwingUtilities.invokeAndWait(() -> {
				try {
					// The throwable is kept in a one-element array because the lambda can capture
					// only effectively final locals, and it is thrown again on the test thread so
					// JUnit reports the original failure.
					base.evaluate();
				}
				catch (Throwable t) {
					thrown[0] = t;
				}
			});
			if (thrown[0] != null) throw thrown[0];
		}
	};

	@Before
	public void showReport() {
		for (int i = 0; i < monitors.length; i++) monitors[i] = new SysParm("Monitor " + i);
		report = new CMReport(monitors);
		add("mailserver", 50);
		add("db", 10);
		add("webfront01", 90);
		view.setSettings(settings);
		view.setUserSelections(new UserSelections(table));
		frame.getContentPane().add(view);
		// pack makes the frame displayable without showing it; the report is set before
		// populateTable, in the order the example uses.
		frame.pack();
		frame.setSize(300, 200);
		frame.validate();
		view.setReport(report);
		view.populateTable();
	}

	@After
	public void closeWindow() {
		// smallIcons is static, so a test that switches to large icons would otherwise carry over
		// into the next one.
		Settings.smallIcons = true;
		frame.dispose();
	}

	private void add(String name, double first) {
		MonData[] values = new MonData[monitors.length];
		for (int i = 0; i < values.length; i++) values[i] = new MonData(first + i);
		report.addSystem(new SysData(name), values);
	}

	private String rows() {
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < table.getRowCount(); i++) names.append(table.getValueAt(i, 0)).append(' ');
		return names.toString().trim();
	}

	private int nameColumnWidth(String widestName, int icon) {
		FontMetrics fm = table.getToolkit().getFontMetrics(table.getFont());
		// The expected names column width: the widest name in the table font, plus the icon size
		// (16 small, 32 large), plus 12.
		return fm.stringWidth(widestName) + icon + 12;
	}

	private void clickHeader(int column) {
		JTableHeader header = table.getTableHeader();
		// Three pixels right of the column's left edge and three down lands inside that column's
		// header cell; the event is a single click.
		int x = header.getHeaderRect(column).x + 3;
		header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0, x, 3, 1, false));
	}

	@Test
	public void populateTableShowsTheReport() {
		assertEquals("mailserver db webfront01", rows());
		assertEquals(9, table.getColumnCount());
		assertEquals("Monitor 0", table.getColumnName(1));
		// populateTable is expected to leave the rows in insertion order and the first row
		// selected.
		assertEquals(0, table.getSelectedRow());
		pane.validate();
		int width = nameColumnWidth("webfront01", 16);
		assertEquals(width, table.getColumnModel().getColumn(0).getWidth());
		assertEquals(width, table.getColumnModel().getColumn(0).getMinWidth());
		assertEquals(16, table.getRowHeight());
		view.setReport(new CMReport(monitors));
		view.populateTable();
		assertEquals(0, table.getRowCount());
	}

	@Test
	public void iconSizeChangeResizesRowsAndNames() {
		settings.setSmallIcons(false);
		pane.validate();
		assertEquals(32, table.getRowHeight());
		assertEquals(nameColumnWidth("webfront01", 32), table.getColumnModel().getColumn(0).getWidth());
		settings.setSmallIcons(true);
		pane.validate();
		assertEquals(16, table.getRowHeight());
		assertEquals(nameColumnWidth("webfront01", 16), table.getColumnModel().getColumn(0).getWidth());
	}

	@Test
	public void sortMonitorKeepsTheSelectedSystems() {
		table.setRowSelectionInterval(1, 2);
		// Rows 1 and 2 hold db and webfront01; sorting monitor 3 descending (93, 53, 13) moves
		// them to rows 2 and 0, and the selection follows them.
		view.sortMonitor(monitors[3], true);
		assertEquals("webfront01 mailserver db", rows());
		assertTrue(table.isRowSelected(0) && !table.isRowSelected(1) && table.isRowSelected(2));
		// This SysParm only shares a name with monitor 3, so the test expects no reorder and no
		// exception.
		view.sortMonitor(new SysParm("Monitor 3"), false);
		assertEquals("webfront01 mailserver db", rows());
	}

	@Test
	public void headerClickSortsAndTellsListeners() {
		final Vector<TableViewEvent> heard = new Vector<TableViewEvent>();
		TableViewEventListener listener = new TableViewEventListener() {
			public void sortNameChanged(TableViewEvent e) {
				heard.addElement(e);
			}
		};
		view.addTableViewEventListener(listener);
		view.setSortDirection(false);
		// Column 2 is monitor 1, ascending 11, 51, 91; the event carries that direction, column
		// and name.
		clickHeader(2);
		assertEquals("db mailserver webfront01", rows());
		assertEquals(1, heard.size());
		TableViewEvent e = heard.elementAt(0);
		assertEquals(false, e.getSortDirection());
		assertEquals(2, e.getSortColumn());
		assertEquals("Monitor 1", e.getSortName());
		view.removeTableViewEventListener(listener);
		view.setSortDirection(true);
		// Once removed, the listener hears nothing, while the descending name sort still runs.
		clickHeader(0);
		assertEquals("webfront01 mailserver db", rows());
		assertEquals(1, heard.size());
	}

	@Test
	public void scrollToColumnBringsTheMonitorIntoView() {
		pane.validate();
		JScrollBar bar = pane.getHorizontalScrollBar();
		// The largest scroll position: scrolling to the last monitor should land there, and to the
		// first at 0.
		int maxstart = table.getWidth() - pane.getViewport().getWidth();
		assertTrue(maxstart > 0);
		view.scrollToColumn(monitors[7]);
		assertEquals(maxstart, bar.getValue());
		view.scrollToColumn(monitors[0]);
		assertEquals(0, bar.getValue());
	}

	@Test
	public void listenersAttachToTheReportModel() {
		TableView fresh = new TableView();
		// A view with no report has no model to attach to, so null comes back.
		assertNull(fresh.registerTableModelListener(e -> { }));
		final Vector<Object> heard = new Vector<Object>();
		assertSame(view.getTableModel(), view.registerTableModelListener(e -> heard.addElement(e)));
		view.registerSystemListSelectionListener(e -> heard.addElement(e));
		assertSame(table.getSelectionModel(), view.getSystemListSelectionModel());
		view.sortMonitor(monitors[0], true);
		table.setRowSelectionInterval(2, 2);
		// The sort and the selection each give at least one event.
		assertTrue(heard.size() >= 2);
	}

	@Test
	public void structureChangeResizesTheNames() {
		// Adding a system fires "structure", which the model turns into a structure change; the
		// names column must widen to the new longest name.
		add("a-much-longer-system-name", 5);
		pane.validate();
		assertEquals(4, table.getRowCount());
		assertEquals(nameColumnWidth("a-much-longer-system-name", 16), table.getColumnModel().getColumn(0).getWidth());
	}
}
