/*
 * Stand-in for utility.screen.SCR, the outside library's screen helpers. Written from its callers
 * in package insure; it holds only the members they call.
 */
package utility.screen;

import javax.swing.JComboBox;

public class SCR {
	/** Adds the "undefined" choice, a blank entry, to the box. */
	@SuppressWarnings("unchecked")
	public static void addUndefine(JComboBox box) { box.addItem(""); }
}
