/*
 * Describes one insurance plan to callers of TLPlan: most methods return fixed codes, limits and
 * rates as strings, and the rest check input or price a policy. premium reads the rate table in
 * file by plan code, sex, term and age, clamps the age into the range the table holds, scales the
 * rate per 10000 of sum and, from a sum of 500000 up, subtracts the result of Insure.planDiscount.
 * The range checks, validPlan and premium store a message in err on failure, which lastError
 * returns. close releases file, so all pricing must come before it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW03 implements TLPlan
{   private String err;   // last unhandle error
    /**
     * Rate table cursor taken from RpmRate when the plan is built; premium positions it with
     * equal, equalGreat and equalLess and then reads fields of the current record.
     */
    private Mrecord file = RpmRate.getFile();

	/**
	 * Rider codes returned unchanged by riderType(); each entry goes through M.stou once, when the
	 * class loads.
	 */
	private static final String typeOfRider[] = {M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82")
       ,M.stou("\u00b7\u00be "),M.stou("S12"),M.stou("S18"),M.stou("S24"),M.stou("S32"),M.stou("\u00c3\u00be "),M.stou("\u00a4\u00ba2")
       ,M.stou("\u00c701"),M.stou("\u00c702"),M.stou("\u00c703")};

	/**
	 * Starts err from RpmRate.err, so lastError reports that value until a check of this plan
	 * records its own message.
	 */
	PlanGW03() {err = RpmRate.err;}
	public String code(){return "GW03";}
	public String name(){return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99(N)");}
	public String pPayYear(){return "05";}
	public String pEndowmentYear(){return "99";}
	public String payType(){return "0";}
	public String endowmentType(){return "1";}
	public String payYear(String sex){return "05";}
	/**
	 * Coverage years after paying ends: "99" minus payYear, forced to two characters, so "05"
	 * gives "94".
	 */
	public String endowmentYear(String payYear){return M.setlen(M.subnum("99",payYear),2);}
	public String accident(){return "1";}
	public String disable(){return "1";}
	public String discount(){return "1";}
	public String matureAmount(){return "100";}
	public String minAge(){return "00";}
	public String minAge(String sex){return "00";}
	public String maxAge(String sex){return "70";}
	public String maxAge(String sex,String term){return "70";}
	public String minSum(){return "000300000";}
	public String maxSum(String sex){return "999999999";}
	public String lifePay(){return "0100";}
	public String accPay(){return "0100";}
	public String dividend(){return "0";}
	public String surrender(){return "1";}
	/**
	 * Picks a code by sex and two-digit age compared as strings: for "M", ages up to "38" give "2"
	 * and "39" to "70" give "1"; any other sex uses "43" as the first limit; above "70" c stays
	 * null. Example: sex "F", age "40" returns "2".
	 */
	public String cashAt(String sex, String age)
	{  String c = null, a=age;
        if (sex.equals("M"))
        {  if (M.cmps(a,"38")<=0) c = "2";
           else if (M.cmps(a,"70")<=0) c ="1";
        }
        else
        {  if (M.cmps(a,"43")<=0) c = "2";
           else if (M.cmps(a,"70")<=0) c ="1";
        }
        return c;
    }
	public String apl(){return "1";}            // 0:no, 1=apl, 2=cash
	public String minPremium(){return null;}
	public String maxPremium(){return null;}
	public String interestRate(){return "500";}
	public String matureInterest(){return "500";}
	public String loanInterest(){return "0700";}
	public String deVoid(){  return "Y";}
	public String rider(){return "1";}
	public String policyType(){return "O";}
	public String approvedBy(){return "3";}
	public String issueDate(){  return "25571001";}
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
        // Tries the exact key first; if that age is absent, equalGreat on age "00" finds the
        // youngest age stored for this sex and term and equalLess on "99" the oldest, the age is
        // clamped between them and looked up again. Example: stored ages "01" to "70", age "00" is
        // priced as "01".
        if (!file.equal("GW03"+sex+term+age))
        {    if (file.equalGreat("GW03"+sex+term+"00"))
             {    ageM = file.get("insuredAge");
                  if (file.equalLess("GW03"+sex+term+"99"))
                  {  ageR = file.get("insuredAge");
                        if (M.cmps(age, ageM)<0) age = ageM;
                        else if (M.cmps(age, ageR)>0) age = ageR;
                        fnd = file.equal("GW03"+sex+term+age);
                  }
             }
        }
        else fnd = true;
        // Still no record after clamping: err gets the message and null is returned, so callers
        // must test for null before using the premium.
        if (!fnd)
        {  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW03:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
           return null;
        }
        String apr2= file.get("premium");

        // Rate is per 10000 of sum: sum 1000000 gives 100.0000, times a rate of 25.50 gives
        // 2550.00, kept at two decimals for the discount step.
        String apr9 = M.multiply(M.divide(sum,"10000",4),apr2,2),disc,pm;
        System.out.print("before prem > > > > >  : "+M.divide(sum,"10000",4)+"*"+apr2+"=");
        System.out.println(apr9);
        pm = M.setlen(apr9.substring(0,apr9.length()-3),9);       // remove decimal part, 8 bbb,bbb,bbb.tt => 8 bbb,bbb,bbb Baht
        // Discount asked of Insure.planDiscount with a null table, this plan's code, the sum and
        // the term.
        disc = Insure.planDiscount((int[][])null,sum,code(),term);
        System.out.println("before prem > > > > >  : "+pm);
        System.out.println("discount > > > > >  : "+disc);

        // the discount applies only from a sum of 500000 up
        if (M.cmps(sum,"500000")<0) return pm;
        // Subtracts the discount from the two-decimal premium, not from the truncated pm, then
        // drops the decimals; apr9 2550.00 less a disc of 127.50 gives 2422.50, returned as 2422.
        pm = M.subnum(apr9,disc);
        System.out.println("prem > > > > >  "+apr9+"-"+disc+"="+pm);
        System.out.println("after prem > > > > >  : "+pm);
        pm = M.setlen(pm.substring(0,pm.length()-3),9);
        return pm;
    }
    public String sum(String sex, String age, String term)
    {  return null;
    }
	public String AmtOfCoverage(String s)
	{   return M.setlen(s,10);
	}
	/**
	 * Age must lie between minAge() and maxAge(sex) under M.cmps string comparison, so it needs
	 * the same two-digit form as "00" and "70"; on failure err shows the allowed range formatted
	 * by M.edits.
	 */
	public boolean minMaxAge(String age, String sex)
	{   if ((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(sex))<=0))
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
          M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
	/**
	 * Same bounds and message as the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String factor)
	{   if ((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(sex))<=0))
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
          M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    /**
     * Accepts every premium, matching minPremium and maxPremium returning null.
     */
    public boolean minMaxPm(String pm)
    {  return true;
    }
	/**
	 * Sum must fall between minSum() and maxSum(sex) by M.cmps; otherwise err shows that range and
	 * false is returned.
	 */
	public boolean minMaxSum(String sum, String sex)
	{  if ((M.cmps(sum,minSum())>=0)&&(M.cmps(sum,maxSum(sex))<=0)) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
          M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
	   return false;
    }
	/**
	 * Uses String.compareTo, so date must have the same eight-digit layout as issueDate() for the
	 * order to be right; an endDate() of all nines leaves the upper end open for any such date.
	 */
	public boolean validPlan(String date)
	{  if ((date.compareTo(issueDate())>=0)&&(date.compareTo(endDate())<=0)) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(8,issueDate())
           +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(8,endDate()));
	   return false;
    }
	public String[] riderType(){return typeOfRider;}
	/**
	 * Builds a new empty Vector on each call, so no riders are offered for any sex, age, term or
	 * sum.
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
	 * Accepts modes whose first character is 0, 1, 2 or 4; an empty mode makes charAt throw
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode)
	{  return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
    }

	/**
	 * Closes the rate table that premium reads; premium must not be called on this plan
	 * afterwards.
	 */
	public void close()
	{   file.close();
	}
	/**
	 * Message from the latest failed check or premium, or the constructor's copy of RpmRate.err;
	 * passing checks leave it as it was.
	 */
	public String lastError()
	{   return err;
	}



}
