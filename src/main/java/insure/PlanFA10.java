/*
 * Describes plan FA10, which pays for 10 years, through the TLPlan methods; nearly every method
 * returns a fixed value. The one lookup is premium, which searches the Mrecord obtained from
 * RpmRate by plan, sex, pay year and age, clamps an age that falls outside the table, and scales
 * the stored rate by the caller's factor. Failed checks and a missing premium leave a message in
 * err for lastError, and close must come after the final premium call, because it closes the
 * record source.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFA10 implements TLPlan {
	static final long serialVersionUID=25550720001L;
	/**
	 * Commission by policy year; index 6 is used for year 6 and all years after it, and index 0
	 * holds 0.
	 */
	private static final int[] comms={  0, 2500, 1000,  800,  300,  300,  300 };
	/**
	 * Latest failure message, overwritten by each failed check and never cleared on success.
	 */
	private String err;
	/**
	 * Record source shared with premium and closed by close().
	 */
	private Mrecord file;
	public String code() { return "FA10"; }
	public String name() { return M.stou("ทีแอลแพลน 15/10"); }
	public String pPayYear() { return "10"; }
	public String pEndowmentYear() { return "15"; }
	public String payType() { return "0"; }
	public String endowmentType() { return "0"; }
	public String payYear(String sex) { return "10"; }
	public String endowmentYear(String sex) { return "15"; }
	public String accident() { return "0"; }
	public String disable() { return "0"; }
	public String discount() { return "1"; }
	public String matureAmount() { return "150"; }
	public String minAge() { return   "0"; }
	public String minAge(String sex) { return   "0"; }
	public String maxAge(String sex) { return "70"; }
	public String maxAge(String sex, String payyear) { return "70"; }
	public String minSum() { return "000050000"; }
	public String maxSum(String sex) { return "999999999"; }
	public String lifePay() { return "0100"; }
	public String accPay() { return "0000"; }
	public String dividend() { return "0"; }
	public String surrender() { return "1"; }
	public String cashAt(String year,String sex) { return "1"; }
	public String apl() { return "1"; }
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
	public String interestRate() { return "450"; }
	public String matureInterest() { return "450"; }
	public String loanInterest() { return "0650"; }
	public String deVoid() { return "Y"; }
	public String rider() { return "1"; }
	public String policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	public String issueDate() { return "25531201"; }
	public String endDate() { return "99999999"; }
	/**
	 * Obtains the rate source first and then copies any error that RpmRate reported while
	 * obtaining it.
	 */
	PlanFA10() {
		file=RpmRate.getFile();
		err=RpmRate.err;
	}
	public String commissionRate(String year,String sex,String age) {
		// Year "2" maps to 1000, and year "12" is capped at 6 and maps to 300; a negative year
		// would index outside comms.
		int x=Integer.parseInt(year); if(x>=6) x=6;
		return M.setlen(M.itoc(comms[x]),5);
	}
	public String commissionPeriod() { return "01"; }
	/**
		Looks up the premium rate; an age outside the table is clamped
		to the lowest or highest age found for this sex and pay year.
	 */
	public String premium(String sex,String age,String payYear,String factor) {
		// chk becomes true only when an exact record exists for the original age or for the
		// clamped age.
		String s="00"; String x="00"; boolean chk=false;
		// A miss on the exact key starts the search for the table's age bounds for this sex and
		// pay year.
		if(!file.equal("FA10"+sex+payYear+age)) {
			// The "00" suffix sorts below every age, so the record found from there gives the
			// lowest age.
			if(file.equalGreat("FA10"+sex+payYear+"00")) {
				s=file.get("insuredAge");
				// The "99" suffix sorts above every age, so the record found below it gives the
				// highest age.
				if(file.equalLess("FA10"+sex+payYear+"99")) {
					x=file.get("insuredAge");
					// An age below s is raised to s, and an age above x is lowered to x; an age
					// between them that has no record stays as it is and fails the lookup.
					if(M.cmps(age,s)<0) age=s;
					else if(M.cmps(age,x)>0) age=x;
					chk=file.equal("FA10"+sex+payYear+age);
				}
			}
		} else chk=true;
		if(chk) {
			s=file.get("premium");
			// Factor "5000" halves the rate: 0.5000 × 2000 = 1000.00.
			s=M.multiply(M.divide(factor,"10000",4),s,2);
			// The last three characters, ".00" in that example, are cut off, leaving the
			// whole-number part, which is then set to length 9.
			return M.setlen(s.substring(0,s.length()-3),9);
		}
		err=M.stou("แบบประกัน FA10:  ไม่พบเบี้ยประกัน");
		return null;
	}
	public String sum(String sex,String payYear,String age) {
		// No sum is derived from age or pay year for this plan.
		return null;
	}
	public String AmtOfCoverage(String sum) {
		// The sum is passed through M.setlen with length 3.
		return M.setlen(sum,3);
	}
	public boolean minMaxAge(String age,String sex) {
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err=M.stou("แบบประกัน FA10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	public boolean minMaxAge(String age,String sex,String payYear) {
		// payYear is accepted but the bounds are the same 0 and 70 as in the two-argument form.
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err=M.stou("แบบประกัน FA10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	public boolean minMaxPm(String sex) {
		return true;
	}
	public boolean minMaxSum(String sum,String sex) {
		// Both ends are inclusive, and the sum is compared against the 9-digit padded bounds.
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0) return true;
		else {
			err=M.stou("แบบประกัน FA10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
			return false;
		}
	}
	public boolean validPlan(String rpmDate) {
		// The date is compared as an 8-digit string against issueDate and endDate, both inclusive.
		if(rpmDate.compareTo(issueDate())>=0 && rpmDate.compareTo(endDate())<=0) return true;
		else {
			err=M.stou("แบบประกัน FA10 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	private static final String[] typeOfRider
		={M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("พ09"),
		  M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
		  M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),
		  M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("วพ3"),M.stou("วพ4"),
		  M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),"V01","V02",
		  "V03",M.stou("รพ "),M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),
		  M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),"D01","D02",
		  M.stou("คบ2"),"G02","G04","G06","G08","G10",
		  "H10","H15","H20","H25","H30","H40",
		  "H50","H60","H80","H1K","A03",M.stou("รพG"),
		  M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5",
		  "J00","J01","J02","J03"
		 };
	/**
	 * The array is not copied, so callers share the same instance.
	 */
	public String[] riderType() { return typeOfRider; }
	/**
	 * Always returns a new, empty Vector.
	 */
	public java.util.Vector riderType(String sex,String payYear,String age,String sum) {
		java.util.Vector v=new java.util.Vector();
		return v;
	}
	public java.util.Vector rider12To3(String sex,String payYear,String age,String sum) {
		java.util.Vector v=new java.util.Vector();
		return v;
	}
	public boolean MFMortality() { return true; }
	public boolean modeOK(String mode) {
		// Accepts a mode only when its first character is 0, 1, 2 or 4; the mode must not be
		// empty.
		return mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';
	}
	public void close() { file.close(); }
	public String lastError() { return err; }
}
