/*
 * Describes another TLPlan insurance plan with the same structure as PlanWG, but with its own
 * code, interest figures, ending age and commissions. Fixed plan attributes come back as constant
 * strings. premium reads a per-10000 rate from the RpmRate record by plan, gender, term and age,
 * and clamps the age to the table's range when there is no exact row. The checking methods and
 * premium record failures in err for lastError. commissionRate picks between two commission tables
 * by comparing the supplied date with a cutoff.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanWK implements TLPlan
{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission rates by policy year, used for dates before the cutoff in commissionRate; year 1
	 * gives 3500.
	 */
	private static final int[] comms1 = {0,3500,1500,1000,400,400,400};
	/**
	 * Commission rates used from the cutoff on; they differ from comms1 only in the first year,
	 * 3000 instead of 3500.
	 */
	private static final int[] comms2 = {0,3000,1500,1000,400,400,400};
	/**
	 * Rider codes exposed unchanged through riderType().
	 */
	private static final String[] typeOfRider =
	{
		M.stou("\u00cd01") , M.stou("\u00a6\u00a81") , M.stou("\u00cd02") , M.stou("\u00a6\u00a82")
	,	M.stou("\u00cd03") , M.stou("\u00b7\u00be ")
	,	M.stou("\u00c007") , M.stou("\u00c010") , M.stou("\u00c015") , M.stou("\u00c020")
	,	M.stou("\u00c025") , M.stou("\u00c030") , M.stou("\u00c040") , M.stou("\u00be09")
	,	M.stou("\u00be12") , M.stou("\u00be17") , M.stou("\u00be22") , M.stou("\u00be28")
	,	M.stou("\u00be35") , M.stou("\u00be45") , M.stou("S10") , M.stou("S15")
	,	M.stou("S20") , M.stou("S25") , M.stou("S30") , M.stou("S40")
	,	M.stou("S50") , M.stou("S60") , M.stou("S80") , M.stou("S1K")
	,	M.stou("\u00c7\u00be1") , M.stou("\u00c7\u00be2") , M.stou("\u00c7\u00be3") , M.stou("\u00c7\u00be4")
	,	M.stou("\u00c7\u00be5") , M.stou("\u00c7\u00be6") , M.stou("\u00c7\u00be7") , M.stou("\u00c7\u00be8")
	,	"V01" , "V02", "V03", M.stou("\u00c3\u00be "), M.stou("\u00ca\u00c3 "), M.stou("\u00ca\u00c31")
	,	M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33")
	,	M.stou("\u00b711"), M.stou("\u00b744")
	,     "D01" , "D02", "D03", M.stou("\u00a4\u00ba2")
	,	"G02", "G04", "G06", "G08", "G10"
	,	"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"
	};
	/**
	 * Message of the most recent failed check, seeded from RpmRate.err in the constructor.
	 */
	private String err;
	/**
	 * Rate record from RpmRate; premium positions it with key lookups before reading fields.
	 */
	private Mrecord file = RpmRate.getFile();
	PlanWK()
	{
		err = RpmRate.err;
	}
	public String code()
	{
		// The padding is part of every rate key that premium builds, so the width must stay fixed.
		return "WK  ";
	}
	public String name()
	{
		return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
	}
	public String pPayYear()
	{
		return "20";
	}
	public String pEndowmentYear()
	{
		return "99";
	}
	public String payType()
	{
		return "0";
	}
	public String endowmentType()
	{
		return "1";
	}
	public String payYear(String age)
	{
		return "20";
	}
	public String endowmentYear(String age)
	{
		// Subtracts the age from 99 at a width of 2, so age "30" gives "69".
		return M.setlen(M.subnum("99",age),2);
	}
	public String accident()
	{
		return "1";
	}
	public String disable()
	{
		return "1";
	}
	public String discount()
	{
		return "0";
	}
	public String matureAmount()
	{
		return "110";
	}
	public String minAge()
	{
		return "00";
	}
	public String minAge(String age)
	{
		return "00";
	}
	public String maxAge(String term)
	{
		return "70";
	}
	public String maxAge(String term, String age)
	{
		return "70";
	}
	public String minSum()
	{
		return "000100000";
	}
	public String maxSum(String term)
	{
		return "999999999";
	}
	public String lifePay()
	{
		return "0100";
	}
	public String accPay()
	{
		return "0000";
	}
	public String dividend()
	{
		return "0";
	}
	public String surrender()
	{
		return "1";
	}
	public String cashAt(String policyYear, String age)
	{
		return "2";
	}
	public String apl()
	{
		return "1";
	}
	public String minPremium()
	{
		return null;
	}
	public String maxPremium()
	{
		return null;
	}
	public String interestRate()
	{
		return "600";
	}
	public String matureInterest()
	{
		return "600";
	}
	public String loanInterest()
	{
		return "0800";
	}
	public String deVoid()
	{
		return "Y";
	}
	public String rider()
	{
		return "1"; // having rider
	}
	public String policyType()
	{
		return "O";
	}
	public String approvedBy()
	{
		return "3";
	}
	public String issueDate()
	{
		return "25480701";
	}
	public String endDate()
	{
		return "25570930";
	}
	public String commissionRate(String policyYear , String age , String date)
	{
		// Years of 6 and above share the last slot, so year 8 gives 400 under either table.
		int year = Integer.parseInt(policyYear);
		if( year >= 6 )
			year = 6;
		// The cutoff test is a string comparison, so the date must have the same eight-character
		// layout as the cutoff. Year 1 gives 3500 before the cutoff and 3000 on or after it.
		if( date.compareTo("25550701") < 0 )
			return M.setlen(M.itoc(comms1[year]),5);
		else
			return M.setlen(M.itoc(comms2[year]),5);
	}
	public String commissionPeriod()
	{
		return "01";
	}
	/**
	 * The lookup first tries the exact key, then bounds the table's ages with equalGreat from "00"
	 * and equalLess from "99". The age is clamped to those bounds and looked up exactly again. An
	 * age between the bounds with no row still fails and returns null.
	 */
	public String premium(String gender , String age , String term , String sum)
	{
		String low = "00" , top = "00";
		boolean plan4 = false;
		if( !file.equal(code()+gender+term+age) )
		{
			// clamp the age to the lowest and highest ages in the rate table
			if( file.equalGreat(code()+gender+term+low) )
			{
				low = file.get("insuredAge");
				if( file.equalLess(code()+gender+term+"99") )
				{
					top = file.get("insuredAge");
					if( M.cmps(age,low) < 0 )
						age = low;
					else if( M.cmps(age,top) > 0 )
						age = top;
					plan4 = file.equal(code()+gender+term+age);
				}
			}
		}
		else
			plan4 = true;
		// The premium field is read from the record found by the last successful equal, so that
		// match must be the final cursor move.
		if( plan4 )
		{
			String rate = file.get("premium");
			// Sum is scaled per 10000 to four decimals and multiplied by the rate to two decimals;
			// for example, sum 200000 at rate 12.25 gives 20.0000 × 12.25 = 245.00. Removing the
			// last three characters leaves "245", padded to 9.
			String premium = M.multiply(M.divide(sum,"10000",4),rate,2);
			return M.setlen(premium.substring(0,premium.length()-3),9);
		}
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WK : \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String code , String age , String term)
	{
		return null;
	}
	public String AmtOfCoverage(String amount)
	{
		// Pads or cuts the coverage amount to width 10.
		return M.setlen(amount,10);
	}
	public boolean minMaxAge(String age , String term)
	{
		// Inclusive string comparison of age with "00" and maxAge(term); the age must be two
		// digits for the order to match numeric order.
		if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0 )
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WK : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
			return false;
		}
	}
	public boolean minMaxAge(String age , String term , String option)
	{
		// Applies the same age limits and message as the two-argument form.
		if( M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(term)) <= 0 )
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WK : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
			return false;
		}
	}
	public boolean minMaxPm(String premium)
	{
		return true;
	}
	public boolean minMaxSum(String sum , String term)
	{
		// Sum must be zero-padded to nine digits, since it is compared as text with minSum and
		// maxSum(term).
		if( M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(term)) <= 0 )
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WK : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
			+ M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
			return false;
		}
	}
	public boolean validPlan(String date)
	{
		// String comparison with issueDate() and endDate(), inclusive; the message formats both
		// bounds with DateInfo.formatDate.
		if( date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0 )
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 WK : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
			+ DateInfo.formatDate(1,issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
			+ DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType()
	{
		// Hands back the shared static array.
		return typeOfRider;
	}
	/**
	 * Always yields a new empty Vector.
	 */
	public Vector riderType(String age , String gender , String term , String sum)
	{
		return new Vector();
	}
	public Vector rider12To3(String age , String gender , String term , String sum)
	{
		return new Vector();
	}
	public boolean MFMortality()
	{
		return true; // Male & Female Mortality
	}
	public boolean modeOK(String mode)
	{
		// Only modes starting with 0, 1, 2 or 4 pass; charAt throws on an empty mode.
		return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4' ;
	}
	public void close()
	{
		// Closes the record obtained from RpmRate.getFile(), ending premium lookups through this
		// plan.
		file.close();
	}
	public String lastError()
	{
		return err;
	}
}
