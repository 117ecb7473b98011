/*
 * Defines rider A03. Its premium comes from a table indexed by occupation type and plan class,
 * plus a charge for each further 5000 of sum. Cover ends at age 65 or with the main policy,
 * whichever comes first. Age limits and the sales window are fixed, and commission is fixed or
 * passed through. validRider stores a message in err for lastError when the effective date falls
 * outside the window.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderA03 implements RiderPlan
{
	private String err;
	// rows: occupation type, columns: plan class
	private static final int acRate[][] =
		{
			{0, 22, 31, 40},
			{0, 240, 340, 440},
			{0, 125, 177, 229},
			{0, 0, 0, 0},          // occupation 3 is not covered
			{0, 65, 92, 119}};

	public String riderType()
	{
		return M.stou("A03");
	}

	public String abbName()
	{
		return M.stou("A03");
	}

	public String fullName()
	{
		return M.stou("\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");
	}

	public String issueDate()
	{
		return "25590701";
	}

	public String endDate(String effDate, String insuredAge)
	{
		return "99999999";
	}

	public String minAge()
	{
		return "05";
	}

	public String maxAge(String effDate)
	{
		return "64";
	}

	public String minParentAge()
	{
		return null;
	}

	public String maxParentAge()
	{
		return null;
	}

	/**
	 * Caps the rider sum at a tenth of the basic sum, rounded to whole units; a basic sum of
	 * 250000 gives 25000.
	 */
	public String maxSum(String basicSum)
	{
		return M.setlen(M.multiply(basicSum, "0.10", 0), 9);
	}

	public boolean adjustPrem()
	{
		return false;
	}

	public String riderPrem(String op, String insuredAge,
							String occupationType, String planClass,
							String sum, String mode)
	{
		String minp, prem = "000000000", units;
		// no premium for occupation 3, occupations above 4 or classes above 3
		if (occupationType.charAt(0) == '3'
			|| occupationType.charAt(0) > '4'
			|| planClass.charAt(0) > '3') return "000000000";
		// The guard above leaves rows 0 to 4 and columns 0 to 3 reachable. Column 0 is zero in
		// every row, so plan class 0 adds nothing per unit.
		minp = M.itoc(acRate[M.ctoi(occupationType)][M.ctoi(planClass)]);
		// each further 5000 above the first 5000 adds half the base rate
		units = M.divide(M.subnum(sum, "5000"), "5000", 0);
		prem = M.addnum(minp, prem);

		// Example: occupation 1, class 2 and sum 20000 give base 340 and units (20000-5000)/5000 =
		// 3, so the premium is 340 + 170*3 = 850. The halving is integer division, so a base of
		// 125 adds 62 per unit.
		return M.setlen(M.addnum(prem, M.ltoc((long) (M.ctoi(minp) / 2) * M.ctoi(units))), 9);
	}

	public String riderPrem(String op, String insuredAge,
							String occupationType, String planClass,
							String policyappdate, String policyMode,
							String sum, String mode)
	{
		return riderPrem(op, insuredAge, occupationType, planClass, sum, mode);
	}

	public String endowmentYear(String insuredAge,
								String mainEndowYear, String occupationType,
								String planClass, String mode)
	{
		// Uses the years left until age 65 only when that is shorter than the main plan's term.
		// Age 50 with a main term of 20 gives 15; age 40 gives 20.
		String ey = M.subnum("65", insuredAge, 0);
		return M.setlen(M.cmps(ey, mainEndowYear) < 0 ? ey : mainEndowYear, 2);
	}

	public boolean riderEndowment(String insuredAge, String op,
								  String mainEndowYear, String occupationType,
								  String policyYear, String planClass, String mode)
	{
		// The rider stays in force through the policy year equal to that endowment year,
		// inclusive.
		if (M.cmps(policyYear,
			endowmentYear(insuredAge, mainEndowYear, occupationType, planClass, mode)) <= 0)
			return true;
		return false;
	}

	public boolean ageRange(String insuredAge, String effDate)
	{
		return false;
	}

	public String commissionRate(String policyYear, String insuredAge,
								 String defaultRate, String effDate)
	{
		// Policy year 01 gets a fixed rate; later years use the caller's default.
		if (M.cmps(policyYear, "01") == 0) return "01500";
		return defaultRate;
	}

	public boolean validRiderSum()
	{
		return true;
	}

	public boolean validRider(String effDate, String insuredAge)
	{
		// endDate returns all nines, so any eight-digit effDate on or after issueDate passes.
		if (effDate.compareTo(issueDate()) >= 0
			&& effDate.compareTo(endDate(effDate, insuredAge)) <= 0)
			return true;
		err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 A03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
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
		return true;
	}

	public String lastError()
	{
		return err;
	}
}
