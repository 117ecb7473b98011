/*
 * Describes one insurance plan, code "EP  ", to a TLPlan caller. Most methods return fixed plan
 * parameters, while premium looks up a rate in the record taken from RpmRate and scales it by the
 * sum assured. The age, sum and sale-date checks and premium share the err field: each failing
 * call overwrites it and lastError returns the latest message. The rate record is read by premium
 * and closed by close, so lookups belong before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEP implements TLPlan {
	/**
	 * Returned by pPayYear, pEndowmentYear, payYear and endowmentYear, so each of these yields
	 * "15" whatever argument is passed.
	 */
	private static final String year25 ="15";
	/**
	 * Commission per policy year, indexed directly by year; index 0 holds 0 and index 6 serves
	 * every year from 6 on.
	 */
	private final static int comms1[]  = {0,3500,1500,1000,400,400,400};
	
    /**
     * Rider codes for this plan; riderType returns this same array, so a caller that writes into
     * it changes it for every PlanEP.
     */
    private final static String[]  typeOfRider  =
    							{M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),
    							M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),M.stou("ภ25"),M.stou("ภ30"),
    							M.stou("ภ40"),M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),
    							M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),
    							M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
    							M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),
    							M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
    							"V01","V02","V03",M.stou("รพ "),M.stou("สร "),M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("ทร2"),M.stou("ทร3"),
    							M.stou("ท11"),M.stou("ท44"),
    							"D01","D02",

    							M.stou("คบ2"),

    							"G02","G04","G06","G08","G10",
    							"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
    							"A03",M.stou("รพG"),M.stou("สร2"),
    							"CG1","CG2","CG3","CG4","CG5",
    							"J00","J01","J02","J03"
    							};
 	
	/**
	 * Starts as RpmRate.err and is replaced only by a failing check or premium lookup; successful
	 * calls leave it unchanged.
	 */
	private String  err;
	/**
	 * Rate record obtained at construction; premium positions it by key and reads its insuredAge
	 * and premium fields.
	 */
	private Mrecord file = RpmRate.getFile();

	PlanEP() { err = RpmRate.err;}

	public String code()         { return "EP  ";}

	public String name()	     { return M.stou("ธนทรัพย์15/15 [มีเงินปันผล]");}
	public String pPayYear()     { return year25;}	// period of pay premium in years
	public String pEndowmentYear(){return year25;}
	public String payType()      { return "0";}
	public String endowmentType(){ return "0";}
	public String payYear (String endowment)     { return year25;}	// period of pay premium in years
	public String endowmentYear(final String endowment)  { return year25;}

	public String accident()     { return "1";}
	public String disable()      { return "1";}
	public String discount()     { return "0";}
	public String surrender()    { return "1";}
	public String cashAt(String percent,String year)  { return "2";}
	public String apl()    	     { return "1";}

    public String matureAmount() { return "100";}
	public String minAge()       { return "00";}
	public String minAge(String sex){ return "00";}
	public String maxAge(String sex)   { return "70";}
	public String maxAge(String sex,String term)   { return "70";}
	public String minSum()       { return "000050000";}  // 50000 Baht
	public String maxSum(String sex){return "999999999";}
	public String lifePay()      { return "0100";}
	public String accPay()       { return "0000";}
	public String minPremium()   {return null;}
    public String maxPremium()   {return null;}

	public String dividend()     { return "0";}
    public String interestRate()  {return "400";}
	public String matureInterest(){return "400";}
	public String loanInterest() { return "0600";}
	public String deVoid()       { return "Y";}

	public String rider()        { return "1";}
	public String policyType()   { return "O";}
	public String approvedBy()   { return "3";}

	public String issueDate()    { return "25460601";}
	public String endDate()      { return "99999999";}

	public String  commissionRate(String year,String sex,String term) {
			// Year "3" gives comms1[3] = 1000; year "9" is capped to 6 and gives 400. A year that
			// is not an int throws NumberFormatException.
			int y = Integer.parseInt(year); if (y >= 6 ) y = 6 ;
			return M.setlen(M.itoc(comms1[y]),5);
	}
	public String commissionPeriod() {return "01";}

	public String premium(String sex,String age,String term,String amount)
  		{
  		String s = "00";
  		boolean found = false;
  		// The key is code, sex, term and age joined with no separators, so each part must already
  		// have the width the rate record uses.
  		if (file.equal(code()+sex+term+age))
  			found = true;
  		else if (file.equalGreat(code()+sex+term+s))	{
	         	s = file.get("insuredAge");
	         	if (file.equalLess(code()+sex+term+"99")) {
	         		String u = file.get("insuredAge");
		     		// Clamps age into s..u, so with s "16" and u "65" an age "10" becomes "16";
		     		// the exact key is then tried once more.
		     		if (M.cmps(age,s)	< 0) age = s;
		     		else if (M.cmps(age,u) > 0) age = u;
		     		found = file.equal(code()+sex+term+age);
		     	}
		}
		if (found)	{
	    	s = file.get("premium"); 
	    	// The rate applies per 10000 of sum: amount "100000" with rate "350" gives 10.0000 ×
	    	// 350 = "3500.00".
	    	s = M.multiply(M.divide(amount,"10000",4),s,2);
	    	// Drops the point and two decimals, so "3500.00" becomes "3500" before being set to
	    	// width 9.
	    	s = s.substring(0,s.length()-3);
	    	return M.setlen(s,9);
        }
		else {
    		err = M.stou("แบบประกัน EP: " + " ไม่พบเบี้ยประกัน");
    		return null;
       	}
  		}

	public String sum(String sex,String age,String premium)
   	{
     	// This plan gives no sum from a premium; callers get null.
     	return null;
   }
   public String AmtOfCoverage(String save)
   {
      return M.setlen(save, 10);
   }

   public boolean minMaxAge(String age,String sex) {
   	   // The bounds are the two-digit strings "00" and "70", so age is passed in the same
   	   // two-digit form.
   	   if (M.cmps(age,minAge())		  >= 0 &&
           M.cmps(age,maxAge(sex)) <= 0 )    return true;
       else { err = M.stou("แบบประกัน EP : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + '-' + M.edits(maxAge(sex)) + ")");
              return false; }
   }
   /**
    * The term argument is ignored, so this gives the same result as the two-argument version.
    */
   public boolean minMaxAge(String age,String sex,String term) {
   	   if (M.cmps(age,minAge())		  >= 0 &&
           M.cmps(age,maxAge(sex)) <= 0 )    return true;
       else { err = M.stou("แบบประกัน EP : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + '-' + M.edits(maxAge(sex)) + ")");
              return false; }
   }
   public boolean minMaxPm(String premium) {
   	   // Always true, which matches minPremium and maxPremium returning null.
   	   return true;
   }
   public boolean minMaxSum(String sum,String sex) {
   	   if (M.cmps(sum,minSum())		  >= 0 &&
           M.cmps(sum,maxSum(sex)) <= 0 )    return true;
       else { err = M.stou("แบบประกัน EP : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + '-' + M.edits(maxSum(sex)) + ")");
              return false; }
   }

   public boolean validPlan(String today) {
   	   // Plain String.compareTo on eight-character strings, so today must have the same form as
   	   // "25460601"; "99999999" sets no practical end.
   	   if (today.compareTo(issueDate()) >= 0 &&
           today.compareTo(endDate())   <= 0 )    return true;
       else { err = M.stou("แบบประกัน EP : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
              return false; }
   }

   public boolean MFMortality() { return true;}

   public String[]  riderType()  { return typeOfRider;}
   /**
    * Both return a new empty Vector on every call.
    */
   public Vector riderType(String sex, String age, String term, String amount) { return new Vector(); }
   public Vector rider12To3   (String sex, String age, String term, String amount) {return new Vector();}

   /**
    * Passes modes whose first character is 0, 1, 2 or 4, so "3" fails; an empty string throws
    * StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode) { return (mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
   								  						mode.charAt(0) == '2' || mode.charAt(0) == '4'); }

   public void close()
   {
      file.close();
   }

   public String lastError() { return err;}

} // PlanEP
