/*
 * The value of one monitor for one system; systems sort by it.
 */
package com.ibm.sysmgt.capmgt.cmreport;

public class MonData {
	private double value;

	public MonData(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
