/*
 * Holds the fixed settings of plan SG for callers of the TLPlan interface, and computes its
 * premium and commission from a rate record and two commission tables. Most methods return
 * constant strings; maxAge, commissionRate, premium and modeOK pick their result from the date,
 * age, term or mode they are given. The constructor takes the rate record and a starting error
 * text from RpmRate. premium and the range checks store any failure message in err, which
 * lastError returns. close closes the record, so call it after the last premium lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSG implements TLPlan {
	/**
	 * Rate record taken from RpmRate in the constructor; premium reads its insuredAge and premium
	 * fields.
	 */
	private Mrecord file;

	/**
	 * Commission amounts indexed by tm, with index 6 serving every tm of 6 or more; commissionRate
	 * uses this table when od sorts before its cutoff string.
	 */
	private static final int[] comms1 = { 
		0, 3500, 1500, 1000, 400, 400, 400
	};

	/**
	 * Used when od is at or after that cutoff; it differs from comms1 only at index 1, 3000
	 * instead of 3500.
	 */
	private static final int[] comms2 = { 
		0, 3000, 1500, 1000, 400, 400, 400
	};


	/**
	 * Copies RpmRate.err at construction, so lastError returns that text until a check here
	 * replaces it.
	 */
	PlanSG() {
		this.file = RpmRate.getFile();
		err = RpmRate.err;
	}

	/**
	 * riderType() returns these rider codes as they are; some ASCII codes such as V01 and G02 are
	 * stored as literals without going through M.stou.
	 */
	private static final String[] typeOfRider = {
		M.stou("\u0e2d01"),
		M.stou("\u0e06\u0e081"),
		M.stou("\u0e2d02"),
		M.stou("\u0e06\u0e082"),
		M.stou("\u0e2d03"),
		M.stou("\u0e17\u0e1e "),

		M.stou("\u0e2007"),
		M.stou("\u0e2010"),

		M.stou("\u0e2015"),
		M.stou("\u0e2020"),
		M.stou("\u0e2025"),
		M.stou("\u0e2030"),
		M.stou("\u0e2040"),

		M.stou("\u0e1e09"),
		M.stou("\u0e1e12"),
		M.stou("\u0e1e17"),
		M.stou("\u0e1e22"),
		M.stou("\u0e1e28"),
		M.stou("\u0e1e35"),
		M.stou("\u0e1e45"),

		M.stou("S10"),
		M.stou("S15"),
		M.stou("S20"),

		M.stou("S25"),
		M.stou("S30"),
		M.stou("S40"),
		M.stou("S50"),
		M.stou("S60"),
		M.stou("S80"),

		M.stou("S1K"),
		M.stou("\u0e27\u0e1e1"),
		M.stou("\u0e27\u0e1e2"),
		M.stou("\u0e27\u0e1e3"),

		M.stou("\u0e27\u0e1e4"),
		M.stou("\u0e27\u0e1e5"),
		M.stou("\u0e27\u0e1e6"),
		M.stou("\u0e27\u0e1e7"),
		M.stou("\u0e27\u0e1e8"),
		"V01",
		"V02",
		"V03",

		M.stou("\u0e23\u0e1e "),
		M.stou("\u0e2a\u0e23 "),
		M.stou("\u0e2a\u0e231"),

		M.stou("\u0e09\u0e1e2"),
		M.stou("\u0e09\u0e1e3"),
		M.stou("\u0e17\u0e232"),
		M.stou("\u0e17\u0e233"),
		M.stou("\u0e1711"),
		M.stou("\u0e1744"),
		"D01",
		"D02",
		M.stou("\u0e04\u0e1a2"),

		"G02",
		"G04",
		"G06",
		"G08",
		"G10",
		"H10",
		"H15",
		"H20",
		"H25",
		"H30",
		"H40",
		"H50",
		"H60",
		"H80",
		"H1K",
		"A03",
		M.stou("\u0e23\u0e1eG"),
		M.stou("\u0e2a\u0e232"),
		"CG1",
		"CG2",
		"CG3",
		"CG4",
		"CG5",
		"J00",
		"J01",
		"J02",
		"J03"
	};


	/**
	 * The four characters, two trailing spaces included, are the same prefix premium puts at the
	 * front of every lookup key.
	 */
	public String code() {
		return "SG  ";
	}
	public String name() {
		return M.stou("\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e17\u0e27\u0e35 300  [\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25]");
	}
	public String pPayYear() {
		return 20 + "";
	}
	public String pEndowmentYear() {
		return 20 + "";
	}
	public String payType() {
		return "0";
	}
	public String endowmentType() {
		return "0";
	}
	public String payYear(String o) {
		return 20 + "";
	}
	public String endowmentYear(String o) {
		return 20 + "";
	}
	public String accident() {
		return "1";
	}
	public String disable() {
		return "1";
	}
	public String discount() {
		return "0";
	}
	public String matureAmount() {
		return "180";
	}
	public String minAge() {
		return "00";
	}
	public String minAge(String pd) {
		return "00";
	}
	public String maxAge(String pd) {
		// pd picks the upper age limit: an M.cmps result of zero or less against the cutoff string
		// gives 65, and anything else gives 70. minMaxAge checks ages against this limit.
		return M.cmps(pd, "25460331") <= 0 ? "65" : "70";
	}
	public String maxAge(String pd, String rd) {
		return M.cmps(pd, "25460331") <= 0 ? "65" : "70";
	}
	public String minSum() {
		// minMaxSum compares the sum string with M.cmps against this nine-digit lower bound and
		// the all-nines upper bound.
		return "000050000";
	}
	public String maxSum(String pd) {
		return "999999999";
	}
	public String lifePay() {
		return "0100";
	}
	public String accPay() {
		return "0100";
	}
	public String dividend() {
		return "1";
	}
	public String surrender() {
		return "1";
	}
	public String cashAt(String tm, String od) {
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
		return "1";
	}
	public String policyType() {
		return "O";
	}
	public String approvedBy() {
		return "3";
	}
	public String issueDate() {
		// validPlan accepts an order date from this start string up to endDate, using
		// String.compareTo; because endDate is all nines, any eight-digit date passes the upper
		// test.
		return "25460201";
	}
	public String endDate() {
		return "99999999";
	}

	/**
	 * Turns tm into an index, picks an amount from comms1 or comms2 and passes it through M.itoc
	 * and then M.setlen with width 5. For example, tm "3" with an early od gives 1000, and tm "9"
	 * is capped to index 6 and gives 400.
	 */
	public String commissionRate(String tm, String md, String od) {
		// Integer.parseInt throws NumberFormatException on a non-numeric tm, and a negative tm
		// throws ArrayIndexOutOfBoundsException on the table.
		int no = Integer.parseInt(tm);
		if ( no >= 6 )
			no = 6;
		return od.compareTo("25461101") < 0 ? M.setlen(M.itoc(comms1[no]), 5) : M.setlen(M.itoc(comms2[no]), 5);
	}
	public String commissionPeriod() {
		return "01";
	}
	/**
	 * Looks up the rate row keyed by "SG  " + male + pm + age and scales its premium field by
	 * sum/10000. A null return means no row matched, and the message is left in err.
	 */
	public String premium(String male, String ag, String pm, String sum) {
		String age = ag;
		boolean flag = false;
		// An exact match on the caller's age skips the range lookups below.
		if ( file.equal("SG  " + male + pm + ag) )
			{
			age = ag;
			flag = true;
			}
		else if ( file.equalGreat("SG  " + male + pm + "00") )
			{
			// The row found from age "00" gives the lowest age on file for this male and pm, and
			// the lookup from "99" just below gives the highest.
			String min = file.get("insuredAge");
			if ( file.equalLess("SG  " + male + pm + "99") )
				{
					String max = file.get("insuredAge");
					// clamp the age to the youngest/oldest rate on file
					if ( M.cmps(ag, min) < 0 )
						age = min;
					else if ( M.cmps(ag, max) > 0 )
						age = max;
					// A second exact lookup is needed because clamping only moves ages outside the
					// range. An age inside the range that has no row of its own leaves flag false
					// and ends in the error below.
					if ( file.equal("SG  " + male + pm + age) )
						flag = true;
				}
			}
			// flag is true only after a file.equal call has succeeded.
			if ( flag )
				{
				String premium = file.get("premium");
				String pm2;
				// sum is divided by 10000 at scale 4 and multiplied by the premium field at scale
				// 2. The next line drops the last three characters of that product and sets what
				// is left to width 9.
				pm2 = M.multiply(M.divide(sum, "10000", 4), premium, 2);
				pm2 = M.setlen(pm2.substring(0, pm2.length() - 3), 9);
				return pm2;
				}
			// Reached when neither the given age nor the clamped age has a row.
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SG:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
			return null;
	}
	public String sum(String male, String ag, String tm) {
		return null;
	}

	// pad the amount back to 10 digits
	public String AmtOfCoverage(String s) {
		return M.setlen(s, 10);
	}

	public boolean minMaxAge(String data, String pd) {
		// Rejects data below minAge() or above maxAge(pd) and puts both bounds, passed through
		// M.edits, into the message; err is left alone when the check passes.
		if ( M.cmps(data, minAge()) < 0 || M.cmps(data, maxAge(pd)) > 0 ) {
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SG : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(pd))+")");
		return false; }
		return true;
	}

	public boolean minMaxAge(String data, String pd, String rd) {
		if ( M.cmps(data, minAge()) < 0 || M.cmps(data, maxAge(pd)) > 0 ) {
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SG : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(pd))+")");
		return false; }
		return true;
	}


	public boolean minMaxPm(String data) {
		return true;
	}
	public boolean minMaxSum(String data, String pd) {
		// Applies the same test to the sum, with the minSum and maxSum bounds in the message.
		if ( M.cmps(data, minSum()) < 0 || M.cmps(data, maxSum(pd)) > 0 ) {
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SG : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(pd))+")");
		return false; }
		return true;
	}
	public boolean validPlan(String od) {
		// A rejected od gets a message with issueDate and endDate formatted by DateInfo.formatDate
		// in style 1.
		if ( od.compareTo(issueDate()) < 0 || od.compareTo(endDate()) > 0 )
		{
		err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SG : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1, issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1, endDate()));
		return false; }
		return true;
	}

	/**
	 * Returns the static array itself, so a change to one of its elements is seen by every PlanSG.
	 */
	public String[] riderType()
	{ return typeOfRider;  }  

	// If NO rider, then return empty vector
	public Vector riderType(String age,String sex,String pt,String sum)
	{ return (Vector)(new Vector()); }

	// If NO rider, then return empty vector
	public Vector rider12To3(String age,String sex,String pt,String sum)
	{ return (Vector)(new Vector()); }

	public boolean MFMortality() { return true; }

	/**
	 * Accepts m when its first character is 0, 1, 2 or 4; an empty m throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String m)
	{ return m.charAt(0)=='0' || m.charAt(0)=='1' || m.charAt(0)=='2' || m.charAt(0)=='4'; }

	public void close() { file.close(); }
	/**
	 * Keeps the latest failure message; calls that succeed do not clear it.
	 */
	private String err;

	public String lastError() { return err; }
}
