/*
 * Checks CMReport's sorting and its monitor-to-column mapping on a report of two monitors, with
 * the systems added out of name order so that each sort moves them.
 */
package com.ibm.sysmgt.capmgt.cmreport;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CMReportTest {
	private SysParm cpu = new SysParm("CPU");
	private SysParm disk = new SysParm("Disk");
	private CMReport report = new CMReport(new SysParm[] {cpu, disk});

	private void add(String name, double cpuValue, double diskValue) {
		report.addSystem(new SysData(name), new MonData[] {new MonData(cpuValue), new MonData(diskValue)});
	}

	private String order() {
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < report.getSystemCount(); i++) names.append(report.getSystem(i)).append(' ');
		return names.toString().trim();
	}

	@Test
	public void sortsByMonitorBothWaysAndByName() {
		add("beta", 50, 1);
		add("alpha", 10, 3);
		add("gamma", 90, 2);
		// CPU descending orders 90, 50, 10; the disk sort that follows orders 1, 2, 3 ascending.
		report.sortSystems(cpu, true);
		assertEquals("gamma beta alpha", order());
		report.sortSystems(disk, false);
		assertEquals("beta gamma alpha", order());
		report.sortSystems(0, false);
		assertEquals("alpha beta gamma", order());
		report.sortSystems(0, true);
		assertEquals("gamma beta alpha", order());
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownMonitorIsRefused() {
		add("alpha", 10, 3);
		// A new SysParm with the same name is a different object, so indexOf misses it, the column
		// comes out 0 and the sort is refused.
		report.sortSystems(new SysParm("CPU"), true);
	}

	@Test
	public void monitorColumnFollowsTheNamesColumn() {
		assertEquals(1, report.columnFromSysParm(cpu));
		assertEquals(2, report.columnFromSysParm(disk));
	}
}
