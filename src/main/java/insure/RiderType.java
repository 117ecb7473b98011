/*
 * Sorts insurance rider codes into named groups and maps each code to display names, room-expense
 * amounts, ordering lists and commission rates. Each group is a static string array. Nearly every
 * is-method is a thin wrapper over inThisGroup, which trims both sides before comparing, so padded
 * and unpadded codes match. getFullName and getShortName walk these predicates in a fixed order,
 * so a code that sits in several groups takes the name of the first test that accepts it. Ordering
 * methods flatten chosen groups into Vectors, and islamRider and normalRider translate between
 * paired codes through ISLAM_NORMAL.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.text.ThaiConsonant;
import utility.underwrite.BankAssure;

/**
 * All members are static, and the group arrays are shared by every method. Changing an entry
 * therefore changes classification, naming and ordering together.
 */
public class RiderType {
	static final long serialVersionUID = 25550720001L;
	public static String START_TR53 = "25531126";
	public static String START_TR55 = "25550903";
	public static String EXPAND_VIP_DATE = "25560401";
	/**
	 * Only these codes are subject to the date test in isExpandVIP, and getVIPEndowmentYear caps
	 * the endowment year only for them.
	 */
	public static String[] EXPAND_VIP_TYPE = new String[]{M.stou("วพ3"),
		M.stou("วพ4"),M.stou("วพ5")};
	/**
	 * Several codes end in a space to pad them to three characters. inThisGroup trims before
	 * comparing, so padding does not affect membership, but islamRider and normalRider return the
	 * padded entries as stored.
	 */
	public static final String[] TP= new String[]{M.stou("ทพ "),M.stou("ตทพ")};
	public static final String[] TC= new String[]{M.stou("ทช ")};
	public static final String[] ACC0= new String[]{M.stou("อบ0")};	
	/**
	 * The second code here also appears in IND, so a code can pass both isAcc1 and isIndRider.
	 */
	public static final String[] ACC1= new String[]{M.stou("อบ1"),M.stou("อ01"),M.stou("ตอ1")};
	public static final String[] ACC2= new String[]{M.stou("อบ2"),M.stou("อ02"),M.stou("ตอ2")};
	/**
	 * The naming methods give ACC3 no Islamic variant; its full and short names are fixed.
	 */
	public static final String[] ACC3= new String[]{M.stou("อบ3"),M.stou("อ03"),M.stou("A03")};
	public static final String[] KJ1= new String[]{M.stou("ฆจ1"),M.stou("ตฆ1")};
	public static final String[] KJ2= new String[]{M.stou("ฆจ2"),M.stou("ตฆ2")};
	/**
	 * TR mixes Thai codes with D01 and D04. The naming methods split it further using TR5311,
	 * TR5408 and ISLAM_TR5511, so D01 takes the 11-variant name and D04 the Islamic one.
	 */
	public static final String[] TR= new String[]{M.stou("ทร "),M.stou("ทร1"),
		M.stou("ทร2"),M.stou("ท11"),"D01","D04"};
	public static final String[] TR3= new String[]{M.stou("ทร3"),M.stou("ท44"),"D02","D05"};
	/**
	 * isTrWCI and isTr5508 both test against TRW rather than TR5508; the two arrays hold the same
	 * single code.
	 */
	public static final String[] TRW= new String[]{"D03"};
	public static final String[] TR5311= new String[]{M.stou("ท11"),M.stou("ท44")};
	public static final String[] TR5408= new String[]{"D01","D02"};
	public static final String[] TR5508= new String[]{"D03"};
	public static final String[] ISLAM_TR5511= new String[]{"D04","D05"};
	public static final String[] SENIOR_TR= new String[]{"D06","D07"};
	public static final String[] CANCER= new String[]{"C00","C01","C02","C03","C11","C12"};
	public static final String[] JP= new String[]{M.stou("ฉพ "),M.stou("ฉพ1"),M.stou("ฉพ2"),M.stou("ฉพ3")};	
	public static final String[] KB= new String[]{M.stou("คบ "),M.stou("คบ1"),M.stou("คบ2")};
	public static final String[] RP= new String[]{M.stou("รพ "),M.stou("ตรพ")};	
	public static final String[] RPG= new String[]{M.stou("รพG")};	
	public static final String[] SP= new String[]{M.stou("ส03"),M.stou("ส05"),
		M.stou("ส07"),M.stou("ส09"),M.stou("ส12"),M.stou("ส15")};
	public static final String[] NSP= new String[]{M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),
		M.stou("ภ20"),M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40")};
	/**
	 * SPP repeats every S80 code, so an S80 code also passes isSPPlus and isAnySP. getFullName
	 * checks isS80 first, so these codes take the S80 name.
	 */
	public static final String[] SPP= new String[]{M.stou("พ09"),M.stou("พ12"),M.stou("พ17"), 
		M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
		"S10","S12","S15","S18","S20","S24","S25","S30","S32","S40","S50","S60","S80","S1K",
		"T10","T15","T20","T25","T30","T40","T50"};
	public static final String[] S80= new String[]{"S10","S12","S15","S18","S20","S24","S25",
		"S30","S32","S40","S50","S60","S80","S1K",
		"T10","T15","T20","T25","T30","T40","T50"};
	/**
	 * Every TPD, TD, ADD and AME code is also in MRTA. getFullName tests these groups before its
	 * other checks, so shared codes take these group names rather than names from TT, AP1 or AP3.
	 */
	public static final String[] TPD= new String[]{ "P01","P02","P03","P04","P05",
		"P06","P07","P08","P09","P10","P11","P12","P13","P14","P15",
		"P20","P21","P22","P23","P24","P25","P26","P29","P26","P27","P28","P31","P33"};
	public static final String[] TD= new String[]{ "E01","E02","E03","E04","E05",
		"E07","E06","E10","E11","E12","E14"};	
	public static final String[] ADD= new String[]{ "B01","B02","B03","B04","B05","B06",
		"B07","B08","B09","B14","B15","B16","B17",
		"B18","B19","B21","B23"};
	public static final String[] AME= new String[]{ "M01","M02","M03","M04","M05",
		"M06","M07","M10"};
	/**
	 * VIP is exactly VP5 plus VP6 and does not include VPD. The naming methods test VP6 first, and
	 * getRoomExpense handles VP6 before its suffix rules.
	 */
	public static final String[] VIP= new String[]{M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),
		M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),M.stou("ว01"),M.stou("ว02"),M.stou("ว03")};	
	public static final String[] VP5= new String[]{M.stou("วพ1"),M.stou("วพ2")};
	public static final String[] VP6= new String[]{M.stou("วพ3"),M.stou("วพ4"),
		M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
		M.stou("ว01"),M.stou("ว02"),M.stou("ว03")};
	public static final String[] VPD= new String[]{M.stou("วพ5")};
	public static final String[] SR= new String[]{M.stou("สร "),M.stou("สร1"),M.stou("ตสร")};
	public static final String[] SR2= new String[]{M.stou("สร2")};	
	/**
	 * PA and DMPA share ten codes (DD, MA, TM, SK, ME, MC, BB, HB, HB1, FE), so those codes appear
	 * twice in the array from allRiderType.
	 */
	public static final String[] PA= new String[]{"DD","MA","TM","SK","ME","MC","WI1","BB","HB","HB1","FE"};	
	public static final String[] DMPA= new String[]{"AD","HB","HB1","DD","ME","CL","CD","MC","MA","BB",M.stou("คบ2"),"SK","TM","FE","C01","C02","C03","PP"};	
	public static final String[] AP= new String[]{M.stou("อพ ")};
	public static final String[] AP1= new String[]{M.stou("อพ1"),M.stou("อออ"),"B01","B02","B03","B04",
		"B05","B06"};	
	public static final String[] AP2= new String[]{M.stou("อพ2")};
	public static final String[] AP3= new String[]{M.stou("อพ3"),"M01","M02","M03","M04"};
	public static final String[] AP4= new String[]{M.stou("อพ4")};
	public static final String[] TT= new String[]{M.stou("ทท "),M.stou("ททท"),"P01","P02","P03","P04","P05",
		"P06","P07","P08","P09","P10","P11","P12","P25","P33"};
	public static final String[] HI= new String[]{"HI"};	
	public static final String[] HA= new String[]{"HA"};	
	public static final String[] HC= new String[]{"HC","HC1","HC2"};
	public static final String[] HD= new String[]{"HD"};
	/**
	 * IND entries are stored unpadded, and the literal ends with a trailing comma, which Java
	 * accepts. Because inThisGroup trims, padded forms of these codes still match.
	 */
	public static final String[] IND= new String[]{M.stou("อ01"),M.stou("รพ"),M.stou("อบ1"),M.stou("ทช"),
		
	};
	/**
	 * LIFE is built from two ThaiConsonant constants plus a space; isLife trims both sides before
	 * comparing.
	 */
	public static final String LIFE = ThaiConsonant.ELEPHANT + ThaiConsonant.RING + " ";
	public static final String[] TOPUP= new String[]{"TOF","TO1"};
	public static final String[] TOPUP_ULIP= new String[]{"TP"};
	/**
	 * getFullName reads MRTA[0] and MRTA[1] by position, so reordering the head of this array
	 * changes which codes get the fixed names there.
	 */
	public static final String[] MRTA= new String[]{M.stou("ททท"),M.stou("อออ"),
		"P01","P02","P03","P04","P05","P06","P07","P08","P09","P10","P11","P12","P13","P14","P15",
		"P20","P21","P22","P23","P24","P25","P29","P26","P27","P28","P31","P33",
		"E01","E02","E03","E04","E05","E06","E07","E10","E11","E12","E13","E14",
		"B01","B02","B03","B04","B05","B06","B07",
		"B08","B09","B14","B15","B16","B17","B18","B19","B21","B23",
		"M01","M02","M03","M04","M05","M06","M07","M10"
	};
	/**
	 * Membership here decides whether the naming methods choose the Islamic name variant; this
	 * list is separate from ISLAM_NORMAL.
	 */
	public static final String[] ISLAM_RIDER= new String[]{M.stou("ตทพ"),M.stou("ตอ1"),
		M.stou("ตฆ1"),M.stou("ตอ2"),M.stou("ตฆ2"),M.stou("ตรพ"),M.stou("ตสร"),"D04","D05",
		"T10","T15","T20","T25","T30","T40","T50"};
	/**
	 * Each pair is {Islamic code, normal code}. islamRider returns column 0 and normalRider
	 * returns column 1, e.g. islamRider("D01") gives "D04" and normalRider("T10") gives "S10".
	 */
	public static final String[][] ISLAM_NORMAL = new String[][]{
		{M.stou("ตทพ"),M.stou("ทพ ")},{M.stou("ตอ1"),M.stou("อ01")},{M.stou("ตอ2"),M.stou("อ02")},
		{M.stou("ตฆ1"),M.stou("ฆจ1")},{M.stou("ตฆ2"),M.stou("ฆจ2")},{M.stou("ตสร"),M.stou("สร1")},
		{M.stou("D04"),M.stou("D01")},{M.stou("D05"),M.stou("D02")},
		{M.stou("T10"),M.stou("S10")},{M.stou("T15"),M.stou("S15")},{M.stou("T20"),M.stou("S20")},
		{M.stou("T25"),M.stou("S25")},{M.stou("T30"),M.stou("S30")},{M.stou("T40"),M.stou("S40")},
		{M.stou("T50"),M.stou("S50")},{M.stou("ตรพ"),M.stou("รพ ")}	
	};
	/**
	 * isLifePackage tests this list, which covers AP codes, cancer codes, HA, HC, HD and D06 to
	 * D08.
	 */
	public static final String[] LIFE_PACKAGE= new String[]{M.stou("อพ1"),M.stou("อพ2"),M.stou("อพ3"),M.stou("อพ4"),
		"C01","C02","C03","C11","C12",
		"C00","HA","HC","HC1","HC2","HD","D06","D07","D08",M.stou("อพ5"),M.stou("อพ6"),M.stou("อพ7")
	};
	public static final String[] FIX_RIDER_SUM= new String[]{"D06","D07"};
	public static final String[] TR_REFUND= new String[]{"D08"};
	public static final String[] SV= new String[]{"V01","V02","V03"};
	public static final String[] SPG= new String[]{"G02","G04","G06","G08","G10"};
	public static final String[] HO_RIDER=new String[]{M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8")};
	/**
	 * isCommRider tests this list. It omits S12, S18, S24 and S32, which are exactly the BANK_S80
	 * codes.
	 */
	public static final String[] COMM_RIDER= new String[]{"S10","S15","S20","S25","S30","S40","S50","S60",
		"S80","S1K",
		"G02","G04","G06","G08","G10",
		M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
		M.stou("อ03"),M.stou("A03"),M.stou("สร "),M.stou("สร1"),M.stou("ตสร"),M.stou("สร2"),
		"V01","V02","V03"
		
		
	};	
	/**
	 * Returns true only for the four BANK_S80 codes, a subset of S80.
	 */
	public static boolean isBankS80(String riderCode, String planCode){
		if(inThisGroup(BANK_S80,riderCode))return true;
		return false;
	}
	public static final String[] BANK_S80= new String[]{"S12","S18","S24","S32"};
	/**
	 * Returns true for the three BANK_VP codes, all of which are also VP6 codes.
	 */
	public static boolean isBankVP(String riderCode, String planCode){
		if(inThisGroup(BANK_VP,riderCode))return true;
		return false;
	}
	public static final String[] BANK_VP= new String[]{M.stou("ว01"),M.stou("ว02"),M.stou("ว03")};
	public static final String[] AP5= new String[]{M.stou("อพ5")};
	public static final String[] AP6= new String[]{M.stou("อพ6")};
	public static final String[] AP7= new String[]{M.stou("อพ7")};
	public static final String[] SP2= new String[]{"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K"};
	public static final String[] ADB= new String[]{"A00"};
	public static final String[] SPJ= new String[]{"J00","J01","J02","J03"};
	
	/**
	 * @param riderCode
	 * @return true for an expandable VIP rider effective on or after EXPAND_VIP_DATE
	 * (no end at age 70)
	 */
	public static boolean isExpandVIP(String riderCode,String effectiveDate){
	
		// Both conditions must hold. A code outside EXPAND_VIP_TYPE returns false whatever the
		// date, and a member passes only when M.cmps(effectiveDate, EXPAND_VIP_DATE) is zero or
		// positive.
		if(inThisGroup(EXPAND_VIP_TYPE,riderCode)){
			if(M.cmps(effectiveDate, EXPAND_VIP_DATE)>=0){
				return true;
			}else{
				return false;
			}
					
		}
		return false;
	}
	/**
	 * @param riderCode
	 * @param effectiveDate
	 * @param insuredAge
	 * @param endowmentLifeYear
	 * @return the endowment year, limited to age 70 for non-expanded VIP riders
	 */
	public static String getVIPEndowmentYear(String riderCode,String effectiveDate,String insuredAge,String endowmentLifeYear){
		// The cap applies only to EXPAND_VIP_TYPE members that fail isExpandVIP. Every other code,
		// and every expanded member, gets endowmentLifeYear back unchanged.
		if(inThisGroup(EXPAND_VIP_TYPE,riderCode) && !isExpandVIP(riderCode, effectiveDate)){
			// now < effective date
			String maxEndowmentAge="70";
			// The cap is derived by M.subnum from the fixed 70 and insuredAge. endowmentLifeYear
			// is replaced by it only when M.cmps ranks endowmentLifeYear above it.
			String maxLifeTenor=M.subnum(maxEndowmentAge, insuredAge);
			if(M.cmps(endowmentLifeYear, maxLifeTenor)>0) return maxLifeTenor;
			else return endowmentLifeYear;
		}else
			return endowmentLifeYear;// now >= effective date  can get any year
	}	
	public static boolean isLifePackage(String riderCode){
		return inThisGroup(LIFE_PACKAGE,riderCode);
	}
	public static boolean isTopUp(String riderCode){		
		return inThisGroup(TOPUP,riderCode);
	}
	public static boolean isTopUpULIP(String riderCode){		
		return inThisGroup(TOPUP_ULIP,riderCode);
	}
	public static boolean isMRTA(String riderCode){		
		return inThisGroup(MRTA,riderCode);
	}
	
	public static boolean isAdjustPremium(String riderCode){
		// C00 and HA are excluded before the group tests; C00 would otherwise pass isCancer. This
		// test is exact and untrimmed, unlike inThisGroup.
		if(riderCode.compareTo("C00") ==0 || riderCode.compareTo("HA")  ==0)
			return false;
		// Any one of these group tests makes the result true.
		return isRp(riderCode)
		|| isAnySP(riderCode)
		|| isVip(riderCode)
		|| isSr(riderCode)
		|| isSr2(riderCode)
		|| isVipDeduct(riderCode)
		|| isSmartVip(riderCode)
		|| isHI(riderCode)
		|| isVip5(riderCode)
		|| isCancer(riderCode)
		|| isSPGold(riderCode)
		|| isRpG(riderCode) 
		|| isGIO_Cancer(riderCode);
	}
	/**
	 * @return all rider codes in rider order, followed by the PA and DMPA riders
	 */
	public static String[] allRiderType(){
		// The array is sized up front as the order length plus the PA and DMPA lengths, then
		// filled in three passes.
		Vector v = getRiderOrder();
		String[] c = new String[v.size()+PA.length+DMPA.length];
		for(int i=0;i<v.size();i++)c[i]=v.get(i).toString();
		// offset marks where the next block starts. With N order codes, PA fills indices N to N+10
		// and DMPA starts at N+11.
		int offset = v.size();
		for(int i=0;i<PA.length;i++)c[i+offset]=PA[i];
		offset += PA.length;
		for(int i=0;i<DMPA.length;i++)c[i+offset]=DMPA[i];
		return c;
	}
	public static Vector loadRider(){
		// Unlike getRiderOrder, this keeps each group as a single element, so the Vector holds
		// String arrays rather than codes. Its group list also differs: it has no AP4 or
		// SENIOR_TR, and HA precedes HC.
		String[][] r=new String[][]{
			ACC0,ACC1,KJ1,ACC2,KJ2,ACC3,AP,AP1,AP2,AP3,AP5,AP6,AP7,TP,TC,TT,
			SP,NSP,SPP,SP2,VIP,VPD,SV,RP,RPG,HI,SR,SR2,JP,TR,TR3,TR5508,KB,CANCER,HA,HC,HD,TR_REFUND,SPG,ADB,SPJ,GIO_CANCER 
		};		
		Vector v = new Vector();
		for(int i=0;i<r.length;i++)v.add(r[i]);
		return v;
	}
	public static Vector getRiderOrder(){
		Vector v = new Vector();
		// The group order here fixes the order of codes in the result and therefore the first
		// block of allRiderType.
		String[][] r=new String[][]{
			ACC0,ACC1,KJ1,ACC2,KJ2,ACC3,
			AP,AP1,AP2,AP3,AP4,AP5,AP6,AP7,
			TP,TC,TT,
			SP,NSP,SPP,SP2,
			VIP,VPD,SV,
			RP,RPG,
			SR,SR2,
			HI,HC,HD,
			JP,TR,TR3,TR5508,KB,CANCER,HA,SENIOR_TR,TR_REFUND,SPG,ADB,SPJ,GIO_CANCER
		};
		
		for(int i=0;i<r.length;i++)
			for(int j=0;j<r[i].length;j++)v.addElement(r[i][j]);
		return v;
	}
	public static Vector getINDRider(){
		Vector v = new Vector();
		// Codes are returned as stored, without padding.
		for(int i=0;i<IND.length;i++)	v.addElement(IND[i]);
		return v;
	}
	public static Vector getPARiderOrder(){
		Vector v = new Vector();
		for(int i=0;i<PA.length;i++)	v.addElement(PA[i]);
		return v;
	}
	public static Vector getDMPARiderOrder(){
		Vector v = new Vector();
		for(int i=0;i<DMPA.length;i++)	v.addElement(DMPA[i]);
		return v;
	}
	public static String getTPName(){		
		// Returns the first TP entry, including its trailing pad space.
		return TP[0];
	}
	public static String getTCName(){		
		return TC[0];
	}
	public static boolean isCancer(String riderCode){
		return inThisGroup(CANCER,riderCode);
	}
	public static boolean isHA(String riderCode){
		return inThisGroup(HA,riderCode);
	}
	public static boolean isAb0(String riderCode){
		return inThisGroup(ACC0,riderCode);
	}
	public static boolean isAp(String riderCode){		
		return inThisGroup(AP,riderCode);
	}
	public static boolean isAp1(String riderCode){		
		return inThisGroup(AP1,riderCode);
	}
	public static boolean isAp2(String riderCode){		
		return inThisGroup(AP2,riderCode);
	}
	public static boolean isAp3(String riderCode){		
		return inThisGroup(AP3,riderCode);
	}
	public static boolean isAp4(String riderCode){		
		return inThisGroup(AP4,riderCode);
	}
	public static boolean isAp5(String riderCode){		
		return inThisGroup(AP5,riderCode);
	}
	public static boolean isAp6(String riderCode){		
		return inThisGroup(AP6,riderCode);
	}
	public static boolean isAp7(String riderCode){		
		return inThisGroup(AP7,riderCode);
	}
	public static boolean isTt(String riderCode){		
		return inThisGroup(TT,riderCode);
	}	
	public static boolean isPARider(String riderCode){
		return inThisGroup(PA,riderCode);
	}
	public static boolean isDMPARider(String riderCode){
		return inThisGroup(DMPA,riderCode);
	}
	public static boolean isLife ( String riderCode ){
		// A null riderCode throws NullPointerException at trim.
		return riderCode.trim().compareTo( LIFE.trim() ) == 0 ;
	}
	public static boolean isIslam(String riderCode){
		return inThisGroup(ISLAM_RIDER,riderCode);
	}
	public static boolean isAcc1(String riderCode){		
		return inThisGroup(ACC1,riderCode);
	}
	public static boolean isAcc2(String riderCode){		
		return inThisGroup(ACC2,riderCode);
	}	
	public static boolean isAcc3(String riderCode){		
		return inThisGroup(ACC3,riderCode);
	}
	public static boolean isAnyAcc(String riderCode){		
		// ACC0 is not included in this test.
		return isAcc1(riderCode)||isAcc2(riderCode) || isAcc3(riderCode);
	}
	public static boolean isKj1(String riderCode){		
		return inThisGroup(KJ1,riderCode);
	}
	public static boolean isKj2(String riderCode){		
		return inThisGroup(KJ2,riderCode);
	}
	public static boolean isTr5408(String riderCode){
		return inThisGroup(TR5408,riderCode);
	}
	public static boolean isTr5311(String riderCode){
		return inThisGroup(TR5311,riderCode);
	}	
	public static boolean isTr5508(String riderCode){
		return inThisGroup(TRW,riderCode);
	}
	public static boolean isTr(String riderCode){		
		return inThisGroup(TR,riderCode);
	}
	public static boolean isTr3(String riderCode){		
		return inThisGroup(TR3,riderCode);
	}
	public static boolean isTrWCI(String riderCode){		
		return inThisGroup(TRW,riderCode);
	}
	public static boolean isIslamTr(String riderCode){		
		return inThisGroup(ISLAM_TR5511,riderCode);
	}
	public static boolean isAnyTr(String riderCode){		
		// This covers TR, TR3 and the Islamic TR codes, but not TRW or SENIOR_TR.
		return isTr(riderCode)||isTr3(riderCode) || isIslamTr(riderCode);
	}
	public static boolean isJp(String riderCode){		
		return inThisGroup(JP,riderCode);
	}
	public static boolean isTp(String riderCode){		
		return inThisGroup(TP,riderCode);
	}
	public static boolean isTc(String riderCode){		
		return inThisGroup(TC,riderCode);
	}
	public static boolean isKb(String riderCode){		
		return inThisGroup(KB,riderCode);
	}
	public static boolean isRp(String riderCode){		
		return inThisGroup(RP,riderCode);
	}
	public static boolean isRpG(String riderCode){		
		return inThisGroup(RPG,riderCode);
	}
	public static boolean isHI(String riderCode){		
		return inThisGroup(HI,riderCode);
	}
	public static boolean isHC(String riderCode){		
		return inThisGroup(HC,riderCode);
	}
	public static boolean isHD(String riderCode){		
		return inThisGroup(HD,riderCode);
	}
	public static boolean isSr(String riderCode){		
		return inThisGroup(SR,riderCode);
	}
	public static boolean isSr2(String riderCode){		
		return inThisGroup(SR2,riderCode);
	}
	public static boolean isSP(String riderCode){		
		// isSP covers SP and NSP; isAnySP adds SPP and SP2 on top of these.
		return inThisGroup(SP,riderCode)||inThisGroup(NSP,riderCode);
	}
	public static boolean isSPPlus(String riderCode){		
		return inThisGroup(SPP,riderCode)|| inThisGroup(SP2,riderCode);
	}
	public static boolean isS80(String riderCode){		
		return inThisGroup(S80,riderCode);
	}
	public static boolean isAnySP(String riderCode){		
		return isSP(riderCode)||isSPPlus(riderCode);
	}
	public static boolean isVip(String riderCode){		
		return inThisGroup(VIP,riderCode);
	}
	/**
	 * @param riderCode
	 * @return true for VIP 1 & 2
	 */
	public static boolean isVip5(String riderCode){		
		return inThisGroup(VP5,riderCode);
	}
	/**
	 * @param riderCode
	 * @return true for VIP >=3
	 */
	public static boolean isVip6(String riderCode){		
		return inThisGroup(VP6,riderCode);
	}
	/**
	 * @param riderCode
	 * @return true for VIP 5
	 */
	public static boolean isVipDeduct(String riderCode){		
		return inThisGroup(VPD,riderCode);
	}
	public static boolean isSmartVip(String riderCode){		
		return inThisGroup(SV,riderCode);
	}
	public static boolean isSPGold(String riderCode){		
		return inThisGroup(SPG,riderCode);
	}
	public static boolean isSP2(String riderCode){		
		return inThisGroup(SP2,riderCode);
	}
	public static boolean isSPJ(String riderCode){		
		return inThisGroup(SPJ,riderCode);
	}
	public static boolean isIndRider(String riderCode){
		return inThisGroup(IND,riderCode);
	}
	public static boolean isFixRider(String riderCode){
		return inThisGroup(FIX_RIDER_SUM,riderCode);
	}
	public static boolean isTrRefund(String riderCode){
		return inThisGroup(TR_REFUND,riderCode);
	}
	public static boolean isCommRider(String riderCode){
		return inThisGroup(COMM_RIDER,riderCode);
	}
	public static boolean isHORider(String riderCode){
		return inThisGroup(HO_RIDER,riderCode);
	}
	public static boolean isADB(String riderCode){
		return inThisGroup(ADB,riderCode);
	}	
	public static String getRoomExpense(String riderCode){
		// The code is trimmed once here, and all suffix and equality tests below use the trimmed
		// form.
		String roomCode=riderCode.trim();
		if(isVip(roomCode)){	
			// VP6 codes ending in 01, 02 or 03 map to 1000, 2000 and 3000. Other VP6 codes, such
			// as the one ending in 4, fall through to the suffix rules below and get 4000.
			if(isVip6(roomCode)){//upgrade				
				if(roomCode.endsWith("01")){
					return "1000";
				}else if(roomCode.endsWith("02")){
					return "2000";
				}else if(roomCode.endsWith("03")){
					return "3000";
				}
			}
			// For the remaining VIP codes, the last character picks the amount: 1 or 3 gives 2000,
			// 2 or 4 gives 4000, 6 gives 6000, 7 gives 8000 and 8 gives 10000.
			if(roomCode.endsWith("1") || roomCode.endsWith("3")){				
				return "2000";
			}
			if(roomCode.endsWith("2")|| roomCode.endsWith("4")){				
				return "4000";
			}
			if(roomCode.endsWith("6")){				
				return "6000";
			}
			if(roomCode.endsWith("7")){				
				return "8000";
			}
			if(roomCode.endsWith("8")){				
				return "10000";
			}
		}else if(isSmartVip(roomCode)){
			// Every Smart VIP code returns 10000.
			if(roomCode.equals("V01"))return "10000";
			if(roomCode.equals("V02"))return "10000";
			if(roomCode.equals("V03"))return "10000";
		}else if(isAnySP(roomCode)){
			// S1K and H1K have a non-numeric suffix and map directly to 10000. Other SP codes
			// append "00" to M.edits of the text after the first character, e.g. "S30" gives
			// M.edits("30") + "00".
			if(roomCode.equals("S1K") || roomCode.equals("H1K"))return "10000";
			else return M.edits(roomCode.substring(1))+"00";
		}else if(isSPGold(roomCode)){
			// Gold codes append three zeros instead, e.g. "G04" gives M.edits("04") + "000".
			return M.edits(roomCode.substring(1))+"000";
		}
		// Codes in none of these groups get "0". This includes the VPD code, which is not in VIP.
		return "0"; 
	}
	/**
	 * Every group test runs through here. Both the input and each entry are trimmed before an
	 * exact compareTo. An empty group yields false, and a null riderCode throws
	 * NullPointerException.
	 */
	public static boolean inThisGroup (String[] g , String  riderCode ){
		riderCode = riderCode.trim();
		for(int i = 0 ; i < g.length ; i++) 
			if(riderCode.compareTo ( g [ i ].trim()) == 0 ) return true ;
		return false; 
	}
	/** Return TL version Name*/
	public static String getTLFullName(String riderCode){
		// Only the KB full name is swapped for its TL variant; all other names pass through
		// unchanged.
		String TIname= getFullName(riderCode);
		if(TIname.compareTo(RiderName.fKB)==0)return RiderName.TLFkb;
		return TIname;
	}
	public static String getFullName(String riderCode){
		return getFullName(false, riderCode);
	}
	// lifeNamedCampaign selects the campaign name for the life rider
	public static String getFullName(boolean lifeNamedCampaign,String riderCode){
		// Tests run top to bottom and the first match wins. MRTA[0] and TPD codes are therefore
		// named before the TT check, and ADD and AME codes before the AP1 and AP3 checks, even
		// though those groups share codes.
		if ((riderCode.compareTo(MRTA[0]) == 0)||isTPD(riderCode)) 
			return M.stou("สัญญาทุพพลภาพถาวรสิ้นเชิง");
		if(isTD(riderCode))
			return RiderName.fTD;				
		if(isAME(riderCode))
			return RiderName.fAME;
		if(isADD(riderCode))
			return RiderName.fADD;
		// MRTA[1] is also an AP1 code; this exact test gives it its own name before isAp1 is
		// reached.
		if(riderCode.compareTo ( MRTA[1] )==0) 
			return M.stou("สัญญาอุบัติเหตุกลุ่ม การเสียชีวิต สูญเสียอวัยวะ และทุพพลภาพฯ");
		// These cancer comparisons are exact and untrimmed, and C00, C01 and C11 share one name.
		if(riderCode.compareTo("C00")==0 || riderCode.compareTo("C01")==0 || riderCode.compareTo("C11")==0)
			return M.stou("โรคมะเร็งทุกชนิดทุกระยะ(ยกเว้นมะเร็งผิวหนัง)");
		if(riderCode.compareTo("C03") ==0)
			return M.stou("โรคมะเร็งผิวหนัง");	
		if(riderCode.compareTo("C02") ==0)
			return M.stou("โรคมะเร็งเต้านม(จ่ายเพิ่ม)");
		if(riderCode.compareTo("C12") ==0)
			return M.stou("โรคมะเร็งต่อมลูกหมาก(จ่ายเพิ่ม)");	
		// These codes match by exact trimmed comparison. DM and DF are named here although neither
		// appears in PA or DMPA.
		if (riderCode.trim().compareTo ( "DD" ) == 0 )return RiderName.fDD;
		if (riderCode.trim().compareTo ( "DM" ) == 0 )return RiderName.fDM;
		if (riderCode.trim().compareTo ( "ME" ) == 0 )return RiderName.fME;
		if (riderCode.trim().compareTo ( "MC" ) == 0 )return RiderName.fMC;
		if (riderCode.trim().compareTo ( "MA" ) == 0 )return RiderName.fMA;
		if (riderCode.trim().compareTo ( "BB" ) == 0 )return RiderName.fBB;
		if (riderCode.trim().compareTo ( "WI1" ) == 0 )return RiderName.fWI1;
		if (riderCode.trim().compareTo ( "DF" ) == 0 )return "DF";
		if (riderCode.trim().compareTo ( "HB" ) == 0 )return "Hospital Benefit";
		if (riderCode.trim().compareTo ( "HB1" ) == 0 )return RiderName.fHB1;
		if (riderCode.trim().compareTo ( "FE" ) == 0 )return "Funeral Expense";
		// The else pairs with the inner if. A life code gets the campaign name only when
		// lifeNamedCampaign is true and RiderName.fLife otherwise, and a non-life code continues
		// below.
		if ( isLife ( riderCode ) ) 
			if(lifeNamedCampaign)return M.stou("สัญญาหลักประกันตะกาฟุล");
			else return RiderName.fLife ;
		if ( isTopUp ( riderCode)) 
			return RiderName.fTOP;	
		// Islamic variants are chosen through ISLAM_RIDER: the Islamic ACC1 code gets isFacc1,
		// while the other two ACC1 codes get fAcc1.
		if ( isAcc1 ( riderCode )) 
			return isIslam(riderCode) ? RiderName.isFacc1 : RiderName.fAcc1 ;
		if ( isAcc2(riderCode) ) 
			return isIslam(riderCode) ?  RiderName.isFacc2 : RiderName.fAcc2 ; 
		if ( isAcc3(riderCode) ) 
			return  RiderName.fAcc3; 
		// AP1, AP3, AP4 and AP5 share one name. AP, AP6 and AP7 are named further down, and AP2
		// has no branch, so it falls through to the raw code.
		if ( isAp1(riderCode)|| isAp3(riderCode)||isAp4(riderCode)||isAp5(riderCode)) 
			return M.stou("การจ่ายเงินทดแทนกรณีเสียชีวิตโดยอุบัติเหตุ");
		if ( isKj1(riderCode))
			return isIslam(riderCode) ? RiderName.isFkj1 : RiderName.fKj1 ;
		if ( isKj2(riderCode) ) 
			return isIslam(riderCode) ? RiderName.isFkj2 :RiderName.fKj2 ;
		if ( isTp(riderCode))
			return isIslam(riderCode) ? RiderName.isFTP :RiderName.fTP ;
		if ( isRp(riderCode) )
			return isIslam(riderCode) ? RiderName.isFRp :RiderName.fRP;
		if ( isRpG(riderCode) )
			return RiderName.fRPG;
		if ( isTc(riderCode) )
			return RiderName.fTC;
		if ( isHI(riderCode) )
			return RiderName.fHI;
		if ( isJp(riderCode) ) 
			return RiderName.fJP;
		if ( isKb(riderCode)) 
			return RiderName.fKB;//KB
		if (isTr(riderCode)) 
			return  !isTr5311(riderCode) && !isTr5408(riderCode) ? ( isIslam(riderCode) ?RiderName.isFTR11 : RiderName.fTR):RiderName.fTR11 ;
		if (isTr3(riderCode)) 
			return !isTr5311(riderCode) && !isTr5408(riderCode) ? ( isIslam(riderCode) ?RiderName.isFTR44 : RiderName.fTR3):RiderName.fTR44 ;
		if (isSr(riderCode)) 
			return  isIslam(riderCode) ? RiderName.isFSr1 : (riderCode.endsWith ("1") ? RiderName.fSr1 : RiderName.fSr);
		if (isSr2(riderCode)) 
			return isIslam(riderCode) ? RiderName.isFSr1 : (riderCode.endsWith ("1") ? RiderName.fSr1 : RiderName.fSr2);
		// This order sorts the SP family. SP and NSP take fSP, and S80 codes take fS80 (isFS80 for
		// the Islamic T codes). Remaining SPP codes take fSPP, gold codes take fSPG, and SP2
		// codes, kept out of the SPP branch, take fS80.
		if (isSP(riderCode)) 
			return  RiderName.fSP;
		if (isS80(riderCode)) 
			return isIslam(riderCode) ? RiderName.isFS80 : RiderName.fS80;
		if (isSPPlus(riderCode) && !isSP2(riderCode))
			return  RiderName.fSPP;
		if (isSPGold(riderCode)) 
			return  RiderName.fSPG;
		if (isSP2(riderCode)) 
			return  RiderName.fS80;
		// VP6 is tested before VIP because every VP6 code is also a VIP code, so only VP5 codes
		// reach fVIP.
		if (isVip6(riderCode))
			return RiderName.fVIP6;
		if (isVipDeduct(riderCode))
			return RiderName.fVIPD;
		if (isVip(riderCode)) 
			return  RiderName.fVIP;
		if (isSmartVip(riderCode)) 
			return M.stou("การประกันสุขภาพ สมาร์ท วีไอพี");
		if (isAp(riderCode))
			return RiderName.fAp;
		if (isAp6(riderCode))
			return M.stou("ค่ารักษาพยาบาลเนื่องจากอุบัติเหตุ");	
		if (isAp7(riderCode))
			return RiderName.fAp7;
		if (isTt(riderCode))
			return RiderName.fTT;
		if (isTrWCI(riderCode))
			return RiderName.fTRWCI;
		if (isHD(riderCode))
			return RiderName.fHD;
		if (isTrRefund(riderCode))
			return RiderName.fD08;
		if (isADB(riderCode)){
			return M.stou("ความคุ้มครองอุบัติเหตุ (ADB)");
		}
		// Codes matched by no branch are returned unchanged, so callers see the raw code as the
		// name.
		return riderCode ;	
	}
public static String getShortName(String riderCode){
		
		// The same first-match rule as getFullName applies over a shorter list. Codes it does not
		// name, such as TP, TC and cancer codes, come back as the raw code.
		if (isAcc1(riderCode)) 
			return  isIslam(riderCode) ? RiderName.rTAcc1 : RiderName.rAcc1;
		if (isAcc2(riderCode)) 
			return  isIslam(riderCode) ? RiderName.rTAcc2 :RiderName.rAcc2;
		if (isAcc3(riderCode)) 
			return  RiderName.rAcc3;
		
		// KJ1 and KJ2 share the same short names.
		if (isKj1(riderCode)) 
			return isIslam(riderCode) ? RiderName.rTKJ :RiderName.rKJ ;
		if (isKj2(riderCode)) 
			return isIslam(riderCode) ? RiderName.rTKJ :RiderName.rKJ ;
		
		if (isRp(riderCode)) 
			return RiderName.rRp ;//RP
		if (isRpG(riderCode)) 
			return RiderName.rRpG ;
		if (isHI(riderCode)) 
			return RiderName.rHI ;//Health insurance
		if (isJp(riderCode))
			return RiderName.rJP ;//JP
		if ( isKb(riderCode))
			return RiderName.rKB;//KB
		if (isTr(riderCode))
			return  !isTr5311(riderCode) && !isTr5408(riderCode) ? RiderName.rTR:RiderName.rTR11 ;
		if ( isTr3(riderCode)) 
			return !isTr5311(riderCode) && !isTr5408(riderCode) ? RiderName.rTR3:RiderName.rTR44 ;
		if ( isTrWCI(riderCode)) 
			return RiderName.rTRWCI ;// TRW 5508
		
		if (isSr(riderCode)) 
			return  riderCode.endsWith ("1") ? RiderName.rSr1 : RiderName.rSr;
		if (isSr2(riderCode)) 
			return riderCode.endsWith ("1") ? RiderName.rSr1 : RiderName.rSr2;
	
		if (isS80(riderCode)) 
			return isIslam(riderCode) ? M.stou("ตสพ80") : RiderName.rS80;
		
		if (isSPPlus(riderCode) && !isSP2(riderCode))
			return  RiderName.rSPP;
		if (isSPGold(riderCode)) 
			return  RiderName.rSPG;
		if (isSP2(riderCode)) 
			return  RiderName.rSP2;
		
		if (isVip6(riderCode))
			return RiderName.rVP6;
		if (isVipDeduct(riderCode))
			return RiderName.rVPD;
		// Smart VIP is tested before VIP here, unlike in getFullName. The two groups share no
		// code, so results are the same either way.
		if (isSmartVip(riderCode)) 
			return M.stou("สมาร์ท วีไอพี");	
		if ( isVip(riderCode)) 
			return RiderName.rVP;
		if ( isAp(riderCode))
			return RiderName.rAp;
		if ( isTt(riderCode) )
			return RiderName.rTT;
		if (isADB(riderCode)){
			return M.stou("ความคุ้มครองอุบัติเหตุ (ADB)");
		}
	
		return riderCode ;	
	}
	public static String islamRider(String riderCode){
	// Maps a normal code to its Islamic pair by a trimmed match on column 1 and returns the stored
	// column-0 entry. Codes without a pair come back unchanged.
	for(int i=0;i<ISLAM_NORMAL.length;i++)
		if(riderCode.trim().compareTo(ISLAM_NORMAL[i][1].trim())==0)
			return ISLAM_NORMAL[i][0];
	return riderCode;
}
	public static String normalRider(String riderCode){
		// This is the reverse of islamRider: it matches column 0 and returns column 1 as stored,
		// so the Islamic TP code yields the padded normal TP code.
		for(int i=0;i<ISLAM_NORMAL.length;i++)
			if(riderCode.trim().compareTo(ISLAM_NORMAL[i][0].trim())==0)
				return ISLAM_NORMAL[i][1];
		return riderCode;
}
	/**
	 * Order rider for print memo in underwrite
	 */
static public Vector orderForUnderwrite(){
	Vector v = new Vector();
	// This sequence starts with TP and TT and includes the PA codes, so the underwriting memo
	// orders riders differently from getRiderOrder.
	String[][] r=new String[][]{
		TP,TT,ACC1,KJ1,ACC2,KJ2,ACC3,TR,TR3,JP,KB,SR,SR2,VIP,VPD,SV,SP,NSP,SPP,RP,HI,AP,AP1,AP2,AP3,AP4,AP5,AP6,AP7,PA,CANCER,HA,HC
	};
	
	for(int i=0;i<r.length;i++)
		for(int j=0;j<r[i].length;j++)v.addElement(r[i][j]);
	return v;
}
/**
 * @param payType
 * @return true when the rider pays for as long as the life policy
 */
 static public boolean isPayEqualToLifePay(String payType,String riderCode){
	 // True when PlanType.isFollowPayment accepts payType, or for D03, D06 and D07 whatever the
	 // pay type. The last two tests are exact, untrimmed equals checks.
	 return PlanType.isFollowPayment(payType)|| isTrWCI(riderCode) || riderCode.equals("D06") || riderCode.equals("D07");
 }
 /**
  * @param riderCode
  * @return true for the CI cash value rider
  */
 static public boolean cashValueRider(String riderCode){
	 // This is an exact, untrimmed match on D03, the single TRW code.
	 return riderCode.compareTo("D03")==0;
 }
 static public boolean isRiderCommissionAdjustByAge(String riderCode){
	 // Only SP2 codes have their commission adjusted by age.
	 return  isSP2(riderCode);
 }
 
 /**
  * @param payType
  * @param sa
  * @param lifeTenor
  * @param paymentTenor
  * @param insuredAge
  * @param riderCode
  * @return
  */
	public static String riderAdjustCommission(String payType, String sa, String lifeTenor, String paymentTenor,
			 String insuredAge,	String riderCode) { 
		//1. get Commision from rider spec
		String comm = RiderSpec.riderType(riderCode).commissionRate(payType, sa, lifeTenor, paymentTenor);//get spec rate by pay type
		System.out.println("RiderType.riderAdjustCommission : "+comm+"   insuredAge="+insuredAge);
// When M.cmps finds the spec rate equal to "0", it is returned at once through M.setlen(comm, 5),
// skipping the age rule.
if(M.cmps(comm, "0")==0) return  M.setlen(comm,5);
		//2. adjust comm by age
		if(isRiderCommissionAdjustByAge(riderCode)){			
			// Only pay type "01" is adjusted: comm becomes "01500" when M.cmps(insuredAge, "6") is
			// zero or positive, and "01000" otherwise. Other pay types keep the spec rate.
			if(payType.compareTo("01")==0){
				if(M.cmps(insuredAge, "6")>=0)
					comm = "01500";
				else 
					comm = "01000";
			}
			System.out.println("Commission : "+comm);			
		}
		// Every path ends with M.setlen(comm, 5); both fixed rates are already five characters
		// long.
		return M.setlen(comm,5);
	}
	public static boolean isTPD(String riderCode){		
		return inThisGroup(TPD,riderCode);
	}
	public static boolean isTD(String riderCode){
		return inThisGroup(TD,riderCode);
	}
	public static boolean isADD(String riderCode){
		return inThisGroup(ADD,riderCode);
	}
	public static boolean isAME(String riderCode){
		return inThisGroup(AME,riderCode);
	}
	public static String AMEAmount(String loanType){
		// Returns "5000" only when the BankAssure leasing check accepts loanType, and "0"
		// otherwise.
		if(BankAssure.isTOYOTALeasing(loanType))return "5000";
		return "0";
	}
	public static boolean isGIO_Cancer(String riderCode){
		return inThisGroup(GIO_CANCER,riderCode);
	}
	/**
	 * Declared last but read only inside methods, and no earlier static initializer calls them, so
	 * it is set before any use.
	 */
	public static final String[] GIO_CANCER= new String[]{"CG1",
		"CG2","CG3","CG4","CG5"};
}
