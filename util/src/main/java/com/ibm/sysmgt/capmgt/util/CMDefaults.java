/*
 * Gathers look-and-feel and install-location defaults as static constants, all computed once when
 * the class is first loaded. Colors and a bold title font are read from the current UIManager
 * defaults, and the install path comes from a system property with a fixed fallback.
 */
package com.ibm.sysmgt.capmgt.util;

import javax.swing.UIManager;

import java.awt.Color;
import java.awt.Font;

public class CMDefaults{

	//Color Defaults
	public static final Color FGColor = UIManager.getColor("Panel.foreground");
	public static final Color BGColor = UIManager.getColor("Panel.background");

	public static final Color SelectionFGColor = UIManager.getColor("List.selectionForeground");
	public static final Color SelectionBGColor = UIManager.getColor("List.selectionBackground");

	public static final Color NonSelectionFGColor = UIManager.getColor("List.foreground");
	public static final Color NonSelectionBGColor = UIManager.getColor("List.background");

	public static final Color CMFGColor = Color.black;
	public static final Color CMBGColor = Color.white;


	//Font Defaults
	public static final Font CMTitleFont = new Font	( 
													UIManager.getFont("TitledBorder.font").getName(), 
													Font.BOLD,
													UIManager.getFont("TitledBorder.font").getSize()
													);
	/**
	 * Static fields initialise in textual order, so this must stay above helpFilePath, which reads
	 * it.
	 */
	public static final String NFPath = nfPathFromProperties();
	
	public static final String fileSep = System.getProperty("file.separator");


	//Help Defaults, located under the NetFinity directory
	public static final String helpFilePath = new StringBuffer("file:///").append(NFPath).append("/com/ibm/sysmgt/capmgt/help/").toString();


	private static String nfPathFromProperties(){
		String NFPathStr = System.getProperty("netfinity.path");
		
		// Only an absent property triggers the fallback; any set value is returned unchanged.
		if (NFPathStr == null){
			NFPathStr = "c:\\wnetfin";
		}

		return NFPathStr;
	}
}
