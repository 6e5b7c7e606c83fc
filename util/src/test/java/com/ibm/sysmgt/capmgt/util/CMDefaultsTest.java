/*
 * Checks that CMDefaults takes its colours and title font from the installed look and feel and
 * builds the help path as a file URL from the install path property.
 */
package com.ibm.sysmgt.capmgt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.swing.UIManager;

import java.awt.Font;

import org.junit.Test;

public class CMDefaultsTest {

	@Test
	public void defaultsComeFromTheLookAndFeelAndTheInstallPath() {
		// Read once, when CMDefaults is first loaded, which is here.
		System.setProperty("netfinity.path", "/opt/netfinity");
		assertEquals("/opt/netfinity", CMDefaults.NFPath);
		assertEquals("file:////opt/netfinity/com/ibm/sysmgt/capmgt/help/", CMDefaults.helpFilePath);
		assertNotNull(CMDefaults.FGColor);
		assertEquals(UIManager.getColor("Panel.background"), CMDefaults.BGColor);
		assertEquals(UIManager.getColor("List.selectionBackground"), CMDefaults.SelectionBGColor);
		Font titledBorder = UIManager.getFont("TitledBorder.font");
		// The title font is the bold form of the look and feel's titled-border font, at the same
		// size.
		assertEquals(new Font(titledBorder.getName(), Font.BOLD, titledBorder.getSize()), CMDefaults.CMTitleFont);
	}
}
