/*
 * A monitor of a capacity report: one table column, headed by its name.
 */
package com.ibm.sysmgt.capmgt.cmreport;

public class SysParm {
	private String name;

	public SysParm(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
