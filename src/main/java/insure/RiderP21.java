/*
 * Supplies fixed P21 rider settings to RiderPlan, with "25591101" as the issue date, "99999999" as
 * the end date and zero premium. Unlike the other methods, endowmentYear writes the insured age
 * and ysu to standard output on each call, including each call made through riderEndowment.
 * validRider stores a failure message in err for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP21 implements RiderPlan {

	static final long serialVersionUID = 25550720001L;
	private String err;
	
	public String riderType() {return M.stou("P21");};

	public String abbName() {return M.stou("P21");};

	public String fullName() {	
		return M.stou("\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(TPD)");	
	}
	public String issueDate(){return "2559"+"11" + "01";};

	public String endDate(String occDate, String Name){return "99999999";};

	public String minAge(){return "00";};
	
	public String maxAge(String Name){return "65";};

	public String minParentAge(){return "00";};
	
	public String maxParentAge(){return "99";};

	public String maxSum(String ma){return "999999999";};	

										     						 									 
	public boolean adjustPrem(){return false ;};	

	public String riderPrem(String age, String sex, String yage, String yterm,
			String premiumSum, String payMode) {
		return "000000000";
	}

	public String riderPrem(String age, String premiumBase, String sum,
			 String payMode, String option, String occDate,
			 String product, String variable) {
		
        // The result is "000000000" for any input, since the overload it calls ignores every
        // argument.
        return riderPrem(age,product,sum,payMode,option,variable); 
	}
	    
	public String endowmentYear(String age, String ysu, String sex, String payMode, String option) {
        // These prints run before the return, and again on each riderEndowment call, so every call
        // emits two lines.
        System.out.println("insuredAge = " + age);
        System.out.println("endowmentYear = " + ysu);
		return M.setlen(ysu,2);
	}

	public boolean riderEndowment(String age, String sex, String yage, 
			String yterm, String dup,
			String yendy, String payMode) {
        // yage goes to endowmentYear's ysu, so the printed endowmentYear line shows yage and the
        // insuredAge line shows age.
        if (M.cmps(dup,endowmentYear(age,yage,yterm,yendy,payMode))<=0)
            return true;
        else
            return false;
	}
	          
	public boolean ageRange(String age, String sex){return false;};
	public String commissionRate(String policyMonth, String ordinary,
			 String extraMonth, String extraPlan) {return "0";};
	public boolean validRiderSum(){return true;};
	  	  
	public boolean validRider(String occDate, String entryAge) {
	    // With endDate fixed at "99999999", the second test passes for any eight-digit occDate,
	    // and only dates sorting before "25591101" fail.
	    if (occDate.compareTo(issueDate())>=0
	    && occDate.compareTo(endDate(occDate,entryAge))<=0)
	    	return true;
		else {
			err = M.stou(
			  "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1" + 
			  " P21 :" + 
			  " \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + 
			  DateInfo.formatDate(1,issueDate()) + 
			  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
			  DateInfo.formatDate(1,endDate(occDate,entryAge))
			  );
			return false;
		}	  
	};
	
	public boolean validSales(){return true;}; 
	public boolean canVoid(){return true;};
	public boolean canCancel(){return false;};	
	public String lastError(){return err;};

}
