/*
 * A capacity report: its systems in display order, its monitors, and one MonData for each system
 * and monitor. Monitor i is table column i + 1, since column 0 holds the system names. Listeners
 * hear "order" when the systems are sorted and "structure" when a system is added.
 */
package com.ibm.sysmgt.capmgt.cmreport;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

public class CMReport {
	private SysParm[] monitors;
	private Vector<SysData> systems = new Vector<SysData>();
	private Hashtable<SysData, MonData[]> values = new Hashtable<SysData, MonData[]>();
	private PropertyChangeSupport changes = new PropertyChangeSupport(this);

	public CMReport(SysParm[] monitors) {
		this.monitors = monitors;
	}

	/**
	 * systemValues holds one MonData for each monitor, in the monitors' order.
	 */
	public void addSystem(SysData system, MonData[] systemValues) {
		systems.addElement(system);
		values.put(system, systemValues);
		changes.firePropertyChange("structure", null, null);
	}

	public int getSystemCount() {
		return systems.size();
	}

	public SysData getSystem(int index) {
		return systems.elementAt(index);
	}

	public int getMonitorCount() {
		return monitors.length;
	}

	public SysParm getMonitor(int index) {
		return monitors[index];
	}

	public MonData getMonData(SysData system, int monitorIndex) {
		return values.get(system)[monitorIndex];
	}

	/**
	 * Column 0 sorts by system name, column i by monitor i - 1; descendFlag true means descending.
	 */
	public void sortSystems(int column, boolean descendFlag) {
		Comparator<SysData> order = (column == 0)
				? Comparator.comparing(SysData::toString)
				: Comparator.comparingDouble(s -> getMonData(s, column - 1).getValue());
		systems.sort(descendFlag ? order.reversed() : order);
		changes.firePropertyChange("order", null, null);
	}

	/**
	 * A monitor that this report does not hold throws IllegalArgumentException.
	 */
	public void sortSystems(SysParm monitor, boolean descendFlag) {
		int column = columnFromSysParm(monitor);
		if (column == 0) throw new IllegalArgumentException("Not a monitor of this report: " + monitor);
		sortSystems(column, descendFlag);
	}

	/**
	 * The table column of the monitor; 0, the names column, for a monitor this report lacks.
	 */
	public int columnFromSysParm(SysParm monitor) {
		return Arrays.asList(monitors).indexOf(monitor) + 1;
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		changes.addPropertyChangeListener(l);
	}
}
