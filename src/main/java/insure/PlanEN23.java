/*
 * Describes another fixed-term TLPlan product whose constant methods return its terms. Its premium
 * reads a rate record keyed by plan code, sex, mode and age from the Mrecord given by
 * RpmRate.getFile(). premium clamps out-of-table ages to the table ends and scales the rate by the
 * sum. For sums that M.cmps does not place below 500000, it subtracts the value from
 * Insure.planDiscount before cutting the last three characters. The validation methods write a
 * message into err on failure, which lastError reports, and the record stays open until close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN23 implements TLPlan {
  static final long serialVersionUID = 25550720001L;

  /**
   * Commission by policy year, with index 6 covering every later year; only years 1 to 3 are
   * nonzero, and a single table serves all effective dates.
   */
  private static final int comms1[] = new int[] { 0, 100, 50, 50, 0, 0, 0 } ;

  /**
   * Fetched once per instance at creation; premium repositions and reads it, and close() closes
   * it.
   */
  private Mrecord file = RpmRate.getFile() ;
  /**
   * Seeded from RpmRate.err at construction and replaced by each failing check; a passing check
   * leaves it unchanged.
   */
  private String err ;

  PlanEN23() {
    err = RpmRate.err ;
  }

  @Override
  public String code() { return  "EN23" ; }
  @Override
  public String name() { return  M.stou("\u00b8\u00b9\u00b7\u00c7\u00d54 7/3") ; }
  @Override
  public String pPayYear() { return "03" ; } // จำนวนงวดการส่งเบี้ย
  @Override
  public String pEndowmentYear() { return "07" ; }     // ระยะเวลาคุ้มครอง
  @Override
  public String payType() { return "0" ; } // 0 = กำหนด, 1 = ตลอดชีพ, 2 = ยกเบี้ยเมื่อเสียชีวิต
  @Override
  public String endowmentType() { return "0" ; } // 0 = น.ป.ป., 1 = ปกติ, 2 = อายุ
  @Override
  public String payYear(String age) { return "03" ; } // จำนวนงวดส่งเบี้ย
  @Override
  public String endowmentYear(String age) { return "07" ; }
  @Override
  public String accident() { return "0" ; } // 0=ไม่รับ,1=รับ
  @Override
  public String disable() { return "0" ; }  // 0=ไม่รับ,1=รับ
  @Override
  public String discount() { return "1" ; }
  
  @Override
  public String matureAmount() { return "300" ; }
  @Override
  public String minAge() { return "00" ; }    //  ต่ำสุด อ.ป.ป.
  @Override
  public String minAge(String occupationType) { return "00" ; }    //  ต่ำสุด อ.ป.ป. withOcc
  @Override
  public String maxAge(String effDate) { return "70"  ; }
  @Override
  public String maxAge(String effDate, String occupationType) { return "70"  ; }
  @Override
  public String minSum() { return "000100000" ; }            // ความคุ้มครอง 100,000/คน/ชีวิต
  @Override
  public String maxSum(String insuredAge) { return "999999999" ; }
  @Override
  public String lifePay() { return "0100" ; }
  @Override
  public String accPay() { return "0000" ; }
  @Override
  public String dividend() { return  "0"; } // 0=ไม่มีปันผล, 1=ทั้งงวดการส่งเบี้ย, // 2=หลังจากครบงวดส่งเบี้ย
  @Override
  public String surrender() { return "1" ; } // 1=จ่ายให้
  @Override
  public String cashAt(String sex, String age) { return "1" ; } // 1=งวดที่ 1 ทุก product 0=ไม่มี 1มี
  @Override
  public String apl() { return "0" ; } // 0=เงินผลคุ้มครอง
  @Override
  public String minPremium() { return null ; }  // minPremium not use
  @Override
  public String maxPremium() { return null ; }  // maxPremium not use
  @Override
  public String interestRate() { return "450" ; } // 4.5
  @Override
  public String matureInterest() { return "450" ; }  // ผลประโยชน์ครบกำหนด
  @Override
  public String loanInterest() {  return "0650" ; } // 6.5
  @Override
  public String deVoid() { return "Y" ; }
  @Override
  public String rider() { return "0" ; } // เลือก rider
  @Override
  public String policyType() { return "O" ; } // ประเภทกรมธรรม์ 
  @Override
  public String approvedBy() { return "" ; } //อยู่ในความดูแลของ
  @Override
  public String issueDate() { return  "99999999" ; } //  วันเริ่มขาย
  @Override
  public String endDate() { return "99999999" ; } //  วันสุดท้ายที่ขาย

    @Override
    public String commissionRate(String polYear, String age, String effDate) {
      // age and effDate are not used. Example: polYear "03" gives comms1[3] = 50, while "09"
      // clamps to 6 and gives 0. Non-numeric text throws NumberFormatException, and a negative
      // year falls outside the array.
      int ply = Integer.parseInt(polYear) ;
      ply = (ply >= 6 ? 6 : ply) ;
      return M.setlen(M.itoc(comms1[ply]), 5) ;
    }
   
    @Override
    public String commissionPeriod() { return "01" ; }
         
    @Override
    public String premium(String sex, String age, String mode, String sum ) {
        String minage = "00" ;
        String maxage = "00" ;
        boolean flag = false ;
        
        if ( !file.equal("EN23"+sex+mode+age)) {
          if (file.equalGreat("EN23"+sex+mode+"00")) {
            minage = file.get("insuredAge") ;
            if (file.equalLess("EN23"+sex+mode+"99")) {
              maxage = file.get("insuredAge") ;
              if (M.cmps(age, minage) < 0)
                age = minage ;
              else if (M.cmps(age, maxage) > 0)
                age = maxage ;	// เอาค่าต่ำสุด หรือ สูงสุดใน raterisk
                    // Retry with the clamped age; flag remains false if this key is absent as
                    // well.
                    flag = file.equal("EN23"+sex+mode+age) ;
            }
          }
        } else
          flag = true ;
        
        if (flag) {
          String pmRate = file.get("premium") ;
          // The sum goes to M.divide with 10000 and 4, and amount is that result passed to
          // M.multiply with the rate and 2. amount keeps all its characters until a branch below
          // cuts the last three.
          String temp = M.divide(sum, "10000", 4) ;
          String amount = M.multiply(temp, pmRate, 2) ;
          // beforePrem is used only in the printout. Each return rebuilds its value from amount or
          // prem, and the substring throws if the string has fewer than three characters.
          String beforePrem = M.setlen(amount.substring(0, amount.length() - 3), 9) ; //  ตัด 3 หลัก
          
          // Called with a null table, the sum and this plan's code. It is fetched before the
          // 500000 test, so it runs even for sums that do not use it.
          String discount = Insure.planDiscount((int[][]) null, sum, code()) ;
          System.out.println("before prem > > > > >  : " + beforePrem);
          System.out.println("discount > > > > >  : " + discount);
        
          // A negative M.cmps result returns the undiscounted amount, the same text as beforePrem.
          // Otherwise the discount is subtracted from the untruncated amount by M.subnum, and the
          // three characters are cut afterwards.
          if(M.cmps(sum, "500000") < 0){
            return M.setlen(amount.substring(0, amount.length() - 3), 9) ; //  ตัด 3 หลัก
          } else {
            String prem = M.subnum(amount, discount) ;
            System.out.println("after prem > > > > >  : " + prem);
            return M.setlen(prem.substring(0, prem.length() - 3), 9) ; //  ตัด 3 หลัก
          }
        }
    	// Reached when neither the exact key nor the clamped retry matched; the message goes to
    	// err and the caller gets null.
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN23:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
        return null ;
    }
  
    @Override
    public String sum(String sex, String age, String premium) {
      return null ;
    }
    @Override
    public String AmtOfCoverage(String sum) {
      return M.setlen(sum, 10) ;
    }
    @Override
    public boolean minMaxAge(String age, String effDate) {
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true ;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN23 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")") ;
        return false ;
    }
    @Override
    public boolean minMaxAge(String age, String effDate, String occupationType) {
      if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0) return true ;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN23 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")") ;
        return false ;
    }
    @Override
    public boolean minMaxPm(String premium) {
      return true ;
    }
    @Override
    public boolean minMaxSum(String sum, String insuredAge) {
      if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(insuredAge)) <= 0) return true ;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN23 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")") ;
    return false ;
    }
    @Override
    public boolean validPlan(String payDate) {
      if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true ;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN23 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate())) ;
    return false ;
    }
  
    @Override
    public String[] riderType() { return null ; }
    @Override
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
      return new Vector() ;
    }
    @Override
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
      return new Vector() ;
    }
    @Override
    public boolean MFMortality() { return true ; }
    @Override
    public boolean modeOK(String mode){
      if (mode.charAt(0) == '1') return true ;
      return false ;
    }
    
    /**
     * Closes the record obtained at construction, which premium depends on.
     */
    public void close() {
      file.close() ;
    }
    @Override
    public String lastError() {
      return err ;
    }
}
