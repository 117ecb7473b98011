package insure;

import manit.M;
import manit.Mrecord;

/**
 * Plan discounts and branch rules, read from the rate folder (see RateFile).
 */
public class Insure {
	/**
	 * The discount in baht, with two decimals, on a plan's premium for this sum: sum / 1000 times
	 * the rate of the plan's band in plandiscount.txt. A band's key is the plan code padded to
	 * four characters, then the term or mode when one is given, then the band's lowest sum in nine
	 * digits; its field rate is baht per 1000 of sum. No band gives "0.00". Every caller passes no
	 * table of its own (discs is null).
	 */
	public static String planDiscount(int[][] discs, String sum, String planCode) {
		return planDiscount(discs, sum, planCode, "");
	}

	public static String planDiscount(int[][] discs, String sum, String planCode, String termOrMode) {
		String band = String.format("%-4s", planCode.trim()) + termOrMode;
		Mrecord m = RateFile.open("plandiscount.txt");
		String disc = "0.00";
		if (m.equalLess(band + M.setlen(sum.trim(), 9)) && m.get("key").length() == band.length() + 9
				&& m.get("key").startsWith(band))
			disc = M.multiply(M.divide(sum, "1000", 4), m.get("rate"), 2);
		m.close();
		return disc;
	}

	/**
	 * 1 when the branch of policyNo, its first three characters, is in forbiddenbranch.txt with a
	 * fromDate on or before date; else 0.
	 */
	public static int forbiddenBranch(String date, String policyNo) {
		Mrecord m = RateFile.open("forbiddenbranch.txt");
		int forbidden = m.equal(policyNo.substring(0, Math.min(3, policyNo.length())))
			&& M.cmps(m.get("fromDate"), date) <= 0 ? 1 : 0;
		m.close();
		return forbidden;
	}
}
