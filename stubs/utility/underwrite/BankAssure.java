/*
 * Stand-in for utility.underwrite.BankAssure, the outside library's rules on plans sold through
 * banks and car leasing. Written from its callers in package insure; it holds only the members
 * they call, and answers from PlanType's own plan lists.
 */
package utility.underwrite;

import insure.PlanType;

public class BankAssure {
	public static final String BAY = "BAY";

	/** BAY for the plans of PlanType.BAY; null for any other plan. */
	public static String bankCodeFromPlan(String planCode) {
		return PlanType.isBAYPlan(planCode) ? BAY : null;
	}

	/**
	 * A plan of PlanType's bank lists: bank plans, bank rider plans, bank MRTA (COOP included), MRTA
	 * YRT, MLTA and juristic plans.
	 */
	public static boolean isBankPlan(String planCode) {
		return PlanType.isBankPlan(planCode) || PlanType.isBankRiderPlan(planCode) || PlanType.isBankMRTA(planCode)
			|| PlanType.isBankMRTA_YRT(planCode) || PlanType.isBankMLTA(planCode) || PlanType.isBankJuristic(planCode);
	}

	/** A plan of PlanType.TLP_MRTA_PLAN or TLP_NON_MRTA_PLAN. */
	public static boolean isTLPProduct(String planCode) {
		return PlanType.isTLPMRTA(planCode) || PlanType.isTLPNonMRTA(planCode);
	}

	/*
	 * The split of the leasing plans (LE codes) between the two car makers is this stand-in's:
	 * Nissan has LE05 to LE08 and its ADD plan LE24, Toyota every other LE code but LE01 to LE04,
	 * which are neither, so that PlanType's own rules for them stay in force.
	 */
	public static boolean isNISSANLeasing(String planCode) {
		return planCode.matches("LE0[5-8]|LE24");
	}

	public static boolean isTOYOTALeasing(String planCode) {
		return planCode.matches("LE\\d\\d") && !planCode.matches("LE0[1-4]") && !isNISSANLeasing(planCode);
	}
}
