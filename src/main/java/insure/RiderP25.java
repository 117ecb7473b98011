/*
 * Describes rider P25 to the rest of the system through RiderPlan, using fixed values: issue age
 * 00 to 65, a sale window that opens on 25591201 and has no end, a premium of zero and no
 * commission. Only validRider runs a real check, and it stores its message in err for lastError to
 * return.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderP25 implements RiderPlan
{
	static final long serialVersionUID = 25550720001L;

	public String riderType()
	{
		return M.stou("P25");
	}

	public String abbName()
	{
		return M.stou("P25");
	}

	public String fullName()
	{
		return M.stou("\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(TPD)");
	}

	public String issueDate()
	{
		return "25591201";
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
		return "65";
	}

	public String minParentAge()
	{
		return "00";
	}

	public String maxParentAge()
	{
		return "99";
	}

	public String maxSum(String date)
	{
		return "999999999";
	}

	public boolean adjustPrem()
	{
		return false;
	}

	public String riderPrem(String age, String sum, String mode, String sex, String group, String occp)
	{
		return "000000000";
	}

	/**
	 * The longer form drops term and sumType and passes the rest to the six-argument form, so both
	 * forms return nine zeros.
	 */
	public String riderPrem(String age, String term, String mode, String sex, String group, String sumType, String sum, String occp)
	{
		return riderPrem(age, sum, mode, sex, group, occp);
	};

	/**
	 * Returns term after M.setlen with width 2. The age, mode, sex and date arguments are ignored.
	 */
	public String endowmentYear(String age, String term, String mode, String sex, String date)
	{
		return M.setlen(term, 2);
	}

	/**
	 * Returns true while year, compared with M.cmps, is at or before the term that endowmentYear
	 * gives.
	 */
	public boolean riderEndowment(String age, String sum, String term, String mode, String year, String date, String sex)
	{
		if(M.cmps(year, endowmentYear(age, term, mode, date, sex)) <= 0)
			return true;
		return false;
	}

	public boolean ageRange(String age, String term)
	{
		return false;
	}

	public String commissionRate(String runId, String plan, String mode, String channel)
	{
		return "0";
	}

	public boolean validRiderSum()
	{
		return true;
	}

	/**
	 * Stays null until validRider first fails. A later check that passes does not clear it.
	 */
	private String err;

	public boolean validRider(String date, String benefit_code)
	{
		// A plain String comparison of eight-digit dates orders them by date. Because the end date
		// is 99999999, an eight-digit date fails only if it is before 25591201.
		if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate(date, benefit_code)) <= 0)
			return true;
		err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 P25 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate(date, benefit_code)));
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
