/*
 * Maps a rider code to the class that implements it and keeps one instance per code. riderGroup
 * and riderAlias are parallel arrays: the code matched at index k in riderGroup selects
 * riderAlias[k], and riderType loads insure.Rider plus that alias by reflection. riderType looks
 * in the static plans cache first, then scans the codes, checks isRiderType, creates the object
 * and adds it to the cache. isRiderType runs the same scan on its own.
 */
package insure;

import java.util.Vector;

import manit.M;

public class RiderSpec
{
	static final long serialVersionUID = 25550720001L;

	/**
	 * Prints both array lengths and each code next to its alias so the alignment can be checked by
	 * eye. If riderGroup has more entries than riderAlias, the loop throws when it runs past the
	 * end of riderAlias.
	 */
	public static void main(String[] args)
	{
		System.out.println("riderGroup.length - "+riderGroup.length);
		System.out.println("riderAlias.length - "+riderAlias.length);
		for(int i=0;i<riderGroup.length;i++)
		{
			System.out.print(riderGroup[i]+" ");
			System.out.println(riderAlias[i]);
		}
	}

	/**
	 * Rider codes, each at the same index as its class alias in riderAlias. Some codes are padded
	 * with a trailing space to three characters. The first entry that M.match accepts decides the
	 * alias, so both the order of the entries and their alignment with riderAlias matter.
	 */
	public static String riderGroup[] =
	{
			M.stou("อบ0"), M.stou("อบ1"), M.stou("อบ2"), M.stou("อบ3"),
			M.stou("อ01"), M.stou("อ02"), M.stou("อ03"), M.stou("A03"),
			"A00",
			M.stou("ตอ1"), M.stou("ตอ2"), M.stou("อพ "), M.stou("อพ1"),
			M.stou("อพ2"), M.stou("อพ3"), M.stou("อพ4"), M.stou("อออ"),
			M.stou("ทพ "), M.stou("ตทพ"), M.stou("ทพ1"),
			M.stou("ทช "), M.stou("ทท "), M.stou("ททท"),
			M.stou("ฆจ0"), M.stou("ฆจ1"), M.stou("ฆจ2"),
			M.stou("ตฆ1"), M.stou("ตฆ2"),
			M.stou("ภ07"), M.stou("ภ10"), M.stou("ภ15"), M.stou("ภ20"), M.stou("ภ25"), M.stou("ภ30"), M.stou("ภ40"),
			M.stou("ส03"), M.stou("ส05"), M.stou("ส07"), M.stou("ส09"), M.stou("ส12"), M.stou("ส15"),
			M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"),
			M.stou("S10"), M.stou("S12"), M.stou("S15"), M.stou("S18"), M.stou("S20"), M.stou("S24"), M.stou("S25"), M.stou("S30"), M.stou("S32"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
			M.stou("T10"), M.stou("T15"), M.stou("T20"), M.stou("T25"), M.stou("T30"), M.stou("T40"), M.stou("T50"),
			M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"),
			M.stou("ว01"), M.stou("ว02"), M.stou("ว03"),
			M.stou("รพ "), M.stou("ตรพ"), M.stou("รพG"),
			M.stou("สร "), M.stou("สร1"), M.stou("ตสร"),
			M.stou("ฉพ "), M.stou("ฉพ1"), M.stou("ฉพ2"), M.stou("ฉพ3"),
			M.stou("สร2"),
			M.stou("ทร "), M.stou("ทร1"), M.stou("ทร2"), M.stou("ทร3"),
			M.stou("ท11"),M.stou("ท44"),
			"D01","D02","D03","D04","D05","D06","D07",
			M.stou("คบ "), M.stou("คบ1"), M.stou("คบ2"),
			"BB ", "C01", "C02", "C03", "CL", "CD", "DD ", "FE ", "HB ", "HB1", "MA ", "MC ", "ME ", "WI1", "HA", "HI ", "HC ", "HC1", "HC2", "DM ", "AD ", "SK ", "TM ", "C11", "C12", "C00", "D08", "HD ", "V01", "V02", "V03",
			"PP", "G02", "G04", "G06", "G08", "G10", M.stou("อพ5"), M.stou("อพ6"), M.stou("อพ7"), "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K",
			M.stou("B01"), M.stou("B02"), M.stou("B03"), M.stou("B04"), M.stou("B05"), M.stou("B06"), M.stou("B07"), M.stou("B08"), M.stou("B09"), M.stou("B14"), M.stou("B15"), M.stou("B16"), M.stou("B17"), M.stou("B18"), M.stou("B19"), M.stou("B21"), M.stou("B23"),
			M.stou("M01"), M.stou("M02"), M.stou("M03"), M.stou("M04"), M.stou("M05"), M.stou("M06"), M.stou("M07"), M.stou("M10"),
			M.stou("P01"), M.stou("P02"), M.stou("P03"), M.stou("P04"), M.stou("P05"), M.stou("P06"), M.stou("P07"), M.stou("P08"), M.stou("P09"), M.stou("P10"), M.stou("P11"), M.stou("P12"), M.stou("P13"), M.stou("P14"), M.stou("P15"), M.stou("P25"), M.stou("P20"), M.stou("P21"), M.stou("P22"), M.stou("P23"), M.stou("P24"), M.stou("P29"), M.stou("P26"), M.stou("P27"), M.stou("P28"), M.stou("P31"), M.stou("P33"),
			M.stou("E01"), M.stou("E02"), M.stou("E03"), M.stou("E04"), M.stou("E05"), M.stou("E06"), M.stou("E07"), M.stou("E10"), M.stou("E11"), M.stou("E12"), M.stou("E14"),
			"J00", "J01", "J02", "J03",
			"CG1", "CG2", "CG3", "CG4", "CG5"
	};

	/**
	 * Class name suffixes. For example, the code P25 sits at the same index as P25 here, so it
	 * loads insure.RiderP25. A new rider needs an entry in both arrays at the same index.
	 */
	public static String riderAlias[] = {
			"Ac0", "Ac1", "Ac2", "Ac3", "Ac01", "Ac02", "Ac03", "A03", "A00", "TAc01", "TAc02", "Ap", "Ap1", "Ap2", "Ap3", "Ap4", "Aaa", "Tp", "TTp", "Tp1", "Tc", "Tt", "Ttt", "Kg0", "Kg1", "Kg2", "TKg1", "TKg2", "Xp07", "Xp10", "Xp15", "Xp20", "Xp25", "Xp30", "Xp40", "Sp03", "Sp05", "Sp07", "Sp09", "Sp12", "Sp15", "Spp09", "Spp12", "Spp17", "Spp22", "Spp28", "Spp35", "Spp45", "S10", "S12", "S15", "S18", "S20", "S24", "S25", "S30", "S32", "S40", "S50", "S60", "S80", "S1K", "T10", "T15", "T20", "T25", "T30", "T40", "T50", "Vp1", "Vp2", "Vp3", "Vp4", "Vp5", "Vp6", "Vp7", "Vp8", "V61", "V62", "V63", "Rp", "TRp", "RpG", "Sr", "Sr1", "TSr1", "Jp", "Jp1", "Jp2", "Jp3", "Sr2", "Tr", "Tr1", "Tr2", "Tr3", "Tr11", "Tr44", "D01", "D02", "D03", "D04", "D05", "D06", "D07", "Kb", "Kb1", "Kb2", "BB", "C01", "C02", "C03", "CL", "CD", "DD", "FE", "HB", "HB1", "MA", "MC", "ME", "WI1", "HA", "HI", "HC", "HC1", "HC2", "DM", "AD", "SK", "TM", "C11", "C12", "C00", "D08", "HD", "V01", "V02", "V03", "PP", "G02", "G04", "G06", "G08", "G10", "Ap5", "Ap6", "Ap7", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K", "B01", "B02", "B03", "B04", "B05", "B06", "B07", "B08", "B09", "B14", "B15", "B16", "B17", "B18", "B19", "B21", "B23", "M01", "M02", "M03", "M04", "M05", "M06", "M07", "M10", "P01", "P02", "P03", "P04", "P05", "P06", "P07", "P08", "P09", "P10", "P11", "P12", "P13", "P14", "P15", "P25", "P20", "P21", "P22", "P23", "P24", "P29", "P26", "P27", "P28", "P31", "P33", "E01", "E02", "E03", "E04", "E05", "E06", "E07", "E10", "E11", "E12", "E14", "J00", "J01", "J02", "J03", "CG1", "CG2", "CG3", "CG4", "CG5"
	};

	/**
	 * Plans already created, shared by every caller. Each code gets one instance, so a plan's err
	 * field is seen by every user of that code.
	 */
	static Vector plans = new Vector();

	/**
	 * Returns the cached plan whose riderType() equals type. Otherwise it builds the plan by
	 * reflection and caches it. It returns null, after printing a note, if the code is unknown or
	 * the class cannot be created.
	 */
	public static RiderPlan riderType(String type)
	{
		int i=0, size = plans.size();
		RiderPlan plan = null;
		for(;i<size;i++)
		{
			plan = (RiderPlan)plans.elementAt(i);
			// A cached plan is found only if its riderType() returns the same string the caller
			// passes. If not, a new instance is built and added on every call.
			if(M.cmps(type, plan.riderType()) == 0)
				break;
			plan = (RiderPlan)plans.elementAt(i);
		}
		if(i<size)
			return plan;
		Class insf = null;
		int k=0;
		try
		{
			// k stops at the first code that matches. If none matches, k equals the array length,
			// but isRiderType then returns false before riderAlias[k] is read.
			for(;k<riderGroup.length;k++)
			{
				if(M.match(type.length(), type, 0, riderGroup[k], 0))
				{
					System.out.println("==  match riderType == ");
					break;
				}
			}
			if(!isRiderType(type))
				return null;
			// the rider class is looked up by its alias: insure.Rider<alias>
			insf = Class.forName("insure.Rider"+riderAlias[k]);
			// newInstance needs an accessible no-argument constructor. If it fails, control goes
			// to one of the catch blocks below, which return null without adding anything to the
			// cache.
			plan = (RiderPlan)insf.newInstance();
		}
		catch(ClassNotFoundException e)
		{
			System.out.println("Class Not Found");
			return null;
		}
		catch(InstantiationException e)
		{
			System.out.println("Instantiation");
			return null;
		}
		catch(IllegalAccessException e)
		{
			System.out.println("Illegal Access");
			return null;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
		// Only plans that were created without an exception are added to the cache.
		plans.addElement(plan);
		return plan;
	}

	/**
	 * The same scan as in riderType: returns true when M.match accepts the first type.length()
	 * characters against some entry. A null type throws a NullPointerException from type.length().
	 */
	public static boolean isRiderType(String type)
	{
		int i=0;
		for(;i<riderGroup.length&&!M.match(type.length(), type, 0, riderGroup[i], 0);i++);
		if(i==riderGroup.length)
			return false;
		return true;
	}
}
