/*
 * Describes plan GE16 to a TLPlan caller: most methods return fixed strings for the plan's limits,
 * rates, dates and flags, while premium reads a per-10000 rate from the file taken from RpmRate in
 * the constructor. The check methods minMaxAge, minMaxSum and validPlan return false on failure,
 * and premium returns null when it finds no rate. Each of these failures stores a message in err,
 * which lastError returns, so callers should read lastError right after a false or null result.
 * The rate file stays open across calls until close is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/** แผน GE16 85/5 */
public class PlanGE16 implements TLPlan {
	/**
	 * Two rider type labels that riderType() returns as they are; every caller gets this same
	 * array instance.
	 */
	private static final String typeOfRider[] = { M.stou("\u00b7\u00be "), M.stou("\u00a4\u00ba2") };
	/**
	 * Last failure message; it starts as RpmRate.err and is overwritten by each failing check but
	 * never cleared, so an older message survives a later success.
	 */
	private String           err;
	/**
	 * Rate file shared with RpmRate, keyed by plan code, sex, term and age, and read only by
	 * premium.
	 */
	private Mrecord          file;

	/**
	 * Package-private, so only code in the insure package builds the plan, and RpmRate must be
	 * able to supply the file at that moment.
	 */
	PlanGE16() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public String code() {
		return "GE16";
	}

	public String name() {
		return M.stou("\u00b8\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec 85/5");
	}

	public String pPayYear() {
		return "05";
	}// ปีที่ต้องชำระ

	public String pEndowmentYear() {
		return "85";
	}// อายุรับเงินครบกำหนด

	public String payType() {
		return "0";
	}// ประเภทเบี้ย

	public String endowmentType() {
		return "1";
	}// ประเภทครบกำหนด

	public String payYear(String term) {
		return "05";
	}

	public String endowmentYear(String term) {
		// Fits M.subnum of 85 and the term to two characters, so unlike payYear, which is always
		// 05, the result depends on the term.
		return M.setlen(M.subnum("85", term), 2);
	}

	public String accident() {
		return "0";
	}// ความรับผิดชอบอุบัติเหตุ

	public String disable() {
		return "1";
	}// ความรับผิดชอบทุพพลภาพ

	public String discount() {
		return "1";
	}

	public String matureAmount() {
		return "120";
	}// เงินครบกำหนด

	public String minAge() {
		return "00";
	}// อายุค่าต่ำสุด

	public String minAge(String sex) {
		return "00";
	}// อายุค่าต่ำสุดที่ยอมรับได้ สำหรับชาย/หญิง

	public String maxAge(String sex) {
		return "70";
	}// อายุสูงสุดสำหรับชาย/หญิง

	public String maxAge(String sex, String term) {
		return "70";
	}// อายุสูงสุดสำหรับชาย/หญิง

	public String minSum() {
		return "000300000";
	}

	public String maxSum(String sex) {
		return "999999999";
	}// ความคุ้มครองมากสุด

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0100";
	}// อุบัติเหตุ

	public String dividend() {
		return "0";
	}// เงินปันผล

	public String surrender() {
		return "1";
	}

	public String cashAt(String sex, String age) {
		// Returns 1 when age is above a threshold and 2 otherwise; the threshold is 16 when sex
		// starts with M and 23 for any other value, so a male aged 20 gives 1 and a female aged 20
		// gives 2.
		if(sex.charAt(0) == 'M') { return ((M.cmps(age, "16") > 0) ? "1" : "2"); }
		return ((M.cmps(age, "23") > 0) ? "1" : "2");
	}

	public String apl() {
		return "1";
	}

	public String minPremium() {
		return null;
	}// เบี้ยได้ค่าน้อยสุด

	public String maxPremium() {
		return null;
	}// เบี้ยได้ค่าสูงสุด

	public String interestRate() {
		return "350";
	}// อัตราดอกเบี้ย

	public String matureInterest() {
		return "350";
	}

	public String loanInterest() {
		return "0550";
	}// อัตราดอกเบี้ยกู้

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "1";
	}// สัญญาเพิ่มพิเศษ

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

	public String commissionRate(String sex, String age, String term) {
		return "00000";
	}// commission

	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Looks up the per-10000 rate for sex, term and age, scales it to sumAssured and returns the
	 * whole-unit premium fitted to nine characters, or null with err set. For sumAssured 300000
	 * and a rate of 150.00, 300000/10000 gives 30.0000, times 150.00 gives 4500.00, and 4500 is
	 * returned.
	 */
	public String premium(String sex, String age, String term, String sumAssured) {
		String ag = "00";
		String tr = "00";
		boolean found = false;
		// When the exact age key is missing, the first record at or after age 00 and the last at
		// or before 99 give the lowest and highest stored ages; an age outside them is moved to
		// the nearer end and tried again, but an age missing between them stays not found.
		if(!file.equal("GE16" + sex + term + age)) {
			if(file.equalGreat("GE16" + sex + term + "00")) {
				String minAge = file.get("insuredAge");
				if(file.equalLess("GE16" + sex + term + "99")) {
					String maxAge = file.get("insuredAge");
					if(M.cmps(age, minAge) < 0) {
						age = minAge;
					}
					else if(M.cmps(age, maxAge) > 0) {
						age = maxAge;
					}
					found = file.equal("GE16" + sex + term + age);
				}
			}
		}
		else {
			found = true;
		}

		if(found) {
			// The successful equal call leaves the file on the matched record, so the rate is read
			// from it.
			String minAge = file.get("premium");
			String sampleSum = "10000";
			String px = M.multiply(M.divide(sumAssured, sampleSum, 4), minAge, 2);
			System.out.println("Key : " + "GE16" + sex + term + age);

			// Cutting the last three characters removes the point and the two decimals from the
			// multiply; bpx only feeds the log line.
			String bpx = M.setlen(px.substring(0, px.length() - 3), 9);
			// The discount is looked up with the term and logged for every sum, but it is only
			// applied from 500000 upward.
			String discount1 = Insure.planDiscount(null, sumAssured, code(), term);
			System.out.println("before prem > > > > >  : " + bpx);
			System.out.println("discount > > > > >  : " + discount1);

			// Sums below 500000 return the undiscounted premium; at 500000 and above the discount
			// is taken off px before truncation.
			if(M.cmps(sumAssured,"500000")< 0) {
				String apx = px;
				return M.setlen(apx.substring(0, apx.length() - 3), 9);
			}
			else {
				String apx = M.subnum(px, discount1);
				System.out.println("after prem > > > > >  : " + apx);
				return M.setlen(apx.substring(0, apx.length() - 3), 9);
			}

			
		}
		else {
			// Reached when even the clamped age has no record, so the caller gets null and must
			// read lastError.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE16:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		}
		return null;
	}

	public String sum(String sex, String age, String term) {
		return null;
	}

	public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);
	}

	public boolean minMaxAge(String age, String sex) {
		// Inclusive check against minAge() and maxAge(sex), so with 00 and 70 an age of 70 passes
		// and 71 fails; on failure err quotes the range.
		if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
		return false;
	}

	public boolean minMaxAge(String age, String sex, String term) {
		// The term is not used; the bounds are the same as in the two-argument form.
		if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
		return false;
	}

	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum(String sum, String sex) {
		// Inclusive check against minSum() and maxSum(sex); on failure err quotes both bounds
		// formatted by M.edits.
		if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) {
			return true;
		}
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE16 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
		return false;
	}

	public boolean validPlan(String date) {
		// Dates compare as strings, which orders eight-digit dates correctly: 25600101 lies
		// between issueDate 25590801 and endDate 99999999 and passes.
		if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) {
			return true;
		}
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE16 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
			return false;
		}
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String sex, String age, String term, String sumAssured) {
		return (new Vector());
	}

	public Vector rider12To3(String sex, String age, String term, String sumAssured) {
		return (new Vector());
	}

	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// Only the first character is checked, so an empty mode throws
		// StringIndexOutOfBoundsException; the accepted modes are 0, 1, 2 and 4.
		return ((mode.charAt(0) == '0') || (mode.charAt(0) == '1') || (mode.charAt(0) == '2') || (mode.charAt(0) == '4'));
	}

	public void close() {
		// Closes the rate file shared with RpmRate; call it after the last premium lookup.
		file.close();
	}

	public String lastError() {
		return err;
	}

}
