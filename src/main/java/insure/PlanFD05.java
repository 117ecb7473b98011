/*
 * Describes the fixed plan FD05 through TLPlan. It pays over "05" years against an endowment
 * period of "22", unlike FC20, where both periods match. Premium finds a rate record in the table
 * from RpmRate, clamping the age into the stored range when no exact key exists, and scales the
 * rate by the sum insured. Failing checks return false or null and leave a message in err for
 * lastError. The record must stay open until close is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFD05 implements TLPlan
{
	/**
	 * Lower commissions than FC20, with the same layout: index 6 covers policy year 6 and every
	 * later year, so seven entries are required.
	 */
	private static final int [] comms = {0, 2000, 800, 500, 300, 300, 300};
	private String err;
	/**
	 * Rate table record that premium reads; obtained on construction and released by close().
	 */
	private Mrecord file=RpmRate.getFile();
	/**
	 * One static array for all instances, handed out as is by riderType(); this list is shorter
	 * than the one in FC20.
	 */
	private static final String[] typeOfRider= new String[]
	{M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),
	M.stou("อ03"),M.stou("ทพ "),M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),
	M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),M.stou("S10"),
	M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),
	M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("วพ3"),
	M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),	
	"V01","V02","V03",M.stou("รพ "),M.stou("สร1"),
	M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("คบ2"),
	"G02","G04","G06","G08","G10","H10","H15","H20","H25", 
	"H30","H40","H50","H60","H80","H1K","A03",
	M.stou("รพG"),M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5",
	"J00","J01","J02","J03"}; 
	PlanFD05()
	{
		// Inherits RpmRate's current message, so lastError may report a table problem before any
		// call here fails.
		err = RpmRate.err;
	} 
	public String code()
	{
		return "FD05";
	}
	public String name()
	{
		return M.stou("ทีแอลแพลน 22/05");
	}
	public String pPayYear()
	{
		return "05"; 
	}
	public String pEndowmentYear()
	{
		return "22"; 
	}
	public String payType()
	{
		return "0";
	}
	public String endowmentType()
	{
		return "0";
	}
	public String payYear(String term)
	{
		return "05";
	}
	public String endowmentYear(String term)
	{
		return "22";
	}
	public String accident()
	{
		return "0";
	}
	public String disable()
	{
		return "0";
	}
	public String discount()
	{
		return "1";
	}
	public String matureAmount()
	{
		return "150";
	}
	public String minAge()
	{
		return "0";
	}
	public String minAge(String term)
	{
		return "0";
	}
	public String maxAge(String term)
	{
		return "70";
	}
	public String maxAge(String term,String sex)
	{
		return "70";
	}
	public String minSum()
	{
		return "000050000";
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
	public String cashAt(String term, String year)
	{
		return "1";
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
		return "450";
	}
	public String matureInterest()
	{
		return "450";
	}
	public String loanInterest()
	{
		return "0650";
	}
	public String deVoid()
	{
		return "Y";
	}
	public String rider()
	{
		return "1";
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
		return "25531201";
	}	
	public String endDate()
	{
		return "99999999";
	}
	
	public String commissionRate(String year,String age,String term)
	{
		// Example: year "2" yields comms[2] = 800, and year "12" is capped to 6, yielding 300; a
		// non-numeric or negative year throws instead of returning.
		int y = Integer.parseInt(year);
		if(y>=6) y=6;
		return M.setlen(M.itoc(comms[y]),5);
	}
	public String commissionPeriod()
	{
		return "01";
	}
	
	public String premium(String sex, String age,String term,String sum)
	{
		String ao="00";
		String mx="00";
		boolean found=false;
		// The exact key is code, sex, term and age joined together; the age must match the stored
		// key width for this first lookup to hit.
		if(file.equal("FD05"+sex+term+age))
		{
			found = true;
		}
		else
		{
			// The "00" and "99" keys sit at the two ends of this sex and term, so their insuredAge
			// fields give the table's lowest (mx) and highest (ao) ages.
			if(file.equalGreat("FD05"+sex+term+"00"))
			{
				mx=file.get("insuredAge");
				if(file.equalLess("FD05"+sex+term+"99"))
				{	
					// clamp the age to the range found in the rate table
					ao=file.get("insuredAge");
					if(M.cmps(age,mx)<0)
						age=mx;
					else if(M.cmps(age,ao)>0)
						age=ao;
					// With age now inside the stored range, a miss here means the table has a gap
					// at that age, and found stays false.
					found=file.equal("FD05"+sex+term+age);
				}
			}
		}
		if(found)
		{
			String rp=file.get("premium");
			// rate is per 10,000 of sum insured; decimals are dropped
			String rate=M.multiply(M.divide(sum,"10000",4),rp,2);
			// The last three characters, the point and two decimals, are cut off, truncating the
			// premium to a whole number set to width nine.
			return M.setlen(rate.substring(0,rate.length()-3),9);
		}
		else
			err = M.stou("แบบประกัน FD05:  ไม่พบเบี้ยประกัน");
		// Null is returned only on the paths that have just stored a message in err.
		return null;
	}
	public String sum(String amount,String term,String sex)
	{
		return null;
	}
	public String AmtOfCoverage(String amount)
	{
		return M.setlen(amount,3);
	}
	public boolean minMaxAge(String age,String term)
	{
		if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(term))>0)
		{
			err = M.stou("แบบประกัน FD05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
			return false;
		}
		return true;
	}
	/**
	 * The sex argument is ignored; this overload applies the same range as the two-argument one.
	 */
	public boolean minMaxAge(String age,String term,String sex)
	{
		if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(term))>0)
		{
			err = M.stou("แบบประกัน FD05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
			return false;
		}
		return true;
	}
	public boolean minMaxPm(String premium)
	{
		return true;
	}	
	public boolean minMaxSum(String sum,String term)
	{
		if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(term))>0)
		{
			err = M.stou("แบบประกัน FD05 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
			return false;
		}
		return true;
	}	
	public boolean validPlan(String date)
	{

		// Compared as strings, so dates must share the digit layout of issueDate() and endDate();
		// a date before the first or after the second fails.
		if(date.compareTo(issueDate())<0 || date.compareTo(endDate())>0)
		{
			err = M.stou("แบบประกัน FD05 : เริ่มขาย  "
			+DateInfo.formatDate(1,issueDate())
			+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate())) ;
			return false;
		}
		return true;
	}
	public String[] riderType()
	{
		return typeOfRider;
	}
	public Vector riderType(String age,String term,String sex,String sum)
	{
		// Always a fresh empty Vector, so this overload lists no riders for any age, term, sex or
		// sum.
		Vector v = new Vector(); 
		return v;
	}
	public Vector rider12To3(String age, String term,String sex,String sum)
	{
		Vector v = new Vector(); 
		return v;
	}	
	public boolean MFMortality()
	{
		return true;
	}
	public boolean modeOK(String m)
	{
		// Only modes starting with 0, 1, 2 or 4 pass; an empty string throws
		// StringIndexOutOfBoundsException.
		return m.charAt(0)=='0' || m.charAt(0)=='1' || m.charAt(0)=='2' || m.charAt(0)=='4'; 
	}
	public void close()
	{
		// Releases the record used by premium; call it after the last premium lookup.
		file.close();
	}	
	public String lastError()
	{
		return err;
	}

}
