/*
 * Prices and checks the rider whose alias is RpG. riderPrem builds a key from the rider code, sex,
 * occupation, mode and age, looks it up in a rate file, and scales the stored premium by the rider
 * sum. endowmentYear limits the term so that cover ends at age 80, or 65 for dates before
 * 25500301. ageRange uses ageIdx to report when the last two policy ages fall in different age
 * bands. No commission is paid on run 01 for branches that Insure flags.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderRpG implements RiderPlan
{
	static final long serialVersionUID = 25550720001L;

	/**
	 * Taken from RpgRate.getFile() when the object is built. Each riderPrem call looks up its key
	 * with equal() and, on a match, reads premium from this record.
	 */
	Mrecord file = RpgRate.getFile()[0];

	/**
	 * Starts with the value of RpgRate.err. validRider overwrites it only when a check fails.
	 */
	private String err = RpgRate.err;

	/**
	 * Upper age limits of the bands that ageIdx returns, in rising order.
	 */
	private final static int[] rpAge = {29, 39, 49, 59, 65, 69};
	private final static int[] amtRate = {200, 250, 310, 390, 490, 590};
	private final static int[] pmFact = {9, 100, 52, 0, 27};

	public String riderType()
	{
		return M.stou("\u00c3\u00beG");
	}

	public String abbName()
	{
		return M.stou("\u00c3\u00beG");
	}

	public String fullName()
	{
		return M.stou("\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9\u00e2\u00a1\u00c5\u00b4\u00ec (\u00c3\u00be.\u00e2\u00a1\u00c5\u00b4\u00ec)");
	}

	public String issueDate()
	{
		return "25600103";
	}

	public String endDate(String issue_date, String renew_date)
	{
		return "99999999";
	}

	public String minAge()
	{
		return "00";
	}

	public String maxAge(String date)
	{
		return "70";
	}

	public String minParentAge()
	{
		return null;
	}

	public String maxParentAge()
	{
		return null;
	}

	public String maxSum(String date)
	{
		return "00004000";
	}

	public boolean adjustPrem()
	{
		return true;
	}

	/**
	 * Uses sex M and an empty smoking flag, then prices with the eight-argument form. The smoking
	 * value does not enter the key.
	 */
	public String riderPrem(String age, String term, String mode, String occp, String riderSum, String group)
	{
		return riderPrem(age, term, mode, occp, "M", "", riderSum, group);
	}

	public String riderPrem(String age, String term, String mode, String occp, String sex, String smoking, String riderSum, String group)
	{
		age = M.setlen(age, 2);
		// The age has already been fitted to two characters, so the key keeps a fixed layout. The
		// digit 0 sits between the rider code and sex.
		String key = M.stou("\u00c3\u00beG")+0+sex+occp+mode+age;	//RpG
		System.out.println("Key : "+key);
		if(file.equal(key))
		{
			String premium = file.get("premium");
			System.out.println("riderSum : "+riderSum+"  premium : "+premium);
			// The premium times the rider sum, divided by 10000 with no decimals and sized to nine
			// characters.
			return M.setlen(M.divide(M.multiply(premium, riderSum, 2), "10000", 0), 9);
		}
		// If no rate row exists for the key, the result is nine zero characters, not an error.
		return M.clears('0', 9);
	}

	public String endowmentYear(String age, String term, String mode, String date, String sex)
	{
		// For example, age 60, term 25 and a date on or after 25500301 give end age 80 and maxTerm
		// 20. M.cmps finds 20 below 25, so 20 is returned.
		String endAge = M.cmps(date, "25500301")>=0? "80":"65";
		String maxTerm = M.subnum(endAge, age, 0);
		return M.setlen(M.cmps(maxTerm, term)<0? maxTerm : term, 2);
	}

	public boolean riderEndowment(String age, String sum, String term, String mode, String year, String date, String sex)
	{
		if(M.cmps(year, endowmentYear(age, term, mode, date, sex)) <= 0)
			return true;
		return false;
	}

	public boolean ageRange(String age, String term)
	{
		String expAge = M.dec(M.addnum(age, term, 0));
		String invalAge = M.dec(expAge);
		// Returns true only when the last two policy ages sit in different bands of rpAge.
		if(ageIdx(expAge) != ageIdx(invalAge))
			return true;
		return false;
	}

	public int ageIdx(String age)
	{
		int idx;
		for(idx=0;idx<rpAge.length;idx++)
			if(M.cmps(age, M.itoc(rpAge[idx])) <= 0)
				break;
		// An age above 69 matches no limit, so the loop ends at 6 and idx is brought back to the
		// last band, 5. For example, 45 stops at index 2.
		if(idx == rpAge.length)
			idx--;
		return idx;
	}

	public String commissionRate(String runId, String plan, String rate, String channel)
	{
		if(M.cmps(runId, "01") == 0)
		{
			// Commission is zero only when runId is 01 and Insure.forbiddenBranch returns 1. In
			// every other case the rate argument is returned as given.
			if(Insure.forbiddenBranch(plan, channel) == 1)
				return "000";
			else
				return rate;
		}
		else
			return rate;
	}

	public boolean validRiderSum()
	{
		return true;
	}

	public boolean validRider(String date, String benefit_code)
	{
		// String comparison of eight-digit dates. With end date 99999999, only dates before
		// 25600103 fail. After a pass, err keeps its earlier value.
		if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate(date, benefit_code)) <= 0)
			return true;
		err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00c3\u00be : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(date, benefit_code)));
		return false;
	}

	public boolean validSales()
	{
		return true;
	}

	public boolean canVoid()
	{
		return true;
	}

	public boolean canCancel()
	{
		return false;
	}

	public String lastError()
	{
		return err;
	}
}
