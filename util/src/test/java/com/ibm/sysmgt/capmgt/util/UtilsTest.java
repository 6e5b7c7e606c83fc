/*
 * Checks Utils conversions and its dialogs, which a helper thread closes so that the modal calls
 * return.
 */
package com.ibm.sysmgt.capmgt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import java.awt.Window;
import java.net.URL;

import org.junit.Test;

public class UtilsTest {

	/**
	 * Starts a thread that waits for the next dialog to show, keeps its title and the message of
	 * its option pane, and closes it, so that the modal call under test returns.
	 */
	private static String[] closeNextDialog() {
		String[] seen = new String[2];
		Thread closer = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					// Polls every 50 ms for the first showing dialog; its content pane's first
					// component is taken to be the JOptionPane.
					if (w instanceof JDialog && w.isShowing()) {
						JDialog dialog = (JDialog) w;
						seen[0] = dialog.getTitle();
						seen[1] = ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage().toString();
						dialog.dispose();
						return;
					}
				}
				try {
					Thread.sleep(50);
				}
				catch (InterruptedException e) {
					return;
				}
			}
		});
		// Daemon, so a thread still polling never keeps the JVM alive.
		closer.setDaemon(true);
		closer.start();
		return seen;
	}

	@Test
	public void booleansAndIntsConvert() {
		assertEquals(1, Utils.booleanToInt(true));
		assertEquals(0, Utils.booleanToInt(false));
		// Any nonzero int, negative included, is true.
		assertTrue(Utils.intToBoolean(5));
		assertTrue(Utils.intToBoolean(-1));
		assertFalse(Utils.intToBoolean(0));
	}

	@Test(timeout = 20000)
	public void browseUrlOffWindowsShowsTheError() throws Exception {
		String osName = System.getProperty("os.name");
		// os.name is a global property, so the finally block restores it even when an assertion
		// fails.
		System.setProperty("os.name", "Linux");
		try {
			String[] seen = closeNextDialog();
			Utils.browseURL(new URL("http://localhost/help.html"));
			assertEquals("Unable to Launch", seen[0]);
			assertEquals("Launching a URL runs only on Windows.", seen[1]);
		}
		finally {
			System.setProperty("os.name", osName);
		}
	}

	@Test(timeout = 20000)
	public void showMessageDialogWrapsAtSeventy() {
		String[] seen = closeNextDialog();
		StringBuilder text = new StringBuilder();
		// Thirty words of five or six characters with 29 blanks make 199 characters, so more than
		// two lines at 70.
		for (int i = 0; i < 30; i++) text.append("word").append(i).append(' ');
		Utils.showMessageDialog(null, text.toString().trim(), "Note", JOptionPane.INFORMATION_MESSAGE);
		assertEquals("Note", seen[0]);
		String[] lines = seen[1].split("\n");
		assertTrue(lines.length > 2);
		for (String line : lines) assertTrue(line.length() <= 70);
		// Turning the breaks back into blanks gives the text back, so wrapping only replaces
		// blanks.
		assertEquals(text.toString().trim(), seen[1].replace('\n', ' '));
	}
}
