/*
 * Supplies the fixed terms of plan CE2 to callers of TLPlan. Most methods return constant,
 * zero-padded strings for terms, limits and flags, and the validators compare caller input against
 * those same constants. premium is the only method that reads data: it looks up a rate record in
 * the Mrecord taken from RpmRate and scales the stored premium by the caller's rate. Failed checks
 * and lookups leave a message in err, which lastError returns, and close closes the record file
 * that premium reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanCE2 implements TLPlan{

	/**
	 * Starts as RpmRate.err and is changed only by a failing lookup or check, never cleared on
	 * success, so lastError may report an earlier failure.
	 */
	private String err;
	/**
	 * Fetched once per instance; premium positions it by key and then reads fields from whichever
	 * record it lands on.
	 */
	private Mrecord file = RpmRate.getFile();
	PlanCE2(){
		err = RpmRate.err;
	}
	public String  code(){
		return "CE2  ";
	}
	public String  name(){
		return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 18/9");
	}
	public String pPayYear(){
		return "9";
	}
	public String pEndowmentYear(){
		return "18";
		}
	public String payType(){
		return "0";
	}
	public String endowmentType(){
		return "0";
	}
	public String payYear(String sex){
		return "9";
	}
	public String endowmentYear(String sex){
		return "18";
	}
	public String accident(){
		return "0";
		}
	public String disable(){
		return "0";
		}
	public String discount(){
		return "0";
	}
	public String matureAmount(){
		return "110";
	}
	public String minAge(){
		return "00";
	}
	public String minAge(String sex){
		return "00";
	}
	public String maxAge(String sex){
		return "60";
	}
	/**
	 * The mode argument is ignored, so every mode gets the same upper age.
	 */
	public String maxAge(String sex,String mode){
		return "60";
	}
	public String minSum(){
		return "000100000";
	}
	public String maxSum(String sex){
		return "999999999";
	}
	public String lifePay(){
		return "0000";
		}
	public String accPay(){
		return "0000";
		}
	public String dividend(){
		return "0";
	}
	public String surrender(){
		return "1";
		}
	public String cashAt(String sex,String age){
		return "1";
	}
	public String apl(){
		return "1";
		}
	public String minPremium(){
		return null;
		}
	public String maxPremium(){
		return null;
	}
	public String interestRate(){
		return "400";
	}
	public String matureInterest(){
		return "400";
	}
	public String loanInterest(){
		return "0600";
	}
	public String deVoid(){
		return "Y";
		}
	public String rider(){
		return "1";
	}
	public String policyType(){
		return "O";
		}
	public String approvedBy(){
		return "3";
		}
	public String issueDate(){
		return "25530215";
		}
	public String endDate(){
		return "99999999";
	}
	public String commissionRate(String kind,String age,String sex){
		return "00000";
		}
	public String commissionPeriod(){
		return "01";
	}
	/**
	 * The key is the four-character plan prefix followed by kind, sex and age exactly as passed,
	 * so age must match the width of the stored keys, e.g. two digits. Returns a nine-character
	 * string, or null with err set.
	 */
	public String premium(String kind,String age,String sex,String rate){
		String s=null,ss;
		String sAge1To3="00",sAge12="00";
		boolean cval;
		if (file.equal("CE2 "+kind+sex+age))
			cval = true;
		else
			if (file.equalGreat("CE2 "+kind+sex+"00")){
				sAge1To3 = file.get("insuredAge");
				if(file.equalLess("CE2 "+kind+sex+"99")){
					sAge12 = file.get("insuredAge");
					// clamp the age into the age range of the rate table
					if  		(M.cmps(age,sAge1To3)<0) age = sAge1To3;
					else if (M.cmps(age,sAge12)>0)	  age = sAge12;
					// Only an out-of-range age is changed, so an in-range age that missed the
					// first lookup misses again here.
					cval = file.equal("CE2 "+kind+sex+age);
				}else
					cval = false;
			}else
				cval = false;

		if (cval){
			s = file.get("premium");
			// table premium scaled by rate/10000, decimals cut off
			ss = M.multiply(M.divide(rate,"10000",4),s,2);
			// Cutting the last three characters turns a product such as 1234.56 into 1234, which
			// setlen then brings to nine characters.
			return  	M.setlen(ss.substring(0,ss.length()-3),9);
		}else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 CE2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String kind,String age,String sex){
		return null;
	}
	public String AmtOfCoverage(String amount){
		return M.setlen(amount,10);
	}
	/**
	 * Both bounds are inclusive. The lower one comes from minAge() without sex and the upper one
	 * from maxAge(sex), and the failure message quotes both.
	 */
	public boolean minMaxAge(String age,String sex){
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <=0 )
			return true;
		else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 CE2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return  false;
			}
	}
	/**
	 * Behaves exactly like the two-argument form; mode is not consulted.
	 */
	public boolean minMaxAge(String age,String sex,String mode){
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <=0 )
			return true;
		else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 CE2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return  false;
			}
	}
	public boolean minMaxPm(String premium){
		return true;
	}
	public boolean minMaxSum(String amount,String sex){
		// Inclusive check against minSum() and maxSum(sex), with both limits placed in the failure
		// message.
		if (M.cmps(amount,minSum()) >= 0 && M.cmps(amount,maxSum(sex)) <= 0)
			return true;
		else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 CE2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
			return  false;
			}
	}
	public boolean validPlan(String date){
		// String.compareTo orders equal-length digit strings in numeric order, so date must use
		// the same eight-digit layout as issueDate. Because endDate is all nines, the upper check
		// passes for any such date.
		if (date.compareTo(issueDate())>= 0 && date.compareTo(endDate())<=0)
			return true;
		else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 CE2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
								" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
								+DateInfo.formatDate(1,endDate()));
			return false;
			}
	}
	/**
	 * Returns null rather than an empty array, so callers must test for null.
	 */
	public String[] riderType(){
		return null;
	}
	public Vector riderType(String kind,String age,String sex,String mode){
		return new Vector();
	}
	public Vector rider12To3(String kind,String age,String sex,String mode){
		return new Vector();
	}

	public boolean MFMortality(){
		return true;
		}
	/**
	 * Only the first character is examined: a leading 0, 1, 2 or 4 passes, and an empty mode
	 * throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode){
		return ((mode.charAt(0)=='0')||
						(mode.charAt(0)=='1')||
						(mode.charAt(0)=='2')||
						(mode.charAt(0)=='4'));
	}
	public void close(){
		file.close();
	}
	public String lastError(){
		return err;
	}
}
