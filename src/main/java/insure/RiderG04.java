/*
 * Prices rider G04 the same way as G02 but with its own key prefix. The constructor takes new and
 * old rate tables from RspRate, and riderPrem chooses one and reads totalPrem by key.
 * endowmentYear limits the term to age 80, ageRange compares xpAge bands, and commissionRate
 * decides first-year commission from sale-exception and branch checks.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderG04  implements RiderPlan {
	
	private static final int[] xpAge = {10,15,20,25,30,35,40,45,50,55,60,65,70};
	private String err;
	Mrecord fold;
	Mrecord fnew;
	public RiderG04() {
		
		// Slot 0 of RspRate.getFile() is fnew and slot 1 is fold; err is seeded from RspRate.err,
		// which lastError exposes until validRider overwrites it.
		Mrecord[] file = RspRate.getFile();
		fnew = file[0];
		fold = file[1];
		err = RspRate.err;
	
	} 
	public String riderType() { return M.stou("G04"); }
	public String abbName  () { return M.stou("G04"); }
	public String fullName () { 
		return M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00e2\u00a1\u00c5\u00b4\u00ec (\u00ca\u00be.\u00e2\u00a1\u00c5\u00b4\u00ec) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
	} 
	public String issueDate() { return "25570820"; } 
	public String endDate  (String issueDate, String policyNo) { 
		return "99999999";
	} 
	
	public String minAge() { return "06"; }
	public String maxAge(String age) { return "70"; }
	public String minParentAge() { return null; } 
	public String maxParentAge() { return null; } 
	
	public String  maxSum    (String age) { return null; }
	public boolean adjustPrem() { return true; }
	public String  riderPrem(String age, String sex, String period, String mode, String campaign, String riderSum) {
		 
		// rate table changes on RspRate.CHANGE_RATE_DATE
		Mrecord mf;
		// riderSum is compared with RspRate.CHANGE_RATE_DATE; values at or after it use fnew, and
		// values before it use fold.
		if(M.cmps(riderSum, RspRate.CHANGE_RATE_DATE)>=0) 
			mf = this.fnew;
		else 
			mf = this.fold;
		String agekey = M.setlen(age, 2);
		// The lookup key is "G04", then campaign, mode, two-character age and period, all
		// concatenated with no separators.
		String key = "G04"+campaign+mode+agekey+period;
		
		// If no record is found, nine '0' characters come back in place of a premium.
		if(mf.equal(key))
			return M.setlen(mf.get("totalPrem"),9);
		else
			return M.clears('0',9);
		
 	}
	
	public String  riderPrem(String age, String sex, String period, String mode, String campaign, String riderSum, String planSum, String basicPrem) {
		// basicPrem is passed as riderSum, so it is the value tested against CHANGE_RATE_DATE.
		return riderPrem(age, sex, period, mode, campaign, basicPrem);
	}
		
	public String  endowmentYear(String age, String maxPeriod, String period, String sex, String mode) {
		// Takes the smaller of 80 minus age and maxPeriod; age 50 with maxPeriod 40 gives diff 30,
		// so the answer is "30".
		String diff = M.subnum("80",age, 0);
		return M.setlen((M.cmps(diff,maxPeriod)<0)? diff : maxPeriod, 2);
	
	}
 
	public boolean riderEndowment(String age, String sex, String maxPeriod, String period, String premYear, String mode, String campaign){
		if(M.cmps(premYear, endowmentYear(age, maxPeriod, period, mode, campaign))<=0) return true;
		return false;
	}
		
	
	public String commissionRate(String polYear, String eff, String polRate, String planSum) {
		try {
			System.out.println("PolYear - "+polYear+" "+eff+" "+polRate+" "+planSum);
			// This is the zero-commission case for first-year sale exceptions: a 13-character
			// planSum, eff on or after 25570910, and SMSaleException matching planSum from the
			// fourth character on.
			if(M.ctoi(polYear)==1&&planSum.length()==13&&M.cmps(eff,"25570910")>=0&&SMSaleException.isSaleException(planSum.substring(3))) return "00000";
			// Outside year 01, polRate passes through unchanged; in year 01 a nonzero
			// forbiddenBranch gives 00000 and otherwise 01000, and any thrown exception also gives
			// 00000.
			if(M.cmps(polYear, "01") != 0) return polRate;
			else				  {
				if(Insure.forbiddenBranch(eff, planSum) !=0)  return "00000";
				else										  return "01000";
			}
		} catch(Exception e) { return "00000"; }
	}
	
	public boolean validRiderSum() { return true; } 
	public boolean validRider(String age, String sex) {	
		if(age.compareTo(this.issueDate())<0 || age.compareTo(endDate(age, sex))>0)
		{
			err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be.\u00e2\u00a1\u00c5\u00b4\u00ec : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
						+DateInfo.formatDate(1, this.issueDate())
						+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(age, sex)));
			return false;
		}
		return true;
	} 
	
	public int ageIdx(String age){
		int i = 0;
		// Finds the first bound in xpAge that age does not exceed by M.cmps; if no bound matches,
		// the loop ends at 13 and 12 is returned.
		for(i=0;i<xpAge.length;i++) if(M.cmps(age,M.itoc(xpAge[i]))<=0) return i;
		return i-1;
	}
	
	public boolean ageRange(String age, String period){
		// The band of M.dec of age plus period is compared with the band of one further M.dec of
		// that value; different bands give true.
		String bage = M.dec(M.addnum(age, period, 0));
		String dage = M.dec(bage);
		System.out.println("age - "+ageIdx(bage)+" "+ageIdx(dage));
		if(ageIdx(bage)!=ageIdx(dage)) return true;
		return false;
	}
	
	public boolean validSales() { return true; } 
	public boolean canVoid  () { return true; } 
	public boolean canCancel() { return true; } 	
	public String lastError() { return err; } 
}
