/*
 * Checks the string helpers: shortening to a length, word wrapping, file name parts and numbered
 * placeholders.
 */
package com.ibm.sysmgt.capmgt.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringThingsTest {

	@Test
	public void abbreviateToRemovesBlanksThenVowelsThenLowercaseThenCuts() {
		assertEquals("short", StringThings.abbreviateTo("short", 5));
		// Blanks go from the right until the text fits: 7 characters need two removed.
		assertEquals("a bcd", StringThings.abbreviateTo("a b c d", 5));
		assertEquals("CpctyMngr", StringThings.abbreviateTo("Capacity Manager", 9));
		// After blanks and vowels, CpctyMngr (9) still needs 5 off, taken as lowercase letters
		// from the right: r, g, n, y, t.
		assertEquals("CpcM", StringThings.abbreviateTo("Capacity Manager", 4));
		// With no blanks or lowercase, dropping the vowels leaves BCD, which is then cut to its
		// first two.
		assertEquals("BC", StringThings.abbreviateTo("ABCDE", 2));
	}

	@Test
	public void wrapKeepsEachLineWithinTheLength() {
		assertEquals("aaa\nbbb\nccc", StringThings.wrap("aaa bbb ccc", 5));
		assertEquals("ab\ncd efg\nhi", StringThings.wrap("ab\ncd efg hi", 6));
		// A word longer than the length stays whole.
		assertEquals("abcdefgh", StringThings.wrap("abcdefgh", 3));
	}

	@Test
	public void fileNameParts() {
		assertEquals("a.b", StringThings.chopFileName("a.b.txt"));
		assertEquals("readme", StringThings.chopFileName("readme"));
		assertEquals("txt", StringThings.fileExtension("a.b.txt"));
		assertEquals("", StringThings.fileExtension("readme"));
		assertEquals("report.csv", StringThings.fileOnly("/home/me/report.csv"));
		assertEquals("report.csv", StringThings.fileOnly("c:\\data\\report.csv"));
		assertEquals("report.csv", StringThings.fileOnly("report.csv"));
	}

	@Test
	public void fillInReplacesNumberedPlaceholders() {
		assertEquals("a of b (c)", StringThings.fillIn("%1 of %2 (%3)", "a", "b", "c"));
		assertEquals("a of b (%3)", StringThings.fillIn("%1 of %2 (%3)", "a", "b"));
		// Placeholders count from 1; %0, a bare % and numbers without an argument stay as written.
		assertEquals("b, a, %0 and 100%", StringThings.fillIn("%2, %1, %0 and 100%", new String[] {"a", "b"}));
	}
}
