/*
 * Supplies the fixed terms of plan DG to callers of TLPlan. Most methods return constant,
 * zero-padded strings, and the validators compare caller input against those constants. premium
 * reads its rates under the TF prefix of the shared Mrecord from RpmRate and scales the stored
 * premium by the caller's rate. Failures store a message in err for lastError, and riderType()
 * hands out a static list of two labels.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG implements TLPlan{

	/**
	 * The array itself is returned, not a copy, so a caller that writes into it changes what every
	 * later caller of riderType() sees.
	 */
	private static final String[] typeOfRider = {
	   M.stou("\u00ca\u00c3 "),
	   M.stou("\u00c3\u00be ")
	};
	/**
	 * Starts as RpmRate.err and is overwritten only on failure, never reset by a successful call.
	 */
	private String err;
	/**
	 * Record file for premium lookups, obtained once per instance at construction.
	 */
	private Mrecord file = RpmRate.getFile();
	PlanDG(){
		err = RpmRate.err;
	}
	public String  code(){
		return "DG  ";
	}
	public String  name(){
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7");
	}
	public String pPayYear(){
		return "10";
	}
	public String pEndowmentYear(){
		return "10";
		}
	public String payType(){
		return "0";
	}
	public String endowmentType(){
		return "0";
	}
	public String payYear(String sex){
		return "10";
	}
	public String endowmentYear(String sex){
		return "10";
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
		return "000";
	}
	public String minAge(){
		return "20";
	}
	public String minAge(String sex){
		return "20";
	}
	public String maxAge(String sex){
		return "55";
	}
	public String maxAge(String sex,String mode){
		return "55";
	}
	public String minSum(){
		// minSum and maxSum return the same string, so minMaxSum accepts only an amount that falls
		// on both limits at once.
		return "000010000";
	}
	public String maxSum(String sex){
		return "000010000";
	}
	public String lifePay(){
		return "0100";
		}
	public String accPay(){
		return "0000";
		}
	public String dividend(){
		return "0";
	}
	public String surrender(){
		return "0";
		}
	public String cashAt(String sex,String age){
		// Empty string, unlike the single-digit flags that most other methods return.
		return "";
	}
	public String apl(){
		return "0";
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
		return "0000";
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
		return "25510401";
		}
	public String endDate(){
		return "25510901";
	}
	public String commissionRate(String kind,String age,String sex){
		return "00000";
		}
	public String commissionPeriod(){
		return "01";
	}
	/**
	 * Returns a nine-character premium, or null with err set when no TF record exists for this
	 * kind and sex.
	 */
	public String premium(String kind,String age,String sex,String rate){
		String s=null,ss;
		String sAge1To3 = "00",sAge12 = "00";
		boolean cval;
		// rates are read from the TF table
		if (file.equal("TF  "+kind+sex+age))
			cval = true;
		else
			if (file.equalGreat("TF  "+kind+sex+"00")){
				sAge1To3 = file.get("insuredAge");
				if(file.equalLess("TF  "+kind+sex+"99")){
					sAge12 = file.get("insuredAge");
					// clamp the age into the age range of the rate table
					if  		(M.cmps(age,sAge1To3)<0) age = sAge1To3;
					else if (M.cmps(age,sAge12)>0)	  age = sAge12;
					// Only an age outside the stored range is altered, so an in-range age that
					// missed before misses again.
					cval = file.equal("TF  "+kind+sex+age);
				}else
					cval = false;
			}else
				cval = false;

		if (cval){
			s = file.get("premium");
			// table premium scaled by rate/10000, decimals cut off
			ss = M.multiply(M.divide(rate,"10000",4),s,2);
			// Removing the last three characters turns 1234.56 into 1234 before padding to nine
			// characters.
			return  	M.setlen(ss.substring(0,ss.length()-3),9);
		}else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}

	public String sum(String kind,String age,String sex){
		return null;
	}
	public String AmtOfCoverage(String amount){
		return M.setlen(amount,10);
	}
	public boolean minMaxAge(String age,String sex){
		// Both bounds are inclusive, with the lower from minAge() and the upper from maxAge(sex),
		// and both are written into the failure message.
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <=0 )
			return true;
		else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return  false;
			}
	}
	/**
	 * Same result as the two-argument form; mode is unused.
	 */
	public boolean minMaxAge(String age,String sex,String mode){
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <=0 )
			return true;
		else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return  false;
			}
	}
	public boolean minMaxPm(String premium){
		return true;
	}
	public boolean minMaxSum(String amount,String sex){
		// Inclusive check against the two sum limits; on failure, err names both limits.
		if (M.cmps(amount,minSum()) >= 0 && M.cmps(amount,maxSum(sex)) <= 0)
			return true;
		else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
					+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
			return  false;
			}
	}
	public boolean validPlan(String date){
		// Lexicographic comparison of eight-digit strings matches their numeric order, so date
		// must share the layout of issueDate and endDate; both ends of the window are inclusive.
		if (date.compareTo(issueDate())>= 0 && date.compareTo(endDate())<=0)
			return true;
		else{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DG : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
								" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
								+DateInfo.formatDate(1,endDate()));
			return false;
			}
	}
	public String[] riderType(){
		return typeOfRider;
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
	 * Only the first character is checked: a leading 0 or 1 passes, and an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode){
		return ((mode.charAt(0)=='1')||(mode.charAt(0)=='0'));
	}
	public void close(){
		// Closes the record file that premium reads, so it is meant to come after the last premium
		// lookup.
		file.close();
	}

	/**
	 * Returns the latest failure message, or the value copied from RpmRate.err when nothing has
	 * failed yet.
	 */
	public String lastError(){
		return err;
	}
}
