/*
 * Describes one endowment plan through fixed answers to the TLPlan queries, and prices it from a
 * rate record taken from RpmRate. The constructor takes that Mrecord and the starting error text
 * from RpmRate. premium looks up the record by plan code, sex, pay time and age, clamping ages the
 * table lacks, then scales the stored rate by the sum assured. The age, sum and sale-date checks
 * write a message into err on failure, and lastError returns it. close releases the record, after
 * which premium still refers to the same file field.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/******************************************************************************
 * <p> Title: แบบประกัน EX 20/10 </p>
 * <p> Description: กำหนดลักษณะทั่วไป และ  อัตราเบี้ยประกัน แบบประกัน EX </p>
 ******************************************************************************/

public class PlanEX implements TLPlan {

   /**
    * Rider codes accepted by this plan. The list includes several codes absent from PlanEW's list.
    * riderType() returns this array itself, not a copy.
    */
   private static final String [] typeOfRider = {M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"), M.stou("ภ20"),M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40"),
	   M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),
	  M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),"V01","V02","V03",M.stou("รพ "),M.stou("สร "),M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"), "D01", "D02",M.stou("คบ2"),"G02","G04","G06","G08","G10","H10","H15","H20","H25","H30",
	  "H40","H50","H60","H80","H1K","A03",M.stou("รพG"),M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","J00","J01","J02","J03" };

   //** อัตราการจ่านค่าคอมมิชชั่น **//
   private static final int [] comms1 = { 0, 2500,  1000, 800, 400, 400, 400 };  //ปีกรมธรรม์ที่ 1-6, 7

   private String err;
   private Mrecord file;

   /**
    * err begins as RpmRate.err and is replaced only when a check or lookup fails.
    */
   PlanEX( ) {
	 file = RpmRate.getFile();
	 err = RpmRate.err;
   }
   //** รหัสแบบประกัน
   public String code( ) { return "EX  "; }
   //** ชื่อแบบประกัน
   public String name( ) {
	  return M.stou("ธนทวี20/10 [มีเงินปันผล]"); }
   //** ชำระเบี้ยประกัน กี่ปี
   public String pPayYear( ) { return "10"; }
   //** ครบสัญญา หลังถึกกรมธรรม์กี่ปี
   public String pEndowmentYear( ) { return "20"; }
   //** แบบการชำระเบี้ยประกัน ชำระแบบไหน return 0=ปี,1=ปี-ปี,2=ปีช่วง,3=ช่วง ปี,9=....
   public String payType( ) { return "0"; }
   //** แบบการครบกำหนดสัญญา 0=คงที่ , 1=ชำระเบี้ย+k(k=0,1,2,...
   public String endowmentType( ) { return "0"; }
   //** ชำระเบี้ยประกัน กี่ปี ตอนอายุต่างๆ
   public String payYear( String age) {
	 return "10";
   }
   //** ครบสัญญา หลังถึกกรมธรรม์กี่ปี ตอนอายุต่างๆ
   public String endowmentYear( String age){
	 return "20";
   }

   //** อุบัติเหตุ 0=ไม่สามารถ\ต่อได้ ,1-สามารถ\ต่อได้
   public String accident( ) { return "1"; }
   //** ทุพพลภาพ 0=ไม่สามารถ\ต่อได้ ,1=สามารถ\ต่อได้
   public String disable( ) { return "1"; }
   //** ผ่อนส่ง ไม่มี return 0
   public String discount( ) { return "0"; }
   //** ทุนเอาประกัน ที่ 50-75% return 55=55%
   public String matureAmount( ) { return "110"; }

   //** อายุต่ำสุด
   public String minAge( ) { return "00"; }
   //** eg. mm/nn ,mm/ll อายุต่ำสุด ช/หญ
   public String minAge( String amount ) { return "00"; }
   //** อายุสูงสุด
   public String maxAge( String amount ) { return "70";}
   // ** อายุสูงสุด ช/หญ
   public String maxAge( String amount, String sex ) { return "70"; }

   //** ทุนประกันต่ำสุด
   public String minSum( ) { return "000050000"; }
   //** ทุนประกันสูงสุด
   public String maxSum( String stock ) { return "999999999"; }

   //**  ชำระตลอดชีพ 0=ไม่ใช่,1-3=ใช่ // ไม่ใช้ ไม่รู้
   public String lifePay( ) { return "0200"; }
   //**  มีผลเฉพาะอุบัติเหตุ 0=ไม่ใช่,1-2=ใช่ // ไม่ใช้ ไม่รู้
   public String accPay( ) { return "0000"; }
   //**  สัญญาแบบไม่มีเงินปันผล // ไม่ใช้ ไม่รู้
   public String dividend( ) { return "1"; }
   //** ถอนคืน, return 0=ไม่ถอนคืน,
   public String surrender( ) { return "1"; }
   //** ตั้งแต่อายุ
   public String cashAt( String year, String sex) {
 	 return "1";
   }
   //** สัญญาอัตโนมัติ return 0=ไม่ใช่,1=ใช่
   public String apl( ) { return "1"; }
   //** เบี้ยประกันต่ำสุด ไม่ เงื่อนไข 1 return 99 หรือ null
   public String minPremium( ) { return null; }
   //** เบี้ยประกันสูงสุด ไม่ เงื่อนไข 1 return 999999999 หรือ null
   public String maxPremium( ) { return null; }

   //** อัตราดอกเบี้ย
   public String interestRate( ) { return "400"; }
   //** อัตราด้อกเบี้ย เมื่อครบสัญญา
   public String matureInterest( ) { return "400"; }
   //** อัตราดอกเบี้ย สำหรับกู้ยิมเบี้ย
   public String loanInterest( ) { return "0600"; }
   //** ประกันแบบมีทุนลดลงตามเวลา Y=ยุบ,N=ไม่ยุบ
   public String deVoid( ) { return "Y"; }

   //** สัญญาเพิ่ม
   public String rider( ) { return "1"; }
   //** Order=แบบอรรถประโยชน์ ,P=แบบเต็ม
   public String policyType( ) { return "O"; }
   //** อนุมัติโดย
   public String approvedBy( ) { return "3"; }

   //** เริ่มขาย 25460403=2003/04/03
   public String issueDate( ) { return "25470701"; }
   //** สิ้นสุดแบบ 99999999 =สิ้นสุดแบบ
   public String endDate( ) { return "99999999"; }

  //** อัตราค่าคอมมิชชั่น ตามปีกรมธรรม์
   public String commissionRate( String policyYear, String sex, String rate ) {
	 // policyYear must parse as an integer and is used directly as an index into comms1. Slot 0
	 // holds 0, and policy year 2 returns 1000.
	 int year = Integer.parseInt(policyYear);
	 // Years 6 and above share the slot-6 rate: policy year 8 becomes 6 and returns 400, padded to
	 // 5 characters.
	 if( year >= 6 ) year = 6;	// last comm rate
	 return M.setlen(M.itoc(comms1[year]),5);
   }
   //** commission rate จำนวนปี 01,02,...
   public String commissionPeriod( ) { return "01"; }

   //** ค่าเบี้ยประกันภัย
   public String premium( String sex, String age, String payTime, String sumA ) {
	 // frSum and toSum receive the youngest and oldest insured ages stored for this sex and pay
	 // time. The "00" seed is the key used to find the youngest.
	 String frSum = "00", toSum= "00", sex1, prem;
	 boolean chk = false;

	 // The key is code() + sex + payTime + age. An exact hit sets chk and skips the range search.
	 sex1 = sex+payTime+age;

	 // ถ้าไม่พบอายุนี้ ให้ใช้อายุต่ำสุด/สูงสุดที่มีในตาราง
	 if( file.equal( code()+sex1 ) ) chk = true;
	 else if( file.equalGreat( code()+ sex+payTime + frSum ) ){
            // equalGreat from "00" lands on the first row at or above that key, so its insuredAge
            // is the lowest age in the table.
            frSum = file.get( "insuredAge" );

	    // equalLess from "99" lands on the last row at or below that key, so its insuredAge is the
	    // highest age in the table.
	    if( file.equalLess( code()+ sex+payTime + "99" ) ){
	      toSum = file.get( "insuredAge" );

	      // Out-of-range ages are clamped: with table ages 00 to 70, age 72 is priced as 70. The
	      // final equal re-positions the record so get reads the clamped age's row.
	      if(M.cmps( age, frSum )<0){ age= frSum; }
	      else if(M.cmps( age, toSum )>0) age= toSum;
	      chk = file.equal( code()+ sex+payTime + age );
	    }
	 }
	 // The record is on a matching row only when chk is true.
	 if( chk ) {
	   prem = file.get("premium");
	   // The rate is per 10,000 of sum. For example, sumA 250000 gives 25.0000, and with a rate of
	   // 48.20 the scale-2 product is 1205.00. Dropping the last three characters gives 1205,
	   // which is then padded to 9 characters.
	   String prem1 = M.divide(sumA,"10000",4);
	   String prem2 = M.multiply(prem1,prem,2);
	   return M.setlen(prem2.substring(0, prem2.length()-3),9);
	 }
	 else err=M.stou("แบบประกัน EX:  ไม่พบเบี้ยประกัน");
	 // null signals that no rate row was found; err carries the reason.
	 return null;
   }
   //** ตรวจสอบทุนตามอายุ
   public String sum( String age, String premium, String payTime ) {
	 return null;
   }
   //** ความคุ้มครอง
   public String AmtOfCoverage( String sum ) {
	 return M.setlen( sum,10 );
   }

   //** ตรวจสอบอายุ Min-Max เท่าระบบ
   public boolean minMaxAge( String age, String sex ) {
	 // "00" to "70" is the allowed range by M.cmps. sex lands in maxAge's amount parameter, which
	 // does not change its result.
	 if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
	 else {
	   // Both bounds appear in the message through M.edits, then false is returned.
	   err=M.stou("แบบประกัน EX : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	   return false;
	 }
   }
   //** ตรวจสอบอายุ Min-Max เท่าระบบ
   public boolean minMaxAge( String age, String sex, String sumAss ) {
	 // Same check as the two-argument form; sumAss is not used.
	 if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
	 else {
	   err=M.stou("แบบประกัน EX : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	   return false;
	 }
   }
   //** ตรวจสอบ MinMax เบี้ยประกัน ที่สามารถ\รับได้
   public boolean minMaxPm( String premium ) {
	 return true;
   }
   //** ตรวจสอบ MinMax ทุนประกัน ที่สามารถ\รับได้
   public boolean minMaxSum( String stock,String sex ) {
	 // The sum must fall within 000050000 to 999999999 by M.cmps. maxSum ignores the sex passed as
	 // its argument.
	 if( M.cmps(stock,minSum()) >= 0 && M.cmps(stock,maxSum(sex)) <= 0) return true;
	 else {
	   err=M.stou("แบบประกัน EX : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
	   return false;
	 }
   }
   //** ตรวจสอบสถานะ, แบบประกัน มีผลพร้อมใช้
   public boolean validPlan( String date ) {
	 // String.compareTo orders dates correctly only when they are 8-digit strings in the same form
	 // as issueDate. The end bound 99999999 admits every later date.
	 if( date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0 ) return true;
	 else {
	   err=M.stou("แบบประกัน EX : เริ่มขาย  "+ DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	   return false;
	 }
   }

   //** ลักษณะสัญญาเพิ่ม 1=ส.คำนึง / 2=ถ.ชดเชย / 3=ถ.ทุน / 4=พทุพลภาพ
   public String[] riderType( ) { return typeOfRider; }
   //** ลักษณะสัญญาเพิ่ม 1=ส.คำนึง / 2=ถ.ชดเชย / 3=ถ.ทุน / 4=พทุพลภาพ
   public Vector   riderType( String age,String sex, String pPay, String amount ) {
	 // A new empty Vector is returned on every call, so no riders are offered here.
	 return new Vector();
   }

   //** ลักษณะสัญญาเพิ่ม 12,3 ผสม
   public Vector   rider12To3( String age,String sex, String pPay, String amount ) {
	 // Likewise returns a new empty Vector on every call.
	 return new Vector();
   }

   //** อัตราการตาย MALE-FEMALE ฝ่าแบบ
   public boolean MFMortality() { return true; }
   //** ใช้ payMode นี้ได้ไหม
   public boolean modeOK(String payMode) {
       // Only payMode's first character is examined. 0, 1, 2 and 4 are accepted, and any other
       // leading character is rejected.
       return(payMode.charAt(0)=='0' || payMode.charAt(0)=='1' ||
             payMode.charAt(0)=='2' || payMode.charAt(0)=='4');
   }

   /**
    * Closes the Mrecord taken in the constructor. The file field still refers to it afterward, so
    * premium would then look up through a closed record.
    */
   public void   close( ) { file.close(); }
   /**
    * Gives the latest stored failure message, or the initial RpmRate text if none has occurred.
    */
   public String lastError() { return err; }

}
