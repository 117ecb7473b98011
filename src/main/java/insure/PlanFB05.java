/*
 * Answers the TLPlan questions for plan FB05, which has five payment years and an eighteen-year
 * endowment term, mostly with fixed strings. The commission rate comes from a per-year table. The
 * premium is read from the rate record held in file, keyed by plan code, sex, payment period and
 * age, with the age pulled into the listed range when no exact row exists. Validation failures and
 * a missing rate store a message in err for lastError, and success never clears that message.
 * close() closes the record, so premium should not be called after it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFB05 implements TLPlan {
/**
 * Commission per policy year, indexed directly by year: index 0 gives 0, and every year from 6
 * onward uses index 6.
 */
private static final int comms[] = {0,2000,800,500,300,300,300};
private String err;
private Mrecord file;
/**
 * Rider codes offered with this plan. riderType() returns this same array, so changing an element
 * affects every instance.
 */
private static final String typeOfRider[] = {
	M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("พ09"),M.stou("พ12"),
	M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),
	M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
	M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
	M.stou("รพ "), M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("ทร2"),M.stou("ทร3"),
	M.stou("ท11"),M.stou("ท44"), "D01", "D02", M.stou("คบ2"),
	"V01","V02","V03", 
	"G02","G04","G06","G08","G10",
	"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
	"A03",M.stou("รพG"),M.stou("สร2"),
	"CG1","CG2","CG3","CG4","CG5",
	"J00","J01","J02","J03"};

/**
 * Takes the rate record and any pending error message from RpmRate when the plan is built.
 */
PlanFB05(){
	file = RpmRate.getFile();
	err = RpmRate.err;
}
public String code(){ return "FB05";}
public String name(){ return M.stou("ทีแอลแพลน 18/05"); }
public String pPayYear(){ return "05"; }
public String pEndowmentYear(){ return "18";}
public String payType(){return "0";}
public String endowmentType(){return "0";}	
public String payYear(String sex){return "05";}
public String endowmentYear(String sex){return "18";}
public String accident(){ return "0";}
public String disable(){ return "0";}
public String discount(){ return "1";}
public String matureAmount(){return "150";}
public String minAge(){ return "0";}
public String minAge(String sex){ return "0";}
public String maxAge(String sex){ return "70";}
public String maxAge(String sex,String opt){return "70";}
public String minSum(){ return "000050000";}
public String maxSum(String opt){return "999999999";}
public String lifePay(){ return "0100";}
public String accPay(){ return "0000";}
public String dividend(){ return "0";}
public String surrender(){ return "1";}
public String cashAt(String year,String premium){return "1";}
public String apl(){return "1";}
public String minPremium(){ return null;}
public String maxPremium(){ return null;}
public String interestRate(){ return "450";}
public String matureInterest(){ return "450";}
public String loanInterest(){ return "0650";}
public String deVoid(){return "Y";}
public String rider(){return "1";}
public String policyType(){return "O";}
public String approvedBy(){return "3";}
public String issueDate(){return "25531201";}
public String endDate(){return "99999999";}
public String commissionRate(String year,String cov,String period){ 
	// Year "01" gives comms[1] = 2000, and year "07" is clamped to 6 and gives 300. The figure is
	// then set to width 5.
	int yr = Integer.parseInt(year); if( yr>=6) yr = 6;
	return M.setlen(M.itoc(comms[yr]),5);
}
public String commissionPeriod(){ return "01";}
/**
 * Returns the premium as a nine-character whole amount, or null with err set when no rate row
 * fits.
 */
public String premium(String sex,String age,String pPeriod,String sumAssured){
String rec0,sunit = "00",premium = "00";
boolean found=false;
	if( file.equal("FB05"+sex+pPeriod+age)) found = true;
	else {
		// With no exact row, this positions at the first key from age "00" upward to read the
		// lowest listed age.
		if( !file.equalGreat("FB05"+sex+pPeriod+"00")) found = false;
		else { 
			rec0 = file.get("insuredAge");
			// Then this positions at the last key up to age "99" for the highest listed age.
			if( !file.equalLess("FB05"+sex+pPeriod+"99") ) found = false;
			else {
				// clamp the age into the range found in the rate table
				String midAge = file.get("insuredAge");
				// The age is clamped into that range before the exact lookup is retried. For
				// example, age 72 against rows ending at 70 uses the row for 70.
				if( M.cmps(age,rec0)<0) age = rec0;
				else if( M.cmps(age,midAge) >0 ) age = midAge;
				found = file.equal("FB05"+sex+pPeriod+age);
			}
		}
	}
	if( found ){
		String premium1 = file.get("premium");
		// The rate is per 10,000 of sum assured: 250000 becomes 25.0000 units, which is multiplied
		// by the row's premium to two places.
		sumAssured = M.divide(sumAssured,"10000",4);
		premium =M.multiply(sumAssured,premium1,2);	
		// Cutting the last three characters drops the point and both decimals, leaving the whole
		// amount padded to nine.
		return M.setlen(premium.substring(0,premium.length()-3),9);
	}
	err = M.stou("แบบประกัน FB05:  ไม่พบเบี้ยประกัน");		
	return null;
}

public String sum(String sex,String pPremium,String pPeriod){
	return null;
}

public String AmtOfCoverage(String sumAssured) {
	return M.setlen(sumAssured, 3);
}
public boolean minMaxAge(String age,String optn) {
	if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(optn)) >0){
		err = M.stou("แบบประกัน FB05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(this.maxAge(optn))+")");
		return false;
	}
	return true;		
}
/**
 * The sex argument is not used. The bounds are minAge() and maxAge(optn), as in the two-argument
 * form.
 */
public boolean minMaxAge(String age,String optn,String sex) {
	if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(optn)) >0){
		err = M.stou("แบบประกัน FB05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(this.maxAge(optn))+")");
		return false;
	}
	return true;	
}
public boolean minMaxPm(String pm) { return true;} 
/**
 * Rejects a sum outside minSum() to maxSum(optn) and writes both bounds into err.
 */
public boolean minMaxSum(String sum,String optn) {
	if( M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(optn)) >0){
		err = M.stou("แบบประกัน FB05 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(this.maxSum(optn))+")");	
		return false;
	}
	return true;
}	
public boolean validPlan(String pDate) {
	
	// String comparison orders the dates correctly only when pDate is in the same eight-digit,
	// year-first form.
	if( pDate.compareTo(issueDate()) <0 || pDate.compareTo(this.endDate())>0 ) {
		err = M.stou("แบบประกัน FB05 : เริ่มขาย  "+ DateInfo.formatDate(1,issueDate()) +" วันสุดท้ายที่ขายได้  "+
	                  DateInfo.formatDate(1,endDate()) );
	    return false; 
	}
	return true;
}
public String[] riderType(){return typeOfRider;}

public Vector riderType(String sex,String age,String premium,String period) {
	return new Vector();
}
public Vector rider12To3(String sex,String age,String premium,String sumAssured) {
	return new Vector();
}

public boolean MFMortality() {
	return true;	
}  
/**
 * Only the first character is read, so mode must be non-empty. Only '0', '1', '2' and '4' are
 * accepted.
 */
public boolean modeOK(String mode) {
	return mode.charAt(0) =='0' || mode.charAt(0)=='1' || mode.charAt(0) == '2' || mode.charAt(0)=='4';
}
public void close(){ file.close(); }		// close file
public String lastError() {  return err; }
}
