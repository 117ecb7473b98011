/*
 * Supplies the TLPlan terms for a plan whose payment and coverage both run to age 99. Constant
 * methods return padded strings, and the validation methods compare caller input against those
 * constants. premium looks up a rate in the record file obtained from RpmRate, scales it per 10000
 * of sum, and subtracts the discount from Insure.planDiscount for larger sums. Failures do not
 * throw. They return false or null and store a message in err, which lastError returns until the
 * next failure overwrites it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWX99 implements TLPlan
{
  /**
   * Commission by policy year: year 0 pays 0 and year 1 pays 3000, and any year of 6 or more falls
   * on the final slot.
   */
  private final static int[] comms1 = {0,3000, 1500,1000,400,400,400};
  /**
   * Taken from RpmRate.err at construction. After that it changes only when a check or a premium
   * lookup fails.
   */
  private String err;
  /**
   * premium moves through this file by key and then reads fields from the record found, so the
   * lookup and the get calls must stay together.
   */
  private Mrecord file=RpmRate.getFile();
  /**
   * The same array object is returned by riderType on every call.
   */
  private final static String[] typeOfRider=
  {
   M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"),
   M.stou("ทพ ") , M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"),
   M.stou("ภ25"), M.stou("ภ30"), M.stou("ภ40"), M.stou("พ09") , M.stou("พ12"),
   M.stou("พ17") , M.stou("พ22") , M.stou("พ28") , M.stou("พ35") , M.stou("พ45"),
   M.stou("S10") , M.stou("S15") , M.stou("S20") , M.stou("S25") , M.stou("S30") , M.stou("S40") ,
   M.stou("S50") , M.stou("S60") , M.stou("S80") , M.stou("S1K") , M.stou("วพ1"), M.stou("วพ2"),
   M.stou("วพ3") , M.stou("วพ4") , M.stou("วพ5") , M.stou("วพ6") , M.stou("วพ7") , M.stou("วพ8"),
   "V01", "V02", "V03" , M.stou("รพ ") , M.stou("สร ") , M.stou("สร1") ,
   M.stou("ทร2") , M.stou("ทร3") , M.stou("ท11") , M.stou("ท44") ,
   "D01", "D02", M.stou("คบ2"), "G02", "G04", "G06", "G08", "G10", "H10",
   "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K",
   "A03" , M.stou("รพG"), M.stou("สร2"), "CG1", "CG2", "CG3", "CG4", "CG5",
   "J00", "J01", "J02", "J03"
  };

  PlanWX99 (){err=RpmRate.err;}
  public String code()					{return "WX99";}
  public String name()					{return M.stou("คุ้มธนกิจ 99(N)");}
  public String pPayYear() 					{return "99";}
  public String pEndowmentYear()				{return "99";}
  public String payType()					{return "1";}
  public String endowmentType()				{return "1";}
  /**
   * Payment runs to 99, so age "40" yields "59" years of payment, padded to two characters.
   */
  public String payYear(String age)			{return M.setlen(M.subnum("99",age), 2);}
  public String endowmentYear(String age)		{return M.setlen(M.subnum("99", age), 2);}
  public String accident()					{return "1";}
  public String disable()					{return "1";}
  public String discount()					{return "1";}
  public String matureAmount()				{return "100";}
  public String minAge()					{return "00";}
  public String minAge(String occupationType)	{return "00";}
  /**
   * Both overloads allow entry up to age 70, whatever the date or occupation.
   */
  public String maxAge(String effDate)			{return "70";}
  public String maxAge(String effDate, String occupationType)	{return "70";}
  public String minSum()					{return "000200000";}
  public String maxSum(String insuredAge)		{return "999999999";}
  public String lifePay()					{return "0100";}
  public String accPay()					{return "0000";}
  public String dividend()					{return "0";}
  public String surrender()					{return "1";}
  public String cashAt(String sex,String age)	{return "2";}
  public String apl() 						{return "1";}
  public String minPremium()				{return null;}
  public String maxPremium() 				{return null;}
  public String interestRate()				{return "500";}
  public String matureInterest()			{return "500";}
  public String loanInterest()				{return "0700";}
  public String deVoid()					{return "Y";}
  public String rider()						{return "1";}
  public String policyType()				{return "O";}
  public String approvedBy()				{return "3";}
  public String issueDate()					{return "25571001";}//2014/10/01
  public String endDate()					{return "99999999";}
  public String commissionRate (String polYear,String age,String effDate)
  {
   // A non-numeric polYear makes parseInt throw. "01" maps to 3000, while "07" is capped at 6 and
   // yields 400, set to five characters.
   int i=Integer.parseInt(polYear);
   i=(i>=6)?6:i;
   return M.setlen(M.itoc(comms1[i]),5);
  }

  public String commissionPeriod()			{return "01";}
  public String premium(String sex, String age, String mode, String sum) {
   String minage="00",  maxage="00", pmRate, temp;
   boolean ok=false;
   // If the exact age key is absent, the age is forced into the stored range before a second exact
   // lookup.
   if (!file.equal("WX99"+sex+mode+age))
   {
    // equalGreat from "00" lands on the lowest stored age, and equalLess from "99" lands on the
    // highest.
    if (file.equalGreat("WX99"+sex+mode+"00"))
    {
     minage=file.get("insuredAge");
     if (file.equalLess("WX99"+sex+mode+"99"))
     {
      maxage=file.get("insuredAge");
      // String comparison works for two-digit ages. For example, with "65" as the highest stored
      // age, "68" becomes "65".
      if (M.cmps(age,minage)<0) {age=minage;}
      else if (M.cmps(age,maxage)>0) {age=maxage;}
      ok = file.equal("WX99"+sex+mode+age);
     }
    }
   }
   else {ok = true;}
   if (ok)
   {
    pmRate=file.get("premium");
    // The sum is divided by 10000 to four decimals, then multiplied by the rate to two. A sum of
    // 750000 and a rate of 300 give 22500.00.
    temp=M.divide(sum,"10000",4);
    temp=M.multiply(temp,pmRate,2);
    // Removing three characters strips ".xx" and keeps the whole premium, padded to nine
    // characters.
    String prem = M.setlen(temp.substring(0,temp.length()-3),9);
    
    String d = Insure.planDiscount(null,sum,code(),mode);
    System.out.println("before prem > > > > >  : "+prem);
    System.out.println("discount > > > > >  : " +d);
    // Only sums of 500000 or more have d subtracted. Smaller sums return the undiscounted amount.
    if(M.cmps(sum,"500000")<0) 
    { 	
    prem=temp;
    return M.setlen(prem.substring(0,prem.length()-3),9);

    }
    else{
    prem = M.subnum(temp,d);
    System.out.println("after prem > > > > >  : "+prem);
    return M.setlen(prem.substring(0,prem.length()-3),9);
   }
   
  } else {
    // Reached when neither the exact key nor the clamped key has a record, so premium returns
    // null.
    err=M.stou("แบบประกัน WX99 : ไม่พบเบี้ยประกัน");
    return null;
   }
  }

 public String sum(String sex, String age, String premium) {return null;}
 public String AmtOfCoverage(String sum){return M.setlen(sum,10);}

 /**
  * Passes ages from "00" to "70" inclusive. Anything else stores a message naming both limits.
  */
 public boolean minMaxAge(String age, String effDate)
 {
  if ((M.cmps(age,minAge()))>=0&&(M.cmps(age,maxAge(effDate)))<=0)
   return true;
  else
  {
   err=M.stou("แบบประกัน WX99 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
   return false;
  }
 }

 /**
  * occupationType is not consulted, so this behaves the same as the two-argument version.
  */
 public boolean minMaxAge(String age, String effDate, String occupationType)
 {
  if ((M.cmps(age,minAge()))>=0&&(M.cmps(age,maxAge(effDate)))<=0)
   return true;
  else
  {
   err=M.stou("แบบประกัน WX99 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
   return false;
  }
 }

 public boolean minMaxPm(String premium) {return true;}

 public boolean minMaxSum(String sum,String insuredAge)
 {
  // The lower bound is 200000, and the upper bound 999999999 does not depend on insuredAge.
  if ((M.cmps(sum,minSum()))>=0&&(M.cmps(sum,maxSum(insuredAge)))<=0)
   return true;
  else
  {
   err=M.stou("แบบประกัน WX99 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum( insuredAge))+")");
   return false;
  }
 }

 public boolean validPlan(String buyDate)
 {
  // buyDate must match the eight-digit form of issueDate and endDate, because the check compares
  // them as plain strings.
  if ((buyDate.compareTo(issueDate())>=0)&&(buyDate.compareTo(endDate())<=0))
   return true;
  else
  {
   err=M.stou("แบบประกัน WX99 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
   return false;
  }
 }

 public String[] riderType() {return typeOfRider;}
 public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){return new Vector();}
 public Vector rider12To3(String op, String insuredAge, String originalOcc,String PAplanNo) {return new Vector();}
 public boolean MFMortality() {return true;}
 public boolean modeOK(String mode){
  // Only the first character is examined, and it must be 0, 1, 2 or 4. An empty mode throws.
  if (mode.charAt(0)!='0' && mode.charAt(0)!='1' && mode.charAt(0)!='2' && mode.charAt(0)!='4' )
   return false;
  else return true;
 }

 /**
  * premium relies on this file, so close it only when the plan is no longer used.
  */
 public void close() {file.close();}
 public String lastError() {return err;}
}
