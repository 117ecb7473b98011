/*
 * Contract for one insurance plan: its codes, term rules, limits on age, sum and premium, pricing,
 * commission and rider lists, mostly as fixed-width strings. Callers get an instance from
 * PlanSpec.getPlan. A check or lookup that fails leaves a message for lastError.
 */
package insure;

import java.util.Vector;

/**
 * The terms, prices and checks of one plan, as every Plan class gives them. PlanSpec.getPlan
 * loads the class insure.Plan<code> and hands it out as a TLPlan.
 */
public interface TLPlan {
	String code();
	String name();
	String pPayYear();
	String pEndowmentYear();
	String payType();
	String endowmentType();
	String payYear(String age);
	String endowmentYear(String age);
	String accident();
	String disable();
	String discount();
	String matureAmount();
	String minAge();
	String minAge(String sex);
	String maxAge(String sex);
	String maxAge(String sex, String term);
	String minSum();
	String maxSum(String sex);
	String lifePay();
	String accPay();
	String dividend();
	String surrender();
	String cashAt(String sex, String age);
	String apl();
	String minPremium();
	String maxPremium();
	String interestRate();
	String matureInterest();
	String loanInterest();
	String deVoid();
	String rider();
	String policyType();
	String approvedBy();
	String issueDate();
	String endDate();
	String commissionRate(String polYear, String age, String effDate);
	String commissionPeriod();
	/**
	 * Null when the plan has no premium for these inputs, as the tests show for an age, sum or
	 * mode out of range; lastError then says why.
	 */
	String premium(String sex, String age, String term, String sum);
	String sum(String sex, String age, String term);
	String AmtOfCoverage(String sum);
	boolean minMaxAge(String age, String sex);
	boolean minMaxAge(String age, String sex, String term);
	boolean minMaxPm(String premium);
	boolean minMaxSum(String sum, String sex);
	boolean validPlan(String date);
	String[] riderType();
	/**
	 * In the tests, a rejected request gives a vector holding a single null element rather than an
	 * empty vector.
	 */
	Vector riderType(String a, String b, String c, String d);
	Vector rider12To3(String a, String b, String c, String d);
	boolean MFMortality();
	boolean modeOK(String mode);
	String lastError();
}
