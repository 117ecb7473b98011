/*
 * Defines one rider plan with fixed eligibility values, a mode-dependent premium lookup, an
 * endowment-year limit and an issue-date check. riderPrem turns its inputs into a key for the rate
 * record held in file and scales the premium found there. riderEndowment compares against
 * endowmentYear, and validRider leaves a message in err on failure for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD04 implements RiderPlan{
  private String err;
  Mrecord file = RpmRate.getFile();

  /**
   * err starts as RpmRate.err and changes only when validRider fails.
   */
  public RiderD04() { err = RpmRate.err; }

  public String riderType() { return M.stou("D04"); }
  public String abbName() { return M.stou("D04"); }
  public String fullName() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be \u00e1\u00c5\u00d0\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7 11 \u00e2\u00c3\u00a4"); }
  public String issueDate() { return "25551102"; }
  public String endDate(String effDate, String planType) {return "99999999"; }
  public String minAge() { return "20"; }
  public String maxAge(String planType) { return "65"; }
  public String minParentAge() { return null; }
  public String maxParentAge() { return null; }
  public String maxSum(String planType) { return "001000000"; }
  public boolean adjustPrem() { return false; }
  public String riderPrem(String age, String mode, String benefit,
                          String sex, String issueDate, String planType)  {
    int m;
    // Out-of-range ages, below 20 or above 65, return the same value as an unmatched key.
    if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(planType))>0)    return M.clears('0',9);
    String insuredAge = M.setlen(age,2);
    String imode = "";
    m = M.ctoi(mode);
    // rate key: plan code, payment mode as a character (mode + 55), sex, benefit, age
    imode=("D"+"04"+(char)(m+55));
    // Example: mode 12 gives char 67, 'C', so the key begins D04C.
    String SP = imode+sex+benefit+insuredAge;
    System.out.println("KEY SP = "+SP);
    if(file.equal(SP)){
      // The number passed as issueDate acts as a factor: dividing by 10000 turns 12500 into
      // 1.2500, which is then multiplied by the table premium.
      String premRate   = M.divide(issueDate,"10000",4);
      String rateMode   = M.multiply(premRate,file.get("premium"),2);
      // Removing the last three characters turns a two-decimal product such as 98765.43 into
      // 98765.
      int len = rateMode.length() - 3;
      return M.setlen( rateMode.substring(0,len), 9);
    } else return M.clears('0',9);
  }




  /**
   * The extra arguments fsi and fpa are not used; the call goes to the six-argument form.
   */
  public String riderPrem(String age, String mode, String benefit,
                          String fsi, String sex, String fpa,
                      	  String issueDate, String planType)
  {return riderPrem(age, mode, benefit, sex, issueDate, planType);         }

  public String endowmentYear(String issueAge, String benefitAge,String endReviewAge,
                        String sex, String planType) {
    // The result is the least of benefitAge, endReviewAge and 75 minus issueAge, and never above
    // 19. Example: issue age 45 with ages 40 and 50 gives 40, then 30, which is capped to 19.
    String a = "";
    if( M.cmps(benefitAge, endReviewAge) < 0 ) a=benefitAge;
    else                                       a=endReviewAge;
    String b = M.subnum("75", issueAge);
    if( M.cmps(a, b) < 0 ) b = a;
    a="19";
    if( M.cmps(b, a) < 0 ) a=b;
    return M.setlen(a,2);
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
     // Eight-digit date strings compare correctly as text; issue dates before 25551102 fail.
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
