/*
 * Stand-in for utility.branch.SMSaleException, the outside library's list of policies sold under
 * a sales exception. Written from its callers in package insure; it holds only the members they
 * call. The real list lives with the sales system; this one holds a few sample policies.
 */
package utility.branch;

import java.util.Arrays;
import java.util.List;

public class SMSaleException {
	/** Sample policies: a 13-character policy number without its 3-character branch code. */
	private static final List<String> POLICIES = Arrays.asList("5700000001", "5700000002");

	/** True when the policy, given without its branch code, was sold under a sales exception. */
	public static boolean isSaleException(String policy) { return POLICIES.contains(policy); }
}
