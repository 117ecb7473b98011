package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan EN32, paid for 10 years with endowment to age 85. Premium rates are looked up in the record
 * file from RpmRate.getFile().
 */
public class PlanEN32 implements TLPlan {

	// ============ Plan Information ===============
	/**
	 * Table Commission Rate for Building Table
	 */
	private static final int[] comms1 = { 0, 2500, 1000, 800, 200, 200, 200 };

	/**
	 * Rider Type of This Plan
	 */
	private static final String[] typeOfRider = {
			M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"),
					M.stou("อ03"), M.stou("ทพ "), M.stou("วพ3"), M.stou("วพ4"),
					M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"),

					"V01", "V02", "V03",

					M.stou("รพ "), // คุ้มครอง การรักษาสำหรับ - รพ.ใน ศูนย์ MED
									// ตามแผนประกัน P-Series

					"D01", "D02",

					M.stou("คบ2"),

					"G02", "G04", "G06", "G08", "G10",
					"H10", "H15", "H20", "H25", "H30", // สงเคระห์
					"H40", "H50", "H60", // สงเคระห์
					"H80", "H1K", // สงเคระห์
					"A03", // สงเคระห์
					M.stou("รพG"), M.stou("สร2"), // อัตราค่ารักษาพยาบาลเหมาจ่าย
														// เพิ่มเติม
					"CG1", "CG2", "CG3", "CG4", "CG5", // เงินเพิ่ม
					"J00", "J01", "J02", "J03" // เสียชีวิต การแพทย์พยาบาล เนื่องจาก
												// ทุพพลภาพ อัคคีภัย
	};

	// =============================================

	private String err;

	/**
	 * err starts as RpmRate.err, so lastError reports it before any check has run.
	 */
	PlanEN32() {
		err = RpmRate.err;
	}

	public String code() {
		return "EN32";
	}

	public String name() {
		return M.stou("ธนทรัพย์ 85/10");
	}

	public String pPayYear() { // first payment year
		return "10";
	}

	public String pEndowmentYear() { // title of endowment year
		return "85";
	}

	public String payType() {
		return "0"; // 0=PaymentYear 1=To Age 2=ALL
	}

	public String endowmentType() {
		return "1"; // 0=by Year 1=To Age
	}

	public String payYear(String age) { // verified by application
		return "10";
	}

	public String endowmentYear(String age) {
		// The result is 85 minus age, two digits. Age 30 gives "55".
		return M.setlen(M.subnum(pEndowmentYear(), age), 2); // endowmentYear=Plan's
																// First-Endowment-Year-age
	}

	public String accident() {
		return "0"; // 0=none 1=Rpm, 2=Taxi, ...
	}

	public String disable() {
		return "1"; // 0=none 1=base 2=get
	}

	public String discount() {
		return "1"; // 0=always none, 1=by spec, 2=every mode by prem
	}

	public String matureAmount() {
		return "120"; // in percent of face-amt
	}

	public String minAge() {
		return "00";
	}

	public String minAge(String age) {
		return "00";
	}

	public String maxAge(String age) {
		return "70";
	}

	public String maxAge(String age, String term) {
		return "70";
	}

	public String minSum() {
		return "000300000";
	}

	public String maxSum(String sum) {
		return "999999999";
	}

	public String lifePay() {
		return "0100";
	}

	public String accPay() {
		return "0100";
	}

	public String dividend() {
		return "0"; // 0=none 1=down 2=fix in 3=prem
	}

	public String surrender() {
		return "1"; // 0-99
	}

	public String cashAt(String sex, String age) {
		if (sex.charAt(0) == 'M') {
			// Males older than 44 and females older than 47 get "1"; everyone else gets "2".
			return M.cmps(age, "44") > 0 ? "1" : "2";
		} else {
			return M.cmps(age, "47") > 0 ? "1" : "2";
		}
	}

	public String apl() {
		return "1"; // 1=immediate 2=delay
	}

	public String minPremium() {
		return null;
	}

	public String maxPremium() {
		return null;
	}

	public String interestRate() {
		return "350"; // doesn't effect value calculation
	}

	public String matureInterest() {
		return "350"; // 3.5% returned to policy_holder
	}

	public String loanInterest() {
		return "0550"; // policy-loan's interest
	}

	public String deVoid() {
		return "Y"; // "Y"=yes "N"=no
	}

	public String rider() { // flag for recalling plan-rider
		return "1";
	}

	public String policyType() { // I=individual C=collective
		return "O";
	}

	public String approvedBy() { // 1=GO 2=SE
		return "3";
	}

	public String issueDate() { // YYYYMMDD
		return "25581201";
	}

	public String endDate() { // YYYYMMDD
		return "99999999";
	}

	public String commissionRate(String year, String sum, String mode) {
		// A year that is not numeric throws. Years of 6 and more all use the last entry, and year
		// 0 gives 0. There is one table whatever the sum.
		int i = Integer.parseInt(year);
		if (i >= 6)
			i = 6;
		int cm;
		cm = comms1[i];
		return M.setlen(M.itoc(cm), 5); // 2 integer 3 decimal (ex. 14.350%)
	}

	public String commissionPeriod() {
		return "01"; // highest allowed = 06
	}

	public String premium(String sex, String age, String term, String sum) {
		String help = "";
		String key = "00";
		String akey = "00";
		boolean f = false;
		// ======= look for exact value or round up ============
		if (file.equal("EN32" + sex + term + age)) {
			f = true; // exact = true
		} else {
			// The rows at or above "00" and at or below "99" give the lowest and highest ages
			// stored for this sex and term. An age outside them is clamped to the nearer end, e.g.
			// 15 becomes 20 if the table starts at 20. An age inside the range with no row of its
			// own is not found.
			if (file.equalGreat("EN32" + sex + term + "00")) {
				key = file.get("insuredAge");
				if (file.equalLess("EN32" + sex + term + "99")) {
					akey = file.get("insuredAge");
					if (M.cmps(age, key) < 0) {
						age = key;
					} else if (M.cmps(age, akey) > 0) {
						age = akey;
					}
					// This lookup also moves the file onto the row whose "premium" is read below,
					// so it must come last.
					if (file.equal("EN32" + sex + term + age)) {
						f = true; // round up found
					}
				}
			}
		}
		// ======= finish look for round-up ====================
		if (f) {
			String rate = file.get("premium");
			// The rate is per 10000 of sum. For example, sum 300000 at rate 512.50 gives 30.0000 *
			// 512.50 = 15375.00.
			help = M.divide(sum, "10000", 4);
			help = M.multiply(help, rate, 2);

			String prem = help;
			// Dropping the last three characters removes the point and two decimals and keeps the
			// integer part, padded to 9. This relies on the 2-decimal result from multiply.
			// befPrem is only printed.
			String befPrem = M
					.setlen(prem.substring(0, prem.length() - 3), 9);
		
			// - Plan discount
			int[][] discs = null;
			// The discount is computed for every sum but is only applied from 500000 on.
			String discAmt = Insure.planDiscount(discs, sum, this.code(), term);

			System.out.println("before prem > > > > >  : " + befPrem);
			System.out.println("discount > > > > >  : " + discAmt);

			// the plan discount applies from a sum of 500000 on
			if (M.cmps(sum, "500000") < 0) {
				prem = M.setlen(prem.substring(0, prem.length() - 3), 9);
				return prem;
			} else {
				// The discount is subtracted while the premium still has its decimals, so only the
				// net amount is truncated.
				prem = M.subnum(help, discAmt);
				System.out.println("after prem > > > > >  : " + prem);
				prem = M.setlen(prem.substring(0, prem.length() - 3), 9);
			}

			return prem;
		} else {
			// When no rate row is found, premium returns null and lastError gives the reason.
			err = M.stou("แบบประกัน EN32:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}

	public String sum(String sex, String age, String term) {
		return null; // no spec, come by apl_info
	}

	public String AmtOfCoverage(String sum) {
		return M.setlen(sum, 10); // set length 10 for menu_combo_label only
	}

	public boolean minMaxAge(String age, String term) {
		if (M.cmps(age, minAge()) >= 0
				&& M.cmps(age, maxAge(term)) <= 0) {
			return true;
		} else {
			err = M.stou("แบบประกัน EN32 : "
					+ "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())
					+ "-" + M.edits(maxAge(term)) + ")");
			return false;
		}
	}
	
	/**
	 * sex is ignored here; this does the same check as the two-argument form.
	 */
	public boolean minMaxAge(String age, String term, String sex) {
		if (M.cmps(age, minAge()) >= 0
				&& M.cmps(age, maxAge(term)) <= 0) {
			return true;
		} else {
			err = M.stou("แบบประกัน EN32 : "
					+ "อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge())
					+ "-" + M.edits(maxAge(term)) + ")");
			return false;
		}
	}

	public boolean minMaxPm(String prem) {
		return true;
	}

	public boolean minMaxSum(String sum, String term) {
		if (M.cmps(sum, minSum()) >= 0
				&& M.cmps(sum, maxSum(term)) <= 0) {
			return true;
		} else {
			err = M.stou("แบบประกัน EN32 : "
					+ "ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum())
					+ "-" + M.edits(maxSum(term)) + ")");
			return false;
		}
	}

	public boolean validPlan(String date) { // date is YYYYMMDD format
		// Plain string comparison orders the dates correctly only because both sides are 8-digit
		// YYYYMMDD. An endDate of 99999999 leaves the plan open.
		if (date.compareTo(issueDate()) >= 0
				&& date.compareTo(endDate()) <= 0) {
			return true;
		} else {
			err = M.stou("แบบประกัน EN32 : เริ่มขาย  "
					+ DateInfo.formatDate(1, issueDate())
					+ " วันสุดท้ายที่ขายได้  "
					+ DateInfo.formatDate(1, endDate()));
			return false;
		}
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String sex, String age, String term, String sum) {
		return new Vector();
	}

	public Vector rider12To3(String sex, String age, String term, String sum) {
		return new Vector();
	}

	public boolean MFMortality() {
		return true;
	} // true if use MF mortality

	public boolean modeOK(String mode) {
		// Only modes starting with 0, 1, 2 or 4 are allowed. An empty mode throws.
		if (mode.charAt(0) == '0' || mode.charAt(0) == '1'
				|| mode.charAt(0) == '2' || mode.charAt(0) == '4') {
			return true;
		} else {
			return false;
		}
	}

	public void close() {
		file.close();
	}

	// =============================================
	private Mrecord file = RpmRate.getFile();

	public String lastError() {
		return err;
	}
}
