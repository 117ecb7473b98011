/*
 * Describes plan GI26 to a TLPlan caller: fixed-string accessors give its limits, dates, rates and
 * flags, while premium reads a per-10000 rate from the file taken from RpmRate at construction.
 * Failed lookups and failed checks store a message in err, which lastError returns. Compared with
 * GE16, it has a fixed 03 endowment year, accepts only one payment mode, returns null from
 * riderType and has a sale window that ends at 25600401.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/** plan GI26 */
public class PlanGI26 implements TLPlan
{
	static final long serialVersionUID =  25550720001L;
	
	/**
	 * Last failure message; it is seeded from RpmRate.err and overwritten by each failing check,
	 * never reset on success.
	 */
	private String err;
	/**
	 * Rate file shared with RpmRate, keyed by GI26, sex, term and age.
	 */
	private Mrecord file;
	
	/**
	 * Package-private constructor that takes the file from RpmRate, so RpmRate must be able to
	 * supply it when the plan is built.
	 */
	PlanGI26(){
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

  public String code()              { return "GI26";}
  public String name()              { return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d57 3/2");}
  public String pPayYear()          { return "02"; } //ปีที่ต้องชำระ
  public String pEndowmentYear()    { return "03"; } //ระยะรับเงินครบกำหนด
  public String payType()           { return "0"; } //ประเภทเบี้ย
  public String endowmentType()     { return "0"; } //ประเภทครบกำหนด
  public String payYear(String term)         { return "02"; }  
  public String endowmentYear(String term)   { return "03";}
  public String accident()          { return "0"; } //ความรับผิดชอบอุบัติเหตุ
  public String disable()           { return "0"; } //ความรับผิดชอบทุพพลภาพ
  public String discount()          { return "1"; } 
  public String matureAmount()      { return "200";} //เงินครบกำหนด
  public String minAge()            { return "00";}    //อายุค่าต่ำสุด
  public String minAge(String sex)  { return "00";}    //อายุค่าต่ำสุดที่ยอมรับได้ สำหรับชาย/หญิง
  public String maxAge(String sex)  { return "80";}    //อายุสูงสุดสำหรับชาย/หญิง
  public String maxAge(String sex, String term) { return "80";}//อายุสูงสุดสำหรับชาย/หญิง
  public String minSum()            { return "000100000";}
  public String maxSum(String sex)   { return "999999999";} 
  public String lifePay()           { return "0100"; }
  public String accPay()            { return "0000"; } //อุบัติเหตุ
  public String dividend()          { return "0"; }   //เงินปันผล
  public String surrender()         { return "1"; }
  /**
   * Returns 1 for every sex and every age.
   */
  public String cashAt(String sex, String age)        { return "1"; }  
  public String apl()               { return "1"; }
  public String minPremium()        { return null;} //เบี้ยได้ค่าน้อยสุด
  public String maxPremium()        { return null;} //เบี้ยได้ค่าสูงสุด  
  public String interestRate()      { return "360";} //อัตราดอกเบี้ย
  public String matureInterest()    { return "360"; }
  public String loanInterest()      { return "0560";}     //อัตราดอกเบี้ยกู้
  public String deVoid()            { return "Y"; }
  public String rider()             { return "0"; }  //สัญญาเพิ่มพิเศษ
  public String policyType()        {return "O" ; }
  public String approvedBy()        {return "" ; }
  public String issueDate()         {return "25590604" ; }
  public String endDate()           {return "25600401" ; }
  public String commissionRate(String sex, String age, String term)  {return "00000"; } //commission
  public String commissionPeriod()  {return "01"; }
  /**
   * Finds the rate for sex, term and age, multiplies it by sumAssured/10000 and returns the
   * whole-unit premium fitted to nine characters, or null with err set. For sumAssured 200000 and
   * a rate of 80.00, 20.0000 times 80.00 gives 1600.00, returned as 1600.
   */
  public String premium(String sex, String age, String term, String sumAssured) { 
	  
	  String ag = "00", tr = "00";
      boolean found = false;
      // If the exact key is absent, the first record at or after age 00 and the last at or before
      // 99 give the stored age range; an age outside it is moved to the nearer end and retried,
      // while a missing age inside the range stays not found.
      if(!file.equal("GI26"+ sex+ term+ age)) {   // ค้นหาอายุ
          if(file.equalGreat("GI26"+ sex+ term+ "00")){
              String minAge = file.get("insuredAge");
              if(file.equalLess("GI26"+ sex+ term+ "99")){
                  String maxAge = file.get("insuredAge");
                  if(M.cmps(age, minAge) < 0) age = minAge;
                  else if(M.cmps(age, maxAge) > 0) age = maxAge;
                  found = file.equal("GI26"+ sex+ term+ age);
              }
          }
      }else found = true;
      
	  if(found){
		  // Read from the record that the successful equal call left current.
		  String minAge = file.get("premium");
	      String sampleSum = "10000";
	      String px = M.multiply(M.divide(sumAssured, sampleSum, 4), minAge, 2);   	  
	      String bpx = M.setlen(px.substring(0, px.length() - 3), 9);
          // Unlike GE16, the discount lookup is not given the term.
          String discount1 = Insure.planDiscount(null, sumAssured, code());
          System.out.println("before prem > > > > >  : " + bpx);
          System.out.println("discount > > > > >  : " + discount1);
          
          // Below 500000 the discount is ignored; from 500000 up it is subtracted before the last
          // three characters, the point and two decimals, are cut off.
          if(M.cmps(sumAssured,"500000")< 0) {
          	String apx = px;
          			return M.setlen(apx.substring(0, apx.length() - 3), 9);
          }else {
          	String apx = M.subnum(px, discount1);
          	System.out.println("after prem > > > > >  : " + apx);
          	return M.setlen(apx.substring(0, apx.length() - 3), 9);
          }

	      
	  
	}else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI26:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    // Reached only after a failed lookup, with err already set.
    return null;
  }
  public String sum(String sex, String age, String term)     { return null;}
  public String AmtOfCoverage(String amount) { return M.setlen(amount,10); }
  public boolean minMaxAge(String age, String sex) {
    // Inclusive bounds of 00 to 80, so 80 passes and 81 fails, and err quotes the range.
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  public boolean minMaxAge(String age, String sex, String term) {
    // The term is ignored; the bounds are the same as in the two-argument version.
    if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  public boolean minMaxPm(String premium) { return true; }
  
  public boolean minMaxSum(String sum, String sex) {
    // Inclusive check against 000100000 and 999999999 from minSum and maxSum.
    if(M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI26 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
    return false;
  }
  public boolean validPlan(String date) {
    // Compares eight-digit dates as strings: 25590604 and 25600401 both pass as end points, while
    // 25600402 fails and sets err with both dates formatted by DateInfo.
    if(date.compareTo(issueDate())  >= 0 &&
       date.compareTo(endDate())    <= 0) return true; 
    else{
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI26 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
      return false;
    }
  }
  public String[] riderType() {
	  // Returns null rather than an empty array, so callers must check the result before
	  // iterating.
	  return null;
  }
  public Vector riderType(String sex, String age, String term, String sumAssured) { return  new Vector(); }
  public Vector rider12To3(String sex, String age, String term, String sumAssured){ return  new Vector(); }
  public boolean MFMortality() { return true;}
  /**
   * Only modes starting with 1 are accepted; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){return ((mode.charAt(0) == '1'));}
  /**
   * Closes the shared rate file, which premium needs open.
   */
  public void close(){ file.close(); }
  public String lastError()        { return err; }
  
}
