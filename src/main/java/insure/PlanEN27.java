/*
 * Presents the fixed terms of the EN27 plan and its premium lookup through the TLPlan methods.
 * Most product terms come back as constant, fixed-width strings. premium reads per-row rates from
 * the Mrecord taken from RpmRate.getFile() at construction. premium, minMaxAge, minMaxSum and
 * validPlan report failure by returning null or false and leaving a message in err, so callers
 * should read lastError right after such a result. close closes that same record, so it belongs
 * after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN27  implements TLPlan
{
	/**
	 * Commission amounts indexed by policy year: year 1 is 3000, years 2 to 4 taper, and index 0
	 * and years 5 and 6 give 0. commissionRate caps the index at 6.
	 */
	private static final int [] comms1 = {0,3000,1200,800,300,0,0};
	/**
	 * Rider codes offered with this plan, handed back as this same array by riderType(). Most are
	 * built through M.stou; the V, D, G, H, A, CG and J entries are plain literals.
	 */
	private static final String [] 	typeOfRider = {
													 M.stou("\u0e2d01") , M.stou("\u0e06\u0e081") , M.stou("\u0e2d02") , M.stou("\u0e06\u0e082") , M.stou("\u0e2d03"), M.stou("\u0e17\u0e1e ") , 
                                                      M.stou("S10") , M.stou("S15"), M.stou("S20") , M.stou("S25") , M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), 
                                                      M.stou("\u0e27\u0e1e3") , M.stou("\u0e27\u0e1e4") , M.stou("\u0e27\u0e1e5") , M.stou("\u0e27\u0e1e6") , M.stou("\u0e27\u0e1e7") , M.stou("\u0e27\u0e1e8") , 
                                                      "V01" , "V02", "V03",
                                                      M.stou("\u0e23\u0e1e ") , M.stou("\u0e2a\u0e231") , M.stou("\u0e09\u0e1e3"), 
                                                      "D01", "D02", M.stou("\u0e04\u0e1a2"),
                                                      "G02", "G04", "G06", "G08", "G10",
                                                      "H10", "H15" , "H20" , "H25" , "H30", "H40", "H50", "H60", "H80", "H1K",
                                                      "A03",
                                                      M.stou("\u0e23\u0e1eG") , M.stou("\u0e2a\u0e232") ,
                                                      "CG1", "CG2", "CG3", "CG4", "CG5",
                                                      "J00", "J01", "J02", "J03"
    				                                 };

	/**
	 * Latest error message. It starts as RpmRate.err and is overwritten by each failed lookup or
	 * check. It is never cleared on success, so it is only meaningful after a failure.
	 */
	private String 			err;
    private Mrecord 		file;
    
	/**
	 * Package-private constructor, so instances are made within the insure package. It keeps the
	 * record from RpmRate.getFile() for every premium lookup.
	 */
	PlanEN27()
	{
		 file = RpmRate.getFile();
         err = RpmRate.err;
	}
	public String code(){return "EN27";}
	public String name(){return M.stou("\u0e18\u0e19\u0e17\u0e27\u0e35 25/15");}
	public String pPayYear(){return "15";}
	public String pEndowmentYear(){return "25";}
	public String payType(){return "0";}
	public String endowmentType(){return "0";}
	public String payYear(String sex){return "15";}
	public String endowmentYear(String sex){return "25";}
	public String accident(){return "1";}
	public String disable(){return "1";}
	public String discount(){return "0";}
	public String matureAmount(){return "100";}
	public String minAge(){return "00";}
	public String minAge(String sex){return "00";}
	public String maxAge(String sex){return "70";}
	public String maxAge(String sex,String term){return "70";}
	public String minSum(){return "000100000";}
	public String maxSum(String sex){return "999999999";}  
	public String lifePay(){return "0100";}
	public String accPay(){return "0100";}
	public String dividend(){return "1";}
	public String surrender(){return "1";}
	public String cashAt(String year,String term){return "2";}
	public String apl(){return "1";}
	public String minPremium(){return null;}
	public String maxPremium(){return null;}
	public String interestRate(){return "400";}
	public String matureInterest(){return "450";}
	public String loanInterest(){return "0600";}
	public String deVoid(){return "Y";}
	public String rider(){return "1";}
	public String policyType(){return "O";}
	public String approvedBy(){return "3";}
	public String issueDate(){return "25580501";}
	public String endDate(){return "99999999";}
	public String commissionRate(String year,String term,String sum)
	{
		// For example, year "3" gives 800, and year "9" is capped to index 6, which is 0. Text
		// that is not an integer throws NumberFormatException, and a negative year indexes outside
		// comms1 and throws.
		int total = Integer.parseInt(year);
		if(total >= 6) {total = 6;}
		return M.setlen(M.itoc(comms1[total]),5);
	}
	public String commissionPeriod(){return "01";}
	
	public String premium(String sex,String age,String term,String sum)
	{
	  String key;
	  String s1="00";
	  String s2="00";
	  
	  boolean found = false;
      boolean dummy;
      
      // The exact key is plan code, sex, term and age joined with no separator. The age must
      // therefore have the same width as the stored ages, which the "00" and "99" probes below
      // show are two digits.
      key = "EN27"+sex+term+age;      
      if (file.equal(key))found = true;
      else 
      {
        // No exact row, so position at or after age 00 to learn the lowest age stored for this sex
        // and term.
        key = "EN27"+sex+term+"00";
        dummy = file.equalGreat(key);        
        if (dummy)
        {
          s1 = file.get("insuredAge");
          // Then position at or before age 99 to learn the highest stored age.
          key = "EN27"+sex+term+"99";
          dummy = file.equalLess(key);
          if (dummy)
          {            
            s2 = file.get("insuredAge");
            // Out-of-table ages are clamped to the end rows. With rows for 01 to 65, a request for
            // 70 is priced at 65. An age inside that range with no row of its own still fails at
            // the retry below.
            if (M.cmps(age,s1)<0)age=s1;
            else if (M.cmps(age,s2)>0)age=s2;
            key = "EN27"+sex+term+age;
            found = file.equal(key);
          }
        }
      }      
      if (found)
      {                  
        key = file.get("premium");
        // The rate applies per 10000 of sum. Sum 100000 becomes 10.0000, and a rate of 123.45
        // gives 1234.50. Dropping the last three characters keeps the whole part, 1234, which is
        // then set to width 9.
        key=M.multiply(M.divide(sum,"10000",4),key,2);
        key=M.setlen(key.substring(0,key.length()-3),9);
      }
      else 
      {
      	// null tells the caller no rate row matched; the reason is left in err for lastError.
      	key = null;
       	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN27:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
      }	
      return key;
	}
	
	public String sum(String sex,String age,String premium)
	{
		
		return null;
	}

	public String AmtOfCoverage(String amount)
	{
		return M.setlen(amount,10);
	}
	
	public boolean minMaxAge(String age,String sex)
	{
		// M.cmps compares the age text against "00" and "70". Ages should therefore be zero-padded
		// two-digit strings to fall in order.
		if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(sex))>0)
		{
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN27 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}
	
	/**
	 * term is not used, so this overload gives the same answer as the two-argument form.
	 */
	public boolean minMaxAge(String age,String sex,String term)
	{
		if (M.cmps(age,minAge())<0||M.cmps(age,maxAge(sex))>0)
		{
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN27 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		return true;
	}
	
	public boolean minMaxPm(String premium)
	{
		return true;
	}
	
	public boolean minMaxSum(String sum,String sex)
	{
		// Sums are checked against the nine-digit bounds 000100000 and 999999999, so sum should be
		// padded to nine digits.
		if (M.cmps(sum,minSum())<0||M.cmps(sum,maxSum(sex))>0)
		{
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN27 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
			return false;
		}
		return true;
	}
	
	public boolean validPlan(String date)
	{
		// Dates are compared as fixed-width digit strings, where text order matches numeric order.
		// With endDate all nines, in practice only issueDate limits sales.
		if (date.compareTo(issueDate())<0 || date.compareTo(endDate())>0 )
		{
			err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN27 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		return true;
	}

	public String[] riderType()
	{
		return typeOfRider;
	}
	
	/**
	 * Returns a new empty Vector on each call, whatever the sex, age, term or sum.
	 */
	public Vector riderType(String sex,String age,String term,String sum)
	{
		return new Vector();
		
	}
	
	public Vector rider12To3(String sex,String age,String term,String sum)
	{
		return new Vector();
	}
	
	public boolean MFMortality() {return true;}

	public boolean modeOK(String mode)
	{
		// Only the first character of mode is tested, so an empty string throws
		// StringIndexOutOfBoundsException.
		return mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';
	}
	
	/**
	 * Closes the rate record shared with premium; any later lookup goes through a closed record.
	 */
	public void close() { file.close();}
	public String lastError(){return err;} 
	
}
