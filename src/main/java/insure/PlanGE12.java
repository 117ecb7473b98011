/*
 * Supplies the fixed parameters of plan GE12 through the TLPlan methods and computes its premium
 * from a rate table, with a sum-based discount. Each instance takes a record from
 * RpmRate.getFile(), and close() releases it. premium looks up the rate by plan code, male, term
 * and age, moving an unmatched age to the table's first or last age for that term. It scales the
 * rate by the sum, and for larger sums removes the amount from Insure.planDiscount. Failing checks
 * set err, which lastError() reports.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE12 implements TLPlan {
	/**
	 * Set from RpmRate.err at construction; only failing checks replace it.
	 */
	private String err;
	private Mrecord file = RpmRate.getFile();
	/**
	 * Static array handed out by riderType() without copying, so all instances see the same
	 * contents.
	 */
	private static final String[] typeOfRider = {
			M.stou("\u00cd" + "01"), M.stou("\u00a6" + "\u00a8" + "1")
			, M.stou("\u00cd" + "02"), M.stou("\u00a6" + "\u00a8" + "2")
			, M.stou("\u00b7" + "\u00be" + " ")
			, M.stou("S" + "12"), M.stou("S" + "18"), M.stou("S" + "24"), M.stou("S" + "32")
			, M.stou("\u00c3" + "\u00be" + " "), M.stou("\u00a4" + "\u00ba" + "2")
			, M.stou("\u00c7" + "01")
			, M.stou("\u00c7" + "02"), M.stou("\u00c7" + "03")
	};

	PlanGE12() {
		err = RpmRate.err;
	}

	public String code() {
		return "GE12";
	}

	public String name() {
		return M.stou("\u00b8\u00b9\u00b7" +
				"\u00c3\u00d1\u00be" +
				"\u00c2\u00ec 85/5");
	}

	public String pPayYear() {
		return "05";
	}

	public String pEndowmentYear() {
		return "85";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "1";
	}

	public String payYear(String term) {
		return "05";
	}

	/**
	 * Unlike payYear, which is fixed at "05", this result depends on term through M.subnum with
	 * "85", padded by M.setlen to 2.
	 */
	public String endowmentYear(String term) {
		return M.setlen(M.subnum("85", term), 2);
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "1";
	}

	public String discount() {
		return "1";
	}

	public String matureAmount() {
		return "120";
	}

	public String minAge() {
		return "00";
	}

	public String minAge(String sex) {
		return "00";
	}

	public String maxAge(String sex) {
		return "70";
	}

	public String maxAge(String oneof, String three) {
		return "70";
	}

	public String minSum() {
		return "000300000";
	}

	public String maxSum(String oneof) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0100";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	/**
	 * Chooses "1" or "2" from M.cmps of age against "16" when sex starts with 'M', and against
	 * "23" for any other first character; an empty sex throws StringIndexOutOfBoundsException.
	 */
	public String cashAt(String sex, String age) {
		if (sex.charAt(0) == 'M') {
			return M.cmps(age, "16") > 0 ? "1" : "2";
		} else {
			return M.cmps(age, "23") > 0 ? "1" : "2";
		}
	}

	public String apl() {
		return "1";
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() {
		return "350";
	}

	public String matureInterest() {
		return "350";
	}

	public String loanInterest() {
		return "0550";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "1";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25590801";
	}

	public String endDate() {
		return "99999999";
	}

	/**
	 * Returns "00000" for any year, so this plan carries no commission.
	 */
	public String commissionRate(String year, String nn, String nn1) {
		return "00000";
	}

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Shares FE25's lookup and clamping steps; only the final amount differs, as it may subtract a
	 * discount.
	 */
	public String premium(String male, String age, String term, String sum) {
		String basePrem = "00";
		String bonPrem = "00";
		boolean found = false;
		// The key concatenates code, male, term and age without separators, so each part must
		// match the stored width.
		if (!file.equal("GE12" + male + term + age)) {
			// no exact rate: clamp the age to the table's first and last age
			if (file.equalGreat("GE12" + male + term + "00")) {
				String firstAge = file.get("insuredAge");
				if (file.equalLess("GE12" + male + term + "99")) {
					String lastAge = file.get("insuredAge");
					if (M.cmps(age, firstAge) < 0) {
						age = firstAge;
					} else if (M.cmps(age, lastAge) > 0) {
						age = lastAge;
					}
					// Clamping alone does not guarantee a hit, because an in-range age with no row
					// of its own leaves found false.
					found = file.equal("GE12" + male + term + age);
				}
			};
		} else
			found = true;

		if (found) {
			basePrem = file.get("premium");
			// Undiscounted amount: sum is scaled by "10000" through M.divide at scale 4, then
			// combined with the rate through M.multiply at scale 2.
			String before_dis = M.multiply(M.divide(sum, "10000", 4), basePrem, 2);
			String tempkey = "GE12" + male + term + age;
			System.out.println("Key : " + tempkey);
			String beforePrem = M.setlen(before_dis.substring(0, before_dis.length() - 3), 9);

			// Computed before the sum test below, so planDiscount is called even when its result
			// is not used; it receives a null table with the sum, plan code and term.
			String discount_ = Insure.planDiscount((int[][]) null, sum, code(), term);

			System.out.println("before prem > > > > >  : " + beforePrem);
			System.out.println("discount > > > > >  : " + discount_);

			// the discount applies only from a sum of 500000 upward
			if (M.cmps(sum, "500000") < 0) {
				// Below that sum the undiscounted amount is returned, trimmed the same way as the
				// discounted one.
				String prem = before_dis;
				return M.setlen(prem.substring(0, prem.length() - 3), 9);
			}
			// M.subnum combines the undiscounted amount with the discount string before the final
			// trim.
			String prem = M.subnum(before_dis, discount_);
			System.out.println("after prem > > > > >  : " + prem);
			// Like the other return, this drops the last three characters and applies M.setlen to
			// 9, so prem needs at least three characters.
			return M.setlen(prem.substring(0, prem.length() - 3), 9);
		} else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9" + " GE12:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String nn, String nn1, String nn2) {
		return null;
	}

	public String AmtOfCoverage(String sum) {
		// Pads or cuts the sum to width 10 through M.setlen.
		return M.setlen(sum, 10);
	}

	/**
	 * Inclusive range test; on failure err embeds both bounds through M.edits.
	 */
	public boolean minMaxAge(String age, String sex) {
		if (M.cmps(age, minAge()) >= 0
				&& M.cmps(age, maxAge(sex)) <= 0)
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb" +
				"\u00c3\u00d0\u00a1\u00d1" +
				"\u00b9 GE12 : \u00cd\u00d2\u00c2" +
				"\u00d8\u00e4\u00c1\u00e8\u00cd" +
						"\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa" +
						"\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3" +
						"\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0" +
						" \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minAge()) + "-" +
				M.edits(maxAge(sex)) + ")");
		return false;
	}

	/**
	 * Takes its upper bound from maxAge(male), and sex does not affect the result.
	 */
	public boolean minMaxAge(String age, String male, String sex) {
		if (M.cmps(age, minAge()) >= 0
				&& M.cmps(age, maxAge(male)) <= 0)
			return true;

		err = M.stou("\u00e1\u00ba\u00ba\u00bb" +
				"\u00c3\u00d0\u00a1\u00d1" +
				"\u00b9 GE12 : \u00cd\u00d2\u00c2" +
				"\u00d8\u00e4\u00c1\u00e8\u00cd" +
						"\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa" +
						"\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3" +
						"\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0" +
						" \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minAge()) + "-" +
				M.edits(maxAge(male)) + ")");
		return false;
	}

	public boolean minMaxPm(String pm) {
		return true;
	}

	/**
	 * Inclusive range from minSum() to maxSum(sex); since maxSum ignores its argument, only minSum
	 * varies the outcome per plan.
	 */
	public boolean minMaxSum(String sum, String sex) {
		if (M.cmps(sum, minSum()) >= 0
				&& M.cmps(sum, maxSum(sex)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb" +
				"\u00c3\u00d0\u00a1\u00d1" +
				"\u00b9 GE12 : \u00b7\u00d8\u00b9" +
				"\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9" +
						"\u00e4\u00c1\u00e8\u00cd" +
						"\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa" +
						"\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3" +
						"\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0" +
						" \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +
				M.edits(minSum()) + "-" +
				M.edits(maxSum(sex)) + ")");
		return false;
	}

	/**
	 * The plain String.compareTo range test requires date in the same eight-character form as
	 * issueDate and endDate.
	 */
	public boolean validPlan(String date) {
		if (date.compareTo(issueDate()) >= 0
				&& date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb" +
				"\u00c3\u00d0\u00a1\u00d1" +
				"\u00b9 GE12 : \u00e0\u00c3" +
				"\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
				DateInfo.formatDate(1, issueDate()) +
				" \u00c7\u00d1\u00b9" +
				"\u00ca\u00d8\u00b4\u00b7" +
				"\u00e9\u00d2\u00c2\u00b7" +
				"\u00d5\u00e8\u00a2\u00d2" +
				"\u00c2\u00e4\u00b4\u00e9  " +
				DateInfo.formatDate(1, endDate()));
		return false;
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String nn, String nn1, String nn2, String nn3) {
		return new Vector();
	}

	public Vector rider12To3(String nn, String nn1, String nn2, String nn3) {
		return new Vector();
	}


	public boolean MFMortality() {
		return true;
	}

	/**
	 * Tests only the first character, so "0", "1", "2" and "4" pass; an empty mode throws.
	 */
	public boolean modeOK(String mode) {
		return mode.charAt(0) == '0'
				|| mode.charAt(0) == '1'
				|| mode.charAt(0) == '2'
				|| mode.charAt(0) == '4';
	}

	/**
	 * premium reads the record closed here, so call close() only after the last lookup.
	 */
	public void close() {
		file.close();
	}

	public String lastError() {
		return err;
	}
}
