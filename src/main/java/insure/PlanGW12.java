/*
 * Describes one insurance plan to callers of TLPlan, mostly as fixed strings for codes, age and
 * sum limits, rates and dates. premium looks up a rate in the table held by file using plan code,
 * sex, term and age, pulls an out-of-range age to the nearest stored age, prices the sum per 10000
 * and subtracts Insure.planDiscount once the sum reaches 500000. minMaxAge, minMaxSum, validPlan
 * and premium report failure through err, read back by lastError. close shuts file, so it belongs
 * after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW12 implements TLPlan
{   private String err;   // last unhandle error
    /**
     * Cursor on the rate table from RpmRate; premium moves it and reads "insuredAge" and "premium"
     * from whichever record it lands on.
     */
    private Mrecord file = RpmRate.getFile();
	private final static int[]comms1 = null;

	/**
	 * Rider codes, each converted by M.stou at class load and handed out as the same array by
	 * riderType().
	 */
	private static final String typeOfRider[] = {M.stou("\u0e17\u0e1e "),M.stou("\u0e2d\u0e1e7"),M.stou("S12"),M.stou("S18"),M.stou("S24"),M.stou("S32"),M.stou("\u0e23\u0e1e "),M.stou("\u0e04\u0e1a2")
       ,M.stou("\u0e2701"),M.stou("\u0e2702"),M.stou("\u0e2703")};


	/**
	 * err begins as RpmRate.err and keeps that value until this plan's own checks replace it.
	 */
	PlanGW12() {err = RpmRate.err;}
	public String code(){return "GW12";}
	public String name(){return M.stou("\u0e04\u0e38\u0e49\u0e21\u0e18\u0e19\u0e01\u0e34\u0e08 90/5");}
	public String pPayYear(){return "05";}
	public String pEndowmentYear(){return "90";}
	public String payType(){return "0";}
	public String endowmentType(){return "1";}
	public String payYear(String sex){return "05";}
	/**
	 * Years covered after paying ends: "90" minus payYear, kept to two characters, so "05" gives
	 * "85".
	 */
	public String endowmentYear(String payYear){return M.setlen(M.subnum("90",payYear),2);}
	public String accident(){return "1";}
	public String disable(){return "1";}
	public String discount(){return "1";}
	public String matureAmount(){return "200";}
	public String minAge(){return "00";}
	public String minAge(String sex){return "00";}
	public String maxAge(String sex){return "70";}
	public String maxAge(String sex,String term){return "70";}
	/**
	 * Nine-digit form that minMaxSum compares against; it is the same amount as the 500000 from
	 * which premium subtracts a discount.
	 */
	public String minSum(){return "000500000";}
	public String maxSum(String sex){return "999999999";}
	public String lifePay(){return "0200";}
	public String accPay(){return "0100";}
	public String dividend(){return "0";}
	public String surrender(){return "1";}
	/**
	 * Returns "1" for any sex and age.
	 */
	public String cashAt(String sex, String age)
	{    return "1";
    }
	public String apl(){return "1";}
	public String minPremium(){return null;}
	public String maxPremium(){return null;}
	public String interestRate(){return "375";}
	public String matureInterest(){return "375";}
	public String loanInterest(){return "0575";}
	public String deVoid(){  return "Y";}
	public String rider(){return "1";}
	public String policyType(){return "O";}
	public String approvedBy(){return "3";}
	public String issueDate(){  return "25600601";}
	public String endDate(){return "99999999";}
	public String commissionRate(String sex, String age, String term){return "00000";}
	public String commissionPeriod(){return "01";}

//------------------------
// premium()
// looks up the rate by <code><b>[sex]</b></code>, <code><b>[term]</b></code> and <code><b>[age]</b></code><br>
//   (age is clamped to the table's range) and returns the premium for <code><b>[sum]</b></code>
//   returns null if no rate is found
//------------------------
    public String premium(String sex, String age, String term, String sum)
    {   String apr = "00",ageM="00",ageR="00";
        boolean fnd =  false;
        // Exact key first; if missing, the lowest and highest ages stored for this sex and term,
        // found by equalGreat on "00" and equalLess on "99", bound the age before a second exact
        // lookup. Example: stored ages "05" to "65", age "70" is priced as "65".
        if (!file.equal("GW12"+sex+term+age))
        {    if (file.equalGreat("GW12"+sex+term+"00"))
             {    ageM = file.get("insuredAge");
                  if (file.equalLess("GW12"+sex+term+"99"))
                  {  ageR = file.get("insuredAge");
                        if (M.cmps(age, ageM)<0) age = ageM;
                        else if (M.cmps(age, ageR)>0) age = ageR;
                        fnd = file.equal("GW12"+sex+term+age);
                  }
             }
        }
        else fnd = true;
        // No rate for this key even after clamping: err is set and null returned, which callers
        // must handle.
        if (!fnd)
        {  err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GEW12:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
           return null;
        }
        String apr2 =  file.get("premium");
        // Sum is counted in units of 10000: sum 600000 gives 60.0000 units, times a rate of 30.00
        // gives 1800.00.
        String apr9 = M.multiply(M.divide(sum,"10000",4),apr2,2),disc,pm;
        System.out.println("Key : GE16"+sex+term+age);
        pm = M.setlen(apr9.substring(0,apr9.length()-3),9);       // remove decimal part, 8 bbb,bbb,bbb.tt => 8 bbb,bbb,bbb Baht
        // Discount for this plan code, sum and term, with a null table passed to
        // Insure.planDiscount.
        disc = Insure.planDiscount((int[][])null,sum,code(),term);
        System.out.println("before prem > > > > >  : "+pm);
        System.out.println("discount > > > > >  : "+disc);
        // the discount applies only from a sum of 500000 up
        if (M.cmps(sum,"500000")<0) return pm;
        // Discount comes off the premium that still has its decimals, and only then are they cut;
        // 1800.00 less 90.00 gives 1710.00, returned as 1710.
        pm = M.subnum(apr9,disc);
        System.out.println("after prem > > > > >  : "+pm);
        pm = M.setlen(pm.substring(0,pm.length()-3),9);
        return pm;
    }
    public String sum(String sex, String age, String term)
    {return null;
    }
	public String AmtOfCoverage(String s)
	{   return M.setlen(s,10);
	}
	/**
	 * Range check on age by M.cmps against the two-digit "00" and "70"; on failure err gets the
	 * range formatted by M.edits and false is returned.
	 */
	public boolean minMaxAge(String age, String sex)
	{   if ((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(sex))<=0))
            return true;
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GEW12: \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
          M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
	/**
	 * Same bounds and message as minMaxAge(age, sex).
	 */
	public boolean minMaxAge(String age, String sex, String factor)
	{   if ((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(sex))<=0))
            return true;
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GEW12: \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
          M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    /**
     * Every premium passes; minPremium and maxPremium give no bounds.
     */
    public boolean minMaxPm(String pm)
    {  return true;
    }
	/**
	 * True when sum lies in minSum()..maxSum(sex) by M.cmps; otherwise err carries the range.
	 */
	public boolean minMaxSum(String sum, String sex)
	{  if ((M.cmps(sum,minSum())>=0)&&(M.cmps(sum,maxSum(sex))<=0)) return true;
       err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GEW12 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
          M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
	   return false;
    }
	/**
	 * Compares date with issueDate() and endDate() as strings, so it needs their eight-digit
	 * layout; the all-nines end date puts no practical upper bound on such a date.
	 */
	public boolean validPlan(String date)
	{  if ((date.compareTo(issueDate())>=0)&&(date.compareTo(endDate())<=0)) return true;
       err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GEW12 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())
           +" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
	   return false;
    }
	public String[] riderType(){return typeOfRider;}
	/**
	 * Each call returns a fresh empty Vector, so this plan lists no riders for any input.
	 */
	public Vector riderType(String sex, String age, String term, String sum)
	{   Vector v= new Vector();
	    return v;
    }
	public Vector rider12To3(String sex, String age, String term, String sum)
	{   Vector v= new Vector();
	    return v;
    }
	public boolean MFMortality(){return true;}
	/**
	 * Only modes starting with 0, 1, 2 or 4 are accepted; an empty string makes charAt throw.
	 */
	public boolean modeOK(String mode)
	{  return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
    }

	/**
	 * Closes the rate table; no premium lookups may follow.
	 */
	public void close()
	{   file.close();
	}
	/**
	 * Last message stored by a failed check or lookup, or the copy of RpmRate.err from the
	 * constructor; successes never reset it.
	 */
	public String lastError()
	{   return err;
	}



}
