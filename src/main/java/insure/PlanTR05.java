/*
 * Describes one fixed plan, code TR05, to callers that use it through TLPlan. Most methods return
 * constant strings, and the range checks compare their inputs against those constants. premium
 * instead looks up a row in the Mrecord obtained from RmpmRate. Failures in premium and in the
 * checks do not throw: they store a message in err and return null or false, so a caller reads
 * lastError right after such a result. premium reads file on every call and close calls
 * file.close(), so premium calls belong before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR05 implements TLPlan
{ 
	 static final long serialVersionUID = 
		 25550720001L;

    /**
     * Holds the latest failure message. It is replaced only when a check or lookup fails, so after
     * a passing check it still holds whatever message was there before.
     */
    private String err;
    /**
     * Rate table read by premium, whose keys are plan code, sex, term and age concatenated in that
     * order.
     */
    private Mrecord file = RmpmRate.getFile();
    /**
     * riderType() returns this array itself; because it is static, a change a caller makes to its
     * element is seen by every instance.
     */
    private static final String[] typeOfRider =
    		{M.stou("·· ")};

    PlanTR05()
    {
        // Starts with whatever RmpmRate.err holds at construction, so lastError reports that
        // message until a check here fails.
        err = RmpmRate.err;
    }

    public String code()                          { return "TR05"; }
    public String name()
    {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
    }
    public String pPayYear()                      { return "01"; }
    public String pEndowmentYear()                { return "05"; }
    public String payType()                       { return "0"; }
    public String endowmentType()                 { return "0"; }
    public String payYear(String sex)             { return "01"; }
    public String endowmentYear(String sex)       { return "05"; }
    public String accident()                      { return "0"; }
    public String disable()                      { return "1"; }
    public String discount()                      { return "0"; }
    public String matureAmount()                  { return "0"; }
    public String minAge()                        { return "15"; }
    public String minAge(String sex)              { return "15"; }
    public String maxAge(String sex)              { 
    	// The cap is 60 only when the converted endowment year is below 5. Otherwise M.subnum is
    	// given 65 and that year, and the result goes through M.setlen with length 2. The sex
    	// argument is not used.
    	int i = M.ctoi(pEndowmentYear());
    	if (i < 5) return "60";
    	else {
    	    return M.setlen(M.subnum("65",M.itoc(i)),2);
    	  }
     }
    /**
     * Same computation as maxAge(String); neither sex nor term is consulted.
     */
    public String maxAge(String sex, String term) { 
		int i = M.ctoi(pEndowmentYear());
		if (i < 5) return "60";
    	else {
    	    return M.setlen(M.subnum("65",M.itoc(i)),2);
    	  }
	}
    public String minSum()                        { return "000100000"; }
    public String maxSum(String sex)              { return "999999999"; }
    public String lifePay()                       { return "0100"; }
    public String accPay()                        { return "0000"; }
    public String dividend()                      { return "0"; }
    public String surrender()                     { return "1"; }
    public String cashAt(String sex, String t)    { return "1"; }


    public String apl()                           { return "0"; }
    public String minPremium()                    { return null; }
    public String maxPremium()                    { return null; }
    public String interestRate()                  { return "200"; }
    public String matureInterest()                { return "000"; }
    public String loanInterest()                  { return "000"; }
    public String deVoid()                        { return "Y"; }
    public String rider()                          { return "1"; }
    public String policyType()                    { return "O"; }
    public String approvedBy()                    { return "3"; }
    public String issueDate()                     { return "25550926"; }
    public String endDate()                     { return "99999999"; }

    public String commissionRate(String sex, String term, String age){
     return "01000";
     }
    public String commissionPeriod(){ return "01"; }
    
    /**
     * Returns the premium from one rate row, or null with err set when no row can be found.
     */
    public String premium(String sex, String age, String term, String r)
    {
          boolean foundVal = false;
          String ageS = "00";
          String ageE = "00";
          // Tries an exact row first; for sex "M", term "05" and age "30" the key is TR05M0530.
          if (file.equal(code() + sex + term + age))
          {
            foundVal = true;
          }
          else {

            // clamp the age to the lowest and highest ages in the rate table
            if (file.equalGreat(code() + sex + term + ageS))
            {
              // The row reached from the key ending in 00 supplies the lowest stored age, and the
              // row reached from the key ending in 99 supplies the highest. If either lookup
              // fails, foundVal stays false.
              ageS = file.get("insuredAge");
              if (file.equalLess(code() + sex + term + "99"))
              {
                ageE = file.get("insuredAge");
                // An age outside the stored range moves to the nearer bound, so an age above the
                // top uses the top row. An age inside the range whose row is missing is left
                // unchanged, the retry fails again and null is returned.
                if      (M.cmps(age, ageS) < 0) age = ageS;
                else if (M.cmps(age, ageE) > 0) age = ageE;
                foundVal = file.equal(code() + sex + term + age);
              }
            }
          }

          if (foundVal == true) {
            // The stored premium goes through M.endot. It is then combined with r through M.divide
            // by 10000 at scale 4 and M.multiply at scale 2.
            String prem = M.endot(file.get("premium"),1);
            prem = M.multiply(M.divide(r,"10000",4),prem,2);
            // Drops the last three characters before M.setlen with length 9. A product shorter
            // than three characters would make substring throw.
            prem = prem.substring(0,prem.length()-3);        
            return M.setlen(prem,9);
          }
          else {
            // A failed lookup is reported only through err and the null return, so callers check
            // for null before using the result.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 " + code() + ":  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
          }
    }
    public String sum(String sex, String age, String term)
    {
          return null;
    }
    public String AmtOfCoverage(String amount)
    {
            return M.setlen(amount,10);
    }

    public boolean minMaxAge(String age, String sex)
    {
      // The bounds are minAge() and maxAge(sex), ordered by M.cmps. On failure err gets a message
      // quoting both bounds. On success err is left untouched.
      if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0)
      {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 " + code() + " : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
      }
      else
        return true;
    }

    /**
     * term is ignored, so this always gives the same answer as the two-argument form.
     */
    public boolean minMaxAge(String age, String sex, String term)
    {
      if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(sex)) > 0)
      {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 " + code() + " : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
      }
      else
        return true;
    }

    /**
     * Every premium passes; minPremium and maxPremium return null and are not consulted here.
     */
    public boolean minMaxPm(String premium)
    {
      return true;
    }

    public boolean minMaxSum(String sum, String sex)
    {
      // Limits come from minSum and maxSum(sex). A sum that M.cmps ranks outside them sets err and
      // returns false.
      if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(sex)) > 0)
      {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 " + code() + " : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
        return false;
      }
      else
        return true;
    }

    public boolean validPlan(String date)
    {
      // String.compareTo orders by character, so this follows calendar order only for eight-digit
      // dates in the same form as issueDate and endDate. Both ends are inclusive: "25550926"
      // passes and "25550925" fails. A null date throws NullPointerException.
      if (date.compareTo(this.issueDate()) < 0 || date.compareTo(this.endDate()) > 0)
      {
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 " + code() + " : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) +
              " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
        return false;
      }
      else
        return true;
    }

    public String[] riderType(){return typeOfRider;}
    /**
     * Returns a new empty Vector whatever the arguments, as rider12To3 does.
     */
    public Vector riderType(String sex, String age, String term, String r)
    {
    	Vector v = new Vector();
    	return v;
    }
    public Vector rider12To3(String sex, String age,String term,String r)
    {
    	Vector v = new Vector();
    	return v;
    }

    public boolean MFMortality() {return true;}

    public boolean modeOK(String mode) {
    	// Only modes whose first character is '9' pass. An empty string throws
    	// StringIndexOutOfBoundsException, and null throws NullPointerException.
    	if (mode.charAt(0) == '9') return true;
    	return false;
    }
    
    public void close()
    {
        // Closes the record that premium reads from.
        file.close();
    }
    public String lastError()
    {
        return err;
    }

}
