/*
 * Stand-in for utility.support.Branch, the outside library's branch and region rules. Written
 * from its callers in package insure; it holds only the members they call. The real region list
 * lives with the sales system; this one holds a few sample region codes.
 */
package utility.support;

import java.util.Arrays;
import java.util.List;

public class Branch {
	/** Sample regions served by staff rather than agents. */
	private static final List<String> NON_AGENT_REGIONS = Arrays.asList("900", "901", "902");

	/** True for a region whose applications are not sold through agents. */
	public static boolean isNonAgent(String regionCode) { return NON_AGENT_REGIONS.contains(regionCode); }
}
