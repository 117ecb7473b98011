/*
 * Describes rider plan E06 through RiderPlan with constants: issue date 25591001, end date
 * 99999999, ages 00 to 65, a premium of nine zeros and commission "0". The only state is err,
 * which validRider writes on failure and lastError reads back.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderE06 implements RiderPlan {
	static final long serialVersionUID = 25550720001L;
	private String err;
	public RiderE06() { } 
	public String riderType() { return M.stou("E06"); }
	public String abbName  () { return M.stou("E06"); }
	
	public String fullName () { 
		return M.stou("\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7(TD)");
	} 
	public String issueDate() { return "25591001"; } 
	public String endDate  (String issueDate, String policyNo) { 
		return "99999999";
	} 
		
	public String minAge   () { return "00"; }
	public String maxAge   (String age) { return "65"; }
	public String minParentAge() { return "00"; } 
	public String maxParentAge() { return "99"; } 
		
	public String  maxSum(String age) { return "999999999"; }
	public boolean adjustPrem() { return false; }
	/**
	 * Returns nine zero digits whatever the arguments; adjustPrem is false to match a premium that
	 * is never computed here.
	 */
	public String  riderPrem(String age, String sex, String period, String mode, String campaign, String riderSum) {
		return "000000000"; 
	}
	
	public String  riderPrem(String age, String sex, String period, String mode, String campaign, String riderSum, String planSum, String basicPrem) {
		// Reorders the arguments before calling the six-argument form, and because that form uses
		// none of them the premium stays zero.
		return riderPrem(age, planSum, period, mode, campaign, basicPrem);
	}
		
	public String  endowmentYear(String age, String maxPeriod, String period, String sex, String mode) {		
		// Only maxPeriod matters here: M.setlen gives it two characters, and that becomes the
		// endowment year.
		return M.setlen(maxPeriod,2);
	}
		
	public boolean riderEndowment(String age, String sex, String maxPeriod, String period, String premYear, String mode, String campaign){
		// Compares premYear with that two-character maxPeriod; equal or lower counts as still
		// inside the endowment term.
		if(M.cmps(premYear, endowmentYear(age, maxPeriod, period, mode, campaign))<=0) return true;
		return false;
	}
		
	public boolean ageRange(String age, String period){
		return false;
	}
		
	public String commissionRate(String polYear, String eff, String polRate, String planSum) { 
		return "0"; 
	}
		
	public boolean validRiderSum() { return true; } 
	public boolean validRider(String age, String sex) {	
		// Uses plain String.compareTo against issueDate() and endDate(); when the check fails, err
		// holds a message with both dates passed through DateInfo.formatDate(1, ...).
		if(age.compareTo(issueDate())<0 || age.compareTo(endDate(age, sex))>0)
		{
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 E06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
						+DateInfo.formatDate(1, issueDate())
						+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(age, sex)));
			return false;
		}
		return true;
	} 
	public boolean validSales(){ return true; }
	public boolean canVoid  () { return true; } 
	public boolean canCancel() { return false;} 
		
	/**
	 * Returns the message from the most recent failed validRider, or null.
	 */
	public String lastError() { return err; } 
}
