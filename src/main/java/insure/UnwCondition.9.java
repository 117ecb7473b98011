package insure;

import manit.M;

import utility.prename.Prename;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;
import utility.underwrite.ProductFunction;

public class UnwCondition

 {

  // Plans listed here do not add their face amount to the rider sum.
  public static String sumForRider(char s1, String plan, String face, String due, String cdate){
     // Returns "0" before looking at the plan whenever includeSumForRider rejects this s1, due and
     // cdate.
     if(!includeSumForRider(s1,due,cdate)) return "0";
     boolean include = false;
     // Any plan matched here, including single-premium non-medical plans, non-medical Islam plans
     // and every plan starting with "Y", adds nothing to the rider sum.
     if(!(	PlanType.isIndustrialPlan(plan)||PlanType.isThanaPitak(plan)||PlanType.isPAPlan(plan)||PlanType.isDisablePlan(plan)
		||plan.compareTo("TP")==0||plan.compareTo("TP1")==0
		||plan.compareTo("TR") == 0 || plan.compareTo("TR1") == 0 ||plan.compareTo("TR2") == 0
		||plan.compareTo("TW") == 0 ||plan.compareTo("TW1") == 0
		||plan.compareTo("GA04")==0||plan.compareTo("GA05")==0||plan.compareTo("GNN")==0||plan.compareTo("GNS")==0
		||plan.compareTo("GI02")==0||plan.compareTo("GI15")==0||plan.compareTo("GNT")==0||plan.compareTo("GNU")==0
		||plan.compareTo("G10")==0||plan.compareTo("GNY")==0||plan.compareTo("GI01")==0||plan.compareTo("GNZ")==0
		||plan.compareTo("GDT")==0||plan.compareTo("GNU2")==0||plan.compareTo("GE02")==0
     ||plan.compareTo("GE06")==0||plan.compareTo("GE07")==0||plan.compareTo("GE10")==0||plan.compareTo("GI03")==0
     ||plan.compareTo("GI04")==0||plan.compareTo("GI05")==0

      ||plan.compareTo("CE1")==0||plan.compareTo("CE2")==0
      ||plan.compareTo("EN15")==0||plan.compareTo("EN16")==0||plan.compareTo("EN17")==0
      ||plan.compareTo("EN21")==0||plan.compareTo("EN22")==0||plan.compareTo("EN23")==0||plan.compareTo("EN24")==0
	||plan.compareTo("EN19")==0||plan.compareTo("EN20")==0||plan.compareTo("EN18")==0||plan.compareTo("EN25")==0
	||plan.compareTo("EN26")==0||plan.compareTo("EN28")==0||plan.compareTo("EN29")==0||plan.compareTo("EN30")==0
	||plan.compareTo("EN33")==0||plan.compareTo("EN34")==0||plan.compareTo("EN35")==0
	||plan.compareTo("GA08")==0||plan.compareTo("GA10")==0||plan.compareTo("GA11")==0
	||plan.compareTo("GA12")==0||plan.compareTo("GA13")==0||plan.compareTo("GA14")==0
	||plan.compareTo("GI17")==0||plan.compareTo("GI18")==0||plan.compareTo("GI19")==0
	||plan.compareTo("GI20")==0||plan.compareTo("GI21")==0||plan.compareTo("GI22")==0
	||plan.compareTo("GI24")==0||plan.compareTo("GI25")==0||plan.compareTo("GI26")==0
	||plan.compareTo("GI28")==0||plan.compareTo("GI29")==0||plan.compareTo("GI30")==0
	||plan.compareTo("GY01")==0
       ||plan.compareTo("TE08")==0
     ||nonMedSingle(plan)
     ||(PlanType.isIslamPlan(plan)&&!PlanType.isIslamMed(plan))
		||plan.startsWith("Y")
     ||plan.compareTo("NE")==0
     ||plan.compareTo("EV")==0
     ||plan.compareTo("BEV")==0

     )) include = true;
     if(!include) return "0";
     else if(plan.compareTo("EH") == 0) {
        return ( (M.divide(face,"2",0)));
     }
     else return face;
  }
  public static boolean healthBookRequired(String age, String medSum, String payDate, int iproject){
   // The rule depends on payDate: before 25540701 the older rule applies, up to 25570217 it is age
   // 5 or under with a sum above 600000 and up to 6000000, and after that only project 3 applies.
   if(M.cmps(payDate,"25540701") < 0) return healthBookRequired(age,medSum,payDate);
   else if(M.cmps(payDate,"25570217") < 0){
      if(M.cmps(age,"5") > 0) return false;
        if(M.cmps(medSum,"600000") > 0&&M.cmps(medSum,"6000000") <= 0){
             return true;
        }
        else return false;
   }
   else {
        if(iproject == 3){
          // Project 3 needs age 3 or under and a sum above 3000000 and up to 5000000.
          if(M.cmps(age,"3") <= 0){
            if((M.cmps(medSum,"3000000") > 0)&&(M.cmps(medSum,"5000000") <= 0)){
                 return true;
            }
            else return false;
          }
          else return false;
        }
        else
        {
            return false;
        }
   }
  }
  public static boolean healthBookRequired(String age, String medSum, String payDate){
     // No health book is required for pay dates before 25520101.
     if(M.cmps(payDate,"25520101") < 0) return false;
     return healthBookRequired(age,medSum);
  }
  public static boolean healthBookRequired(String age, String medSum){

     // Requires age 5 or under and a sum above 500000 and up to 5000000.
     if(M.cmps(age,"5") > 0) return false;
     if(M.cmps(medSum,"500000") > 0&&M.cmps(medSum,"5000000") <= 0){
	     return true;
     }
     else return false;

  }
  public static boolean occupationOK(String planCode, String occupationType){
	// Only TS, TS1, TU, TU1, TW and TW1 are limited to occupation types "1" and "2". Every other
	// plan passes.
	if(planCode.compareTo("TS") != 0 && planCode.compareTo("TS1") != 0
	&& planCode.compareTo("TU") != 0 && planCode.compareTo("TU1") != 0
	&& planCode.compareTo("TW") != 0 && planCode.compareTo("TW1") != 0 ) return true;
	else
        if( occupationType.compareTo("1") != 0   && occupationType.compareTo("2") != 0)
              return false;
        else
              return true;
  }
  public static boolean nonMedSingle(String planCode){
  	if(PlanType.isSinglePremiumPlan(planCode) && !PlanType.isMedSingle(planCode))  return true;
  	else return false;
  }
  public static boolean isValuePlus(String planCode, String payDate){
    // Both ends of the pay-date window are inclusive.
    if((planCode.compareTo("NA") == 0 || planCode.compareTo("EZ") == 0  || planCode.compareTo("SH") == 0)
     && (M.cmps(payDate,"25540901") >= 0 && (M.cmps(payDate,"25541130") <= 0))){
      return true;
    }
    else
      return false;
  }
  public static boolean includeToMed(String payDate, String oldEffective, String planCode, String sum, String status){
      // Uses "002" as the default project number.
      return includeToMed(payDate,oldEffective, planCode, sum, status,"002");
    }
  public static boolean includeToMed(String payDate, String oldEffective, String planCode, String sum, String status, String projectNo){
    System.out.println("Starting here");
    // Pay dates before 25540701 are always included.
    if(M.cmps(payDate,"25540701") < 0) return true;
    int dif = 3;
    // From 25570217 the window is two years after oldEffective for every plan and project.
    if(M.cmps(payDate, "25570217") >= 0 ){
      dif = 2;
      System.out.println("CHECK = "+projectNo+" ");
      String chkDate = DateInfo.nextYear(oldEffective, dif);
      System.out.println("Method includeToMed  - "+dif+" checkDate - "+chkDate+"payDate - "+payDate);
      if(M.cmps(chkDate, payDate) > 0) return true;
      else return false;
    }
    else
    {
    System.out.println(" includeToMed " );
    if(M.cmps(payDate, "25570217") < 0 ){
        // High-protection plans with coverage of at least 3000000 are included whatever the date.
        if(PlanType.isHighProtectionPlan(planCode)){
            String amt = PlanSpec.getPlan(planCode).AmtOfCoverage(sum);
            if((M.cmps(amt, "3000000") >=0)) {
                return true;
            }
        }
        // These plans use a two-year window instead of three.
        if(planCode.compareTo("SH") == 0 || planCode.compareTo("NA") == 0 || planCode.compareTo("EZ") == 0||
           planCode.compareTo("GE01") == 0 || planCode.compareTo("GE08") == 0){
           dif = 2;
        }
        String chkDate = DateInfo.nextYear(oldEffective, dif);

        // Included only while payDate is still earlier than oldEffective plus dif years.
        if(M.cmps(chkDate, payDate) > 0) return true;
    }
    return false;
    }
  }
  public static String maxBranchSum(String age){
        if(M.cmps(age,"0") >= 0&&M.cmps(age,"5") <= 0)  return "600000";
        if(M.cmps(age,"6") >= 0&&M.cmps(age,"55") <= 0) return"2000000";
        if(M.cmps(age,"51") >= 0&&M.cmps(age,"55") <= 0)return "1000000";
        if(M.cmps(age,"56") >= 0&&M.cmps(age,"60") <= 0)return "600000";
        if(M.cmps(age,"61") >= 0&&M.cmps(age,"75") <= 0)return "300000";
        return "0";
  }
  public static String maxBranchSum(String age, String payDate){
    // Pay dates up to and including 25570901 use the older limits.
    if(M.cmps(payDate,"25570901") <= 0){
          if(M.cmps(age,"0") >= 0&&M.cmps(age,"5") <= 0)  return "600000";
          if(M.cmps(age,"6") >= 0&&M.cmps(age,"55") <= 0) return"2000000";
          if(M.cmps(age,"51") >= 0&&M.cmps(age,"55") <= 0)return "1000000";
          if(M.cmps(age,"56") >= 0&&M.cmps(age,"60") <= 0)return "600000";
          if(M.cmps(age,"61") >= 0&&M.cmps(age,"75") <= 0)return "300000";
          return "0";
    }else
    {
          if(M.cmps(age,"0") >= 0&&M.cmps(age,"5") <= 0)  return "1000000";
          if(M.cmps(age,"6") >= 0&&M.cmps(age,"55") <= 0) return"3000000";
          if(M.cmps(age,"56") >= 0) return"1000000";
          return "0";
    }
  }
  public static boolean noSubstandardLife(String planCode){
	   // Trimmed so that padded plan codes still match.
	   planCode = planCode.trim();
	   if(planCode.equals("YE") ||
		planCode.equals("YF") ||
		planCode.equals("EN13") ||
		planCode.equals("GI11") ||
		planCode.equals("GY01") ||
		planCode.equals("DS3") ||
                planCode.equals("DS4")
		)
	         return true;
           else return false;
  }
  public static boolean isOccupationRisk(String occCode){
    int iocc =M.ctoi(occCode);
    // Only codes 41 to 49 count as risk occupations. Both ends are exclusive.
    if(iocc > 40&&iocc < 50) return true;else return false;
  }
   public static String TOP_UP54 = "003";
  public static boolean topUpPeriod(String checkDate) {
        if(M.cmps(checkDate, "25600714") >= 0 && M.cmps(checkDate, "25601031") <= 0) return true;
      else return false;
  }
  public static boolean checkTopupplus(String forDate, String planCode, String projectNo) {
    boolean tp = false;
    if(planCode != null){
      System.out.println(" ----- checkTop Up Plus -----"+forDate+" "+planCode+" "+projectNo);
           // Needs project TOP_UP54 and a date inside topUpPeriod. A null plan code or project
           // number gives false.
           if(projectNo != null&&projectNo.compareTo(TOP_UP54)== 0&&topUpPeriod(forDate)){
               // Bank, BD and DM plans never qualify.
               if(!(BankAssure.isBankPlan(planCode)||ProductFunction.isBDPlan(planCode) ||PlanType.isDMPlan(planCode)))
                  tp = true;
           }
    }
    return tp;
  }
  public static String maxSoldierSum(String occCode, String preNameCode,String lifeSum, String submitDate){
      // Stays at 999999999 when preNameCode is not a recognised rank.
      String maxSum = "999999999";
      if(occCode.compareTo("05") == 0) {
          if(Prename.isCommissionedOfficer(preNameCode)) maxSum = "500000";
          else if(Prename.isNonCommissionedOfficer(preNameCode)) maxSum = "200000";
          else if(Prename.isSoldier(preNameCode)) maxSum = "100000";
      } else {
          if(Prename.isCommissionedOfficer(preNameCode)) maxSum = "500000";
          else if(Prename.isNonCommissionedOfficer(preNameCode)) maxSum = "200000";
          else if(Prename.isSoldier(preNameCode)) maxSum = "100000";
      }
      return maxSum;
  }
}
