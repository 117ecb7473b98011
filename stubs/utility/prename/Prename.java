/*
 * Stand-in for utility.prename.Prename, the outside library's table of name titles. Written from
 * its callers in package insure; it holds only the members they call. The real title table lives
 * with the customer system; this one holds a few sample title codes of each military rank.
 */
package utility.prename;

import java.util.Arrays;
import java.util.List;

public class Prename {
	/** Sample title codes: commissioned officers, non-commissioned officers, soldiers. */
	private static final List<String> COMMISSIONED = Arrays.asList("101", "102", "103");
	private static final List<String> NON_COMMISSIONED = Arrays.asList("201", "202", "203");
	private static final List<String> SOLDIERS = Arrays.asList("301", "302");

	public static boolean isCommissionedOfficer(String preNameCode) { return COMMISSIONED.contains(preNameCode); }

	public static boolean isNonCommissionedOfficer(String preNameCode) { return NON_COMMISSIONED.contains(preNameCode); }

	public static boolean isSoldier(String preNameCode) { return SOLDIERS.contains(preNameCode); }
}
