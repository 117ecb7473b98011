/*
 * Supplies the fixed parameters of plan code "YC  " as constant strings and computes its premium
 * from a rate record in the Mrecord returned by RpmRate.getFile(). premium builds a key from the
 * plan code, sex, mode and age. When no exact record exists, it clamps the age to the smallest and
 * largest ages found for that sex and mode and tries again, then scales the record's premium field
 * by the sum. The range checks minMaxAge, minMaxSum and validPlan compare their input with the
 * constant getters and, on failure, store a message in err for lastError. close releases the
 * record file, so it must come after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanYC implements insure.TLPlan
{
	/**
	 * Commission figures indexed by policy year 0 through 6; commissionRate sends every year above
	 * 6 to the last entry, so the array must keep exactly seven entries.
	 */
	private static final int[] comms1 = {	0,	// อายุประกัน 0 ปี
													2500,	// อายุประกัน 1 ปี
													1000,	// อายุประกัน 2 ปี
													1000,	// อายุประกัน 3 ปี
													 400,	// อายุประกัน 4 ปี
													 400,	// อายุประกัน 5 ปี
													 400 };	// อายุปะกัน 6 ปี ขึ้นไป

	/**
	 * Error message for lastError; it starts as RpmRate.err and is only overwritten on failure,
	 * never cleared on success, so lastError can return a message left by an earlier call.
	 */
	private String err;
	/**
	 * Rate record file held for the object's life; premium moves it between records and close
	 * releases it.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanYC() {
		err = RpmRate.err;
	}

	public String code() {
		return "YC  ";
	}

	public String name() {
		return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00c1\u00d4\u00e8\u00a7\u00a2\u00c7\u00d1\u00ad  90/15");
	}

	public String pPayYear() {
		return "15";
	}

	public String pEndowmentYear() {
		return "90";
	}

	public String payType() {
		return "0";
	}

	public String endowmentType() {
		return "1";
	}

	public String payYear( String age ) {
		return "15";
	}

	public String endowmentYear( String age ) {
		// Unlike payYear, the term depends on age: age is subtracted from "90" by M.subnum and the
		// result passed through M.setlen with width 2.
		return M.setlen(M.subnum("90",age),2);
	}

	public String accident() {
		return "0";
	}

	public String disable() {
		return "0";
	}

	public String discount() {
		return "0";
	}

	public String matureAmount() {
		return "150";
	}

	public String minAge() {
		return "60";
	}

	/**
	 * The occupation type does not change the minimum age for this plan.
	 */
	public String minAge( String occupationType ) {
		return "60";
	}


	public String maxAge( String effDate ) {
		return "75";
	}

	public String maxAge( String effDate, String occupationType ) {
		return "75";
	}

	public String minSum() {
		return "000050000";
	}

	public String maxSum( String insuredAge ) {
		return "000500000";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0000";
	}

	public String dividend() {
		return "0";
	}

	public String surrender() {
		return "1";
	}

	public String cashAt( String sex,String age ) {
		return "2";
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
		return "400";
	}

	public String matureInterest() {
		return "400";
	}

	public String loanInterest() {
		return "0600";
	}

	public String deVoid() {
		return "Y";
	}

	public String rider() {
		return "0";
	}

	public String policyType() {
		return "O";
	}

	public String approvedBy() {
		return "3";
	}

	public String issueDate() {
		return "25560402";
	}

	public String endDate() {
		return "99999999";
	}

	public String commissionRate(String polYear,String age,String effDate) {
		// Integer.parseInt throws NumberFormatException on a non-numeric year, and a negative year
		// would index below the array.
		int i = Integer.parseInt(polYear);
		// Years 6 and above share the last entry: polYear "03" gives index 3 and 1000, while "12"
		// is capped to 6 and gives 400.
		int n = i >= 6 ? 6 : i;
		// The chosen figure goes through M.itoc and then M.setlen with width 5.
		return M.setlen(M.itoc(comms1[n]),5);
	}

	public String commissionPeriod() {
		return "01";
	}

	public String premium(String sex,String age,String mode,String sum) {

		String premium,
				minage = "00",
				maxage = "00";

		// ok stays false unless one of the exact-key lookups succeeds, and only then is the
		// current record read for its premium field.
		boolean ok = false;

		// The key concatenates plan code, sex, mode and age with no separators, so each part must
		// arrive at the width the file's keys use.
		if (!file.equal("YC  "+sex+mode+age)) {

			// หาแบบความคุ้มครอง ที่มีอายุ น้อยสุ..................................

			if (file.equalGreat("YC  "+sex+mode+"00")) {
				// The record reached by equalGreat with the "00" age suffix supplies minage.
				minage = file.get("insuredAge");

				// หาแบบความคุ้มครอง ที่มีอายุ มากสุ.................................

				if (file.equalLess("YC  "+sex+mode+"99")) {
					// The record reached by equalLess with the "99" age suffix supplies maxage;
					// age is clamped only when it lies outside minage and maxage.
					maxage = file.get("insuredAge");

					// อายุนำมา substitute เป็น อายุที่ถูกต้อง

					if (M.cmps(age,minage) < 0)
						age = minage;
					else if (M.cmps(age,maxage) > 0)
						age = maxage;

					// หาอัตราเบี้ยประกันตามอายุ ที่ substitute แล้ว

					ok = file.equal("YC  "+sex+mode+age);
				}
			}
		} else
			ok = true;

		// An age between minage and maxage with no record of its own is not clamped, so the retry
		// fails and this branch is skipped.
		if (ok) {

			premium = file.get("premium");

			// แสดงเบี้ยประกัน = (ทุนประกัน/10000) * pmRate

			String temp = M.multiply(M.divide(sum,"10000",4),premium,2);
			// The last three characters of the product string are dropped before M.setlen sets
			// nine characters; a product of "1234.50" keeps "1234".
			return M.setlen(temp.substring(0,temp.length()-3),9);
		} else {
			// Failure leaves the message in err and returns null, so callers must test the result
			// and then read lastError.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YC :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum( String sex,String age,String premium ) {
	    // No premium-to-sum calculation for this plan; callers always get null.
	    return null;
	}

	public String AmtOfCoverage(String sum) {
        	return M.setlen(sum, 10);
	}


	/**
	 * Age is tested against minAge() and maxAge(effDate) with M.cmps, and the same two getters
	 * fill the range shown in the message.
	 */
	public boolean minMaxAge( String age, String effDate ) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
					M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}

	/**
	 * Same check as the two-argument form; occupationType is ignored.
	 */
	public boolean minMaxAge( String age, String effDate, String occupationType ) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;

		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YC : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
					M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}

	/**
	 * No premium bounds for this plan: every premium passes, matching the null minPremium and
	 * maxPremium.
	 */
	public boolean minMaxPm(String premium) {
		return true;
	}

	public boolean minMaxSum( String sum, String insuredAge ) {
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YC : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
					M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
	}

	/**
	 * Plain String.compareTo on eight-character dates, so payDate must have the same fixed width;
	 * with endDate "99999999" only the lower bound rejects a date of that width.
	 */
	public boolean validPlan( String payDate ) {
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YC : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}

	public String[] riderType() {
		return null;
	}


	/**
	 * Returns an empty Vector, while riderType() with no arguments returns null.
	 */
	public Vector riderType( String op, String insuredAge, String occupationType, String PAplanNo ) {
		return new Vector();
	}
	public Vector rider12To3(String op,String insuredAge, String originalOcc, String PAplanNo) {
		return new Vector();

	}

	public boolean MFMortality() {
		return true;
	}

	public boolean modeOK(String mode) {
		// Accepts modes whose first character is 1, 2 or 4; an empty mode throws
		// StringIndexOutOfBoundsException and a null one NullPointerException.
		return (mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
	}

	public void close() {
		// Releases the record file; premium must not be called after this.
		file.close();
	}

	public String lastError() {
		return err;
	}
}
