package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan EN38 with 8 pay years and 15 endowment years. The premium comes from the rate record per
 * 10000 of sum assured, and sums of 200000 or more get a discount that also depends on period.
 */
public class PlanEN38 implements TLPlan{
  private String err;
  /**
   * Rate record used by premium() for lookups. close() closes it, so premium() cannot be used on
   * this instance afterwards.
   */
  private Mrecord file = RpmRate.getFile();

  /**
   * lastError() returns RpmRate.err until one of the checks in this class sets its own message.
   */
  PlanEN38(){err = RpmRate.err;}

  /**
   * Commission by policy year for insured ages below 60. Years 6 and later use index 6.
   */
  private static final int[] comms1 = {0,2000,800,500,300,300,300};
  /**
   * Commission by policy year for insured ages 60 and over, using the same year indexing as
   * comms1.
   */
  private static final int[] comms2 = {0,1500,600,400,300,300,300};
  
   /**
    * riderType() hands out this static array itself, so a change to an entry is seen by every
    * caller.
    */
   private static final String[] typeOfRider = {
      M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("ทพ "),M.stou("วพ3"), //--6
      M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),   //--5
      "V01","V02","V03",M.stou("รพ "),M.stou("ฉพ3"),M.stou("คบ2"),               //--6

      "G02","G04","G06","G08","G10","H10","H15","H20","H25",         //--9
      "H30","H40","H50","H60","H80","H1K","A03",                      //--7
      M.stou("รพG"),M.stou("สร2"),                                      //--2
      "CG1","CG2","CG3","CG4","CG5","J00","J01","J02","J03"
   };

   /**
   * <p>Returns an encrypt plan code 4 digits.</p>
   * @return A plan information.
  */
  public String code(){  return "EN38";}

  /**
   * <p>Returns an encrypt plan name.</p>
   * @return A plan name information.
   */
  public String name(){ return M.stou("ธนทวี 15/8");}

  /**
   * <p>Returns a maximum pay premium year.</p>
   * @return The information of policy premium.
   */
  public String pPayYear(){  return "08";}

  /**
   * <p>Returns a maximum endowment year.</p>
   * @return The information of policy endowment.
   */
  public String pEndowmentYear(){  return "15";}

  /**
   * <p>Returns a premium pay type.</p>
   * @return The information of policy type.
   */
  public String payType(){  return "0";}

  /**
   * <p>Returns a endowment type.</p>
   * @return The information of endowment type.
   */
  public String endowmentType(){ return "0"; }

  /**
   * <p>Returns a maximum pay premium year.</p>
   * @return The information of policy premium.
   */
  public String payYear(String gender){ return "08"; }

  /**
   * <p>Returns a maximum endowment year.</p>
   * @return The information of policy endowment.
   */
  public String endowmentYear(String gender){ return "15"; }

  /**
   * <p>Returns a plan has accident rider.</p>
   * @return The status of accident rider type.
   */
  public String accident(){ return "0"; }

  /**
   * <p>Returns a plan has disable support.</p>
   * @return The status of plan.
   */
  public String disable(){ return "1"; }

  /**
   * <p>Returns a plan has premium discount.</p>
   * @return the status of plan.
   */
  public String discount(){ return "0"; }

  /**
   * <p>Returns a plan has matured payment.</p>
   * @return Mature value per 10000 baht.
   */
  public String matureAmount(){ return "180"; }

  /**
   * <p>Returns a plan min age.</p>
   * @return Minimum age.
   */
  public String minAge(){ return "00"; }

  /**
   * <p>Returns a plan min age.</p>
   * @return Minimum age.
   */
  public String minAge(String gender){ return "00"; }

  /**
   * <p>Returns a plan max age.</p>
   * @return Maximum age.
   */
  public String maxAge(String gender){ return "70"; }

  /**
   * <p>Returns a plan max age.</p>
   * @return Maximum age.
   */
  public String maxAge(String gender,String term){ return "70"; }

  /**
   * <p>Returns a plan minimum sum assure.</p>
   * @return The amount of sum assure.
   */
  public String minSum(){ return "000050000"; }

  /**
   * <p>Returns a plan max sum sure.</p>
   * @return The maximum amount of sum assure.
   */
  public String maxSum(String gender){ return "999999999"; }

  /**
   * <p>Returns a plan lifetime pay status.</p>
   * @return The status of lifetime pay.
   */
  public String lifePay(){ return "0120"; }

  /**
   * <p>Returns a plan accident pay rate.</p>
   * @return The status of accident pay.
   */
  public String accPay(){ return "0000"; }

  /**
   * <p>Returns a dividend payment status.</p>
   * @return The status of dividend.
   */
  public String dividend(){ return "1"; }

  /**
   * <p>Returns a surrender payment status.</p>
   * @return The status of surrender.
   */
  public String surrender(){ return "1"; }

  /**
   * <p>Returns a cash value payment status.</p>
   * @return This cash value show perthounsand baht.
   */
  public String cashAt(String gender,String age){ return "1"; }

  /**
   * <p>Returns a auto premium loan limit of sum assure.</p>
   * @return The status of APL.
   */
  public String apl(){ return "1"; }

  /**
   * <p>Returns a plan minimum premium value of same code</p>
   * @return The value of minimum premium.
   */
  public String minPremium(){ return null; }

  /**
   * <p>Returns a plan maximum premium value of same code</p>
   * @return The value of maximum premium.
   */
  public String maxPremium(){ return null; }

  /**
   * <p>Returns a interest rate of this plan</p>
   * @return The status of interest rate.
   */
  public String interestRate(){ return "375"; }

  /**
   * <p>Returns a mature interest rate of this plan</p>
   * @return The mature interest rate.
   */
  public String matureInterest(){ return "375"; }

  /**
   * <p>Returns Returns a loan interest on this loan</p>
   * @return This interest rate.
   */
  public String loanInterest(){ return "0575";  }

  /**
   * <p>Returns a void policyif not pay premium on grace day</p>
   * @return The status if void policy.
   */
  public String deVoid(){ return "Y";  }

  /**
   * <p>Returns a rider's plan status</p>
   * @return This rider status.
   */
  public String rider(){ return "1"; }

  /**
   * <p>Returns a role of plan </p>
   * @return This plan type.
   */
  public String policyType(){ return "O"; }

  /**
   * <p>Returns a authorized by</p>
   * @return The status of policy authorized.
   */
  public String approvedBy(){ return "3"; }

  /**
   * <p>Returns a beging date,plan can issued</p>
   * @return The first date of issued.
   */
  public String issueDate(){ return "25590914"; }

  /**
   * <p>Returns a last date,plan can issued</p>
   * @return The last end date of issued.
   */
  public String endDate(){ return "99999999"; }

  /**
   * <p>Returns a premium commission rate as input of police years</p>
   * @param policyYear Year of policy
   * @param age Age of assure
   * @return This plan commission rate.
   */
  public String commissionRate(String policyYear,String age,String term){
    // policyYear must be a numeric string. A non-numeric value throws NumberFormatException, and a
    // negative one indexes outside the tables.
    int temp = Integer.parseInt(policyYear);
    // Clamp so years 6 and later keep the year-6 rate of 300 in both tables.
    if (temp>=6) temp = 6;
    // The age is compared with "60" as text, so it needs two digits. Year 2 at age "45" gives 800,
    // and at age "62" gives 600.
    if( M.cmps(age,"60")<0){
       return M.setlen( M.itoc( comms1[temp]),5);
    }
    else{
       return M.setlen( M.itoc( comms2[temp]),5);
    }
  }

  /**
   * <p>Returns a premium commission year</p>
   * @return This plan commission period.
   */
  public String commissionPeriod(){ return "01"; }

  /**
   * <p>Returns a premium of insurance</p>
   * @param gender Gender of assure
   * @param age Age of assure
   * @param period policy period
   * @param sum Sum assure of plan
   * @return The status of policy premium.
   */
   public String premium(String gender,String age,String period,String sum){
    String result,premium,ageInput,amountInput,discountPrem,beforePrem;
    boolean IsPrem = false;
    ageInput = "00";
    amountInput = "00";
    // Rate key: plan code + gender + period + insured age; age is clamped to the table's range
    if( file.equal( code()+gender+period+age) ) IsPrem = true;
    else if( file.equalGreat(code()+gender+period+"00")){
       String minAge = file.get("insuredAge");
       if( file.equalLess(code()+gender+period+"99")){
         String maxAge = file.get("insuredAge");
         // Clamp the age into the table's range. Ages below the first row use the first row's
         // rate, and ages above the last row use the last row's rate. If either bound lookup
         // fails, IsPrem stays false.
         if(M.cmps(age,minAge)<0) age = minAge;
         else if(M.cmps(age,maxAge)>0) age=maxAge;
         IsPrem=file.equal(code()+gender+period+age);
       }
    }
    if (IsPrem){
       premium = file.get("premium");
       // The rate is per 10000 of sum. For a sum of 250000 and a rate of 6000: 25.0000 times 6000
       // = 150000.00.
       result =  M.multiply(M.divide(sum,"10000",4),premium,2);
       // Dropping the last 3 characters truncates the point and two decimals. "150000.00" becomes
       // "150000", set to width 9.
       beforePrem = M.setlen( result.substring(0,result.length()-3),9);
       // Unlike the call without period, this discount lookup also receives period. It is applied
       // only from a sum of 200000 upward.
       discountPrem = Insure.planDiscount((int[][])null,sum,code(),period);
       System.out.println("before prem > > > > >  : "+beforePrem);
       System.out.println("discount > > > > >  : "+discountPrem);
       // Sums below 200000 return the undiscounted premium.
       if(M.cmps(sum,"200000")<0) return M.setlen( result.substring(0,result.length()-3),9);
       // The discount is subtracted while the two decimals are still present, and the decimals are
       // cut afterwards.
       result = M.subnum(result,discountPrem);
       return M.setlen( result.substring(0,result.length()-3),9);
    }
    else{
      // Returns null with err set, so the reason is available through lastError().
      err = M.stou("แบบประกัน EN38:  ไม่พบเบี้ยประกัน");return null;
    }
  }

  /**
   * <p>Returns a sum assure of insurance</p>
   * @param gender Gender of assure
   * @param age Age of assure
   * @param term the sum of assure
   * @return The sum assure.
   */
   public String sum(String gender,String age,String term){ return null; }

  /**
   * <p>Returns a amount of coverage</p>
   * @param amount Amount of assure
   * @return Sum assure.
   */
  public String AmtOfCoverage(String amount){ return M.setlen(amount,10);}
  /**
   * <p>Returns is insure age in use limit</p>
   * @param age Age of assure
   * @param gender Gender of assure
   * @return Is in use limit.
   */
  public boolean minMaxAge(String age,String gender){
    // Fixed range 00 to 70. gender does not change the bounds.
    if(M.cmps(age,minAge())< 0 || M.cmps(age,maxAge(gender))>0){
      err = M.stou("แบบประกัน EN38 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");  return false;
    }
    return true;
  }
   /**
   * <p>Returns is insure age in use limit</p>
   * @param age Age of assure
   * @param gender Gender of assure
   * @return Is in use limit.
   */
  public boolean minMaxAge(String age,String gender,String term){
    // The term argument is ignored, so this gives the same result as the two-argument form.
    if(M.cmps(age,minAge())< 0 || M.cmps(age,maxAge(gender))>0){
      err = M.stou("แบบประกัน EN38 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");  return false;
    }
    return true;
  }
  /**
   * <p>Returns a minimum - max year pay</p>
   * @param premium the premium of policy
   * @return true/false.
   */
  public boolean minMaxPm(String premium){
    return true;
  }
  /**
   * <p>Returns a minimum - max sum assure</p>
   * @param sum Sum assure of plan
   * @param gender Gender of assure
   * @return  true/false.
   */
  public boolean minMaxSum(String sum,String gender){
    // Sum must lie between 50000 and 999999999. minSum() is nine digits, the same width as
    // maxSum().
    if(M.cmps(sum,minSum())< 0 || M.cmps(sum,maxSum(gender))>0){
      err = M.stou("แบบประกัน EN38 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(gender))+")"); return false;
    }
    return true;
  }

  /**
   * <p>Returns a plan can issued and end date</p>
   * @param date current date
   * @return  true/false.
   */
  public boolean validPlan(String date){
    // Dates are compared as text, so they must be 8 digits in the same field order as issueDate().
    // The end date of all nines leaves no upper limit in practice.
    if(date.compareTo(issueDate())>=0 && date.compareTo(endDate()) <=0 ) return true;
    err = M.stou("แบบประกัน EN38 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
          " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  /**
   * <p>Returns a rider can attached with this plan</p>
   * @return Return code of rider in array.
   */
  public String[] riderType(){return typeOfRider;}
  /**
   * <p>Returns a premium rider of premium plan </p>
   * @param gender gender of assure
   * @param age demand age for premium rate
   * @param period payment period
   * @param sum sum assure of plan
   * @return When available returns rider code otherwise null if reject.
   */
   public Vector riderType(String gender,String age,String period,String sum){ return new Vector(); }
   /**
    * <p>Returns a premium rider of premium plan </p>
    * @param gender gender of assure
    * @param age demand age for premium rate
    * @param period payment period
    * @param sum sum assure of plan
    * @return When available returns rider code otherwise null if reject.
    */
    public Vector rider12To3(String gender,String age,String period,String sum){
      Vector result = new Vector();
      return result;
    }
  /**
   * <p>Returns mortality use male and female</p>
   * @return true if male and female mortality is used.
   */
  public boolean MFMortality(){ return true;}
  /*
  * Method to determine allowed mode of payment
  */
  public boolean modeOK(String mode){
    // Only the first character is checked. Modes 0, 1, 2 and 4 pass. An empty string throws
    // StringIndexOutOfBoundsException.
    return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
  }
  /**
   * <p>Closes the plan for master file etc.</p>
   */
  public void close(){
    // Closes the rate record taken from RpmRate.getFile().
    file.close();
  }
  /**
   * <p>Return a information error when plan return false.</p>
   * @return error message.
   */
  public String lastError(){
    return err;
  }
}
