/*
 * Defines one insurance plan for callers that use the TLPlan contract. Fixed plan terms come back
 * as padded strings, and a few methods compute or check values against those terms. premium reads
 * a rate from the record file that RpmRate hands out, scales it by the sum per 10000, and may
 * subtract a discount from Insure.planDiscount. Each check method returns false and leaves a
 * message in err, so a caller should read lastError right after a failed call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWX60 implements TLPlan
{
  /**
   * Commission per policy year, indexed by the year itself. Index 0 pays nothing, and every year
   * from 6 on reuses the last entry.
   */
  private final static int[] comms1 = {0,3000, 1500,1000,400,400,400};
  /**
   * Starts as RpmRate.err and is overwritten by each failed check or failed premium lookup.
   * Successful calls leave it unchanged.
   */
  private String err;
  /**
   * Records are keyed by plan code, sex, mode and two-digit age. The get calls in premium read
   * whichever record the last lookup landed on.
   */
  private Mrecord file=RpmRate.getFile();
  /**
   * riderType returns this array itself, so a caller that writes into it changes it for every
   * instance.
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

  PlanWX60 (){err=RpmRate.err;}
  public String code()					{return "WX60";}
  public String name()					{return M.stou("คุ้มธนกิจ 99(N)");}
  public String pPayYear() 					{return "60";}
  public String pEndowmentYear()				{return "99";}
  public String payType()					{return "1";}
  public String endowmentType()				{return "1";}
  /**
   * Years left to pay are 60 minus the age, kept to two characters. For example, age "35" gives
   * "25".
   */
  public String payYear(String age)			{return M.setlen(M.subnum("60",age),2);}
  public String endowmentYear(String age)		{return M.setlen(M.subnum("99",age),2);}
  public String accident()					{return "1";}
  public String disable()					{return "1";}
  public String discount()					{return "1";}
  public String matureAmount()				{return "100";}
  public String minAge()					{return "00";}
  public String minAge(String occupationType)	{return "00";}
  public String maxAge(String effDate)			{return "50";}
  public String maxAge(String effDate, String occupationType)	{return "50";}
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
   // polYear must parse as a whole number. For example, "02" gives 1500, while "08" is capped to 6
   // and gives 400, each padded to five characters.
   int i=Integer.parseInt(polYear);
   i=(i>=6)?6:i;
   return M.setlen(M.itoc(comms1[i]),5);
  }

  public String commissionPeriod()			{return "01";}
  public String premium(String sex, String age, String mode, String sum) 
  {
   String minage="00",  maxage="00", pmRate, temp;
   boolean ok=false;
   // The fast path is an exact key match. Otherwise the age is clamped into the range of ages
   // stored for this sex and mode.
   if (!file.equal("WX60"+sex+mode+age))
   {
    // The first record at or after age "00" gives the youngest stored age, and the last record at
    // or before "99" gives the oldest.
    if (file.equalGreat("WX60"+sex+mode+"00"))
    {
     minage=file.get("insuredAge");
     if (file.equalLess("WX60"+sex+mode+"99"))
     {
      maxage=file.get("insuredAge");
      // Ages are two-digit strings, so string order matches numeric order. For example, if the
      // lowest stored age is "01", an age of "00" becomes "01".
      if (M.cmps(age,minage)<0) {age=minage;}
      else if (M.cmps(age,maxage)>0) {age=maxage;}
      ok = file.equal("WX60"+sex+mode+age);
     }
    }
   }
   else {ok = true;}
   if (ok)
   {
    pmRate=file.get("premium");
    // The rate applies per 10000 of sum. A sum of 1000000 gives 100.0000, and a rate of 250 then
    // gives 25000.00.
    temp=M.divide(sum,"10000",4);
    temp=M.multiply(temp,pmRate,2);
    // Cutting the last three characters drops the point and the two decimals, leaving the whole
    // amount.
    String prem = M.setlen(temp.substring(0,temp.length()-3),9);
    
    String d = Insure.planDiscount(null,sum,code(),mode);
    System.out.println("before prem > > > > >  : "+prem);
    System.out.println("discount > > > > >  : " +d);
    // Sums below 500000 take no discount. From 500000 up, d is subtracted before the decimals are
    // cut.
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
    // No rate record matched even after clamping, so the caller gets null and the reason goes to
    // lastError.
    err=M.stou("แบบประกัน WX60 : ไม่พบเบี้ยประกัน");
    return null;
   }
  
 }

 public String sum(String sex, String age, String premium) {return null;}
 public String AmtOfCoverage(String sum){return M.setlen(sum,10);}

 /**
  * The bounds come from minAge and maxAge, so ages "00" to "50" pass. effDate does not change
  * either bound.
  */
 public boolean minMaxAge(String age, String effDate)
 {
  if ((M.cmps(age,minAge()))>=0&&(M.cmps(age,maxAge(effDate)))<=0)
   return true;
  else
  {
   err=M.stou("แบบประกัน WX60 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
   return false;
  }
 }

 /**
  * occupationType plays no part here, so the result always matches the two-argument form.
  */
 public boolean minMaxAge(String age, String effDate, String occupationType)
 {
  if ((M.cmps(age,minAge()))>=0&&(M.cmps(age,maxAge(effDate)))<=0)
   return true;
  else
  {
   err=M.stou("แบบประกัน WX60 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
   return false;
  }
 }

 public boolean minMaxPm(String premium) {return true;}

 /**
  * Accepts sums from 200000 up to 999999999 for any insured age.
  */
 public boolean minMaxSum(String sum,String insuredAge)
 {
  if ((M.cmps(sum,minSum()))>=0&&(M.cmps(sum,maxSum(insuredAge)))<=0)
   return true;
  else
  {
   err=M.stou("แบบประกัน WX60 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum( insuredAge))+")");
   return false;
  }
 }

 public boolean validPlan(String buyDate)
 {
  // This is a plain string comparison, so buyDate must use the same eight-digit form as issueDate
  // for string order to match date order.
  if ((buyDate.compareTo(issueDate())>=0)&&(buyDate.compareTo(endDate())<=0))
   return true;
  else
  {
   err=M.stou("แบบประกัน WX60 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
   return false;
  }
 }

 public String[] riderType() {return typeOfRider;}
 public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){return new Vector();}
 public Vector rider12To3(String op, String insuredAge, String originalOcc,String PAplanNo) {return new Vector();}
 public boolean MFMortality() {return true;}
 public boolean modeOK(String mode) 
 {
  // Only modes starting with 0, 1, 2 or 4 pass. mode must be non-empty, or charAt throws.
  if (mode.charAt(0)!='0' 
   && mode.charAt(0)!='1' 
   && mode.charAt(0)!='2' 
   && mode.charAt(0)!='4' )
   return false;
  else return true;
 }

 /**
  * Call this once the instance is no longer needed, since premium reads from this file.
  */
 public void close() {file.close();}
 public String lastError() {return err;}
}
