/*
 * Describes a single insurance plan to the rest of the program through the TLPlan interface. Most
 * methods return fixed-width string constants for terms, ages, sum limits, rates and flags.
 * commissionRate picks a rate table by policy date, and premium looks up a rate row in the record
 * file that the constructor takes from RpmRate. The age, sum and date checks store a message in
 * err, which lastError returns. premium needs the file open, so close must come after the last
 * lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//-------------------------------------------------------------------------------------
//   แบบประกันมีเงินปันผล   พร้อม  rider
//-------------------------------------------------------------------------------------

public class PlanNA implements TLPlan{

  /**
   * Commission tables, one for each date period in commissionRate, indexed by the policy term
   * after it is capped at 6; entry 0 is 0.
   */
  private static final int[] comms1 = {  0,2000,800,500,400,400,400};
  private static final int[] comms2 = {  0,1500,800,500,400,400,400};
  private static final int[] comms3 = {  0,1500,600,400,400,400,400};
  private static final int[] comms4 = {  0,1000,400,300,300,300,300};

  /**
   * Rider codes allowed with this plan; riderType() returns this array itself, not a copy, so
   * every PlanNA shares it.
   */
  private static final String[] typeOfRider = {
      M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"),
      M.stou("ทพ " ), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"),
      M.stou("พ28"), M.stou("พ35"), M.stou("พ45"),
      M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),
      M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
      M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"),
      M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"),
      "V01", "V02", "V03",
      M.stou("รพ "), M.stou("สร "), M.stou("สร1"), M.stou("ฉพ2"), M.stou("ฉพ3"),
      M.stou("คบ2"),
      "G02", "G04", "G06", "G08", "G10",
      "H10", "H15", "H20", "H25", "H30",
      "H40", "H50", "H60", "H80", "H1K",
      "A03", M.stou("รพG"), M.stou("สร2"),
      "CG1", "CG2", "CG3", "CG4", "CG5",
      "J00", "J01", "J02", "J03"
      };

  /**
   * Rate record obtained from RpmRate.getFile in the constructor; premium moves its position with
   * each lookup, and close releases it.
   */
  private Mrecord file;

  /**
   * Starts as RpmRate.err; a failing check or premium lookup overwrites it, and a passing check
   * leaves it as it was.
   */
  private String err ;

  PlanNA(){
    file = RpmRate.getFile();
    err =RpmRate.err;
  }

  public String code(){
    // Two trailing spaces pad the code to four characters; it begins every rate key built in
    // premium, so its width fixes where sex, duration and age sit in the key.
    return "NA  ";
  }

  public String name(){
    return M.stou("เกษมทวี (มีเงินปันผล)");
  }

   public String pPayYear(){
    return "07";
  }

   public String pEndowmentYear(){
    return "14";
  }

   public String payType(){
    return "0";
  }

   public String endowmentType(){
    return "0";
  }

   public String payYear(String age){
    return "07";
  }

   public String endowmentYear(String age){
    return "14";
  }

   public String accident(){
    return "0";
  }

   public String disable(){
    return "1";
  }

   public String discount(){
    return "0";
  }

   public String matureAmount(){
    return "120";
  }

   public String minAge(){
    return "00";
  }

   public String minAge(String sex){
    return "00";
  }

   public String maxAge(String sex){
    return "70";
  }

  public String maxAge(String sex,String age){
    return "70";
  }

   public String minSum(){
    return "000050000";
  }

   public String maxSum(String type){
    return "999999999";
  }

   public String lifePay(){
    return "0120";
  }

   public String accPay(){
    return "0000";
  }

   public String dividend(){
    return "1";
  }

   public String surrender(){
    return "1";
  }

   public String cashAt(String sex, String age){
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
    return "500";
  }

   public String matureInterest(){
    return "500";
  }

   public String loanInterest( ){
    return "0700";
  }

   public String deVoid( ){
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
    return "25491002";
  }

   public String endDate(){
    return  "99999999";
  }

   public String  commissionRate(String term,String age,String date){
    // A non-numeric term throws NumberFormatException; terms of 6 and above all share the last
    // table entry.
    int i= Integer.parseInt(term);
    if(i>=6)i=6;
    // Dates are compared as strings, so they must have the same digit layout as the cutoffs for
    // the order to hold; for example, term "2" before the first cutoff gives comms1[2], which is
    // 800, passed to M.setlen with width 5.
    if( date.compareTo("25530101")<0)return M.setlen(M.itoc(comms1[i]),5);
    if( date.compareTo("25531001")<0)return M.setlen(M.itoc(comms2[i]),5);
    if( date.compareTo("25590901")<0)return M.setlen(M.itoc(comms3[i]),5);
    return M.setlen(M.itoc(comms4[i]),5);
  }

  public String commissionPeriod(){
    return "01";
  }

   public String premium(String sex,String age,String duration,String amount){
    String ageLow="00", ageHigh = "99";
    boolean okFlag = false;
    // A key is code, sex, duration and age concatenated; an exact match uses that row directly.
    if(file.equal(code()+sex + duration + age))okFlag = true;
    else{
        // no rate for this exact age: clamp age into the table's age range
        if(file.equalGreat(code()+sex + duration +ageLow)){
          // equalGreat from age "00" lands on the first row at or after that key, and its
          // insuredAge becomes the low bound.
          ageLow = file.get("insuredAge");
        // equalLess from age "99" finds the last row, whose insuredAge becomes the high bound; if
        // either probe fails, okFlag stays false.
        if(file.equalLess(code()+sex+duration+ageHigh)){
          ageHigh = file.get("insuredAge");
        if(M.cmps(age,ageLow) <0) age = ageLow;
        else if(M.cmps(age,ageHigh) >0) age = ageHigh;
        // Only ages outside the table are moved to the nearest bound, so with stored ages 01 to
        // 60, age "00" retries as "01"; a gap inside the range still fails here.
        okFlag = file.equal(code()+sex + duration + age);
        }}
    }
    if(okFlag){
        String pr =file.get("premium");
        // The rate from the row is combined with amount over 10000 through M.divide and
        // M.multiply, using scales 4 and 2.
        String pm=M.multiply(M.divide(amount,"10000",4),pr,2);
        // The last three characters of the product are dropped before the value goes to M.setlen
        // with width 9.
        return M.setlen(pm.substring(0,pm.length()-3),9);
    }else {
      // On failure the caller gets null and reads the reason through lastError.
      err = M.stou("แบบประกัน NA:  ไม่พบเบี้ยประกัน");
      return null;
    }
  }

   public String sum(String sex, String age, String mode){
    return null;
  }


   public String AmtOfCoverage(String amount){
    return M.setlen(amount,10);
  }

   public boolean minMaxAge(String age,String date){
  // maxAge returns the same value for any argument, so the upper limit is fixed; ages are compared
  // as strings with M.cmps, so they need the same two-digit width as the limits.
  if(M.cmps(age,minAge())>=0 &&M.cmps(age,maxAge(date))<=0)return true;
  else err = M.stou("แบบประกัน NA : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                     +M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
  return false;
  }
  public boolean minMaxAge(String age,String date,String repDate){
  if(M.cmps(age,minAge())>=0 &&M.cmps(age,maxAge(date))<=0)return true;
  else err = M.stou("แบบประกัน NA : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                     +M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
  return false;
  }

   public boolean minMaxPm(String premium){
    return true;
   }

   public boolean minMaxSum(String sum,String type){
    // Both bounds are inclusive; sums must match the nine-digit width of minSum for the string
    // comparison to order them.
    if(M.cmps(sum,minSum())>=0 &&M.cmps(sum, maxSum(type))<=0)return true;
    else err = M.stou("แบบประกัน NA : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                     +M.edits(minSum())+"-"+M.edits(maxSum(type))+")");
    return false;
  }

   public boolean validPlan(String date){
    // The sale date must lie between issueDate and endDate inclusive; on failure both dates are
    // formatted into the message.
    if(date.compareTo(issueDate())>=0&&date.compareTo(endDate())<=0)return true;
    else err = M.stou("แบบประกัน NA : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
                       +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  public String [] riderType(){
    return typeOfRider;
  }

  public Vector riderType(String sex, String age,String mode,String amount){
    // A new empty Vector is returned on each call, whatever the arguments.
    Vector v = new Vector();
    return v;
  }

  public Vector rider12To3(String sex, String age,String mode,String amount){
    Vector v = new Vector();
    return v;
  }

  public boolean MFMortality(){
    return true;
  }

  public boolean modeOK(String mode){
    // Only modes whose first character is 0, 1, 2 or 4 pass; an empty string throws from charAt.
    return (mode.charAt(0) =='0' || mode.charAt(0) =='1' || mode.charAt(0) =='2' ||mode.charAt(0) =='4');
  }
  public void close(){
    // Closes the record used by premium, so no premium call may follow.
    file.close();
  }

  public String lastError(){
    // Returns the message from the latest failure, or the value copied from RpmRate if nothing has
    // failed yet.
    return err;
  }
}
