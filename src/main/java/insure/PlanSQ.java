package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//*****************************************************************************
//		Class 	: PlanSQ
//		Extend  : Object
// Implements   : TLPlan
// Description  :
//		An object is used to calculate for "SQ" plan
//*****************************************************************************
public class PlanSQ implements TLPlan {
/**
 * comm10 applies when the pay period is under 10 years, meaning age above 5. At age 7 in year 1,
 * this pays 1500 where comm11 pays 2000. From year 3 in comm10, and from year 4 in comm11, both
 * pay 400.
 */
private static int[] comm10 = { 0,1500, 600, 400, 400, 400, 400 };
private static int[] comm11 = { 0,2000, 800, 500, 400, 400, 400 };


private String			err;
private Mrecord			file;

private static final String[] typeOfRider = {
M.stou("\u0e2d01"),M.stou("\u0e06\u0e081"),M.stou("\u0e2d02"),M.stou("\u0e06\u0e082"),M.stou("\u0e2d03"),
M.stou("\u0e17\u0e1e "),M.stou("\u0e1e09"),M.stou("\u0e1e12"),M.stou("\u0e1e17"),M.stou("\u0e1e22"),M.stou("\u0e1e28"),M.stou("\u0e1e35"),M.stou("\u0e1e45"),
M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("\u0e27\u0e1e1"),M.stou("\u0e27\u0e1e2"),M.stou("\u0e27\u0e1e3"),
M.stou("\u0e27\u0e1e4"),M.stou("\u0e27\u0e1e5"),M.stou("\u0e27\u0e1e6"),M.stou("\u0e27\u0e1e7"),M.stou("\u0e27\u0e1e8"),"V01","V02","V03",M.stou("\u0e23\u0e1e "),
M.stou("\u0e04\u0e1a2"),
"G02","G04","G06","G08","G10",
"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",M.stou("\u0e23\u0e1eG"),
"J00","J01","J02","J03"};

//=============================================================================
//
//								   Constructor
//
//=============================================================================
PlanSQ(){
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
	return "SQ  ";
}
public String lastError(){			// last error
	return err;
}
public String name(){				// plan name
	return M.stou("วัยเรียน 300");
}
public String pPayYear(){			// prim pay year
	return "15";
}
public String pEndowmentYear(){		// prim endow year
	return "22";
}
public String payType(){		// age type of payment (1 = year left)
	return "1";
}
public String endowmentType(){	// age type of endowment (1= year left)
	return "1";
}
/**
 * Years left until age 15. An insured aged 7 pays 15-7=8 years. With ages 0 to 10 allowed, this
 * runs from 5 to 15.
 */
public String payYear(String age){				// pay year for endowYear -age
	return M.setlen(M.subnum("15",age),2);
}
/**
 * Years left until age 22. Age 7 gives 15 years, and the allowed ages give 12 to 22.
 */
public String endowmentYear(String age){			// endow  year for endowYear -age
	return M.setlen(M.subnum("22",age),2);
}
public String accident(){			// accident coverage
	return "0";
}
public String disable(){			// disability benefit
	return "0";
}
public String discount(){			// userate discount bracket
	return "1";
}
public String matureAmount(){		// mature amount % of base sa
	return "100";
}
public String minAge(){				// minimum insured age
	return "0";
}
public String minAge(String payYear){ 	// minimum insured age
	return "0";
}
public String maxAge(String payYear){  	// maximum insured age
	return "10";
}
public String maxAge(String age,String payYear){     // maximum insured age
	return "10";
}

public String minSum(){				// minimum sum assured
	return "000050000";
}
public String maxSum(String payYear){				// maximum sum assured
	return "999999999";
}
public String lifePay(){			// special sum for 1st life pay
	return "0300";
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
public String apl(){				// APL
	return "0";
}

public String minPremium(){			// minimum premium
	return null;
}
public String maxPremium(){			// maximum premium
	return null;
}
public String interestRate(){		// current interest rate($.$$)
	return "450";
}
public String matureInterest(){		// Matured interest rate
	return "450";
}
public String loanInterest(){		// Loan interest rate
	return "0650";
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
	return "25531108";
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
public String commissionRate( String year, String age, String sum){
	// The second argument is the insured age, turned here into its pay period.
	String payYear = payYear(age);
	int positon =  Integer.parseInt(year);
	// Policy years 6 and later share the last slot. year must parse to 0 or more.
	if (positon>=6) positon = 6;
	// shorter pay periods use the lower commission table
	if (M.cmps(payYear,"10")<0)
		return M.setlen(M.itoc(comm10[positon]),5);
	else
		return M.setlen(M.itoc(comm11[positon]),5);
}
public String commissionPeriod(){// commission period
	return "01";
}
public String premium( String sex, String age, String mode, String rate){
	// use rate to found premium
	String dummy = "00";
	boolean eq;
	// out-of-range ages are clamped to the lowest/highest age in the rate file
	if(eq = file.equal( "SQ  "+sex+mode+age)) ;
	else if(file.equalGreat( "SQ  "+sex+mode+dummy)){dummy = file.get("insuredAge");
		// Reached only when the exact age key is missing. The searches from "00" and "99" find the
		// lowest and highest ages on file for this sex and mode, and age is clamped between them.
		if(file.equalLess( "SQ  "+sex+mode+"99")){ String maxAge = file.get("insuredAge");
			if (M.cmps( age, dummy)<0) age = dummy;
			else if (M.cmps( age, maxAge)>0) age = maxAge;
			// An age inside the range but absent from the file still fails and ends in the
			// not-found error.
			eq = file.equal( "SQ  "+sex+mode+age);
		}
	}
	if(eq) {
		String prem = file.get("premium");
		// rate is scaled down by 10000 to four decimals, so a rate of 10000 returns the file
		// premium unchanged.
		String calc = M.multiply( M.divide(rate,"10000", 4), prem, 2);
		// The point and two decimals are dropped, so 1234.56 becomes 1234 before padding to 9.
		return M.setlen( calc.substring(0,calc.length()-3), 9);
	}
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SQ:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
	return null;


}
public String sum( String sex, String age, String mode){
	return null;				// sum for the standard
}
//=============================================================================
//							Other functions to verify
//=============================================================================
public String AmtOfCoverage( String amount ){ 		// amount of coverage
	return M.setlen( amount,3);
}
public boolean minMaxAge( String age,String payYear){
	// check range of age
	if (M.cmps( age, minAge())>=0 && M.cmps(age,maxAge(payYear))<=0) return true;
	// A failed check leaves its message in err for lastError().
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SQ : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 "+
	"\u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge()) +"-"+M.edits(maxAge(payYear)) + ")");
	return false;
}
/**
 * The mode argument plays no part in the age check.
 */
public boolean minMaxAge( String age,String pPayYear, String mode){
	return minMaxAge(age,pPayYear);		// check range of age
}
/**
 * Premium is never range-checked for this plan.
 */
public boolean minMaxPm( String premium){		return true;}
public boolean minMaxSum( String sum, String payYear){ // check range of sum
	if (M.cmps( sum, minSum() )>=0 && M.cmps(sum, maxSum(payYear))<=0 ) return true;
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SQ : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 "+
	"\u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum()) +"-"+M.edits(maxSum(payYear)) + ")");
	return false;
}
public boolean validPlan(String payYear) {	// date of transaction
	// The argument is compared as an 8-digit date string against the first and last issue dates.
	// The all-nines end date puts no upper limit on sale.
	if (payYear.compareTo( issueDate() )>=0 && payYear.compareTo( endDate() )<=0 ) return true;
	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 SQ : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1, issueDate())
	+ " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  " + DateInfo.formatDate(1, endDate()));
	return false;
}
//*****************************************************************************
//				Rider's Function
//*****************************************************************************
public String []riderType(){
	// Returns the static array itself, so a caller's change is seen by every PlanSQ.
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
