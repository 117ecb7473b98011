package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//*****************************************************************************
//		Class 	: PlanSP
//		Extend  : Object
// Implements   : TLPlan
// Description  :
//		An object is used to calculate for "SP" plan
//*****************************************************************************
public class PlanSP implements TLPlan {
/**
 * Indexed by policy year after folding: year 1 pays 2000, year 2 pays 800, year 3 pays 500, years
 * 4 to 10 share 300 and later years pay 0. Slot 0 covers a year of 0.
 */
private static final int[] comms1 = {  0,2000, 800, 500, 300,   0 };
private static final String[] typeOfRider = {
M.stou("\u0e2d01"),M.stou("\u0e06\u0e081"),M.stou("\u0e2d02"),M.stou("\u0e06\u0e082"),M.stou("\u0e2d03"),
M.stou("\u0e17\u0e1e "),M.stou("\u0e2007"),M.stou("\u0e2010"),M.stou("\u0e2015"),
M.stou("\u0e2020"),M.stou("\u0e2025"),M.stou("\u0e2030"),M.stou("\u0e2040"),M.stou("\u0e1e09"),M.stou("\u0e1e12"),M.stou("\u0e1e17"),
M.stou("\u0e1e22"),M.stou("\u0e1e28"),M.stou("\u0e1e35"),M.stou("\u0e1e45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
M.stou("\u0e27\u0e1e1"),M.stou("\u0e27\u0e1e2"),M.stou("\u0e27\u0e1e3"),M.stou("\u0e27\u0e1e4"),M.stou("\u0e27\u0e1e5"),M.stou("\u0e27\u0e1e6"),M.stou("\u0e27\u0e1e7"),M.stou("\u0e27\u0e1e8"),
"V01","V02","V03",M.stou("\u0e23\u0e1e "),M.stou("\u0e2a\u0e23 "),M.stou("\u0e2a\u0e231"),M.stou("\u0e09\u0e1e2"),M.stou("\u0e09\u0e1e3"),M.stou("\u0e17\u0e232"),M.stou("\u0e17\u0e233"),M.stou("\u0e1711"),M.stou("\u0e1744"),
"D01","D02",M.stou("\u0e04\u0e1a2"),
"G02","G04","G06","G08","G10",
"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",M.stou("\u0e23\u0e1eG"),M.stou("\u0e2a\u0e232"),
											  "CG1","CG2","CG3","CG4","CG5",
"J00","J01","J02","J03"};

private String			err;
private Mrecord			file;


//=============================================================================
//
//								   Constructor
//
//=============================================================================
PlanSP(){
	// close() releases the rate file obtained here. err starts from whatever RpmRate last
	// reported.
	file = RpmRate.getFile();
	err  = RpmRate.err;
}

//=============================================================================
//
//									Getter
//
//=============================================================================

public String code(){				// plan code      (  4 )
	return "SP  ";
}
public String lastError(){			// last error
	return err;
}
public String name(){				// plan name
	return M.stou("ทุนทวี 400");
}
public String pPayYear(){			// prim pay year
	return "10";
}
public String pEndowmentYear(){		// prim endow year
	return "15";
}
public String payType(){			// age type of payment
	return "0";
}
public String endowmentType(){		// age type of endowment
	return "0";
}
public String payYear(String age){		// pay year
	return "10";
}
public String endowmentYear(String age){	// endow year
	return "15";
}
public String accident(){			// accident coverage
	return "0";
}
public String disable(){			// disability benefit
	return "0";
}
public String discount(){			// userate discount bracket
	return "0";
}
public String matureAmount(){		// mature amount % of base sa
	return "350";
}
public String minAge(){				// minimum insured age
	return "00";
}
public String minAge(String payYear){	// minimum insured age
	return "00";
}
public String maxAge(String payYear){	// maximum insured age
	return "60";
}
public String maxAge(String age,String payYear){	// maximum insured age
	return "60";
}
public String minSum(){				// minimum sum assured
	return "000050000";
}
public String maxSum(String payYear){	// maximum sum assured
	return "999999999";
}
public String lifePay(){			// special sum for 1st life pay
	return "0100";
}
public String accPay(){				// special sum for acc pays
	return "0000";
}
public String dividend(){			// dividend plan
	return "0";
}
public String surrender(){			// surrender
	return "1";
}
public String cashAt(String year, String age){
	return "1";
}
public String apl(){ 				// APL
	return "1";
}
public String minPremium(){			// minimum premium
	return null;
}
public String maxPremium(){			// maximum premium
	return null;
}

public String interestRate(){		// Interest rate($.$$)
	return "400";
}
public String matureInterest(){		// Matured interest rate
	return "400";
}
public String loanInterest(){		// Loan interest rate
	return "0600";
}

public String deVoid(){
	return "Y";
}
public String rider(){				// Rider
	return "1";
}
public String policyType(){			// Policy type
	return "O";
}
public String approvedBy(){			// approval code
	return "3";
}
public String issueDate(){			// first  issue date
	return "25530801";
}
public String endDate(){			// last   issue date
	return "99999999";
}
//=============================================================================
//
//							Component
//
//=============================================================================
//=============================================================================
//							Get Function from file
//=============================================================================
public String commissionRate( String year, String payYear, String sum){
								// commission rate ($.$$$)
	int positon =  Integer.parseInt(year);
	// Years 4 through 10 collapse onto one slot and anything past 10 onto the last, so year must
	// parse to 0 or more or the lookup runs off the array.
	if (positon>=4 && positon<=10) positon = 4;
	else if (positon>10) positon = 5;
	return M.setlen(M.itoc(comms1[positon]),5) ;
}
public String commissionPeriod(){// commission period
	return "01";
}
public String premium( String sex, String age, String mode, String rate){
							// use rate to found premium
	String dummy = "00";
	boolean eq;
	// out-of-range ages are clamped to the lowest/highest age in the rate file
	if(eq = file.equal( "SP  "+sex+mode+age)) ;
	else if(file.equalGreat( "SP  "+sex+mode+dummy)){dummy = file.get("insuredAge");
		// Reached only when the exact age key is missing. The greater-or-equal search from "00"
		// found the lowest age on file for this sex and mode, and this less-or-equal search from
		// "99" finds the highest, so age is clamped into that range.
		if(file.equalLess( "SP  "+sex+mode+"99")){ String maxAge = file.get("insuredAge");
			if (M.cmps( age, dummy)<0) age = dummy;
			else if (M.cmps( age, maxAge)>0) age = maxAge;
			// An age inside the range but absent from the file still fails here and ends in the
			// not-found error.
			eq = file.equal( "SP  "+sex+mode+age);
		}
	}
	if(eq) {
		String prem = file.get("premium");
		// rate is scaled down by 10000 to four decimals before it multiplies the file premium, so
		// a rate of 10000 returns that premium unchanged.
		String calc = M.multiply( M.divide(rate,"10000", 4), prem, 2);
		// The last three characters, the point and two decimals, are dropped, so a product of
		// 1234.56 yields 1234 before padding to 9.
		return M.setlen( calc.substring(0,calc.length()-3), 9);
	}
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SP:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
	return null;


}
public String sum( String sex, String age, String mode){ // sum for the standard
										return null;}
//=============================================================================
//							Other functions to verify
//=============================================================================
public String AmtOfCoverage( String amount ){ 		// amount of coverage
	return M.setlen( amount,10);
}
public boolean minMaxAge( String age,String pPayYear){
											// check range of age
	if (M.cmps( age, minAge())>=0 && M.cmps(age,maxAge(pPayYear))<=0) return true;
	// A failed check leaves its message in err for lastError(). A passing check leaves err as it
	// was.
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SP : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 "+
				"\u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge()) +"-"+M.edits(maxAge(pPayYear)) + ")");
	return false;
}
public boolean minMaxAge( String age,String pPayYear, String mode){
											// The mode argument plays no part in the age check.
											return minMaxAge(age,pPayYear);}
/**
 * Premium is never range-checked for this plan.
 */
public boolean minMaxPm( String premium){		return true;}
public boolean minMaxSum( String sum, String pPayYear){ // check range of sum
	if (M.cmps( sum, minSum() )>=0 && M.cmps(sum, maxSum(pPayYear))<=0 ) return true;
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SP : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 "+
				"\u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum()) +"-"+M.edits(maxSum(pPayYear)) + ")");
	return false;
}
public boolean validPlan(String tranDate) {
	// Plain string comparison orders the dates only because both sides are 8-digit strings of the
	// same layout. An end date of all nines puts no upper limit on sale.
	if (tranDate.compareTo( issueDate() )>=0 && tranDate.compareTo( endDate() )<=0 ) return true;
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SP : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1, issueDate())
					+ " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  " + DateInfo.formatDate(1, endDate()));
	return false;
}
//*****************************************************************************
//				Rider's Function
//*****************************************************************************
public String []riderType(){
	// Returns the static array itself, so a change made by any caller is seen by every PlanSP.
	return typeOfRider;
}

public Vector riderType( String sex, String age, String mode, String rPlan){	return new Vector();}
public Vector rider12To3( String sex, String age, String mode, String rPlan){	return new Vector();}
public boolean  MFMortality(){	return true;}
/*
 * this function use to tell the module should use Rates of M or F
 */

public boolean  modeOK(String mode){
	// Only the first character is checked, so mode must not be empty.
	return mode.charAt(0)=='0' || mode.charAt(0)=='1'
		|| mode.charAt(0)=='2' || mode.charAt(0)=='4';
}

public void close(){
	file.close();
}

//*****************************************************************************
//								End of Class

}
