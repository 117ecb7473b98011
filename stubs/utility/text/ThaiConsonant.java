/*
 * Stand-in for utility.text.ThaiConsonant, the outside library's Thai letters by name. Written
 * from its callers in package insure; it holds only the members they call.
 */
package utility.text;

public class ThaiConsonant {
	public static final String ELEPHANT = "\u0e0a";
	public static final String TRAY = "\u0e1e";
	public static final String SHIP = "\u0e20";
	public static final String BOAT = "\u0e23";
	public static final String RING = "\u0e27";
	public static final String TIGER = "\u0e2a";
}
