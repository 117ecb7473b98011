/*
 * Supplies the fixed definition of plan "TF1 " through TLPlan. Apart from premium, which looks up
 * a rate record in the file obtained from RpmRate, each method returns a constant string. Failed
 * validations and a missing rate leave a message in err rather than throwing, and the caller reads
 * it through lastError() after a false or null result. The rate file is opened with the instance
 * and must stay open until close() is called, so all premium calls come first.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTF1 implements TLPlan
{
	/**
	 * The array is indexed by the term's integer value; every term of 6 or more shares the last
	 * slot.
	 */
	private static final int[] comms1 = //commission for first 6 years  
	    {0,3000,1200,1000,400,400,400};
	
	/**
	 * riderType() hands out this static array directly, so one caller's changes are visible to all
	 * instances.
	 */
	private static final String[] typeOfRider =
	{
		M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
    	M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be "),"A03",M.stou("\u00c3\u00beG")
	};
	
	
	/**
	 * err copies RpmRate.err at construction time; file has already been obtained by its
	 * initializer.
	 */
	PlanTF1()
	{
		err = RpmRate.err;
	}
	
	public String code()
	{
		return "TF1 ";
	}
	
	public String name()
	{
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec  [\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
	}
	
	public String pPayYear()
	{
		return "10";
	}
	
	public String pEndowmentYear()
	{
		return "10";
	}
	
	public String payType()
	{
		return "0";
	}
	
	public String endowmentType()
	{
		return "0";
	}
	
	
	public String payYear(String sex)
	{
		return "10";
	}
	
	public String endowmentYear(String sex)
	{
		return "10";
	}
	
	public String accident()
	{
		return "0";
	}
	
	public String disable()
	{
		return "1";
	}
	
	public String discount()
	{
		return "0";
	}
	
	public String matureAmount()
	{
		return "000";
	}
	
	public String minAge()
	{
		return "20";
	}
	public String minAge(String sex)
	{
		return "20";
	}
	
	public String maxAge(String sex)
	{
		return "60";
	}
	public String maxAge(String sex,String term)
	{
		return "60";
	}
	
	public String minSum()
	{
		return "000200000";
	}
	
	public String maxSum(String term)
	{
		return "999999999";
	}
	
	public String lifePay()
	{
		return "0100";
	}
	
	public String accPay()
	{
		return "0000";
	}
	
	
	public String dividend()
	{
		return "0";
	}
	
	
	public String surrender()
	{
		return "0";
	}
	
	public String cashAt(String year,String term) // percentage of cash value at yer x
	{
		return "";
	}
	
	
	public String apl()
	{
		return "0";
	}
	
	
	public String minPremium()
	{
		return null;
	}
	
	
	public String maxPremium()
	{
		return null;
	}
	
	
	public String interestRate()
	{
		return "400";
	}
	
	
	public String matureInterest()
	{
		return "400";
	}
	
	
	public String loanInterest()
	{
		return "0000";
	}
	
	public String deVoid()
	{
		return "Y";
	}
	
	public String rider()
	{
		return "1";
	}
	
	public String policyType()
	{
		return "O";
	}
	
	
	public String approvedBy()
	{
		return "1";
	}
	
	
	public String issueDate()
	{
		return "25540801";
	}
	
	
	public String endDate()
	{
		return "99999999";
	}
	
	
	/**
	 * For this plan's own term "10", the clamp to 6 selects 400. Term "01" would select 3000. A
	 * term that is not numeric fails in parseInt. The value is then set to 5 characters.
	 */
	public String commissionRate(String term,String sex,String yrno)
	{
		int yno = Integer.parseInt(term);
		if(yno >= 6) yno = 6;
		return M.setlen(M.itoc(comms1[yno]),5);
	}
	
	
	public String commissionPeriod()
	{
		return "01";
	}
	
	public String premium(String sex,String age,String term,String basic)
	{
		String defT = "00";
		String defA =  "00";
		boolean p1 = false;
		// The lookup key concatenates code, sex, term and age with no separator, so widths must
		// match the stored keys exactly.
		if(file.equal("TF1 " +sex+term + age) == false)
	    {
	       // no exact rate: clamp the age into the table's range for this sex and term
	       if(!file.equalGreat("TF1 " +sex+ term + defA))
	       {
	       }
	       else
	       {
	        // d1 and d2 are the insuredAge values of the records reached from the "00" and "99"
	        // probes. An age above d2 is lowered to it: with bounds 20 and 60, age 65 becomes 60
	        // before the second exact lookup.
	        String d1 =  file.get("insuredAge");  
	        if(!file.equalLess("TF1 " +sex+term + "99"))
	        {}
	        else
	        {
	            String d2 =  file.get("insuredAge");
	            if(M.cmps(age,d1) < 0) age = d1;
	            else if(M.cmps(age,d2)> 0) age = d2;
	            p1 = file.equal("TF1 " +sex+term + age);
	        }
	       }
	    }
	    else
	    {
	        p1 = true;
	    }
	  // This branch is taken only after an exact match. A failed probe leaves p1 false and sends
	  // control to the error branch.
	  if(p1)
	  { 
		  String prem =  file.get("premium");
		  // The rate is scaled by basic/10000 to four places. For example, basic "500000" and rate
		  // "80.00" give 50.0000 × 80.00 = 4000.00.
		  String prem2 = M.multiply(M.divide(basic,"10000",4) , prem,2);
		  // Cutting three characters strips ".00", leaving "4000", which is set to 9 characters. A
		  // product shorter than three characters would make substring throw.
		  prem = M.setlen(prem2.substring(0,prem2.length() - 3),9);
		  return prem; 
	  }
	  else
	  {
	   // A null result here always comes with a fresh message in err.
	   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF1 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");   
	   return null; 
	  }
		
	}
	
	
	public String sum(String prem, String term, String sex)
	{
		return null;
	}
	
	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum,10);
	}
	
	/**
	 * The bounds are inclusive string comparisons against "20" and the value of maxAge(term).
	 */
	public boolean minMaxAge(String age,String term)
	{
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}
	
	/**
	 * The extra sex argument is not used; the checks match the shorter overload.
	 */
	public boolean minMaxAge(String age,String term,String sex)
	{
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}
	
	public boolean minMaxPm(String calPm)
	{
		return true;
	}
	
	/**
	 * calSum is compared with nine-character zero-padded bounds, so it must be padded the same
	 * way. Both ends are inclusive.
	 */
	public boolean minMaxSum(String calSum, String term)
	{
		if(M.cmps(calSum,minSum()) >= 0 && M.cmps(calSum,maxSum(term)) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
		return false;
	}
	
	/**
	 * The range test relies on lexicographic order, which matches numeric order only when date has
	 * the same eight-character layout as the bounds.
	 */
	public boolean validPlan(String date)
	{
		if(date.compareTo(issueDate())>= 0 && date.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TF1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate())  + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
		return false;
	}
	
	/**
	 * Accepts any mode whose first character is '1'; an empty string throws.
	 */
	public boolean modeOK(String mode)
	{
		return mode.charAt(0) == '1';
	}
	
	
	public String[] riderType()
	{
		return typeOfRider;
	}
	
	/**
	 * The arguments are ignored, and the result is always a new empty Vector.
	 */
	public Vector riderType(String sex,String age,String term,String sum)
	{
         Vector v = new Vector();
		return v;
	}
	
	public Vector rider12To3(String sex,String age,String term,String sum)
	{
         Vector v = new Vector();
		return v;
	}
	
	public boolean MFMortality() // by default true
	{
		return true;
	}
	
	/**
	 * After this call premium can no longer read rates.
	 */
	public void close()
	{
		file.close();
	}
	
	public String lastError()
	{
		return err;
	}
	
	/**
	 * Each failure overwrites this message, and a passing check leaves it unchanged.
	 */
	private String err;
	/**
	 * Each instance gets its handle at construction, before the constructor body runs.
	 */
	private Mrecord file = RpmRate.getFile();
}
