package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan EN37 with 10 pay years and 15 endowment years. The premium comes from the rate record per
 * 10000 of sum assured, and sums of 500000 or more get a discount.
 */
public class PlanEN37 implements TLPlan{
  static final long serialVersionUID = 25550720001L;
  private String err;
  /**
   * Rate record used by premium() for lookups. close() closes it, so premium() cannot be used on
   * this instance afterwards.
   */
  private Mrecord file = RpmRate.getFile();

  /**
   * lastError() returns RpmRate.err until one of the checks in this class sets its own message.
   */
  PlanEN37(){err = RpmRate.err;}

  /**
   * Commission by policy year, read as index. Year 0 gives 0, and every year from 4 on uses index
   * 4.
   */
  private static final int[] comms1 = {0,1500,600,400,400,0,0};
  
  /**
   * riderType() hands out this static array itself, so a change to an entry is seen by every
   * caller.
   */
  private static final String[] typeOfRider = {
      M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("A03"),M.stou("ทพ "),M.stou("วพ3"),
      M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
      "V01","V02","V03",M.stou("รพ "),M.stou("ฉพ3"),                                  //--17
      "D01","D02","G02","G04","G06","G08","G10","H10","H15","H20",
      "H25","H30","H40","H50","H60","H80","H1K",
    M.stou("รพG"),M.stou("สร2"),                                                //--2
      "CG1","CG2","CG3","CG4","CG5"                                       //--5
  };

   /**
   * <p>Returns an encrypt plan code 4 digits.</p>
   * @return A plan information.
  */
  public String code(){  return "EN37";}

  /**
   * <p>Returns an encrypt plan name.</p>
   * @return A plan name information.
   */
  public String name(){ return M.stou("พิทักษ์ทวี");}

  /**
   * <p>Returns a maximum pay premium year.</p>
   * @return The information of policy premium.
   */
  public String pPayYear(){  return "10";}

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
  public String payYear(String gender){ return "10"; }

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
  public String disable(){ return "0"; }

  /**
   * <p>Returns a plan has premium discount.</p>
   * @return the status of plan.
   */
  public String discount(){ return "1"; }

  /**
   * <p>Returns a plan has matured payment.</p>
   * @return Mature value per 10000 baht.
   */
  public String matureAmount(){ return "200"; }

  /**
   * <p>Returns a plan min age.</p>
   * @return Minimum age.
   */
  public String minAge(){ return "20"; }

  /**
   * <p>Returns a plan min age.</p>
   * @return Minimum age.
   */
  public String minAge(String gender){ return "20"; }

  /**
   * <p>Returns a plan max age.</p>
   * @return Maximum age.
   */
  public String maxAge(String gender){ return "65"; }

  /**
   * <p>Returns a plan max age.</p>
   * @return Maximum age.
   */
  public String maxAge(String gender,String term){ return "65"; }

  /**
   * <p>Returns a plan minimum sum assure.</p>
   * @return The amount of sum assure.
   */
  public String minSum(){ return "00070000"; }

  /**
   * <p>Returns a plan max sum sure.</p>
   * @return The maximum amount of sum assure.
   */
  public String maxSum(String gender){ return "999999999"; }

  /**
   * <p>Returns a plan lifetime pay status.</p>
   * @return The status of lifetime pay.
   */
  public String lifePay(){ return "0100"; }

  /**
   * <p>Returns a plan accident pay rate.</p>
   * @return The status of accident pay.
   */
  public String accPay(){ return "0000"; }

  /**
   * <p>Returns a dividend payment status.</p>
   * @return The status of dividend.
   */
  public String dividend(){ return "0"; }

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
  public String interestRate(){ return "400"; }

  /**
   * <p>Returns a mature interest rate of this plan</p>
   * @return The mature interest rate.
   */
  public String matureInterest(){ return "400"; }

  /**
   * <p>Returns Returns a loan interest on this loan</p>
   * @return This interest rate.
   */
  public String loanInterest(){ return "0600";  }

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
  public String approvedBy(){ return ""; }

  /**
   * <p>Returns a beging date,plan can issued</p>
   * @return The first date of issued.
   */
  public String issueDate(){ return "25600101"; }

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
    // negative one indexes outside comms1.
    int temp = Integer.parseInt(policyYear);
    // Clamp so later years keep the year-4 rate. For example, "07" gives index 4, which is 400.
    if (temp>=4) temp = 4;
    // Width 5 is kept for every year, including the 0 of year 0.
    return M.setlen( M.itoc( comms1[temp]),5);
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
         // Clamp the age into the table's range. If the rows run from 20 to 65, an age of "70" is
         // priced at the 65 rate. If either bound lookup fails, IsPrem stays false.
         if(M.cmps(age,minAge)<0) age = minAge;
         else if(M.cmps(age,maxAge)>0) age=maxAge;
         IsPrem=file.equal(code()+gender+period+age);
       }
    }
    if (IsPrem){
       premium = file.get("premium");
       // The rate is per 10000 of sum. For a sum of 100000 and a rate of 950: 100000 / 10000 =
       // 10.0000, times 950 = 9500.00.
       result =  M.multiply(M.divide(sum,"10000",4),premium,2);
       // Dropping the last 3 characters cuts the point and two decimals, which truncates rather
       // than rounds. "9500.00" becomes "9500", set to width 9.
       beforePrem = M.setlen( result.substring(0,result.length()-3),9);
       // The discount is looked up for every sum but applied only from 500000 upward.
       discountPrem = Insure.planDiscount((int[][])null,sum,code());
       System.out.println("before prem > > > > >  : "+beforePrem);
       System.out.println("discount > > > > >  : "+discountPrem);
       // Sums below 500000 return the undiscounted premium.
       if(M.cmps(sum,"500000")<0) return M.setlen( result.substring(0,result.length()-3),9);
       // The discount is subtracted while the two decimals are still present, and the decimals are
       // cut afterwards.
       result = M.subnum(result,discountPrem);
       System.out.println("after prem > > > > >  : "+result);
       return M.setlen( result.substring(0,result.length()-3),9);
    }
    else{
      // Returns null with err set, so the reason is available through lastError().
      err = M.stou("แบบประกัน EN37:  ไม่พบเบี้ยประกัน");return null;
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
    // Fixed range 20 to 65. gender does not change the bounds.
    if(M.cmps(age,minAge())< 0 || M.cmps(age,maxAge(gender))>0){
      err = M.stou("แบบประกัน EN37 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");  return false;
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
      err = M.stou("แบบประกัน EN37 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");  return false;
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
    // Sum must lie between 70000 and 999999999, and the limits are the same for either gender.
    if(M.cmps(sum,minSum())< 0 || M.cmps(sum,maxSum(gender))>0){
      err = M.stou("แบบประกัน EN37 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(gender))+")"); return false;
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
    err = M.stou("แบบประกัน EN37 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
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
  /**
   * <p>This method return true, if the mode of plan is allowed</p>
   * @param mode the mode of premium, annual, quarter, month
   * @return true if mode is allow
   */
  public boolean modeOK(String mode){
    // Only the first character is checked. Modes 0, 1, 2 and 4 pass. An empty string throws
    // StringIndexOutOfBoundsException.
    return (mode.charAt(0)=='1' || mode.charAt(0)=='0' || mode.charAt(0)=='2' || mode.charAt(0)=='4' );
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
