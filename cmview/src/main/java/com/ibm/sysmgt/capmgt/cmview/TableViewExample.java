/*
 * The example of this library: reads a report file (first line "System,<monitor>,...", then a
 * system name and its values a line), builds the report, settings, user selections and a
 * TableView, and shows the report in a window. A click on a column header sorts the systems.
 */
package com.ibm.sysmgt.capmgt.cmview;

import com.ibm.sysmgt.capmgt.cmreport.CMReport;
import com.ibm.sysmgt.capmgt.cmreport.MonData;
import com.ibm.sysmgt.capmgt.cmreport.SysData;
import com.ibm.sysmgt.capmgt.cmreport.SysParm;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class TableViewExample {

	public static CMReport readReport(String fileName) throws IOException {
		List<String> lines = Files.readAllLines(Paths.get(fileName));
		String[] header = lines.get(0).split(",");
		SysParm[] monitors = new SysParm[header.length - 1];
		for (int i = 0; i < monitors.length; i++) monitors[i] = new SysParm(header[i + 1].trim());
		CMReport report = new CMReport(monitors);
		for (String line : lines.subList(1, lines.size())) {
			if (line.trim().isEmpty()) continue;
			String[] fields = line.split(",");
			MonData[] values = new MonData[monitors.length];
			for (int i = 0; i < values.length; i++) values[i] = new MonData(Double.parseDouble(fields[i + 1].trim()));
			report.addSystem(new SysData(fields[0].trim()), values);
		}
		return report;
	}

	public static void main(String[] args) throws IOException {
		CMReport report = readReport(args[0]);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				TableView view = new TableView();
				view.setSettings(new Settings());
				view.setUserSelections(new UserSelections(view.getTable()));
				JFrame frame = new JFrame("Capacity report");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.getContentPane().add(view);
				frame.setSize(640, 240);
				// The table header's viewport exists once the window is shown, and populateTable sizes it.
				frame.setVisible(true);
				view.setReport(report);
				view.populateTable();
			}
		});
	}
}
