/*
 * Implements a rider plan through RiderPlan whose premium comes from the first RhealthRate record
 * and whose commission comes from a fixed table by year. The premium key uses sex, age and pow
 * rather than pay mode. err starts as RhealthRate.err and is replaced only when validRider rejects
 * an issue date, and lastError returns it.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderJ00 implements RiderPlan {
  Mrecord file;
  /**
   * Ascending bounds searched by ageIdx, which returns the first bound not below the age and the
   * last index for ages past 70.
   */
  private static final int[] xpAge = {5,20,35,40,45,50,55,60,65,70};
  /**
   * Commission by year from pw: 0 for year 0, 800 for year 1, and 400 for every later year once
   * commissionRate caps the index at 2.
   */
  private static final int[] comms = {0,800,400};
  private String err;
  
  public RiderJ00() {
    file = RhealthRate.getFile()[0];
    err = RhealthRate.err;
  }
  
  public String riderType() { return M.stou("J00"); }
  
  public String abbName() { return M.stou("J00"); }
  
  public String fullName() { return M.stou("สัญญาเพิ่มเติม ประกันสุขภาพเด็ก (สพ.เด็ก)"); }
  
  public String issueDate() { return "25601201"; }
  
  public String endDate(String issueDate, String powSuffer) {
  	return "99999999";
  }
  
  public String minAge() { return "00"; }
  
  public String maxAge(String issueDate) { return "05"; }
  
  public String minParentAge() { return null; }
  
  public String maxParentAge() { return null; }
  
  public String maxSum(String issueDate) { return null; }
  
  public boolean adjustPrem() { return true; }
  
  /**
   * The key order here is rider code, plan code, sex, two-wide age and pow, and the field read is
   * premium. A miss returns the '0'-filled width-9 value.
   */
  public String riderPrem(String age, String pow, String sex, String payMode, String planCode, String issueDate) {
    age = M.setlen(age,2);
    String key = "J00"+planCode+sex+age+pow;
    System.out.println("KEY = "+key);
    if (file.equal(key)) {
      return M.setlen(file.get("premium"),9);
    }
    return M.clears('0',9);
  }
  
  public String riderPrem(String age, String pow, String policyTerm, String sex, String payMode, String planCode, 
  			String x_age, String issueDate) {
    return riderPrem(age, pow, policyTerm, sex, payMode, issueDate);
  }
  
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
   * pw "03" becomes 3, is capped to 2 and gives 400 at width 5. A non-numeric pw throws
   * NumberFormatException, and a negative one indexes past the array.
   */
  public String commissionRate(String pw, String idate, String comm, String policy) {
    int pK = Integer.parseInt(pw);
    if(pK > 1){
      pK = 2;
    }
    return M.setlen(M.itoc(comms[pK]),5);
  }

  public boolean validRiderSum() { return true; }
  
  public boolean validRider(String issueDate, String powSuffer) {
    if (issueDate.compareTo(issueDate())>=0 && issueDate.compareTo(endDate(issueDate, powSuffer))<=0) 
    	return true;
    err = M.stou(
    	"สัญญาเพิ่มเติม สพเด็ก : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())
    	+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(issueDate, powSuffer))
    );
    return false;
  }
  
  public int ageIdx(String age) {
  	int i;
    for (i = 0;i < xpAge.length;i++) {
      if (M.cmps(age,M.itoc(xpAge[i])) <= 0) return i;
    }
    return i-1;
  }
  
  /**
   * True when the age after adding n and one M.dec, and that value after another M.dec, get
   * different ageIdx indexes.
   */
  public boolean ageRange(String age, String n) {
    age = M.dec(M.addnum(age,n,0));
    String a = M.dec(age);
    System.out.println("age11 - "+ageIdx(age)+" "+ageIdx(a));
    if (ageIdx(age) != ageIdx(a)) 
    	return true;
    return false;
  }
  
  public boolean validSales() {
    return true;
  }
  
  public boolean canVoid() { return true; }
  public boolean canCancel() { return true; }
  
  public String lastError() { return err; }

}
