/*
 * Defines rider B05, which charges no premium of its own: both riderPrem forms end in nine zeros.
 * Its term follows the main policy. Ages, sums and the sales window are fixed values, with a later
 * issue date than B01 and B02. validRider stores a message in err for lastError when the effective
 * date is too early, and canCancel refuses cancellation.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB05 implements RiderPlan
{
	private String err;

	public String riderType()
	{
		return M.stou("B05");
	}

	public String abbName()
	{
		return M.stou("B05");
	}

	public String fullName()
	{
		return M.stou("\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(ADD)");
	}

	public String issueDate()
	{
		return "25591201";
	}

	public String endDate(String effDate, String insuredAge)
	{
		return "99999999";
	}

	public String minAge()
	{
		return "00";
	}

	public String maxAge(String effDate)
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

	public String maxSum(String insuredAge)
	{
		return "999999999";
	}

	public boolean adjustPrem()
	{
		return false;
	}

	public String riderPrem(String op, String insuredAge, String occupationType, String planClass, String sum, String mode)
	{
		// Nine zero characters, independent of the inputs.
		return M.clears('0', 9);
	}

	public String riderPrem(String op, String insuredAge, String occupationType, String planClass, String sum, String mode, String policyappdate, String policyMode)
	{
		return riderPrem(op, policyappdate, occupationType, planClass, sum, policyMode);
	}

	public String endowmentYear(String insuredAge, String mainEndowYear, String occupationType, String planClass, String mode)
	{
		// The term mirrors the main plan's endowment year, fit to two characters.
		return M.setlen(mainEndowYear, 2);
	}

	public boolean riderEndowment(String insuredAge, String op, String mainEndowYear, String occupationType, String policyYear, String planClass, String mode)
	{
		// True for each policy year up to and including the term.
		if (M.cmps(policyYear, endowmentYear(insuredAge, mainEndowYear, occupationType, planClass, mode)) <= 0)
			return true;
		return false;
	}

	public boolean ageRange(String insuredAge, String effDate)
	{
		return false;
	}

	public String commissionRate(String policyYear, String insuredAge, String defaultRate, String effDate)
	{
		// The caller's default rate is returned unchanged.
		return defaultRate;
	}

	public boolean validRiderSum()
	{
		return true;
	}

	public boolean validRider(String effDate, String insuredAge)
	{
		// Because endDate is all nines, only the lower bound at issueDate can reject a date.
		if (effDate.compareTo(issueDate()) >= 0
				&& effDate.compareTo(endDate(effDate, insuredAge)) <= 0)
			return true;
		err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 B05: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
			+ DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
			+ DateInfo.formatDate(1, endDate(effDate, insuredAge)));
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
