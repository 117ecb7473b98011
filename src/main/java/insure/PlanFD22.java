/*
 * Describes a plan whose premiums are paid over the same 22 years as its cover, through the TLPlan
 * interface. Fixed codes and limits come back as strings, while premium, commissionRate and the
 * checks compute results. The constructor takes a rate record and a starting error text from
 * RpmRate. premium looks up a row by plan code, sex, occp and age, so it must be called before
 * close releases the record. Failed checks and lookups write into err, which lastError returns;
 * success leaves an earlier message in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFD22 implements TLPlan {

	/**
	 * Commission per policy year, indexed by term; commissionRate clamps terms above 6 to index 6,
	 * so year six onward all use 300.
	 */
	private static final int[] comms = {0,3500,1400,1000,300,300,300};
	/**
	 * Last failure message; it starts from RpmRate.err and is overwritten only by failures.
	 */
	private String err;
	/**
	 * Rate record shared with RpmRate and read by premium through keyed lookups.
	 */
	private Mrecord file;
	/**
	 * Rider codes for this plan, built once when the class loads; this list stops at CG5, without
	 * the J entries of PlanFD20. riderType returns this static array itself, so a caller's change
	 * affects every instance.
	 */
	private static final String[] typeOfRider = {M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"),
																	M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "),
																	M.stou("พ09"), M.stou("พ12"), M.stou("พ17"),
																	M.stou("พ22"), M.stou("พ28"), M.stou("พ35"),
																	M.stou("พ45"), M.stou("S10"), M.stou("S15"),
																	M.stou("S20"), M.stou("S25"), M.stou("S30"),
																	M.stou("S40"), M.stou("S50"), M.stou("S60"),
																	M.stou("S80"), M.stou("S1K"), M.stou("วพ3"),
																	M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"),
																	M.stou("วพ7"), M.stou("วพ8"), "V01",
																	"V02", "V03", M.stou("รพ "),
																	M.stou("สร1"), M.stou("ฉพ2"), M.stou("ฉพ3"),
																	M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"),
																	M.stou("ท44"), "D01", "D02",
																	M.stou("คบ2"), "G02", "G04",
																	"G06", "G08", "G10",
																	"H10", "H15", "H20",
																	"H25", "H30", "H40",
																	"H50", "H60", "H80",
																	"H1K", "A03", M.stou("รพG"),
																	M.stou("สร2"), "CG1", "CG2",
																	"CG3", "CG4", "CG5" };
	
	/**
	 * Package-private constructor; err may already carry a message from RpmRate.err before any
	 * check runs.
	 */
	PlanFD22() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}


	/* (non-Javadoc)
	 * @see insure.TLPlan#code()
	 */
	@Override
	public String code() { return "FD22"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#name()
	 */
	@Override
	public String name() { return M.stou("ทีแอลแพลน 22/22"); }


	/* (non-Javadoc)
	 * @see insure.TLPlan#pPayYear()
	 */
	@Override
	public String pPayYear() {return "22"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#pEndowmentYear()
	 */
	@Override
	public String pEndowmentYear() { return "22"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#payType()
	 */
	@Override
	public String payType() { return "0"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#endowmentType()
	 */
	@Override
	public String endowmentType() { return "0"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#payYear(String)
	 */
	@Override
	public String payYear(String sex) { return "22"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#endowmentYear(String)
	 */
	@Override
	public String endowmentYear(String sex) { return "22"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#accident()
	 */
	@Override
	public String accident() { return "0"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#disable()
	 */
	@Override
	public String disable() { return "0"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#discount()
	 */
	@Override
	public String discount() { return "1"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#matureAmount()
	 */
	@Override
	public String matureAmount() { return "150"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#minAge()
	 */
	@Override
	public String minAge() { return "0"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#minAge(String)
	 */
	@Override
	public String minAge(String sex) { return "0"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#maxAge(String)
	 */
	@Override
	public String maxAge(String sex) { return "70"; }
	
	/**
	 * occ is ignored; this gives the same limit as maxAge(sex).
	 */
	@Override
	public String maxAge(String sex, String occ) { return "70"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#minSum()
	 */
	@Override
	public String minSum() { return "000050000"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#maxSum(String)
	 */
	@Override
	public String maxSum(String sex) { return "999999999"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#lifePay()
	 */
	@Override
	public String lifePay() { return "0100"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#accPay()
	 */
	@Override
	public String accPay() { return "0000"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#dividend()
	 */
	@Override
	public String dividend() { return "0"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#surrender()
	 */
	@Override
	public String surrender() { return "1"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#cashAt(String, String)
	 */
	@Override
	public String cashAt(String year, String term) { return "2"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#apl()
	 */
	@Override
	public String apl() { return "1"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#minPremium()
	 */
	@Override
	public String minPremium() { return null; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#maxPremium()
	 */
	@Override
	public String maxPremium() { return null; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#interestRate()
	 */
	@Override
	public String interestRate() { return "450"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#matureInterest()
	 */
	@Override
	public String matureInterest() { return "450"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#loanInterest()
	 */
	@Override
	public String loanInterest() { return "0650"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#deVoid()
	 */
	@Override
	public String deVoid() { return "Y"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#rider()
	 */
	@Override
	public String rider() { return "1"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#policyType()
	 */
	@Override
	public String policyType() { return "O"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#approvedBy()
	 */
	@Override
	public String approvedBy() { return "3"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#issueDate()
	 */
	@Override
	public String issueDate() { return "25531201"; }

	/**
	 * No closing date: any eight-digit date compares at or before eight nines in validPlan.
	 */
	@Override
	public String endDate() { return "99999999"; }

	/* (non-Javadoc)
	 * @see insure.TLPlan#commissionRate(String, String, String)
	 */
	@Override
	public String commissionRate(String term, String sex, String occp) {
		
		// A non-numeric term throws NumberFormatException. For example, term 1 gives 3500, term 2
		// gives 1400, and term 9 is clamped to 6, giving 300; sex and occp are unused.
		int yr = Integer.parseInt(term);
		if (yr>=6)	yr = 6;
		return M.setlen(M.itoc(comms[yr]), 5);
	}



	/* (non-Javadoc)
	 * @see insure.TLPlan#commissionPeriod()
	 */
	@Override
	public String commissionPeriod() { return "01"; }


	/* (non-Javadoc)
	 * @see insure.TLPlan#premium(String, String, String, String)
	 */
	@Override
	public String premium(String sex, String age, String occp, String sum) {

		String payTerm = "00";
		String coverTerm = "00";
		
		boolean found = false;
		
		// Exact key first: plan code, sex, occp and a two-character age joined with no separator,
		// so each part must match the width of the table keys.
		if (file.equal("FD22"+sex+occp+age))	found = true;
		else if (file.equalGreat("FD22"+sex+occp+"00")) {
			// The record reached from the 00 key supplies the lowest age on file for this sex and
			// occp.
			String minAge = file.get("insuredAge");
			if (file.equalLess("FD22"+sex+occp+"99")) {
				// The record reached from the 99 key supplies the highest age on file.
				String maxAge = file.get("insuredAge");
				// clamp the age into the range found in the rate table
				if (M.cmps(age, minAge)<0)	age = minAge;
				else if (M.cmps(age, maxAge)>0)	age = maxAge;	
				// This retries with the clamped age. For example, with ages on file from 00 to 60,
				// age 65 is looked up as 60.
				found = file.equal("FD22"+sex+occp+age);
			}
		}
		// If no row is found, err is set and null is returned, so callers must check for null
		// before using the amount.
		if (found) {
			String prm = file.get("premium");
			// sum is divided by 10000 to four places, then multiplied by the table premium to two
			// places. For example, sum 200000 gives 20.0000, and with a table premium of 850 the
			// result is 17000.00.
			prm = M.multiply(M.divide(sum,"10000",4),prm,2);
			// Removing the last three characters drops the point and two decimals, truncating to
			// whole units, so 17000.00 becomes 17000 before M.setlen fits it to nine characters.
			return M.setlen(prm.substring(0,prm.length()-3),9);
		} else {
			err = M.stou("แบบประกัน FD22:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}


	/* (non-Javadoc)
	 * @see insure.TLPlan#sum(String, String, String)
	 */
	@Override
	public String sum(String premium, String sex, String occp) {
		
		// No reverse calculation from premium to sum exists here; the result is always null.
		return null;
	}
	
	@Override
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,3);
	}

	/* (non-Javadoc)
	 * @see insure.TLPlan#minMaxAge(String, String)
	 */
	@Override
	public boolean minMaxAge(String age, String sex) {

		// The bounds come from minAge and maxAge, so the check and its error message always agree.
		// Failure sets err and returns false.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)	return true;
		err = M.stou("แบบประกัน FD22 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}
	
	@Override
	public boolean minMaxAge(String age, String sex, String occ) {

		// Same test as the two-argument form; occ does not change the limits.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0)	return true;
		err = M.stou("แบบประกัน FD22 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
		return false;
	}

	/* (non-Javadoc)
	 * @see insure.TLPlan#minMaxPm(String)
	 */
	@Override
	public boolean minMaxPm(String pm) {

		// Every premium is accepted, consistent with minPremium and maxPremium returning null.
		return true;
	}

	/* (non-Javadoc)
	 * @see insure.TLPlan#minMaxSum(String, String)
	 */
	@Override
	public boolean minMaxSum(String sum, String sex) {

		// Both bounds are nine-character strings from minSum and maxSum; on failure, err reports
		// them through M.edits.
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0)	return true;
		err = M.stou("แบบประกัน FD22 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
		return false;
		
	}

	/* (non-Javadoc)
	 * @see insure.TLPlan#validPlan(String)
	 */
	@Override
	public boolean validPlan(String dt) {

		// The comparison is lexicographic, so dt must use the same eight-digit form as issueDate
		// for the result to follow date order. A null dt throws NullPointerException.
		if (dt.compareTo(issueDate())<0 || dt.compareTo(endDate())>0) {
			err = M.stou("แบบประกัน FD22 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}


	@Override
	public String[] riderType() {
		// Returns the shared static array directly.
		return typeOfRider;
	}

	@Override
	public Vector riderType(String sex, String age, String occ, String sum) {
		// Returns a fresh empty Vector regardless of the arguments.
		return new Vector();
	}


	/* (non-Javadoc)
	 * @see insure.TLPlan#rider12To3(String, String, String, String)
	 */
	@Override
	public Vector rider12To3(String sex, String age, String occ, String sum) {

		// Returns a fresh empty Vector; this plan produces no rider combinations here.
		return new Vector();
	}
	
	@Override
	public boolean MFMortality() { return true; }
	@Override
	public boolean modeOK(String mode) {
		// Accepts only a first character of 0, 1, 2 or 4; later characters are not examined, and
		// an empty mode throws StringIndexOutOfBoundsException.
		return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
	}
	
	public void close() {
		// Closes the record obtained from RpmRate; premium relies on it, so call this last.
		file.close();
	}

	/* (non-Javadoc)
	 * @see insure.TLPlan#lastError()
	 */
	@Override
	public String lastError() { return err; }

}
