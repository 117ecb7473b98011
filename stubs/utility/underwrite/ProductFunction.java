/*
 * Stand-in for utility.underwrite.ProductFunction, the outside library's product rules. Written
 * from its callers in package insure; it holds only the members they call.
 */
package utility.underwrite;

public class ProductFunction {
	/** A plan of the BD family: its code starts with "BD". No plan code is not one. */
	public static boolean isBDPlan(String planCode) { return planCode != null && planCode.startsWith("BD"); }
}
