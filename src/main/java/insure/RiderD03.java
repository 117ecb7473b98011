/*
 * Defines a rider plan whose premium lookup ignores the payment mode. riderPrem keys the rate
 * record held in file on plan code, sex, benefit and age only, then scales the stored premium.
 * Eligibility values are fixed, endowmentYear gives the year limit that riderEndowment checks, and
 * validRider stores a message in err on failure for lastError to return.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD03 implements RiderPlan{
    static final long serialVersionUID = 25550720001L;
  private String err;
  Mrecord file = RpmRate.getFile();

  public RiderD03() { err = RpmRate.err; }

  public String riderType() { return M.stou("D03"); }
  public String abbName() { return M.stou("D03"); }
  public String fullName() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be \u00e1\u00c5\u00d0\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7\u00b5\u00c5\u00cd\u00b4\u00aa\u00d5\u00be"); }
  public String issueDate() { return "25550903"; }
  public String endDate(String effDate, String planType) {return "99999999"; }
  public String minAge() { return "00"; }
  public String maxAge(String planType) { return "65"; }
  public String minParentAge() { return null; }
  public String maxParentAge() { return null; }
  public String maxSum(String planType) { return "003000000"; }
  public boolean adjustPrem() { return false; }
  public String riderPrem(String age, String mode, String benefit,
                          String sex, String issueDate, String planType)  {
    // Ages outside 00 to 65 get the same result as a key with no rate row.
    if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(planType))>0)    return M.clears('0',9);
    String insuredAge = M.setlen(age,2);
    String imode = "";
    // rate key: plan code, sex, benefit, age (same rate for every payment mode)
    imode=("D"+"03 ");
    // The trailing space in the prefix makes it four characters long, the same length as the
    // mode-based prefix D028 in RiderD02.
    String SP = imode+sex+benefit+insuredAge;
    System.out.println("KEY SP = "+SP);
    if(file.equal(SP)){
      // The value passed as issueDate is used as a number: it is divided by 10000 to four places,
      // then multiplied by the table premium to two places.
      String premRate   = M.divide(issueDate,"10000",4);
      String rateMode   = M.multiply(premRate,file.get("premium"),2);
      // Drops the last three characters of the product, so 1234.50 would leave 1234 before it is
      // fitted to nine characters.
      int len = rateMode.length() - 3;
      return M.setlen( rateMode.substring(0,len), 9);
    } else return M.clears('0',9);
  }

  /**
   * fsi and fpa are ignored; the call goes to the six-argument form.
   */
  public String riderPrem(String age, String mode, String benefit,
                          String fsi, String sex, String fpa,
                      	  String issueDate, String planType)
  {return riderPrem(age, mode, benefit, sex, issueDate, planType);         }

  public String endowmentYear(String issueAge, String benefitAge,String endReviewAge,
                        String sex, String planType) {
    // The limit is 99 minus the issue age, e.g. issue age 30 gives 69.
    String b = M.subnum("99", issueAge);
    return M.setlen(b,2);
  }
  public boolean riderEndowment(String issueAge, String issueDate,
                                String benefitAge,String endReviewAge,
                      	    String benefitYear,String sex,String planType) {
    if( M.cmps(benefitYear,endowmentYear(issueAge,benefitAge,endReviewAge,sex,planType)) <= 0 )  return true;
    return false;
  }
  public boolean ageRange(String minAge, String maxAge){ return false;}
  public String commissionRate(String expiryDate,String agentType,String issueDate,String planType) { return issueDate; }
  public boolean validRiderSum(){ return true; }
  public boolean validRider(String issueDate, String planType) {
     // Text comparison of eight-digit strings orders the dates; with end 99999999, only dates
     // before 25550903 fail, and the message goes to err.
     if(issueDate.compareTo(issueDate()) >= 0 && issueDate.compareTo(endDate(issueDate, planType)) <= 0)
       return true;
    else {
      err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00b7\u00c3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
      DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(issueDate,planType)));
      return false; }
  }
  public boolean validSales() { return true; }
  public boolean canVoid()     { return true; }
  public boolean canCancel()   { return false; }

  public String lastError() {
    return err;
  }
}
