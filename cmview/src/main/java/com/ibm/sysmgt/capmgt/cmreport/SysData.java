/*
 * A system of a capacity report: one table row, shown by its name.
 */
package com.ibm.sysmgt.capmgt.cmreport;

public class SysData {
	private String name;

	public SysData(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
