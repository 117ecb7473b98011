/*
 * Describes one fixed insurance plan through the TLPlan interface. Most methods return constant
 * codes, limits and sale dates, while premium looks up a rate record in the table opened by the
 * constructor and scales it by the sum insured. Failing checks return false or null and leave a
 * message in err for lastError; passing checks leave err unchanged. The record file must stay open
 * until close, because premium repositions it on every call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN33 implements TLPlan{

	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission percentages indexed by policy year. comms1 applies before the change date and
	 * comms2 from it on; index 0 and years 3 to 6 give zero.
	 */
	private final static int[] comms1 = {0,50,25,0,0,0,0};
	private final static int[] comms2 = {0,25,10,0,0,0,0};

	private Mrecord file;
	private String err;

	public String lastError()	{
		return err;
	}

	public String code()
	{
		return "EN33";
	}

	public String name()
	{
		return M.stou("ธนทวี7 3/2");
	}

	public String pPayYear()
	{
		return "02";
	}

	public String pEndowmentYear()
	{
		return "03";
	}

	public String payType()
	{
		return "0";
	}

	public String endowmentType()
	{
		return "0";
	}

	public String payYear(String age)
	{
		return "02";
	}

	public String endowmentYear(String age)

	{
		return "03";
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
		return "200";
	}

	public String minAge()
	{
		return "00";
	}

	public String minAge(String occupationType)
	{
		return "00";
	}

	public String maxAge(String effDate)
	{
		return "80";
	}

	public String maxAge(String effDate, String occupationType)
	{
		return "80";
	}

	public String minSum()
	{
		return "000100000";
	}

	public String maxSum(String insuredAge)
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

	public String cashAt(String sex,String age)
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
		return "360";
	}

	public String matureInterest()
	{
		return "375";
	}

	public String loanInterest()
	{
		return "0575";
	}

	public String deVoid()
	{
		return "Y";
	}

	public String rider()
	{
		return "0";
	}

	public String policyType()
	{
		return "O";
	}

	public String approvedBy()
	{
		return "";
	}

	public String issueDate()
	{
		return "25590420";
	}

	public String endDate()
	{
		return "25600930";
	}

	public String commissionRate(String polYear,String age,String effDate)
	{
		int i;

		// Years above 6 are capped at 6, which keeps the index inside the seven-entry tables. For
		// example, polYear "02" yields 25 before the change date and 10 after it.
		i = Integer.parseInt(polYear);
		i = i < 6 ? i : 6;
      // This is a plain string comparison, so effDate must have the same fixed-width digit layout
      // as the constant.
      if (effDate.compareTo(PlanType.CHANGE_COMMS_60) < 0)
			return M.setlen(M.itoc(comms1[i]),5);
		else
			return M.setlen(M.itoc(comms2[i]),5);
	}

	public String commissionPeriod()
	{
		return "01";
	}

	public String premium(String sex, String age, String mode, String sum)
	{
		String pmRate,minage="00",maxage="00",temp;	
		String prem,d;
		boolean ok = false;

		if (!file.equal("EN33"+sex+mode+age))
		{
			// no rate for this exact age: clamp the age into the table's range
			if (file.equalGreat("EN33"+sex+mode+"00"))
			{
				// The first key at or after age 00 gives the youngest age with a rate for this sex
				// and mode. The last key at or before 99 then gives the oldest.
				minage = file.get("insuredAge");
				if (file.equalLess("EN33"+sex+mode+"99"))
				{
					maxage = file.get("insuredAge");
					if (M.cmps(age,minage) < 0)
						age = minage;
					else
					if (M.cmps(age,maxage) > 0)
						age = maxage;
					// If rates run from 01 to 60, an age of 00 is looked up as 01 and 65 as 60. A
					// successful equal leaves the record positioned for the get below.
					ok = file.equal("EN33"+sex+mode+age);
				}
			}
		}
		else
			ok = true;
		if (ok)
		{
			pmRate = file.get("premium");			
			// The rate is per 10000 of sum. A sum of 200000 gives 20.0000, and a rate of 45.50
			// turns that into 910.00. Cutting the last three characters removes the point and
			// decimals, which leaves 910 padded to nine places.
			temp = M.divide(sum,"10000",4);
			temp = M.multiply(temp,pmRate,2);
			prem = M.setlen(temp.substring(0,temp.length()-3),9);			
			
			d = Insure.planDiscount(null,(sum),code());			
			System.out.println("before prem > > > > >  : " + prem);
			System.out.println("discount > > > > >  : " + d);
			
			// Sums below 500000 are returned without the discount. From 500000 up, the discount is
			// subtracted before the same truncation.
			if (M.cmps(sum, "500000") < 0 )					
				return M.setlen(temp.substring(0,temp.length()-3),9);				
			else
			{
				prem = M.subnum(temp,d);
				System.out.println("after prem > > > > >  : " + prem);
			}
			
			return M.setlen(prem.substring(0,prem.length()-3),9);

		}
		else
			err = M.stou("แบบประกัน EN33:  ไม่พบเบี้ยประกัน");
		return null;
	}

	public String sum(String sex, String age, String premium)
	{
		return null;
	}

	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum,10);
	}

	public boolean minMaxAge(String age,String effDate)
	{
		// M.cmps compares ages as strings, so they are expected as two-digit values such as "05".
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน EN33 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxAge(String age,String effDate,String occupationType)
	{
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		err = M.stou("แบบประกัน EN33 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}

	public boolean minMaxPm(String premium)
	{
		return true;
	}

	public boolean minMaxSum(String sum,String insuredAge)
	{
		if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
			return true;
		err = M.stou("แบบประกัน EN33 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}

	public boolean validPlan(String payDate)
	{
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
				return true;
		err = M.stou("แบบประกัน EN33 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}

	public String[] riderType()
	{
		return null;
	}

	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
	{
		return new Vector();
	}
	
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
	{
		return new Vector();
	}

	public boolean MFMortality()
	{
		return true;
	}

	PlanEN33()
	{
		// err starts with whatever RpmRate reported when it opened the file, so lastError can show
		// that message before any check has run.
		file = RpmRate.getFile();
		err = RpmRate.err;
	}

	public boolean modeOK(String mode)
	{
		// An empty mode string makes charAt throw.
		if (mode.charAt(0) == '1')
			 return true;
		return false;
	}

	public void close()
	{
		file.close();
	}
}
