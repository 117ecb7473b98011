/*
 * Supplies the fixed parameters of plan code "ZS  " and computes its premium from the Mrecord
 * returned by RpmRate.getFile(). premium takes the same path as PlanYC: it tries an exact key of
 * code, sex, mode and age, otherwise clamps the age to the smallest and largest ages found for
 * that sex and mode and retries, then scales the record's premium by the sum. Validation methods
 * compare their input with the constant getters and leave a message in err for lastError on
 * failure. Sales are limited to the span from issueDate to endDate, and commission depends on the
 * effective date and the policy year.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZS implements insure.TLPlan
{

	/**
	 * Starts as RpmRate.err and is only overwritten on failure, so lastError may return a message
	 * left by an earlier call.
	 */
	private String err;
	/**
	 * Rate record file held for the object's life; premium moves it between records and close
	 * releases it.
	 */
	private Mrecord file = RpmRate.getFile();
	
	PlanZS() {
		err = RpmRate.err;	
	}		
	
	public String code() {
		return "ZS  ";
	}
	
	public String name() {
		return M.stou("\u0e18\u0e19\u0e23\u0e31\u0e01\u0e29\u0e4c 14");
	}
	
	public String pPayYear() {
		return "01";
	}
	
	public String pEndowmentYear() {
		return "10";
	}
	
	public String payType() {
		return "0";
	}
	
	public String endowmentType() {
		return "0";
	}
	
	/**
	 * Both payYear and endowmentYear ignore age and return "10".
	 */
	public String payYear( String age ) {
		return "10";
	}
	
	public String endowmentYear( String age ) {
		return "10";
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
		return "100";
	}
	
	public String minAge() {
		return "00";
	}
	
	public String minAge( String occupationType ) {
		return "00";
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
		// This upper bound uses all nine characters, so minMaxSum rejects only sums below minSum
		// when given nine-character sums.
		return "999999999";
	}
	
	public String lifePay() {
		return "0100";
	}
	
	public String accPay() {
		return "0000";
	}
	
	public String dividend() {
		return "1";
	}
	
	public String surrender() {
		return "1";
	}
	
	public String cashAt(String sex,String age) {
		return "0";
	}
	
	public String apl() {
		return "0";	
	}
	
	public String minPremium() {
		return null;
	}
	
	public String maxPremium() {
		return null;	
	}
	
	public String interestRate() {
		return "450";
	}
	
	public String matureInterest() {
		return "450";	
	}
	
	public String loanInterest() {
		return "0650";	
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
		return "25520801";
	}
	
	public String endDate() {
		return "25600930";
	}
	
	public String commissionRate(String polYear, String age,String effDate) {
		// Writes effDate to standard output on every call.
		System.out.println("effDate : "+effDate);
		// Two schedules split by effDate against "25600101", and in both a polYear beyond "01"
		// earns "00000"; for example, effDate "25600315" with polYear "01" gives "00050", and
		// effDate "25591231" with polYear "01" gives "00100".
		if(M.cmps(effDate,"25600101")>=0){
			if (M.cmps(polYear,"01") > 0) 
				return "00000";
			else
				return "00050";
		}else{
			if (M.cmps(polYear,"01") > 0) 
				return "00000";
			else
				return "00100";		
		}
	}

	public String commissionPeriod() {
		return "01";
	}
	
	public String premium(String sex,String age,String mode,String sum) {
		
		String premium,
				minage = "00",
				maxage = "00";
	
		// ok stays false unless one of the exact-key lookups succeeds, and only then is the
		// premium field read.
		boolean ok = false;
							
		// The key concatenates code, sex, mode and age with no separators, so each part must match
		// the file's key widths.
		if (!file.equal("ZS  "+sex+mode+age)) {
			
			// หาแบบความคุ้มครอง ที่มีอายุ น้อยสุ..................................
			
			if (file.equalGreat("ZS  "+sex+mode+"00")) {
								
				// The record reached by equalGreat with the "00" suffix supplies minage.
				minage = file.get("insuredAge");
								
				// หาแบบความคุ้มครอง ที่มีอายุ มากสุ.................................
				
				if (file.equalLess("ZS  "+sex+mode+"99")) {
					
					// The record reached by equalLess with the "99" suffix supplies maxage.
					maxage = file.get("insuredAge");
					
								
					// Only ages outside minage and maxage are replaced; an in-range age with no
					// record keeps its value, and the retry fails.
					if (M.cmps(age,minage) < 0)	
						age = minage;
					else if (M.cmps(age,maxage) > 0)
						age = maxage;					
					
					// หาอัตราเบี้ยประกันตามอายุ ที่ substitute แล้ว
								
					ok = file.equal("ZS  "+sex+mode+age);
				}
			} 
		} else
			ok = true;
		
		if (ok) {
			
			premium = file.get("premium");
		
			// แสดงเบี้ยประกัน = (ทุนประกัน/10000) * pmRate
			
			String t1 = M.divide(sum,"10000",4);
			// Sum is divided by "10000" to four places and multiplied by the rate to two places.
			String t = M.multiply(t1,premium,2);
			// Drops the last three characters of the product string, so "1234.50" keeps "1234",
			// before M.setlen sets nine characters.
			return M.setlen(t.substring(0,t.length()-3),9);
		} else {
			// Failure leaves the message in err and returns null, so callers must test the result.
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ZS:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");	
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

		
	public boolean minMaxAge( String age, String effDate ) {
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)	
			return true;
		else {
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ZS : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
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
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ZS : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;	
		}	
	} 
	
	/**
	 * Every premium passes, matching the null minPremium and maxPremium.
	 */
	public boolean minMaxPm(String premium) {
		return true;	
	}
	
	public boolean minMaxSum( String sum, String insuredAge ) {
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
			return true;
		else {
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ZS : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
	}
	
	public boolean validPlan( String payDate ) {
		// Lexicographic comparison of eight-character dates: "25600101" passes both bounds, while
		// "25601001" sorts after "25600930" and is rejected with err set.
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 ZS : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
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
		// Only modes whose first character is '9' are accepted; an empty mode throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0) == '9')
			return true;
		else
			return false;
	}
	
	public void close() {
		// Releases the record file; premium must not be called after this.
		file.close(); 
	}

	public String lastError() {
		return err;
	}		

}
