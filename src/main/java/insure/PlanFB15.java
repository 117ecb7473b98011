/*
 * Describes the fixed plan FB15 to callers of TLPlan. It has the same structure as FB10 but pays
 * for 15 years, has its own commission table and permits surrender from policy year 2. Constant
 * methods give the plan attributes, and premium() reads rates through the record file obtained
 * from RpmRate at construction. The range checks and validPlan record failures in err, and
 * lastError() reports them. close() ends use of the shared file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFB15 implements TLPlan {
	/**
	 * Commission per policy year, indexed by the parsed year; years 6 and above all share the last
	 * entry.
	 */
	private static final int[] comms={0, 3000, 1200,800,300,300,300};
	private String err;
	/**
	 * The record premium() searches; it is closed by close().
	 */
	private Mrecord file=RpmRate.getFile();
	PlanFB15(){
		// Copies RpmRate.err at construction, so an earlier message is visible through lastError()
		// until a check here fails.
		err=RpmRate.err;
	}

	public String code(){
		return "FB15";
	}	
	public String name(){
		return M.stou("ทีแอลแพลน 18/15");
	}
	public String pPayYear() {
		return "15";
	}
	public String pEndowmentYear(){
		return "18";	
	}
	public String payType() {
		return "0";
	}
	public String endowmentType(){
		return "0";
	}
	public String payYear(String term) {
		return "15";
	}
	public String endowmentYear(String term){
		return "18";
	}
	public String accident(){
		return "0";
	}
	public String disable(){
		return "0"; //ไม่มี ความคุ้มครอง การทุพพลภาพ	
	}
	public String discount(){
		return "1";   //1 : ได้รับส่วนลด 
	}
	public String matureAmount(){
			return "150";
	}
	
	public String minAge() {
			return "0"; //อายุต่ำสุด
	}
	public String minAge(String sex) {
		return "0";
	}
	public String maxAge(String sex) {
		return "70"; //อายุสูงสุด	
	}
	
	public String maxAge(String sex, String term) {
		return "70"; //อายุสูงสุด	
	}

	public String minSum() {
		return "000050000";//ทุนประกันต่ำสุด
	}
	public String maxSum(String sex) {
		return "999999999";//ทุนประกันสูงสุด
	}

	public String lifePay() {
		return "0100";
	}
	public String accPay() {
		return "0000";
	}
	public String dividend(){
		return "0"; // 0 : ไม่ร่วมของผลประโยชน์ (non-participating)
	}
	public String surrender() {
		return "1"; //สามารถยกเลิกกรมธรรม์ปกติ
	}
	public String cashAt(String policyYear, String term) {
		return  "2"; // สามารถยกเลิกกรมธรรม์ได้ที่สิ้นปีกรมธรรม์ปีที่ 2 ขึ้นไป
	}
	public String apl() {
		return "1";
	}
	public String minPremium(){
		return null;
	}
	public String maxPremium(){
			return null;
	}
	public String interestRate(){
		return "450";
	}
	public String matureInterest(){
		return "450";
	}
	public String loanInterest() {
		return "0650";  //อัตราดอกเบี้ยเงินกู้ (Loan Interest Rate, % per year)  6.50
	}
	public String deVoid() {
		return "Y";
	}	


	public String rider() {
		return "1";
	}
	public String policyType(){
		return "O";
	}
	public String approvedBy(){
		return  "3";
	}
	public String issueDate(){
		return "25531201";
	}
	public String endDate(){
		return "99999999";
	}
	


		public String commissionRate(String policyYear, String sex, String term) {
			// A non-numeric year makes Integer.parseInt throw. Example: year "1" gives 3000, year
			// "2" gives 1200, and year "8" is clamped to 6 and gives 300.
			int yr=Integer.parseInt(policyYear);
			if(yr >=6) yr=6;
			return M.setlen(M.itoc(comms[yr]),5);
		}

		public String commissionPeriod(){
			return "01";
		}

	
	
	/**
	 * Looks up the exact age first; on a miss it clamps the age to the bounds read from the table
	 * and retries once, returning null if that fails.
	 */
	public String premium(String sex, String age , String term, String sumInsured) { //annual premium
		String 
				prem="00";
		boolean prem2=false;
		// The key is a plain concatenation of plan code, sex, term and age, and the fallback
		// bounds "00" and "99" are two characters, so age is expected in that form.
		if(!file.equal("FB15" + sex + term + age)){
			// no exact rate: clamp the age into the table's lowest and highest age for this sex and term
			if(file.equalGreat("FB15" + sex + term + "00")){
					String tmpage=file.get("insuredAge");
					if(file.equalLess("FB15" + sex + term + "99")){
						String age2=file.get("insuredAge");
						// Example: if tmpage is 05 and age2 is 60, age 02 becomes 05 and 66
						// becomes 60. An in-range age missing from the table is not moved, and the
						// retry fails.
						if(M.cmps(age, tmpage)<0) age=tmpage; else if(M.cmps(age, age2)>0) age=age2;
						prem2=file.equal("FB15" + sex + term + age);
					}
			}
		}else{
			prem2=true;
		}
		// False when either bound lookup or the retry failed.
		if(prem2){
			prem=file.get("premium");
			// the table rate is per 10,000 of sum insured
			prem=M.multiply(M.divide(sumInsured,"10000",4), prem, 2);
			prem=M.setlen(prem.substring(0, prem.length()-3),9);
		}else{
			// The null result tells callers to read lastError().
			err=M.stou("แบบประกัน FB15:  ไม่พบเบี้ยประกัน");
			prem=null;
		}
		return prem;
	}

	public String sum(String sex, String age , String term) {
		return null;
	}

	public String AmtOfCoverage(String amount) {
		return  M.setlen(amount,3); 
	}

	
	/**
	 * Inclusive on both ends, so ages 0 through 70 pass.
	 */
	public boolean minMaxAge(String age, String sex){
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(sex))<=0){
			return true;
		}else{
			err=M.stou("แบบประกัน FB15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false; 
		}
	}
	
	/**
	 * term is ignored; the result matches the two-argument check.
	 */
	public boolean minMaxAge(String age, String sex, String term){
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(sex))<=0){
			return true;
		}else{
			err=M.stou("แบบประกัน FB15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
			return false; 
		}	
	}

	/**
	 * Accepts any premium, consistent with minPremium() and maxPremium() returning null.
	 */
	public boolean minMaxPm(String premium){
		return true;
	}
	
	/**
	 * Inclusive bounds from minSum() and maxSum(sex); a failure stores a message with both limits.
	 */
	public boolean minMaxSum(String sumInsured, String sex){
		if(M.cmps(sumInsured, minSum())>=0 && M.cmps(sumInsured, maxSum(sex))<=0)
			return true;
		err=M.stou("แบบประกัน FB15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+ M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
		return false;
	}
	
	/**
	 * Compares strings character by character, so date needs the same digit layout and width as
	 * issueDate(); the all-nines end date sets no practical upper limit.
	 */
	public boolean validPlan(String date){ 
			if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
				return true;
			err=M.stou("แบบประกัน FB15 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+
					" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
			return false;
	}
	
	
	
	/////////////////////////RIDER
	private static final  String[] typeOfRider={				
		M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),
		M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
		"V01","V02","V03",M.stou("รพ "),M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),"D01","D02",
		M.stou("คบ2"),"G02","G04","G06","G08","G10","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
		"A03",M.stou("รพG"),M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","J00","J01","J02","J03"
	};
 
	
		/**
		 * Returns the shared static array itself, not a copy.
		 */
		public String[] riderType(){
			return typeOfRider;
		}

		/**
		 * Returns a fresh empty Vector for any arguments.
		 */
		public Vector riderType(String sex, String age, String term, String sumins){
			return new Vector();
		}


		public Vector rider12To3(String sex, String age, String term, String sumins){
			return new Vector();
		} 


		public boolean MFMortality(){
			return true;
		}
		
		

		/**
		 * Accepts modes starting with 0, 1, 2 or 4; an empty string throws
		 * StringIndexOutOfBoundsException.
		 */
		public boolean modeOK(String payType){

			return payType.charAt(0)=='0' || payType.charAt(0)=='1' || payType.charAt(0)=='2' || payType.charAt(0)=='4';
		}
		
		public void close(){
			file.close();
		}
		/**
		 * Returns the last failure message; successful calls leave it in place.
		 */
		public String lastError(){
			return err;
		}
	
}
