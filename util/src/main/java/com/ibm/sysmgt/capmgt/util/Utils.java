/*
 * Small helpers: conversions between booleans and ints, launching a URL through the Windows shell,
 * and message dialogs whose text is wrapped first. Error text comes from a resource bundle loaded
 * on first need into a shared static field.
 */
package com.ibm.sysmgt.capmgt.util;

import javax.swing.JOptionPane;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

public class Utils{

	public static final int booleanToInt(boolean b){
		if (b == true){
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Any nonzero value is true, so 5 becomes true and then 1 through booleanToInt.
	 */
	public static final boolean intToBoolean(int i){
		if (i == 0){
			return false;
		} else {
			return true;
		}
	}


	/**
	 * Picks the launcher by the exact os.name value; for file URLs the character at index 5 of the
	 * URL text is removed first. The process is started and not waited for, and failures,
	 * including the unsupported-platform one thrown below, end in an error dialog without a
	 * parent.
	 */
	public static void browseURL(URL url) {

		try	{
			if (System.getProperty("os.name").equals("Windows NT"))	{

				if	(url.getProtocol().equals("file"))
					Runtime.getRuntime()	.exec(new	StringBuffer(	"cmd.exe /X /C start ").append(url.toString().substring(0,5)).append(url.toString().substring(6)).toString());
				else
					Runtime.getRuntime()	.exec(new	StringBuffer("cmd.exe /X /C start ").append(url.toString()).toString());
				
			} else if (System.getProperty("os.name").equals("Windows 95")) {
				
				if	(url.getProtocol().equals("file")) {
					Runtime.getRuntime()	.exec (new	StringBuffer(	"start.exe ").append(url.toString().substring(0,5)).append(url.toString().substring(6)).toString());								
				} else {
					Runtime.getRuntime()	.exec(new	StringBuffer("start.exe ").append(url.toString()).toString());
				}
				
			} else {
				//The platform was neither WindowsNT nor Windows95
				// so we can't do anything
				if (res == null){
					try {
						res = ResourceBundle.getBundle("com.ibm.sysmgt.capmgt.mri.utilRes");
					} catch(Exception e){}
				}
				String errMsg = res.getString("Runs_only_on_Windows");
				throw new IOException(errMsg);
			}
		} catch (IOException e) {
			if (res == null){
				try {
					res = ResourceBundle.getBundle("com.ibm.sysmgt.capmgt.mri.utilRes");
				} catch(Exception ex){}
			}
			JOptionPane.showMessageDialog(null, e.getMessage(), res.getString("Unable_to_Launch_ERR"), JOptionPane.ERROR_MESSAGE);
		}
	}
	

	public static void showMessageDialog(Component parentComponent,
                                           String stringToDisplay,
                                           String title,
                                           int messageType){
        // Text is wrapped at 70 characters per line before display.
        JOptionPane.showMessageDialog(parentComponent, StringThings.wrap(stringToDisplay, 70), title, messageType);
	}


	static ResourceBundle res = null;
}
