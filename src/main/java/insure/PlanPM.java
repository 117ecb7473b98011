/*
 * Describes a second fixed plan, structured like its 15-year counterpart but with a 20-year term
 * and its own code. Constants answer most interface queries, and premium reads the shared rate
 * record from RpmRate by code, sex, pay years and age. When age is missing from the table it is
 * clamped to the table's range. Range and date checks store failure text in err for lastError, and
 * a success leaves err unchanged.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPM implements TLPlan {
    /**
     * Commission by fee mode, index 0 to 6; this plan's first years pay more than the 15-year
     * plan's.
     */
    private static final int comms1[] = { 0000, 4000, 2000, 1000, 400, 400, 400, };
    private static final String typeOfRider[] = {
		M.stou("อ01"),M.stou("ฆจ1"),
		M.stou("อ02"),M.stou("ฆจ2"),
		M.stou("อ03"),M.stou("ทพ "),
		M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),
		M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40"),M.stou("พ09"),
		M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),
		M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
		"V01","V02","V03",M.stou("รพ "),M.stou("สร "),M.stou("สร1"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),
		"D01","D02",
		"G02","G04","G06","G08","G10",
		"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",	
		"A03", M.stou("รพG"), M.stou("สร2"),
                "CG1","CG2","CG3","CG4","CG5" };

    /**
     * Rate record shared with the rest of this object; lookups reposition it.
     */
    private Mrecord file = RpmRate.getFile();
    private String err;

    PlanPM()    { err = RpmRate.err; }

    public String code()
	{
        return "PM  ";
	}
	public String name()			{ return M.stou("คุ้มทวี10 เท่า [มีเงินปันผล]"); }
    public String pPayYear()        { return "20";  }
    public String pEndowmentYear()  { return "20";  }
    public String payType()         { return "0"; 	}
    public String endowmentType()   { return "0";   }
    public String payYear(String k)	{ return "20";	}
    public String endowmentYear(String k){ return "20";}
    public String accident()        { return "1";   }
    public String disable()         { return "1";   }
    public String discount()        { return "0";   }
    public String matureAmount()    { return "100"; }
    public String minAge()          { return "20";  }
    public String minAge(String k)	{ return "20";	}
    public String maxAge(String k)	{ return "60";	}
    public String maxAge(String k,String l) { return maxAge( k );	}
    public String minSum()          { return "000050000";   }
    public String maxSum(String k)	{ return "999999999";	}
    public String lifePay()         { return "1000";    }
    public String accPay()          { return "0100";    }
    public String dividend()        { return "1";   }
    public String surrender()       { return "1";   }
    /**
     * Unlike the 15-year plan, the result does not depend on sex or age.
     */
    public String cashAt(String sex,String age) {
				return "2";
    }
    public String apl()             { return "1";   }
    public String minPremium()		{ return null;  }
    public String maxPremium()		{ return null;  }
    public String interestRate()    { return "400"; }
    public String matureInterest()  { return "400"; }
    public String loanInterest()    { return "0600";	}
    public String deVoid()          { return "Y";	}
    public String rider()           { return "1";	}
    public String policyType()      { return "O";	}
    public String approvedBy()      { return "1"; 	}
    public String issueDate()       { return "25460201"; }
	public String endDate()			{ return "99999999"; }

	/**
	 * Modes at or above 6 use index 6: mode "2" gives 2000, and mode "7" gives 400, each padded to
	 * length 5.
	 */
	public String commissionRate(String feeMode,String pPayYear,String sex){ 
	int ic=Integer.parseInt(feeMode);
	if(ic>=6) ic=6;
       return M.setlen(M.itoc(comms1[ic]),5);
	}
	public String commissionPeriod(){ return "01"; 	}

	public String premium(String sex, String age, String pPayYr, String sumInsure)  {
		String n1="00";
		String n2="00";
		boolean found=false;
		// The exact match on code + sex + pPayYr + age is tried first.
		if (file.equal(code() + sex + pPayYr + age)) 
			found=true;
		else 
			// clamp the age to the lowest and highest age in the rate table
			if (file.equalGreat(code() + sex + pPayYr + n1)) {
				String top_age=file.get("insuredAge");
				// Reads the largest age stored; if either boundary read fails, found stays false.
				if (file.equalLess(code() + sex + pPayYr + "99")) {	
					String low_age=file.get("insuredAge");
					// Clamps the age into the stored range, then looks it up again.
					if(M.cmps(age,top_age)<0)
						age=top_age;
					else 
						if (M.cmps(age,low_age)>0)
							age=low_age;
					found =file.equal(code() + sex + pPayYr + age);
				}
			}

		if (found) {
        	String dan = file.get("premium");
	    	// Premium is sum / 10000 times the rate. A sum of 50000 at rate 40.00 gives 5.0000 ×
	    	// 40 = 200.00, which is trimmed to "200" and padded to 9.
	    	String res1 = M.multiply(M.divide(sumInsure,"10000",4),dan,2);
	    	return M.setlen(res1.substring(0,res1.length() - 3),9);
		}	
		// Only reached when neither lookup matched.
		err = M.stou("แบบประกัน PM:  ไม่พบเบี้ยประกัน");
		return null;
    }
	public String sum(String sex,String age,String pPayYr) 	{ return null; }
	/**
	 * Ten times the premium, as a 10-character string.
	 */
	public String AmtOfCoverage(String prem)				{ return M.setlen(M.multiply(prem,"10",0),10); }
    public boolean minMaxAge(String age, String premium) {
        // The age must lie between "20" and "60"; the premium argument has no effect on the bound.
        if (   M.cmps(age, minAge()) >= 0
            && M.cmps(age, maxAge(premium)) <= 0)
                return true;
        err = M.stou("แบบประกัน PM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" 
							+ M.edits(minAge()) + "-" + M.edits(maxAge(premium)) + ")");
        return false;
    }
    public boolean minMaxAge(String age, String premium, String maxAge) 
	{	
        return minMaxAge(age, premium);
    }
    /**
     * No premium limit is enforced.
     */
    public boolean minMaxPm(String pm) {
        return true;
    }
    public boolean minMaxSum(String sum, String sex) {
        // Fails for sums under 50000; the upper bound is all nines.
        if (   M.cmps(sum, minSum()) >= 0
            && M.cmps(sum, maxSum(sex)) <= 0)
                return true;
        err = M.stou("แบบประกัน PM : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
							 + M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
        return false;
    }
    public boolean validPlan(String idate) {
    	// A sale date before the fixed start date fails and writes both dates into err.
    	if ( idate.compareTo(issueDate()) >= 0 
				&& idate.compareTo(endDate()) <= 0)	
			return true;
    	err = M.stou("แบบประกัน PM : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
						+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
        return false;
    }

    /**
     * The caller receives the static array itself, not a copy.
     */
    public String[] riderType() 			             { return typeOfRider; }
    public Vector riderType(String sex,String age,
				String pPayYr,String term)	{ return new Vector(); }
    public Vector rider12To3(String sex,String age,
				String pPayYr,String term) 	{ return new Vector(); }

    public boolean MFMortality() 			{ return true; }

      // only modes 0, 1, 2 and 4 are accepted
    public boolean modeOK(String mode) 		{ return mode.charAt(0) == '0' || mode.charAt(0) == '1' ||
		mode.charAt(0) == '2'||mode.charAt(0) == '4';  }

	public void   close()			{ file.close(); }
    public String lastError()       { return err; }
}
