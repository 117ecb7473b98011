/*
 * Implements one rider plan's rules for RiderPlan: sale window, age limits, premium lookup,
 * endowment year, commission and validity checks. The constructor takes two rate records from
 * RspRate, and riderPrem chooses between them by issue date. err starts as RspRate.err and is
 * replaced only when validRider fails, and lastError reports it.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderG06 implements RiderPlan {
  private static final int[] xpAge = {10,15,20,25,30,35,40,45,50,55,60,65,70};
  Mrecord fnew, fold;
  private String err;
  
  /**
   * Element 0 serves issue dates on or after RspRate.CHANGE_RATE_DATE and element 1 serves earlier
   * ones, as riderPrem decides.
   */
  public RiderG06() {
  	Mrecord[] x = RspRate.getFile();
    fnew = x[0];
    fold = x[1];
    err = RspRate.err;
  }
  
  public String riderType() { return M.stou("G06"); }
  
  public String abbName() { return M.stou("G06"); }
  
  public String fullName() { return M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00e2\u00a1\u00c5\u00b4\u00ec (\u00ca\u00be.\u00e2\u00a1\u00c5\u00b4\u00ec) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
  }
  
  public String issueDate() { return "25570820"; }
  
  public String endDate(String issueDate, String powSuffer) { 
  	return "99999999";
  }
  
  public String minAge() { return "06"; }
  
  public String maxAge(String issueDate) { return "70"; }
  
  public String minParentAge() { return null; }
  
  public String maxParentAge() { return null; }
  
  public String maxSum(String issueDate) { return null;}
  
  public boolean adjustPrem() { return true; }
  
  /**
   * The key joins rider code, plan code, pay mode, two-wide age and sex in that order. A hit
   * returns totalPrem at width 9, and a miss returns the '0'-filled width-9 value.
   */
  public String riderPrem(String age, String pow, String sex, String payMode, String planCode, String issueDate) {
    Mrecord m;
    if (M.cmps(issueDate,RspRate.CHANGE_RATE_DATE) >= 0) 
      m = fnew;
    else 
      m = fold;
    age = M.setlen(age,2);
    if (m.equal("G06"+planCode+payMode+age+sex)) 
    	return M.setlen(m.get("totalPrem"), 9);
    return M.clears('0',9);
  }
  
  public String riderPrem(String age, String pow, String policyTerm, String sex, String payMode, 
  		String planCode, String suffer, String issueDate) {
    return riderPrem(age, pow, policyTerm, sex, payMode, issueDate);
  }
  
  /**
   * Takes the smaller of 80 minus age and powSuffer: age 30 with powSuffer 20 gives 20, and with
   * powSuffer 60 gives 50.
   */
  public String endowmentYear(String age, String powSuffer, String planCode, String payMode, String sex) {
    String a = M.subnum("80",age,0);
    return M.setlen((M.cmps(a,powSuffer)<0 ? a : powSuffer),2);
  }
  
  public boolean riderEndowment(String age, String powSuffer, String policyTerm, String planCode, String payMode,
  							String pow, String x_age) {
    if (M.cmps(payMode,endowmentYear(age,policyTerm,planCode,pow,x_age)) <= 0) 
    	return true;
    return false;
  }
  
  /**
   * The sale-exception rule runs first, so a qualifying first-year policy gets "00000" before the
   * branch check. Other years return comm unchanged, and year "01" gives "00000" for a forbidden
   * branch or "01000" otherwise. Any exception raised in these checks also yields "00000".
   */
  public String commissionRate(String pow, String issueDate, String comm, String policyNo) {
    try {
    	System.out.println("PolYear - "+pow+" "+issueDate+" "+comm+" "+policyNo);
      if (M.ctoi(pow)==1&&policyNo.length()==13&&(M.cmps(issueDate,"25570910")>=0)&&SMSaleException.isSaleException(policyNo.substring(3)))
      {         
        return "00000";
      }
      if (M.cmps(pow,"01") != 0) 
        return comm;
      if (Insure.forbiddenBranch(issueDate, policyNo) != 0) 
      	return "00000";
      return "01000";
    } catch(Exception ex) { return "00000"; }
  }
  
  public boolean validRiderSum() { return true; }
  
  public boolean validRider(String issueDate, String powSuffer) {
    if (issueDate.compareTo(issueDate())>=0 && issueDate.compareTo(endDate(issueDate, powSuffer))<=0) 
    	return true;
    err = M.stou(
    	"\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be.\u00e2\u00a1\u00c5\u00b4\u00ec : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())
    	+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(issueDate, powSuffer)));
    return false;
  }
  
  /**
   * Returns the index of the first xpAge bound not below age. "12" gives 1 because it exceeds 10
   * but not 15, and ages past 70 leave the loop and get the last index, 12.
   */
  public int ageIdx(String age) {
  	int i;
    for (i = 0;i < xpAge.length;i++) {
      if (M.cmps(age,M.itoc(xpAge[i])) <= 0) return i;
    }
    return i-1;
  }
  
  /**
   * True when the age after adding n and applying M.dec lands in a different xpAge bracket from
   * that value after one more M.dec.
   */
  public boolean ageRange(String age, String n) {
    age = M.dec(M.addnum(age,n,0));
    String a = M.dec(age);
    System.out.println("age - "+ageIdx(age)+" "+ageIdx(a));
    if (ageIdx(age) != ageIdx(a)) 
    	return true;
    return false;
  }
  
  public boolean validSales() { return true; }
  
  public boolean canVoid() { return true; }
  public boolean canCancel() { return true; }
  
  public String lastError() { return err; }

}
