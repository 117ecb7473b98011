/*
 * Classifies insurance plan codes. Dozens of public static code arrays define named groups, and
 * boolean predicates answer whether a code belongs to one or more of them, most of them through
 * the private linear search inThisGroup. Some predicates combine groups by union, intersection or
 * exclusion, or fall back to prefix tests on the raw code, which, unlike inThisGroup, neither trim
 * nor accept null. Other methods turn a plan and package code into package choices, descriptions,
 * rider rows, fixed rider sums, pension ages and rates, tax and commission results, and leasing
 * interest ranges, using tables written inline. Every array is public, static and not final, so a
 * change made to one at run time alters the answer of each method that reads it.
 */
package insure;

import javax.swing.JComboBox;

import manit.M;

import utility.screen.SCR;
import utility.support.DateInfo;
import utility.text.ThaiConsonant;
import utility.underwrite.BankAssure;

public class PlanType {
  public static final long serialVersionUID = 25550720001L;

  public static String START_PENSION53 = "25531126";
  public static String START_PENSION54 = "25541003";
  public static String CHANGE_COMMS_60 = "25600701";
  /**
   * Parallel to pkName: the code at index i is named by pkName[i], so both arrays must keep the
   * same length and order. getPackageName, getPackageCode and setComboPackage all walk them by a
   * shared index; for example "G" maps to "Gold" and back.
   */
  public static String [] pkCode = {"S","G","P","M","C"};
  /**
   * The last two names are passed through M.stou once, when the class loads, while the first three
   * are plain literals.
   */
  public static String [] pkName = {"Silver","Gold","Platinum",M.stou("มารดา"),M.stou("บุตร")};
  public static String []ADC_PLAN = {"GME","GNG","GYB"};
  /**
   * Read by isAnnualPaymentPlan together with PERSONAL_ACCIDENT and TERMLIFE_PLAN: a code in any
   * of the three counts as annual payment unless it is GT05 or GT06. EN15 is listed twice, which
   * changes nothing because inThisGroup returns at the first match.
   */
  public static String []ANNUAL_PAY = {"EH","EI","EU","EV","EN02","EN03","EN04","EN05","EN06","EN07","EN15","NE","NL","NM","NQ","GNS","GNT","GNU","GI10","GNY","GNU2",
    "GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08","GI09","GI11","GI12","GI13","GI14","GI15","GI17","GI18","GI19","GI20","GI21","GI22",
    "GI24","GI25","GI26","GI28","GI29","GI30", "GT01","TE01","TE02","TE03","TW","TE04","TE05","EN14","EN15","EN16","EN17","EN21","EN22","EN23",
    "EN24","EN19","EN20","EN25","EN26","EN18","EN28","EN29","EN30","EN33","EN34","EN35","BI02","TE08","BW01","BE01","BI01"};
  /**
   * Membership list behind isBankMRTA, which also accepts every COOP_PLAN code, and so behind the
   * 'M' result of planType. The repeated LE05 to LE08 entries are harmless for the same
   * first-match reason. It overlaps the two TLP lists below, so a code such as ML30 answers true
   * to both isBankMRTA and isTLPMRTA.
   */
  public static String []BANK_MRTA_PLAN = {"ML21","ML22","ML23","ML24","ML25","ML26","ML27","ML28","ML29",
    "ML30","ML31","ML32","ML33","ML34","ML35","ML36","ML37","ML38","ML39","OD01","OD02","OD03","OD04","OD05"
    ,"LE01","LE02","LE03","LE04","OD06","OD07","OD08", "PL01", "PL02", "PL03",
    "LE05","LE06","LE07","LE08","LE13","LE14","LE15","LE16","LE17","LE19","LE18","LE20","LE21","LE22"
    ,"LE23","PL04","PL05","PL06","PL07","PL08","PL09","PL10",
    "LE05","LE06","LE07","LE08","LE24","LE26","LE28"
    };
  /**
   * Read only by isBankMRTA_YRT, which does not consult BANK_MRTA_PLAN itself; all three codes
   * happen to be in that list too.
   */
  public static String [] BANK_MRTA_YRT = {"OD01","OD03","OD05"};
  public static String [] BANK_PLAN  = {"ZL"};
  public static String []BANK_MLTA_PLAN  = {"ML29","ML39"};
  /**
   * Together with TLP_NON_MRTA_PLAN this splits ML30 to ML38 so that no code is in both lists; the
   * PL and LE codes all fall on the non-MRTA side.
   */
  public static String []TLP_MRTA_PLAN  = {"ML30","ML32","ML34","ML36","ML37","OD07","OD08"};
  public static String []TLP_NON_MRTA_PLAN = {"ML31","ML33","ML35","ML38","PL01","PL02","PL03", "PL04","PL05",
    "PL06","PL07","PL08","PL09","PL10",
    "LE01","LE02","LE03","LE04",
    "LE05","LE06","LE07","LE08","LE13","LE14","LE15","LE16","LE17","LE18","LE20","LE21","LE22"
    ,"LE23",
    "LE05","LE06","LE07","LE08","LE26","LE28"
    };
  
  /**
   * Package-private, unlike its neighbours; in this class only isBankJuristic reads it.
   */
  static String []BANK_JURISTIC_PLAN  = {"ML25","ML26","ML27","OD05","OD06"};
  public static String [] BAY = {"GA01","GA02","GE05","GE11","GE12","GE14","GE15","GI03","GI10","GI14","GI19","GI30","GNU2","GNV","GNW","GW03","GW12","GT05","GT06"};
  /**
   * Intersected with YRT by isCancerYRT, which gives true for DG3, DG4, TE01 and TE02 only; GT01,
   * DG5 and TE03 are cancer plans but not YRT.
   */
  public static String [] CANCER = {"DG3","DG4","DG5", "GT01","TE01","TE02","TE03"};
  public static String [] CIGNA = {"CE1","CE2"};
  public static String []CIVIL_PLAN = {"NA","NB","NJ","SK","SL","WN","AC","AK","EN01"};
  public static String [] CREDIT_FIRST_YEAR_PLAN = {"GAG5","GA03","GA06","GA05","GA08","GA10","GA11","GA12","GE01","GE03","GE04","GE08",
    "GE07","GE06","GE10","GI01","GI06","GI09","GI11","GI12","GI13","GI08","GI07","GI20","GNN","GNY","GNZ","GW01","GW02", "GW04", "GZS", "GT03",
    "ML24","ML28","OD03","OD04","GA01","GA02","GA04","GT02","MG","MH","EN13", "GI28", "GI26"};
  public static String [] CREDIT_SHORT_PAY_PLAN = {"EN02","EN03","EN04","EN05","EN06","EN07","GA01","GA02","GA03","GA04","GA06"
    ,"GAG5","GNN","GNS","GNT","GNU","GNY","GNZ","GDT","GE01","GE02","GE03","GE04","GE08","GE07","GE10","GE11","GI01","GI02"
    ,"GI04","GI05","GI06","UEA","UWA","UZA","GI09","GI10","GI08","GI11","GI12","GI13","GI15","GI17","GI18","GI19","GI20","GI22","GI25","GI26","GI29"
    ,"MG","MH","EN13","EN14","EN15","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18","EN28","EN29","EN30","EN33","EN34","EN35","ZV","ZX","BI02"
  };
  public static String [] CSC_PLAN = {"ET", "NM", "TE03", "TJ", "TY", "MH"};
  /**
   * Shares ZE, ZF and ZG with DISABLE_PLAN. isTANARAKPlan uses DISABLE_PLAN to drop those three
   * from its Z-prefix rule, and calculatePerformance gives the deform codes "10" when they are
   * also single-premium, which all three are.
   */
  public static String [] DEFORM_PLAN = {"48","49","ZE","ZF", "ZG"};
  public static String [] DISABLE_PLAN = {"EE","EF","EG","ZE","ZF","ZG"};
  public static String [] DM_IND_PLAN = {"DN","DN2"};   // Rider
  /**
   * Superset tested by isDMPlan. isFLP30 removes DM_PLAN_FLP15 from it, so DG2 is a DM plan but
   * not FLP30, while DA is both.
   */
  public static String [] DM_PLAN = {"DA","DB","DD","DE","DE2","DE3","DE4","DF","DH","DJ","DK","DK1","DL","DL1",
    "DN","DN2","DP","DQ","DQ2","DS","DS2","DS3","DS4","DT",
    "DC","DC2","DC3","DC4","DC5","DU1","DU2","DU3","DU4","DU5","DU5A","DP2","DP3","DP4","DP5","DP6","DG","DG2","DG3","DG4","DG5","DG6","DG7","DG6A","DG6B","DZ"};
  /**
   * Merged with FIX_DD by isFixDD, so DB or DF counts as fixed although neither is in FIX_DD.
   */
  public static String [] DM_PA_PLAN = {"DB","DC","DE","DE3","DE4","DF","DC2","DC3","DC4","DC5","DE2"};
  public static String [] DM_TAX_PLAN = {"DA","DD","DG","DH","DJ","DK","DK1","DL","DL1","DP","DQ","DQ2","DS","DS3","DS4","DT",
    "DU1","DU2","DU3","DU4","DU5","DU5A","DP2","DP3","DP4","DP5","DP6","DZ"};
  public static String [] DM_YRT = {"DG2","DG3","DG4"};
  public static String [] EASY_SENIOR = {"DS","YD","YE","YF","DS2","DS3","DS4","GY01"};
  public static String [] EFF36 = {"EH","EI","EU","EV","TJ","TK", "TL", "TM","48","49"};
  public static String [] ENDOWMENT_PLAN = {"EH","EI","EJ","EK","EL","EM","EN","EP","EQ","ER","ES","ET","EU","EV",
    "EW","EX","EY","EZ", "BEK",
    "NA","NB","NC","ND","NE","NF","NG","NH","NJ","NX05","NX10","NX15",
    "NC01","ND01","GNZ","GE04","GE08","GE12", "GE16","GE19",
    "EN08","EN10","EN11","EN12","EN14","EN27","EN31","EN32","EN36","EN37","EN38"
  };
  public static String [] EVENT_PLAN = {"EN02","EN03","EN04","EN05","EN06","EN07","GI07","GI10"};
  public static String [] FIX_DD = {"TX1","TY","DC2","DC3","DC4","DC5","TZ","DE2","DE3","DE4","GT02","GT03"};
  public static String [] FOLLOW_PAYMENT = {"GE03","GE04"};
  /**
   * Includes ZA and ZB, which isReGIOPlan removes again before falling back to isGIOPlan.
   * Membership here alone makes isGIOPlan true, whatever other groups the code is in.
   */
  public static String [] GIO_PLAN = {"NL","NM","NQ","GNN","DZ","DU5","DU5A","GA10","GA11","GA12","GNS","GNT","GNU","GNU2","GNY","GNR","GZS",
    "GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08","GI09","GI10","GI11","GI12","GI13","GI14","GI15","GI17","GI18","GI19",
    "GI20","GI21","GI22","GI24","GI25","GI26","GI28","GI29","GI30","GI32","GY01","BNK","BNP","BZN","ZA","ZB","ZC","ZD","ZH","ZJ","ZK",
    "ZM","ZN","ZP","ZQ","ZR","ZS","ZT","ZV",
    "ZW","ZX","ZY","ZU","DP","DP2","DP3","DP4","EN02","EN03","EN04","EN05","EN06","EN07","EN09","UZA",
    "EN13","EN15","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18","EN28","EN29","EN30","EN33","EN34","EN35"
    ,"AP55","AQ60","AR65", "BI01", "BI02","YD","YE","YF","UA01"
  };
  public static String [] GIO_PENSION_G = {"AP55","AQ60","AR65", "DU5", "DU5A", "GA10","GA11","GA12"};
  public static String [] GIO_LIKENON_PLAN = {"GY01","YE","YF","YD"};
  public static String []GIO_ISLAM = {"EN09","BI01"};
  public static String [] GOVERNMENT_PLAN = {"21","22","23","24","26","27","28"};
  public static String [] GRATEFUL_PLAN = {"TN","TP","TP1","TZ","DE2"};
  public static String [] HIGH_PROTECTION_PLAN = {"71","72","73","74","75","76","PA","PB","PC","PD","PE","PF","PG","PH","PJ","BPH","PK","PL","PM","A1","A2","A3","B1","B2","B3","C1","C2","C3"};
  public static String []HIGH_SAVING_PLAN = {"EH","EI","EU","EV","BEV"};
  public static String [] IND_RIDER = {"ME", "MF", "DN", "DN2","MG","MH"};
  public static String []INDUSTRIAL_PLAN = {"10","12","15","41","50","52","53","54","55","56","57","80","82","85",
    "DN","DN2",
    "MA","MB","MC","MD","ME","MF","MG","MH",
    "GME"
  };
  public static String [] INVESTMENT_PLAN = {"NL","NM","NQ","GNN","GNS","GNT","GNU","GNU2","GNY",
    "GI01","GI02","GI03","GI04","GI06","GI07","GI08","GI09","GI10","EN09","GI12","GI13","GI14","GI15","GI19","GI20","GI24","GI32"};
  public static String []ISLAM = {"NC","ND","NC01","ND01","WU","EN08","EN09","BW01", "BI01", "BE01"};
  public static String []ISLAM_MED = {"NC01","ND01","EN08","WU", "BW01", "BE01"};
  public static String []ISLAM_799 = {"BE01", "BI01", "BW01"};
  /**
   * Read by isMedSingle and, as an exclusion, by isNonMedSingle. SINGLE_PREMIUM_PLAN minus this
   * list gives the non-med single codes, so WS, which is in both, counts as med-single only.
   */
  public static String [] MED_SINGLE_PLAN = {"WS","WT","ML21","ML22","ML24","ML25","ML26","ML28","ML29",
    "ML30","ML31","ML32","ML33","ML34","ML35","ML36","ML37","ML38","ML39","OD01","OD02","OD03","OD04","OD05","OD06","OD07"
  ,"EN10","PL01","PL02","PL03","OD08",
    "LE01","LE02","LE03","LE04",
    "LE05","LE06","LE07","LE08","LE13","LE14","LE15","LE16","LE17","LE18","LE19","LE20","LE21","LE22"
    ,"LE23",
    "LE05","LE06","LE07","LE08","LE24","LE26","LE28",
    "WX01","WY01","GW04"};
  public static String [] MICRO_PA = {"TX","TX1"};
  /**
   * isNonHIVPlan adds EX_LEASING_PLAN to this list, so LE01 counts as non-HIV although it is not
   * listed here.
   */
  public static String [] NON_HIV = {"ZC","ZD","ZH","ZJ","ZK","ZM","ZN","ZP","ZQ","ZR","ZR2","ZR3",
    "YB","YC","YD","YE","YF","TR","NC","ND","NE","DZ","MG","MH", "DS3","DS4","GYB",
    "BZN","ZS","ZT","ZV","ZW","ZX","ZY","BNK","NL","NM","NQ","GA10","GA11","GA12","GNN","GNS"
    ,"GNT","GNU","GNU2","GNY",
    "GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08","GI09","GI10","GI11","GI12","GI13"
    ,"GI14","GI15","GI17","GI18","GI19","GI20","GI21","GI22","GI24","GI25","GI26","GI28","GI29",
    "GI30","GY01","CE1","CE2","GZT","GZS","TR1","TW","AG01","AH01",
    "AI01","AJ","TW1","TR2","AM01","TE01","TE02","TE03","TE04","TE05","TE06","TE09", "TE10", "TE11","GT01",
    "EN02","EN03","EN04","EN05","EN06","EN07","EN09","EN13","EN15","EN16","EN17","EN21","EN22","EN23",
    "EN24","EN19","EN20","EN25","EN26","EN18","EN28","EN29","EN30","EN33","EN34","EN35"
    ,"DG6","DG6A","DG6B","DG7",
    "DC5","DN2","DU5","DU5A","AP55","AQ60","AR65",
    "LE19","LE24",
    "BI02","TE08"
  };
  /**
   * One entry carries a leading space (" ZW"). inThisGroup trims every group entry before
   * comparing, so it still matches the code ZW.
   */
  public static String [] NON_MED = {"DZ","DS3","DS4","DG6","DG6A","DG6B","DG7","DC5","DN2","DU5","DU5A",
    "ZC","ZD","ZH","ZJ","ZK","ZM","ZN","ZP","ZQ","ZR",
    "ZR2","ZR3","YB","YC","YD","YE","YF","TR","NC","ND","NE","GYB",
    "BZN","MG","MH","ZS","ZT","ZV"," ZW","ZX","ZY","BNK","NL","NM","NQ","GA10","GA11","GA12","GNN","GNS"
    ,"GNT","GNU","GNU2","GNY",
    "GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08","GI09","GI10","GI11","GI12","GI13","GI14"
    ,"GI15","GI17","GI18","GI19","GI22","GI20","GI21","GI24","GI25","GI26","GI28","GI29","GI30",
    "GY01","TE01","TE02","TE03","TE04","TE05", "TE06", "TE09", "TE10", "TE11","GT01","CE1","CE2","GZT","GZS","TR1",
    "TW","AG01","AH01","AI01","AJ","TW1","TR2","AM01",
    "EN02","EN03","EN04","EN05","EN06","EN07","EN09","TP","TP1","UZA","EN13","EN15","EN16","EN17",
    "EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18","EN28","EN29","EN30","EN33","EN34","EN35",
    "LE19","LE24","AP55","AQ60","AR65", "BI02", "TE08","UA01" };
  /**
   * Read by notBMI together with the four ML30 to ML33 codes that isTCRBException checks.
   */
  public static String [] CL_NON_BMI = {"LE01","LE02","LE03","LE04","PL03",
    "LE13","LE14","LE15","LE16","LE17","LE18","LE19","LE20","LE21","LE22"
    ,"LE23",
    "LE05","LE06","LE07","LE08","LE24","LE26","LE28"
  };
  public static String [] OIC_PLAN = {"TE06", "TE09", "TE10", "TE11"};
  public static String [] OLD_AGE_PLAN = {"90","99"};
  public static String [] OLD_SINGLE_PLAN = {"ZA","ZB"};
  public static String [] PA_REFUND = {"TY","DC4","GT02"};
  public static String [] PENSION_PLAN = {"AB","AC","AD","AE","AF"};
  public static String [] PERSONAL_ACCIDENT = {"TJ","TK","TL","TM","TN","TQ","TX","TX1","TY","TZ", "GT02",
    "TE06", "TE09", "TE10", "TE11", "GT03"};
  public static String [] PLAN_2YEAR_COMMS = {"ZC","ZD","ZE","ZF","ZG","ZH","ZJ","ZK","ZL","ZM","ZN","ZP","ZQ",
    "ZR","ZR2","ZR3"};
  public static String [] QUOTA_LIMIT = {"GI06", "GI13", "GI22", "GI18",  "GI25", "GI26", "GI29" };
  public static String [] SAVING_PLAN = {"SE","SF","SG","SH","SJ","SK","SL","SM","SP","SQ"};
  public static String [] SENIOR = {"YA","YB","YC"};
  public static String [] SET = {"ZR","ZR2","ZR3"};
  public static String []SHORT_PAY_PLAN = {"EE","EF","EG","EH","EI","EU","EV","EW","EX","EY","EZ","NA","NE","NL"
    ,"NM","NQ","GNS","GNN","GNT","GAG5","GNU","GNY","GNZ","GI01",
    "GE01","GE03","GE04","GE05","GE08","GI02","GI06","GI13","GI15","GI20"};
  /**
   * Only part of what isSinglePremiumPlan accepts, because that method adds the ML2, ML3, OD, PL01
   * to PL03 and LE prefixes, the COOP codes and the ThanaPitak prefixes. LE09, for example, is
   * single-premium there though it is not listed. isNonMedSingle, isULSingle, isULIPSingle and
   * isCRSinglePlan read this array alone, so a prefix-only code such as LE09 is not single for
   * them.
   */
  public static String [] SINGLE_PREMIUM_PLAN = {"ZA","ZB","ZC","ZD","ZE","ZF","ZG","ZH","ZJ","ZK","ZL","ZM","ZN","ZP","ZQ"
    ,"ZR","ZR2","ZR3","BZN","ZS","ZT","ZV","ZW","ZX","ZY","GZT","GZS","UZA","WS","WT","AG01","AH01","AI01",
    "AJ","DU1","AM01","ML21","ML22","ML24","ML25","ML26","ML28","ML29","ML39","OD01","OD02","OD03","OD04","OD05","OD06","EN10","DZ","DU",
    "WX01", "WY01", "UB01","UA01","GW04"};

  /**
   * Read by isSumFromPremium; most of these codes also appear in BAY and BANK_RIDER_PLAN.
   */
  public static String [] SUM_FROM_PREMIUM = {"GNU2","GNV","GNW","GA01","GA02","GI03","GE05","GE11","GE12","GI10","GI14","GI19","GW03","GI30","GE14","GE15"
    ,"BI01"};
  /**
   * Besides isTanarukPlan, calculatePerformance gives "10" to those codes here that are also
   * single-premium.
   */
  public static String [] TANARUK_PLAN = {"ZA","ZB","ZC","ZD","ZH","ZJ","ZK","ZL","ZM","ZN","ZP","ZQ","ZS","ZT","ZV","ZW","ZY",
    "ZX","GZT","GZS","AJ","AG01","AH01","AI01","WS","WT","UZA","AM01","EN10","WX01","WY01","GW04"};
  /**
   * The three TANATAVEE lists feed calculatePerformance, which checks the 30 list, then the 20
   * list, then the 10 list, so a code in more than one of them takes the earliest result.
   */
  public static String [] TANATAVEE_PLAN_20 = {"NL","EN02","EN03","EN04","EN05","EN06","EN07","EN14",
    "GI11","GI17","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26"};
  public static String [] TANATAVEE_PLAN_30 = {"NM","NQ","EN09"};
  public static String [] TANATAVEE_PLAN_10 = {"EN13","EN28","EN29","EN30",
    "GI18","GI22","GI25", "GI26", "GI29","EN15","EN33","EN34","EN35",
    "ZT"};
  public static String [] CREDIT_RATE_5 = {"EN33","EN34","EN35","ZT"};
  public static String [] TANAZUP_PLAN = {"EH", "EI","EU","EV"};
  public static String [] TERMLIFE_PLAN = {"61","62","63","64","TA","TB","TC","TD","TE","TF","TG","TH","TP","TR","TS","TU","DG","DG2","DG3","DG4","DG5","DG6","DG6A","DG6B","DG7",
    "TW","TE1","TF1","TG1","TH1","TP1","TR1","TR2","TS1","TU1","TW1","TE01","TE02","TE03","TE04","TE05","GT01","TE07", "TE08","GT05","GT06"};
  public static String [] TLPLAN  = {"FA05","FA10","FA15","FB05","FB10","FB15","FB18","FC05","FC10","FC15","FC20","FD05","FD10","FD15","FD20","FD22",
    "FE05","FE10","FE15","FE20","FE25"};
  public static String [] UL_PLAN  = {"UEA","UWA","UZA"};
  public static String [] ULIP_PLAN  = {"UA01","UA02","UB01","UB02"};
  public static String [] ULIP_SINGLE  = {"UA01","UB01"};
  /**
   * Every code here also makes isRateTPPlan true, because that method starts with isWholeLifePlan.
   */
  public static String [] WHOLELIFE_PLAN = {"P1","P2","P3","N1","N2","N3","07","65","66","67","WA","WB","WC","WD","WE","WF","WG","WH","WJ","WK","WL","WM","WN","WP","WQ","WR","BWD", "WS","WT","UWA", "GW01","GW02","GW03", "GW11","GW12",
    "WX01","WX05","WX10","WX20","WX60","WX99",
    "WY01","WY05","WY10","WY20","WY60","WY99"
  };
  public static String [] X_5 = {"71","72","73","PA","PB","PC","PG","PH","PJ","BPH"};
  public static String [] X_10 = {"74","75","76","PD","PE","PF","PK","PL","PM"};
  public static String [] XRATE_TP = {"62","TA","TE","TE1","P1","P2","P3","N1","N2","N3","36","37","38","40"};
  /**
   * Intersected with CANCER in isCancerYRT.
   */
  public static String [] YRT = {"TW","TW1","DG2","DG3","DG4","TE01","TE02","TE07"};
  public static String []PA_SPOUSE = {"DB","DC","DF"};
  /**
   * Applies only through isPrintDepositEndorsement, which first requires the paid date to pass its
   * date check.
   */
  public static String [] ENDORSE_0756 = {"MG","MH",
    "SE","SF","SG","SH","SK","SL","SM","SN","SP","SQ",
    "ZH","ZJ","ZK","ZM","ZS","ZT","ZV","ZW", "ZX", "ZY",
    "EJ","EK","EL","EM","EW", "EX","EY", "EZ", "NA","NB","NF","NG","NH","NJ","NL","NM","NQ","NX05", "NX10", "NX15",
    "EN01","EN02","EN03","EN04", "EN05","EN06","EN07","EN10","EN11","EN12","EN13","EN14","EN15","EN16","EN17","EN21","EN22","EN23","EN24","EN19","EN20","EN25","EN26","EN18","EN28","EN29","EN30","EN33","EN34","EN35",
    "GNS","GNN","GZT","GI01","GI07","GI09","GE06","GNT","GNU","GNY","GI06","GNZ","GE04","GI08","GNU2",
    "GNV","GNW", "GA01", "GA02","GI03","GE05","GI10","GI02","GI04","GI05","GE02","GI11","GI12","GE07","GI13",
    "GI14", "GI15", "GI17","GI18","GI19","GI20","GI22","GI24","GI25","GI26","GI28","GI29","GI30","GI32",
    "GW07","GW08","GE10",
    "GE11","GE13","GE14",
    "GE15","GE16","DN2",
    "WD","WE","WF","BI02",
    "WY01","WY05","WY10","WY20","WY60","WY99",
    "EN27",
    "DK","DJ",
    "DP","DP2","DP3","DP4","DP5","DP6",
    "DT","DQ","DQ2",
    "DU1","DU2","DU3","DU4","DU5","DK1","DU5A","EN38"};
  /**
   * Despite its name, this is the list read by isPlanNotPrinting.
   */
  public static String [] NOT_DEBT = {"BTV","DG2","DG3","DG4","DG5","DG6","DG6A","DG6B","DG7","DC2","DC3","DC4","DC5","DE",
    "DE2","DE3","DE4","DF","EN08","EN09","GE12","GE13","GE14","GE15",
    "GE16","GE19","GT01","GT02","GT03","GW03","GW04","GW05","GW06",
    "GW07","GW08","GW09","GW10","GW11","GI18","GI22","GI25","GI26","GI28","GI29","GI30","TE1","TF1",
    "TG1","TH1","TJ","TK","TL","TM","TN","TP1","TQ","TR2","TS1","TU1","TW1","TX1","TY","TZ", "TE01","TE02","TE03","TE04","TE05", "TE06", "TE07", "TE09", "TE10", "TE11","WU", "BI01", "BE01", "BW01", "BI02",
    "WX01","WX05","WX10","WX20","WZ","WX60","WX99","WY01","WY05","WY10","WY20","WY60","WY99", "TE08", "EN27","EN28","EN29","EN30","EN31","EN32",
    "EN33","EN34","EN35","EN36","EN37","EN38","UA01","UA02","GT05", "GT06"};
  public static String [] DAY_CASE = {"ME","MF","MH","MG","TW1","TE03","TE05","TE04","DG2","DN","DN2",
    "DG6","DG6A","DG6B","DG5", "DG7", "TE08"};   //Day Case Rider
  /**
   * planRiskAssessment returns "M" for these codes and for UL_PLAN, and "L" for every other code.
   */
  public static String [] RISK_ASSESSMENT = {"02","03","04","06","17","AA","AB","AC","AD","AF","AG01",
    "AG05", "AG10","AG15","AG50","AH01","AH05","AH10","AH15",
    "AH50","AH55","AH60","AI01","AI10", "AI15","AI50","AI55","AI60","AI65","AJ","AK","AL55","AM01","AM05","AM15","AM50","AM55","AM60", "AN65", "AP55","AQ60","AR65",
    "BI01","BNK","BZN","DP","DP2", "DP3","DP4", "DP5", "DP6", "DU1", "DU2", "DU3", "DU4",
    "DZ", "EN02","EN03", "EN04","EN05","EN06","EN07","EN09","EN13", "EN14", "EN15",
    "EN16","EN17","EN18","EN19","EN20","EN21","EN22","EN23","EN24","EN25","EN26",
    "GA01","GA02","GA03","GA04","GA05","GA06", "GA07",
    "GA08","GA09","GA10","GA11","GA13","GA14","GAG5",
    "GI01","GI02","GI03","GI04","GI05","GI06","GI07","GI08","GI09","GI10","GI11","GI12",
    "GI13","GI14","GI17","GI19","GI20",
    "GI21","GI24","GI28","GI30", "GI32",
    "GNN","GNR","GNS", "GNT","GNU", "GNU2","GNV","GNY","GZS", "GZT", "MG","NL","NM","NQ",
    "SA","SB","SC","SD","SE","SF","SG","SH","SJ",
    "ZA","ZB","ZC","ZD","ZH","ZJ","ZK","ZL","ZM","ZN","ZP","ZQ","ZS","ZT","ZU","ZV","ZW",
    "ZX","ZY"};
  /**
   * Any code here makes isPlanCommissionAdjustBySum true, which lets planAdjustCommission add its
   * first-year bonus when the sum is large enough.
   */
  public static String [] COMMISSION = {"WX10","WX20","WZ", "WX60","WX99","WY10","WY20", "WY60","WY99"};

  /**
   * The same three codes get sum-banded age windows inside isTaxDeductible; isTaxPlanBySum reads
   * only this array.
   */
  public static String[] TAX_PLAN = {"WY20", "WY60", "WY99"};
  public static String [] DM_PLAN_FLP15 = {"DG2","DG3","DG4","DG5","DJ", "DK","DK1","DL", "DP", "DP2", "DP3", "DP4", "DP5", "DP6","DQ","DQ2","DS","DS2","DT", "DU1", "DU2", "DU3", "DU4", "DZ"};
  public static String []BANK_RIDER_PLAN  = {"GW03","GNV","GNW", "GA01","GA02","GE05","GE12","GE14","GE15","GW12", "GT05",
    "GT06"};  
  public static String [] INCREASING_SUM = {"EZ","NX05", "NX10", "NX15","SM","SN","SP","SQ", "EN31", "EN32", "GE11", "GE12", "GE13", "GE14", "GE15", "GE16", "GE19", "EN37","EN38"} ;
  public static String [] SOLDIER = {"EN36","EN37"};
  public static String [] PENSION_DOC_PLAN = {"AG01", "AG05", "AG10", "AG15", "AG50", "AG55",
    "AH01", "AH05", "AH10", "AH15", "AH50", "AH55",
    "AI01", "AI05", "AI10", "AI15", "AI50", "AI55", "AI60", "AI65",
    "AJ",
    "AK",
    "AL55",
    "AM01", "AM05", "AM10", "AM15", "AM50", "AM55", "AM60",
    "AN56",
    "AP55",
    "AQ60", "AR65"
  };
  public static String [] LEASING_PLAN = {"LE01","LE02","LE03","LE04","LE05","LE06","LE07","LE08","LE09","LE10","LE11","LE12","LE13","LE14","LE15","LE16","LE17","LE18","LE19","LE20","LE21","LE22","LE23",
    "LE24",
    "LE26","LE28"
  };
  public static String [] EX_LEASING_PLAN = {"LE01","LE02","LE03","LE04","PL03","LE13","LE14"};
  public static String [] CL_MED_DOCUMENT = {"LE03","LE04","LE13","LE14","LE26","LE28"};
  /**
   * Matches the second column of LEASING_PACK, so getBalloonPlan returns "" for a code that is
   * already a balloon plan.
   */
  public static String [] BALLOON_PLAN = {"LE17","LE22","LE07"};
  /**
   * Each row is {base plan, balloon plan}. getBalloonPlan matches column 0 and returns column 1,
   * so LE16 yields LE17 and LE21 yields LE22.
   */
  public static String [][]LEASING_PACK = {{"LE16","LE17"},
    {"LE21","LE22"},
    {"LE06","LE07"}};
  public static String []COOP_PLAN = {"PL04","PL05","PL06","PL07","PL08","PL09",
    "PL10"
  };
  public static String [] TCRB_EXCEPTION = {"ML30","ML31","ML32","ML33"};
  public static String []OVER_66_BOOK = {"EN33","EN34","EN35","EN38","GI25","GI26","GE14","GE15","GI30"};

  public static boolean isBalloon (String plan) {
    return inThisGroup (BALLOON_PLAN, plan);
  }
  public static boolean isMedDocument (String plan) {
    return inThisGroup (CL_MED_DOCUMENT, plan);
  }
  public static boolean isLeasingPlan (String plan) {
    return inThisGroup (LEASING_PLAN, plan);
  }
  public static boolean isPensionDocPlan (String plan) {
    return inThisGroup (PENSION_DOC_PLAN, plan);
  }
  public static boolean isSoldierPlan (String plan) {
    return inThisGroup(SOLDIER, plan);
  }
  public static boolean isOver66BookPlan (String plan) {
    return inThisGroup (OVER_66_BOOK, plan);
  }
  public static boolean isBankRiderPlan (String plan) {
    return inThisGroup (BANK_RIDER_PLAN, plan);
  }
  public static boolean isEventPlan (String plan) {
    return inThisGroup (EVENT_PLAN, plan);
  }
  public static boolean isQuotaLimit (String plan) {
    return inThisGroup (QUOTA_LIMIT, plan);
  }

  public static boolean isCancer (String plan) {
    return inThisGroup (CANCER,plan);
  }

  /**
   * True only for codes in both CANCER and YRT. With the arrays as they stand, that means DG3,
   * DG4, TE01 and TE02.
   */
  public static boolean isCancerYRT (String plan) {
    if (isCancer(plan) && isYRT(plan)) {
      return true;
    }
    return false;
  }

  /**
   * Union of WHOLELIFE_PLAN, XRATE_TP and four codes checked with equals. Those four checks do not
   * trim, so " EN31" fails them, and a null plan passes the group checks and then throws at the
   * first equals.
   */
  public static boolean isRateTPPlan (String plan) {
    if (isWholeLifePlan(plan) ||
        inThisGroup (XRATE_TP, plan) ||
        plan.equals("EN31") ||
        plan.equals("GE12") ||
        plan.equals("GE16") ||
        plan.equals("GE19")) {
      return true;
    }
    return false;
  }

  public static boolean is5Plan (String plan) {
    return inThisGroup (X_5, plan);
  }
  public static boolean isCivilPlan (String plan) {
    return inThisGroup (CIVIL_PLAN, plan);
  }

  public static boolean is10Plan (String plan) {
    return inThisGroup (X_10, plan);
  }

  /**
   * Union of FIX_DD and DM_PA_PLAN; for example DC2 matches through FIX_DD and DB through
   * DM_PA_PLAN.
   */
  public static boolean isFixDD (String plan) {
    if (inThisGroup (FIX_DD, plan) || inThisGroup(DM_PA_PLAN,plan)) {
      return true;
    }
    return false;
  }


  public static boolean isPARefund (String plan) {
    return inThisGroup (PA_REFUND,plan);
  }

  public static boolean isPAPlan (String planCode) {
    return inThisGroup (PERSONAL_ACCIDENT, planCode);
  }

  public static boolean isMicroPA (String plan) {
    return inThisGroup (MICRO_PA,plan);
  }

  public static boolean isIndustrialPlan(String plan) {
    return inThisGroup(INDUSTRIAL_PLAN,plan);
  }

  public static boolean isWholeLifePlan (String plan) {
    return inThisGroup (WHOLELIFE_PLAN,plan);
  }

  public static boolean isHighProtectionPlan (String plan) {
    return inThisGroup(HIGH_PROTECTION_PLAN,plan);
  }

  public static boolean isHighSavingPlan (String plan) {
    return inThisGroup(HIGH_SAVING_PLAN,plan);
  }

  public static boolean isTermPlan (String planCode) {
    return inThisGroup (TERMLIFE_PLAN,planCode);
  }

  public static boolean isYRT (String plan) {
    return inThisGroup(YRT, plan);
  }

  public static boolean isDisablePlan (String planCode) {
    return inThisGroup (DISABLE_PLAN,planCode);
  }

  public static boolean isEasySenior (String planCode) {
    return inThisGroup (EASY_SENIOR,planCode);
  }

  public static boolean isSeniorPlan (String plan) {
    return inThisGroup (SENIOR, plan);
  }

  /**
   * Accepts a listed single-premium code, any ThanaPitak or TR-numeric code, any of several
   * prefixes, or a COOP code. The prefix tests work on the untrimmed code, so " LE09" fails them
   * even though inThisGroup would trim it. A null code gets past inThisGroup and then throws
   * inside isThanaPitak.
   */
  public static boolean isSinglePremiumPlan (String planCode) {
    if (inThisGroup(SINGLE_PREMIUM_PLAN,planCode) ||
        isThanaPitak(planCode) ||
        isTLThanaPitak (planCode) ||
        planCode.startsWith("ML2") ||
        planCode.startsWith("ML3") ||
        planCode.startsWith ("OD") ||
        planCode.startsWith("PL01") ||
        planCode.startsWith ("PL02") ||
        planCode.startsWith("PL03") ||
        isCOOPPlan(planCode)||
        planCode.startsWith("LE")
       ) {return true;}
    return false;
  }

  /**
   * Union of MED_SINGLE_PLAN, the TR-numeric codes of isTLThanaPitak and COOP_PLAN; for example
   * PL04 is med-single only through the COOP list.
   */
  public static boolean isMedSingle (String planCode) {
    if (
      inThisGroup(MED_SINGLE_PLAN,planCode) ||
      isTLThanaPitak (planCode) ||
      isCOOPPlan(planCode)
    )
    return true;
    return false;
  }
  /**
   * Listed in SINGLE_PREMIUM_PLAN but not in MED_SINGLE_PLAN. ZA gives true; ML21 and WS, which
   * are in both, give false; LE09 gives false because the prefix rules of isSinglePremiumPlan are
   * not applied here.
   */
  public static boolean isNonMedSingle (String planCode) {
    if ((inThisGroup(SINGLE_PREMIUM_PLAN,planCode) && !inThisGroup(MED_SINGLE_PLAN,planCode))
       ) {return true;}
    return false;
  }

  public static boolean isOICPlan (String planCode) {
    return inThisGroup ( OIC_PLAN, planCode);
  }

  public static boolean isOldSinglePlan (String planCode) {
    return inThisGroup(OLD_SINGLE_PLAN,planCode);
  }

  /**
   * Uses the three-argument inThisGroup, so the code must be in SINGLE_PREMIUM_PLAN and the
   * effective date must also pass that overload's date check. A null productCode throws rather
   * than returning false.
   */
  public static boolean isCRSinglePlan(String productCode, String effectiveDate) {
    return inThisGroup(SINGLE_PREMIUM_PLAN,productCode, effectiveDate);
  }

  public static boolean isEndowmentPlan (String planCode) {
    return inThisGroup (ENDOWMENT_PLAN,planCode);
  }

  public static boolean isShortPayPlan(String plan) {return inThisGroup(SHORT_PAY_PLAN,plan);}

  /**
   * Union of UL_PLAN and CREDIT_SHORT_PAY_PLAN.
   */
  public static boolean isCreditShortPayPlan (String plan) {
    if (isUL(plan) || inThisGroup (CREDIT_SHORT_PAY_PLAN, plan)) {
      return true;
    }
    return false;
  }
  public static boolean isCreditFirstYearPlan (String plan) {
    return inThisGroup (CREDIT_FIRST_YEAR_PLAN, plan);
  }

  /**
   * Same date-gated search as isCRSinglePlan, applied to SHORT_PAY_PLAN.
   */
  public static boolean isCRShortPlan (String productCode,String effectiveDate) {
    return inThisGroup(SHORT_PAY_PLAN,productCode, effectiveDate);
  }
  public static boolean isCSCPlan (String planCode) {return inThisGroup(CSC_PLAN,planCode);}
  public static boolean isSavingPlan (String plan) {
    return inThisGroup(SAVING_PLAN,plan);
  }

  public static boolean isPensionPlan (String plan) {
    return inThisGroup (PENSION_PLAN,plan);
  }

  public static boolean isBankPlan (String planCode) {
    return inThisGroup(BANK_PLAN,planCode);
  }

  public static boolean isTLPMRTA (String planCode){
    return inThisGroup(TLP_MRTA_PLAN,planCode);
  }

  public static boolean isTLPNonMRTA (String planCode){
    return inThisGroup(TLP_NON_MRTA_PLAN,planCode);
  }

  public static boolean isADCPlan (String planCode) {
    return inThisGroup(ADC_PLAN,planCode);
  }

  public static boolean isGratefulPlan (String planCode) {
    return inThisGroup(GRATEFUL_PLAN,planCode);
  }

  public static boolean isTanarukPlan (String planCode) {
    return inThisGroup(TANARUK_PLAN,planCode);
  }

  public static boolean isTanazupPlan (String planCode) {
    return inThisGroup(TANAZUP_PLAN,planCode);
  }

  public static boolean isDeformPlan (String planCode) {
    return inThisGroup(DEFORM_PLAN,planCode);
  }

  public static boolean isCreditRate_5 (String planCode) {
    return inThisGroup(CREDIT_RATE_5,planCode);
  }

  public static boolean isTanataveePlan_10 (String planCode) {
    return inThisGroup(TANATAVEE_PLAN_10,planCode);
  }

  public static boolean isTanataveePlan_20 (String planCode) {
    return inThisGroup(TANATAVEE_PLAN_20,planCode);
  }

  public static boolean isTanataveePlan_30 (String planCode) {
    return inThisGroup(TANATAVEE_PLAN_30,planCode);
  }

  public static boolean isInvestment (String planCode) {
    return inThisGroup(INVESTMENT_PLAN,planCode);
  }

  public static boolean isCIGNA (String planCd) {
    return inThisGroup(CIGNA,planCd);
  }

  public static boolean isBAYPlan (String planCode) {
    return inThisGroup(BAY,planCode);
  }

  public static boolean isGIOPlan (String planCode) {
    return inThisGroup(GIO_PLAN,planCode);
  }


  public static boolean conditionLikeNonGIO (String planCode) {
    return inThisGroup(GIO_LIKENON_PLAN,planCode);
  }

  /**
   * ZA and ZB are in GIO_PLAN but are excluded here, after trimming; every other code gets the
   * same answer as isGIOPlan. A null code throws at trim before the GIO check is reached.
   */
  public static boolean isReGIOPlan (String planCode) {
    if (planCode.trim().equals("ZA") || planCode.trim().equals("ZB")) {return false;}
    return isGIOPlan(planCode);
  }

  public static boolean isGIOPensionG (String planCode) {
    return inThisGroup(GIO_PENSION_G,planCode);
  }
  public static boolean isGIOIslam (String planCode) {
    return inThisGroup(GIO_ISLAM,planCode);
  }

  /**
   * Linear search that trims planCode once and each entry at every comparison, so padding on
   * either side is ignored. compareTo returning 0 means exact, case-sensitive equality. Duplicate
   * entries are harmless, and an empty group or a null code gives false. For example " GI10 " is
   * found in INVESTMENT_PLAN.
   */
  private static boolean inThisGroup (String [] planGroup, String planCode) {
    if (planCode == null) {return false;}
    planCode = planCode.trim();
    for (int i=0;i<planGroup.length;i++) {	if (planCode.compareTo(planGroup[i].trim()) == 0) {return true;} }
    return false;
  }

  /**
   * Same search with two differences: there is no null guard, so a null plan throws at trim, and a
   * match counts only when M.cmps(effDate, "25480211") is not negative. If the date check fails,
   * the loop runs on and ends with false.
   */
  private static boolean inThisGroup (String [] planGroup, String plan, String effDate) {
    plan = plan.trim();
    for (int i=0;i<planGroup.length;i++) {
      if (plan.compareTo(planGroup[i].trim()) == 0 && M.cmps(effDate,"25480211")>=0) {
        return true;
      }
    }
    return false;
  }


  public static boolean isOldAgePlan(String plan) {
    return inThisGroup(OLD_AGE_PLAN,plan);
  }

  public static boolean isEff36monthsPlan(String plan) {
    return inThisGroup(EFF36,plan);
  }

  public static boolean isNonMedPlan(String plan) {
    return inThisGroup(NON_MED,plan);
  }

  public static boolean isNonHIVPlan (String plan) {
    if (inThisGroup(NON_HIV,plan) || inThisGroup(EX_LEASING_PLAN,plan)) {
      return true;
    }
    return false;
  }

  /**
   * Any code whose first character is Z, except the disable codes ZE, ZF and ZG. ZA gives true, ZE
   * gives false, and an empty string throws at charAt.
   */
  public static boolean isTANARAKPlan(String planCode) {
    if (planCode.charAt(0) == 'Z') {
      return !(isDisablePlan(planCode));
    }
    return false;
  }

  public static boolean isDMPlan(String planCode) {
    return inThisGroup(DM_PLAN,planCode);
  }

  public static boolean isDMPlan_FLP15(String planCode) {
    return inThisGroup(DM_PLAN_FLP15,planCode);
  }


  public static boolean isDMPAPlan(String planCode) {
    return inThisGroup(DM_PA_PLAN,planCode);
  }

  public static boolean isTaxMinusPlan(String planCode) {
    return inThisGroup(DM_TAX_PLAN,planCode);
  }

  public static boolean isDMINDPlan(String planCode) {
    return inThisGroup(DM_IND_PLAN, planCode);
  }


  /**
   * GT05 and GT06 are in TERMLIFE_PLAN, so they are turned away before the group checks. This
   * exclusion compares the untrimmed code, while the group checks trim; a null code throws at the
   * first compareTo.
   */
  public static boolean isAnnualPaymentPlan (String planCode) {
    if (planCode.compareTo("GT05")==0 || planCode.compareTo("GT06")==0) {return false;}
    if (inThisGroup (PERSONAL_ACCIDENT, planCode)||inThisGroup (TERMLIFE_PLAN, planCode)||inThisGroup (ANNUAL_PAY, planCode)) {return true;}
    return false;
  }

  public static boolean isSETPlan(String planCode) {
    return inThisGroup(SET,planCode);
  }

  public static boolean isIslamPlan (String planCode) {
    return inThisGroup(ISLAM,planCode);
  }

  public static boolean isIslamMed (String planCode) {
    return inThisGroup(ISLAM_MED,planCode);
  }
  public static boolean isIslam799 (String planCode) {
    return inThisGroup(ISLAM_799,planCode);
  }

  public static boolean isGovernmentPlan (String planCode) {
    return (inThisGroup(GOVERNMENT_PLAN,planCode));
  }

  /**
   * DM plans (together with the two CE codes) that are not in DM_PLAN_FLP15. DG2 gives false
   * because the FLP15 test runs first, DA gives true, and CE1 gives true through the second test.
   */
  public static boolean isFLP30 (String planCode) {
    if (isDMPlan_FLP15(planCode)) {return false;}
    if (isDMPlan(planCode) || isCIGNA(planCode)) {return true;}
    return false;
  }

  public static boolean isULIP (String planCode) {
    return inThisGroup(ULIP_PLAN, planCode);
  }
  public static boolean isUL (String planCode) {
    return inThisGroup(UL_PLAN, planCode);
  }

  /**
   * Intersection of UL_PLAN and SINGLE_PREMIUM_PLAN, which with the arrays as they stand is UZA
   * only.
   */
  public static boolean isULSingle (String planCode) {
    if (inThisGroup(UL_PLAN, planCode) && inThisGroup(SINGLE_PREMIUM_PLAN,planCode)) {
      return true;
    }
    return false;
  }
  /**
   * Intersection of ULIP_PLAN and SINGLE_PREMIUM_PLAN, which with the arrays as they stand is UA01
   * and UB01.
   */
  public static boolean isULIPSingle (String planCode) {
    if (inThisGroup(ULIP_PLAN, planCode) && inThisGroup(SINGLE_PREMIUM_PLAN,planCode)) {
      return true;
    }
    return false;
  }

  public static boolean isTL (String planCode) {
    return inThisGroup(TLPLAN, planCode);
  }

  public static boolean isSumFromPremium (String planCode) {
    return inThisGroup(SUM_FROM_PREMIUM, planCode);
  }

  /**
   * Single-letter type, decided by the first test that matches in the order shown. DN is
   * industrial, so it gives 'I' although it is also a rider code; TX gives 'P', UEA gives 'U',
   * ML21 and PL04 give 'M', and anything unmatched gives 'O'.
   */
  public static char planType (String planCode) {
    if (isIndustrialPlan(planCode)) {return 'I';}
    if (isPAPlan (planCode)) {return 'P';}
    if (isOldAgePlan(planCode)) {return 'W';}
    if (isUL(planCode)) {return 'U';}
    if (isBankMRTA(planCode)) {return 'M';}
    return 'O';
  }
  public static boolean isPlan2YearComms (String planCode) {
    return inThisGroup (PLAN_2YEAR_COMMS, planCode);
  }
  public static boolean isIndHaveRider (String planCode) {
    return inThisGroup (IND_RIDER, planCode);
  }
  public static boolean isBankJuristic (String code) {
    return inThisGroup(BANK_JURISTIC_PLAN, code);
  }

  /**
   * Uses DateInfo.sysDate() as the pay date.
   */
  public static void setComboPackage(JComboBox cb, String planCd, String insAge, String insOccu) {
    setComboPackage(cb,planCd,insAge,insOccu, DateInfo.sysDate());
  }

  /**
   * Rebuilds the combo box: it clears it, lets SCR.addUndefine add its entry, then adds one item
   * per package choice from getPackageChoice. When getPackageChoice returns null, the null guard
   * in the loop condition leaves only the entry added by SCR.addUndefine.
   */
  public static void setComboPackage(JComboBox cb, String planCd, String insAge, String insOccu,String payDate) {
    int i,j;
    cb.removeAllItems();
    SCR.addUndefine(cb);
    String [] pack = getPackageChoice(planCd,insAge,insOccu,payDate);
    for (i = 0; pack != null && i<pack.length; i++) {
      String txt = pack[i];
      boolean found = false;
      // The inner loop is bounded by pkName.length but indexes pkCode, which works only while the
      // two arrays stay parallel. A choice "S" gets " : Silver" appended, while numeric choices
      // such as "1" match no code and keep their bare text.
      for (j = 0 ; !found && j < pkName.length; j++) {
        if (pack[i].compareTo(pkCode[j])==0) {
          txt += " : "+pkName[j]; found = true;
        }
      }
      txt += " : "+M.stou("แผน ")+txt;
      cb.addItem(txt);
    }
  }

  /**
   * Builds a package description from the plan and the first character of pack. Pack "0" gives ""
   * and plan "TE" gives null before pack is read further; an empty pack then throws at charAt. A
   * few G plans and the T plans have inline amount tables. Any other plan, or a T plan whose
   * branch sets nothing, falls back to getPackageName, so plan EH with pack "G" gives "Gold".
   */
  public static String getPackageDesc(String plan, String pack) {
    if (pack.compareTo("0")==0) {return "";}
    if (plan.compareTo("TE")==0) {return null;}
    char npack = pack.charAt(0);
    // In each of these three-way choices, any character other than the first two listed picks the
    // third amount; GE03 with pack "C" or "Z" gives the same text. GW02 ignores pack entirely.
    if (plan.compareTo("GE03")==0) {return M.stou("ชีวิต "+ (npack=='A'?"1 แสน":npack=='B'?"3 แสน":"5 แสน"));}
    if (plan.compareTo("GE04")==0) {return M.stou("ชีวิต "+ (npack=='A'?"5 หมื่น":npack=='B'?"1 แสน":"2 แสน"));}
    if (plan.compareTo("GT01")==0) {return M.stou("มะเร็ง "+ (npack=='1'?"3 แสน":(npack == '2'?"5 แสน":"1 ล้าน")));}
    if (plan.compareTo("GW01")==0) {return M.stou("ชีวิต "+ (npack=='A'?"150,000":(npack == 'B'?"300,000":"750,000")));}
    if (plan.compareTo("GW02")==0) {return M.stou("ชีวิต 150,000");}

    String desc = null;
    // T plans branch on the second character. A one-letter plan "T" throws at charAt(1). Within
    // TE, only suffixes 01, 02 and 03 set a description, so TE04 falls through to getPackageName.
    if (plan.charAt(0)=='T') {
      switch (plan.charAt(1)) {
        case 'E' :
          if (plan.substring(2).compareTo("01")==0 || plan.substring(2).compareTo("02")==0) {
            desc = "ชีวิต"+(npack=='1'?"2 หมื่น":(npack == '2'?"4 หมื่น":(npack == '3'?"5 หมื่น":"1 แสน")));
          }
          else if (plan.substring(2).compareTo("03")==0) {
            desc = "มะเร็ง "+(npack=='1'?"3 แสน":(npack == '2'?"5 แสน":"1 ล้าน"));
          }
        break;
        case 'N' : desc = "ค่ารักษา "+(npack=='1'?"4 หมื่น":(npack == '2'?"6 หมื่น":"8 หมื่น"));
        break;
        case 'W' : desc = "ชีวิต "+(npack=='1'?"60,000":(npack == '2'?"80,000":"100,000"));
        break;
        case 'R' : desc = "รพ "+(npack=='1'?"1,000":(npack == '2'?"2,000":"3,000"));
        break;
        case 'P' :
          // TP1 and any other TP code whose third character is '1' use the first table; plain TP
          // uses the second.
          if (plan.length()>2&&plan.charAt(2)=='1') {desc = "S "+ (npack=='1'?"1000":(npack == '2'?"1,500":"3,000"));}
          else {desc = "สพ "+ (npack=='1'?"900":(npack == '2'?"1,200":"1,700"));}
        break;
        case 'Q' : desc = "อบ1 "+(npack=='1'?"5 แสน":(npack == '2'?"7 แสน":"1 ล้าน"));
        break;
        case 'U' : desc = "ชีวิต "+(npack=='S'?"300,000":(npack == 'G'?"500,000":"1 ล้าน"));
        break;
        case 'S' : desc = "ชีวิต "+(npack=='S'?"300,000":"600,000");
        break;
        // Unlike the other branches, TL works out its amount arithmetically from M.ctoi(pack)
        // instead of picking from a fixed list.
        case 'L' : desc = "อบ1 "+(M.ctoi(pack)+1) + " แสน";
        break;
        case 'J' : desc = "อบ1 "+(npack=='1'?"2 แสน":(npack == '2'?"3 แสน":
                                                     (npack == '3'?"4 แสน":(npack == '4'?"5 แสน":"7 แสน"))));
        break;
        case 'M' : desc = "อบ1 "+(npack=='1'?"2 แสน": (npack == '2'?"3 แสน":(npack == '3'?"5 แสน":"1 ล้าน")));
        break;
        // TK appends the pack character itself before the unit, so the description follows
        // whatever digit was passed.
        case 'K' : desc = "อบ1 "+(npack) + " ล้าน";
        break;
        case 'X' : desc = "อบ1 "+(npack=='1'?"1 แสน": (npack == '2'?"2 แสน":"3 แสน"));
        break;
        case 'Y' : desc = "อบ1 "+(npack=='1'?"5 แสน": (npack == '2'?"7 แสน":"1 ล้าน"));
        break;
        case 'Z' : desc = "อบ1 "+(npack=='1'?"1 แสน": (npack == '2'?"2 แสน":"3 แสน"));
        break;
      }
    }
    // desc is set only by the T branches, and its text is passed through M.stou before it is
    // returned, as the G-plan texts above are.
    if (desc!=null) {return M.stou(desc);}
    return getPackageName(pack);
  }

  /**
   * Linear lookup in the parallel arrays; an unknown code comes back unchanged, so "1" returns "1"
   * and callers cannot tell a miss from a name.
   */
  public static String getPackageName(String packCode) {
    for (int i=0;i<pkCode.length;i++) {
      if (pkCode[i].compareTo(packCode)==0) {return pkName[i];}
    }
    return packCode;
  }

  /**
   * Reverse lookup of getPackageName; an unknown name is likewise returned as given.
   */
  public static String getPackageCode(String packName) {
    for (int i=0;i<pkName.length;i++) {
      if (pkName[i].compareTo(packName)==0) {return pkCode[i];}
    }
    return packName;
  }

  /**
   * Trims the plan, then accepts any personal-accident plan or one of an inline list of package
   * codes, many of which have rider tables in getPackageRider. A null plan throws at trim.
   */
  public static boolean isPackagePlan(String plan) {
    plan = plan.trim();
    if (isPAPlan(plan) || plan.compareTo("TP")==0 || plan.compareTo("TP1")==0 ||
        plan.compareTo("TR")==0 || plan.compareTo("TR1")==0 || plan.compareTo("TR2")==0 || plan.compareTo("DC2")==0 ||
        plan.compareTo("DC3")==0 || plan.compareTo("DC4")==0 || plan.compareTo("DC5")==0 ||
        plan.compareTo("DE")==0 || plan.compareTo("DE2")==0 || plan.compareTo("DE3")==0 || plan.compareTo("DE4")==0 ||
        plan.compareTo("DG2")==0 || plan.compareTo("DG3")==0 || plan.compareTo("DG4")==0 || plan.compareTo("DG5")==0 || plan.compareTo("DG6")==0 ||
        plan.compareTo("DG6A")==0 || plan.compareTo("DG7")==0 ||
        plan.compareTo("DG6B")==0 | plan.compareTo("DN")==0 || plan.compareTo("DN2")==0 || plan.compareTo("TS")==0 || plan.compareTo("TS1")==0 ||
        plan.compareTo("TU")==0 || plan.compareTo("TU1")==0 || plan.compareTo("TW")==0 || plan.compareTo("TW1")==0 ||
        plan.compareTo("TX")==0 ||
        plan.compareTo("TX1")==0 || plan.compareTo("TE01")==0 || plan.compareTo("TE02")==0 || plan.compareTo("TE03")==0 ||
        plan.compareTo("GT01")==0 || plan.compareTo("TY")==0 || plan.compareTo("TZ")==0 || plan.compareTo("GE03")==0 ||
        plan.compareTo("GE04")==0 || plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GT02")==0 || plan.compareTo("GT03")==0 ||
        plan.compareTo("TE04") == 0 || plan.compareTo("TE05") == 0 || plan.compareTo("WZ") == 0 || plan.compareTo("TE08") == 0 || plan.compareTo("GT05")==0 || plan.compareTo("GT06")==0
       ) {return true;}
    return false;
  }

  /**
   * Uses DateInfo.sysDate() as the paid date.
   */
  public static String [] getPackageChoice (String planCd, String age, String occupation) {
    return getPackageChoice(planCd,age,occupation, DateInfo.sysDate());
  }
  /**
   * Returns the package codes a plan offers, or null when it offers none; setComboPackage treats
   * null as an empty list. Fixed G plans and WZ come first, then the T plans by second character,
   * then GT05 and GT06.
   */
  public static String [] getPackageChoice (String planCd, String age, String occupation,String paidDate) {
    if (planCd.compareTo("TE")==0) {return null;}
    if (planCd.compareTo("GE03") ==0) {return new String [] {"A","B","C"};}
    if (planCd.compareTo("GE04") ==0) {return new String [] {"A","B","C"};}
    if (planCd.compareTo("GW01") ==0) {return new String [] {"A","B","C"};}
    if (planCd.compareTo("GW02") ==0) {return new String [] {"A"};}
    if (planCd.compareTo("GT01")==0) {return new String [] {"1","2"};}
    if (planCd.compareTo("WZ") == 0) {return new String [] {"1","2","3","4","5"};}

    // Many T branches return null when occupation is "3". A T plan whose second character has no
    // case, such as TA, leaves the switch and ends with null after the GT05 and GT06 checks.
    if (planCd.charAt(0)=='T') {
      switch (planCd.charAt(1)) {
        // Every TE suffix except 03, 04, 05 and 08 offers four packs: TE01 offers 1 to 4, while
        // TE03 offers 1 to 3. Plain "TE" never gets here because it returned null earlier.
        case 'E' :
          if (planCd.substring(2).compareTo("03")!=0 && planCd.substring(2).compareTo("04")!=0 &&
              planCd.substring(2).compareTo("05")!=0 && planCd.substring(2).compareTo("08")!=0) {return new String [] {"1","2","3","4"};}
          else {return new String [] {"1","2","3"};}
        case 'S' : if (occupation.compareTo("3")==0) {return null;} else {return new String [] {"S","G"};}
        case 'U' : if (occupation.compareTo("3")==0) {return null;} else {return new String [] {"S","G","P"};}
        case 'P' : return new String [] {"1","2","3"};
        case 'R' : return new String [] {"1","2","3"};
        case 'W' : if (occupation.compareTo("3")==0) {return null;} else {return new String [] {"1","2","3"};}
        case 'N' : return new String [] {"1","2","3"};
        // TX1, or any TX code ending in "1", offers three packs; plain TX offers only "1".
        // Occupation "3" gives null for both.
        case 'X' :
          if (occupation.compareTo("3")==0) {return null;}
          if (planCd.endsWith("1")) {return new String [] {"1","2","3"};}
          else {return new String [] {"1"};}
        case 'Y' : if (occupation.compareTo("3")==0) {return null;} else {return new String [] {"1","2","3"};}
        case 'Z' : if (occupation.compareTo("3")==0) {return null;} else {return new String [] {"1","2","3"};}
        // Occupations "1" and "2" get five packs; any other value, including "3", still gets "1"
        // and "2", unlike the branches that return null for "3".
        case 'J' : if (!(occupation.compareTo("1")==0 || occupation.compareTo("2")==0))
                     {return new String [] {"1","2"};} else {return new String [] {"1","2","3","4","5"};}
        case 'Q' : if (occupation.compareTo("3")==0) {return null;} else {return new String [] {"1","2","3"};}
        case 'M' :
          if (occupation.compareTo("3")==0) {return null;}
          // The age gates use M.cmps against "06" and "25": an age below the first gets no
          // packages, and from the second upward a fourth pack is added.
          if (M.cmps(age,"06")<0) {return null;}
          if (M.cmps(age,"25")>=0) {return new String [] {"1","2","3","4"};} else {return new String [] {"1","2","3"};}

        case 'K' : if (occupation.compareTo("3")==0) {return null;} else {return new String [] {"1","2","3","4","5"};}
        case 'L' : if (!(occupation.compareTo("1")==0 || occupation.compareTo("2")==0))
                     {return new String [] {"1","2"};} else {return new String [] {"1","2","3","4","5","6"};}
      }
    }
    if (planCd.compareTo("GT05")==0) {return new String [] {"1","2","3"};}
    if (planCd.compareTo("GT06")==0) {return new String [] {"1","2","3"};}
    return null;
  }


  /**
   * Passes sum "0", which picks the lowest sum band for the WY20, WY60 and WY99 windows.
   */
  public static boolean isTaxDeductible (String plan, String sex, String insAge, String at) {
    return isTaxDeductible(plan,sex,insAge,at,"0");
  }

  /**
   * Decides tax deductibility through ordered exits: DE2 is always deductible, a BAAC code loses
   * its first letter, a plan whose endowment year from PlanSpec is below "10" is not deductible,
   * and MG is not. An at date before the cutoff is deductible, and a short fixed list is not.
   * After that, several plans use sex-specific age windows. Any other plan is deductible.
   */
  public static boolean isTaxDeductible (String plan, String sex, String insAge, String at,String sum) {
    String age;
    String[] dage;
    if (plan.trim().compareTo("DE2")==0 ) {return true;}
    // Stripping comes before the PlanSpec lookup and all later code comparisons, so BEK is looked
    // up and judged as EK.
    if (isBAACPlan(plan)) {
      plan = plan.substring(1);
    }
    String endowYear = PlanSpec.getPlan(plan).endowmentYear(insAge);
    if (M.cmps(endowYear,"10")<0) {
      return false;
    }
    if (plan.equals("MG")) return false;
    // This date cutoff comes before the noDeduct list, so EZ or SF is deductible for an earlier at
    // date.
    if (M.cmps(at,"25520101")<0) {return true;}

    String[] noDeduct = {"SF", "SG", "SH", "SJ","EZ",  "EY", "SK", "DH"};
    for (int i=0;i<noDeduct.length;i++) {
      if (plan.compareTo(noDeduct[i])==0) {return false;}
    }
    dage = null;
    System.out.println("param isTaxDeductible === "+ plan+":"+sex+":"+insAge+":"+at+":"+sum);
    // For the plans from EK to AC the window is inclusive: the result is false when age lies
    // within [dage[0], dage[1]] by M.cmps, and true outside it. For example a male EK at age "44"
    // is not deductible, while one at "45" is.
    if (plan.compareTo("EK")==0) {
      age  = insAge; dage =  sex.compareTo("M")==0 ?  new String []	{"00", "44"} : new String []	{"00", "52"};
    }
    else if (plan.compareTo("EL")==0) {
      age  = insAge; dage =  sex.compareTo("M")==0 ?  new String []	{"00", "60"} : new String []	{"00", "65"};
    }
    else if (plan.compareTo("EM")==0) {
      age  = insAge; dage =  sex.compareTo("M")==0 ?  new String []	{"15", "44"} : new String []	{"15", "45"};
    }
    else if (plan.compareTo("EX")==0) {
      age  = insAge; dage =  sex.compareTo("M")==0 ?  new String []	{"00", "50"} : new String []	{"00", "56"};
    }
    else if (plan.compareTo("SE")==0) {
      age  = insAge; dage =  sex.compareTo("M")==0 ?  new String []	{"00", "68"} : new String []	{"00", "70"};
    }
    else if (plan.compareTo("WD")==0) {
      age  = insAge; dage =  sex.compareTo("M")==0 ?  new String []	{"00", "36"} : new String []	{"00", "44"};
    }
    else if (plan.compareTo("WE")==0) {
      age  = insAge; dage =  sex.compareTo("M")==0 ?  new String []	{"00", "39"} : new String []	{"00", "41"};
    }
    else if (plan.compareTo("WF")==0) {
      age  = insAge; dage =  sex.compareTo("M")==0 ?  new String []	{"00", "49"} : new String []	{"00", "54"};
    }
    else if (plan.compareTo("NB")==0) {
      age  = insAge; dage =  sex.compareTo("M")==0 ?  new String []	{"15", "44"} : new String []	{"15", "45"};
    }
    else if (plan.compareTo("AB") == 0) {
      // AB and AC use the same window for both sexes, even though the sex test is still evaluated.
      age = insAge; dage = sex.compareTo("M")==0 ? new String [] {"20","39"} : new String [] {"20","39"};
    }
    else if (plan.compareTo("AC") == 0) {
      age = insAge; dage = sex.compareTo("M")==0 ? new String [] {"20","46"} : new String [] {"20","46"};
    }
    else if (plan.compareTo("WY20") == 0) {
      if (M.cmps(sum,"500000") < 0) {
        dage = sex.compareTo("M") == 0 ? new String [] {"00","44"} : new String [] {"00","50"};
      }
      else if (M.cmps(sum,"1000000") < 0) {
        dage = sex.compareTo("M") == 0 ? new String [] {"00","46"} : new String [] {"00","52"};
      }
      else {
        dage = sex.compareTo("M") == 0 ? new String [] {"00","47"} : new String [] {"00","52"};
      }
      if (M.cmps(insAge,dage[0]) > 0  && M.cmps(insAge,dage[1]) < 0) {
        return false;
      }
      return true;
    }
    else if (plan.compareTo("WY60") == 0) {
      if (M.cmps(sum,"500000") < 0) {
        dage = sex.compareTo("M") == 0 ? new String [] {"00","42"} : new String [] {"00","44"};
      }
      else if (M.cmps(sum,"1000000") < 0) {
        dage = sex.compareTo("M") == 0 ? new String [] {"00","43"} : new String [] {"00","44"};
      }
      else {
        dage = sex.compareTo("M") == 0 ? new String [] {"00","43"} : new String [] {"00","45"};
      }
      if (M.cmps(insAge,dage[0]) > 0  && M.cmps(insAge,dage[1]) < 0) {
        return false;
      }
      return true;
    }
    else if (plan.compareTo("WY99") == 0) {
      if (M.cmps(sum,"500000") < 0) {
        dage = sex.compareTo("M") == 0 ? new String [] {"00","52"} : new String [] {"00","57"};
      }
      else if (M.cmps(sum,"1000000") < 0) {
        dage = sex.compareTo("M")==0 ?  new String []	{"00", "53"} : new String []	{"00", "58"};
      }
      else {
        dage = sex.compareTo("M")==0 ?  new String []	{"00", "54"} : new String []	{"00", "58"};
      }
      if (M.cmps(insAge,dage[0]) > 0  && M.cmps(insAge,dage[1]) < 0) {
        return false;
      }
      return true;
    }
    else {return true;}
    if (M.cmps(age,dage[0])<0 || M.cmps(age,dage[1])>0) {return true;}
    return false;
  }

  /**
   * Maps a plan to the code it is filed under for agents: specific codes are translated to pension
   * or other codes, and the listed G and B codes are returned as they are. Any other three-letter
   * code starting with G or B loses that letter. Longer codes come back trimmed and unchanged.
   */
  public static String toAgentPlan (String plan) {
    plan = plan.trim();
    if (plan.compareTo("DH")==0) {return "EZ";}
    if (plan.compareTo("DU1")==0) {return "AH01";}
    if (plan.compareTo("DU2")==0) {return "AH05";}
    if (plan.compareTo("DU3")==0) {return "AG05";}
    if (plan.compareTo("DU4")==0) {return "AI05";}
    if (plan.compareTo("DU5")==0 ||plan.compareTo("DU5A")==0||plan.compareTo("GA12")==0) {return "AQ60";}
    if (plan.compareTo("GA10")==0||plan.compareTo("GA11")==0) {return "AP55";}
    if (plan.compareTo("GA08")==0) {return "AM05";}
    if (plan.compareTo("BNK")==0) {return "BNK";}
    if (plan.compareTo("DG2")==0) {return "TW";}
    if (plan.compareTo("DN")==0) {return "ME";}
    if (plan.compareTo("BNP")==0) {return "BNP";}
    if (plan.compareTo("GNN")==0) {return "GNN";}
    if (plan.compareTo("GNS")==0) {return "GNS";}
    if (plan.compareTo("GI02")==0) {return "GI02"; }
    if (plan.compareTo("GNT")==0) {return "GNT";}
    if (plan.compareTo("GNU")==0) {return "GNU";}
    if (plan.compareTo("GNU2")==0) {return "GNU2";}
    if (plan.compareTo("GI19") == 0) {return "GI19";}
    if (plan.compareTo("GNV")==0) {return "GNV";}
    if (plan.compareTo("GNU2")==0) {return "GNU2";}
    if (plan.compareTo("GNW")==0) {return "GNW";}
    if (plan.compareTo("GNY")==0) {return "GNY";}
    if (plan.compareTo("GI01")==0) {return "GI01";}
    if (plan.compareTo("GNZ")==0) {return "GNZ";}
    if (plan.compareTo("GE03")==0) {return "GE03"; }
    if (plan.compareTo("GE04")==0) {return "GE04"; }
    if (plan.compareTo("GZT") == 0) {return "GZT"; }
    // GAG5 is mapped here explicitly; any G code longer than three characters would otherwise pass
    // through unchanged.
    if (plan.compareTo("GAG5")==0) {return "AG05";}

    if (plan.compareTo("GA01")==0 || plan.compareTo("GA06")==0 || plan.compareTo("GA08")==0 ||
        plan.compareTo("GA13")==0) {return "AM05";}
    if (plan.compareTo("GA02")==0) {return "AM10";}
    if (plan.compareTo("GA14")==0) {return "AM60";}
    if (plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0) {return "WJ";}
    // Only reached by codes without an earlier mapping: GME becomes ME and BEK becomes EK, while
    // GNN was already returned as itself above and so keeps its G.
    if ((plan.startsWith("G") || plan.startsWith("B")) && plan.length()==3) {plan = plan.substring(1);}
    return plan;
  }

  /**
   * Trims, then checks four fixed codes; isTaxDeductible relies on this to drop the leading
   * letter.
   */
  public static boolean isBAACPlan (String plan) {
    plan = plan.trim();
    return (plan.compareTo("BEK")==0 || plan.compareTo("BPH")==0 ||
            plan.compareTo("BWD")==0 || plan.compareTo("BZN")==0);
  }
  /**
   * Returns a new array on each call, so callers may change it without affecting others; it holds
   * the same three codes as ADC_PLAN in a different order.
   */
  public static String [] ACSPlan () {
    return new String [] {"GNG","GYB","GME"};
  }

  /**
   * Prefix test on the untrimmed code, plus the TR-numeric rule of isTLThanaPitak; BL01 or LD07
   * gives true, and a null plan throws at the first startsWith.
   */
  public static boolean isThanaPitak (String plan) {
    if (plan.startsWith("BL")||plan.startsWith("BD")||plan.startsWith("BR") ||
        plan.startsWith("LB")||plan.startsWith("LC")||plan.startsWith("LD") || isTLThanaPitak(plan)
       ) {return true;}
    return false;
  }

  /**
   * Needs a TR prefix, a trimmed length of exactly 4 and a remainder accepted by M.numeric. TR05
   * qualifies if M.numeric accepts "05"; TR1 and TR2 are too short, so those package codes are not
   * ThanaPitak.
   */
  public static boolean isTLThanaPitak(String plan) {
    if (plan.startsWith("TR") && plan.trim().length()==4 && M.numeric(plan.substring(2))) {
      return true;
    }
    return false;
  }

  /**
   * Maps each ThanaPitak prefix to a fixed four-digit string, with BD and LB, BR and LC, and BL
   * and LD sharing values. TR-numeric codes get "1000" and anything else "0000", so TR1 gives
   * "0000".
   */
  public static String mortgageInterest(String plan) {
    if (plan.startsWith("BD")) {return "0800";}
    if (plan.startsWith("BR")) {return "1000";}
    if (plan.startsWith("BL")) {return "1200";}
    if (plan.startsWith("LB")) {return "0800";}
    if (plan.startsWith("LC")) {return "1000";}
    if (plan.startsWith("LD")) {return "1200";}
    if (plan.startsWith("TR") && isTLThanaPitak(plan)) {return "1000";}
    return "0000";
  }

  /**
   * Only UWA and UEA qualify; UZA, although a UL plan, does not.
   */
  public static boolean canBuyTopUp (String productCode) {
    if (productCode.compareTo("UWA")==0 || productCode.compareTo("UEA")==0) {return true;}
    return false;
  }



  public static String getPARefundRate(String plan){
    if (plan.compareTo("TY")==0 || plan.compareTo("GT02")==0) {return "100";}
    return "100";
  }

  public static String getPARefundYear(String plan) {
    if (plan.compareTo("TY")==0 || plan.compareTo("GT02")==0) {return "03";}
    return "03";
  }

  /**
   * Union of BANK_MRTA_PLAN and COOP_PLAN, written as a double negation: false only when the code
   * is in neither.
   */
  public static boolean isBankMRTA (String planCode) {
    if (!inThisGroup(BANK_MRTA_PLAN,planCode) && !isCOOPPlan(planCode)) {
      return false;
    }
    return true;
  }
  public static boolean isBankMRTA_YRT (String planCode) {
    return inThisGroup(BANK_MRTA_YRT, planCode);
  }
  public static boolean isBankMLTA (String planCode) {
    return inThisGroup(BANK_MLTA_PLAN,planCode);
  }

  /**
   * Same shape as isTLThanaPitak but without trimming: it checks the raw length and passes only
   * characters 2 and 3 to M.numeric.
   */
  public static boolean isAgentMRTA (String planCode) {
    if (planCode.startsWith("TR") && planCode.length()==4 &&
        M.numeric(planCode.substring(2,4))) {return true;}
    return false;
  }
  /**
   * A four-character code that is not bank MRTA, followed by grouped prefix tests (&& binds
   * tighter than ||, so each pair is tested together), plus A001 and B002. ML21 is bank MRTA and
   * so false, ML40 is not listed and gives true through the ML pair, and NS01 gives true.
   */
  public static boolean isTLMRTA (String planCode) {
    if (planCode.length()!=4 || isBankMRTA(planCode)) {return false;}
    if (planCode.charAt(0)=='M' && M.numeric(planCode.substring(1)) ||
        planCode.charAt(0)=='F' && M.numeric(planCode.substring(1)) ||
        planCode.charAt(0)=='R' && M.numeric(planCode.substring(1)) ||
        planCode.charAt(0)=='M' && planCode.charAt(1)=='L' ||
        planCode.charAt(0)=='N' && planCode.charAt(1)=='S' ||
        planCode.charAt(0)=='N' && planCode.charAt(1)=='T' ||
        planCode.equals("A001") ||
        planCode.equals("B002")) {return true;}
    return false;
  }

  /**
   * Prefix rules for pension families plus an explicit GA list; GA07 and GA09 are not in that
   * list, so they give false.
   */
  public static boolean isNewPension(String plan) {
    if (plan.startsWith("AG") || plan.startsWith("AH") || plan.startsWith("AI") || plan.startsWith("AJ") || plan.startsWith("DU") || plan.startsWith("GAG") ||
        plan.startsWith("AK") || plan.startsWith("AL") || plan.startsWith("AP") || plan.startsWith("AM") || plan.startsWith("AN") ||
        plan.startsWith("AR") || plan.startsWith("AQ") || plan.compareTo("GA01") == 0 || plan.compareTo("GA02") == 0 || plan.compareTo("GA03") == 0 ||
        plan.compareTo("GA04") == 0 || plan.compareTo("GA05") == 0 || plan.compareTo("GA06") == 0 || plan.compareTo("GA08")==0 ||
        plan.compareTo("GA10") == 0 || plan.compareTo("GA11") == 0 || plan.compareTo("GA12")==0 || plan.compareTo("GA13")==0 ||
        plan.compareTo("GA14") == 0) {return true;}
    return false;
  }
  /**
   * Order matters: AK and GA03 are settled before the general rules, so GA03 gives "65" rather
   * than falling into a later group. Unknown codes give "00", which getPensionRate and its callers
   * see as a separate outcome.
   */
  public static String getPensionAge(String plan) {
    if (plan.startsWith("AK")) {return "60";}
    if (plan.compareTo("GA03")==0) {return "65";}
    if (plan.startsWith("GAG") || plan.startsWith("AG") || plan.startsWith("AL") || plan.startsWith("AP") || plan.trim().compareTo("DU3")==0 ||
        plan.startsWith("GA04") || plan.startsWith("GA10") || plan.startsWith("GA11")) {return "55";}
    if (plan.startsWith("AH") || plan.startsWith("AM") || plan.startsWith("AQ") || plan.compareTo("GA01") == 0 || plan.compareTo("GA06") == 0 ||
        plan.compareTo("GA08")==0 || plan.compareTo("GA02")==0 || plan.compareTo("GA05")==0 || plan.compareTo("GA12")==0 ||
        plan.compareTo("GA13")==0 || plan.compareTo("GA14")==0 || plan.trim().compareTo("DU1")==0 || plan.trim().compareTo("DU2")==0 ||
        plan.trim().compareTo("DU5")==0 ||
        plan.trim().compareTo("DU5A")==0
       ) {return "60";}
    if (plan.startsWith("AI")||plan.startsWith("AN") || plan.startsWith("AR") || plan.trim().compareTo("DU4")==0) {return "65";}
    return "00";
  }
  /**
   * AK gives "120", the listed AL, AP, AM, AQ, AN and AR families, GA codes and DU5 codes give
   * "150", GA03 gives "100", and any other new-pension code gives "100" through isNewPension. For
   * example AG05 gives "100" and AP55 gives "150"; a non-pension code gives "00".
   */
  public static String getPensionRate(String plan) {
    if (plan.startsWith("AK")){return "120";}
    if (plan.startsWith("AL")||plan.startsWith("AP")||plan.startsWith("AM")||plan.startsWith("AQ")||
        plan.trim().startsWith("AN")||plan.trim().startsWith("AR") || plan.compareTo("GA01") == 0 || plan.compareTo("GA02") == 0 ||
        plan.compareTo("GA06") == 0 || plan.compareTo("GA08")==0 ||
        plan.compareTo("GA10") == 0 || plan.compareTo("GA11") == 0 || plan.compareTo("GA12")==0 ||
        plan.compareTo("GA13")==0 || plan.compareTo("GA14")==0 ||
        plan.compareTo("DU5")==0 || plan.compareTo("DU5A")==0) {return "150";}
    if (plan.compareTo("GA03")==0) {return "100";}
    if (isNewPension(plan)) {return "100";}
    return "00";
  }

  /**
   * Plans whose rate M.cmps reports as equal to "150" get "1.26", and every other plan, including
   * the non-pension "00", gets "1.00".
   */
  public static String getMonthlyPensionFactor(String plan) {
    if (M.cmps(getPensionRate(plan),"150")==0) {return "1.26";} else {return "1.00";}
  }

  /**
   * Returns rows of {rider code, amount} that make up a plan's package, or null when the plan has
   * no table. npack is the numeric pack, or -1 when M.numeric rejects it; cpack is its first
   * character. An empty pack throws at charAt. For many plans an unknown pack leaves the rows
   * null, so callers must allow null rows.
   */
  public static String[][] getPackageRider (String plan, String pack) {
    String [][] toInsert = null;
    int npack = M.numeric(pack)?M.ctoi(pack):-1;
    char cpack = pack.charAt(0);
    if (plan.compareTo("GE03") ==0) {
      toInsert = new String [4][];
      toInsert[0] = new String [] {RiderType.LIFE,(cpack=='A'?"100000":(cpack == 'B'?"300000":"500000"))};
      toInsert[1] = new String [] {RiderType.TP[0].trim(),(cpack=='A'?"100000":(cpack == 'B'?"300000":"500000"))};
      toInsert[2] = new String [] {RiderType.AP1[0].trim(),(cpack=='A'?"100000":(cpack == 'B'?"300000":"500000"))};
      toInsert[3] = new String [] {RiderType.RP[0].trim(),(cpack=='A'?"1000":(cpack == 'B'?"2000":"3000"))};
    }
    else if (plan.compareTo("GE04")==0) {
      toInsert = new String [4][];
      toInsert[0] = new String [] {RiderType.LIFE,(cpack=='A'?"50000":(cpack == 'B'?"100000":"200000"))};
      toInsert[1] = new String [] {RiderType.TP[0].trim(),(cpack=='A'?"50000":(cpack == 'B'?"100000":"200000"))};
      toInsert[2] = new String [] {RiderType.ACC1[1],(cpack=='A'?"100000":(cpack == 'B'?"200000":"400000"))};
      toInsert[3] = new String [] {RiderType.RP[0].trim(),(cpack=='A'?"500":(cpack == 'B'?"1000":"2000"))};
    }

    // This starts a new if-chain rather than continuing the else-if above; because GE03 and GE04
    // match none of the codes that follow, a row set built for them is not replaced.
    if (plan.compareTo("GW01")==0) {
      toInsert = new String [6][];
      toInsert[0] = new String [] {RiderType.LIFE,(cpack=='A'?"150000":(cpack == 'B'?"300000":"750000"))};
      toInsert[1] = new String [] {RiderType.TP[0].trim(),(cpack=='A'?"150000":(cpack == 'B'?"300000":"750000"))};
      toInsert[2] = new String [] {RiderType.ACC1[1].trim(),(cpack=='A'?"300000":(cpack == 'B'?"600000":"1500000"))};
      toInsert[3] = new String [] {RiderType.KJ1[0].trim(),(cpack=='A'?"300000":(cpack == 'B'?"600000":"1500000"))};
      // Rows 4 and 5 depend on the letter: A and C both use SPP[14] at 3000, and B uses SPP[16].
      // Any other letter leaves both rows null while rows 0 to 3 still use the third-tier amounts.
      if (cpack=='A') {
        toInsert[4] = new String [] {RiderType.SPP[14].trim(),"3000"};
        toInsert[5] = new String [] {RiderType.RP[0].trim(),"600"};
      } else if (cpack=='B') {
        toInsert[4] = new String [] {RiderType.SPP[16].trim(),"4000"};
        toInsert[5] = new String [] {RiderType.RP[0].trim(),"1000"};
      } else if (cpack=='C') {
        toInsert[4] = new String [] {RiderType.SPP[14].trim(),"3000"};
        toInsert[5] = new String [] {RiderType.VIP[3].trim(),"4000"};
      }
    }

    else if (plan.compareTo("GW02")==0) {
      toInsert = new String [6][];
      toInsert[0] = new String [] {RiderType.LIFE,"150000"};
      toInsert[1] = new String [] {RiderType.TP[0].trim(),"150000"};
      toInsert[2] = new String [] {RiderType.ACC1[1].trim(),"300000"};
      toInsert[3] = new String [] {RiderType.KJ1[0].trim(),"300000"};
      toInsert[4] = new String [] {RiderType.SPP[11].trim(),"2000"};
      toInsert[5] = new String [] {RiderType.RP[0].trim(),"400"};
    }


    else if (plan.compareTo("TP")==0) {
      toInsert = new String [3][];
      toInsert[0] = new String [] {RiderType.LIFE,"10000"};
      toInsert[1] = new String [] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,"1000"};
      if (npack==1) {toInsert[2] = new String [] {ThaiConsonant.TRAY+"09","0"};}
      else if (npack==2) {toInsert[2] = new String [] {ThaiConsonant.TRAY+"12","0"};}
      else if (npack==3) {toInsert[2] = new String [] {ThaiConsonant.TRAY+"17","0"};}
    }
    else if (plan.compareTo("TP1")==0) {
      toInsert = new String [3][];
      toInsert[0] = new String [] {RiderType.LIFE,"10000"};
      toInsert[1] = new String [] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,"1000"};
      if (npack==1) {toInsert[2] = new String [] {"H10","0"};}
      else if (npack==2) {toInsert[2] = new String [] {"H15","0"};}
      else if (npack==3) {toInsert[2] = new String [] {"H20","0"};}
      else {toInsert[2] = null;}
    }

    else if (plan.compareTo("TR")==0) {
      toInsert = new String [3][];
      toInsert[0] = new String [] {RiderType.LIFE,"10000"};
      if (npack==1) {
        toInsert[1] = new String [] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,"1000"};
        toInsert[2] = new String [] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT,"3"};
      }
      else if (npack==2) {
        toInsert[1] = new String [] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,"2000"};
        toInsert[2] = new String [] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT,"4"};
      }
      else if (npack==3) {
        toInsert[1] = new String [] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,"3000"};
        toInsert[2] = new String [] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT,"5"};
      }
      else {toInsert[1] = null; toInsert[2] = null;}
    }
    else if (plan.compareTo("TR1")==0 || plan.compareTo("TR2") == 0) {
      toInsert = new String [3][];
      toInsert[0] = new String [] {RiderType.LIFE,"10000"};
      if (npack==1) {
        toInsert[1] = new String [] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,"1000"};
        toInsert[2] = new String [] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT+"1","3"};
      }
      else if (npack==2) {
        toInsert[1] = new String [] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,"2000"};
        toInsert[2] = new String [] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT+"1","4"};
      }
      else if (npack==3) {
        toInsert[1] = new String [] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,"3000"};
        toInsert[2] = new String [] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT+"1","5"};
      }
      else {toInsert[1] = null; toInsert[2] = null;}
    }
    else if (plan.compareTo("TS")==0 || plan.compareTo("TS1") == 0) {
      toInsert = new String [2][];
      if (pack.compareTo("S")==0) {toInsert[0] = new String [] {RiderType.LIFE,"300000"}; toInsert[1] = new String [] {M.stou("อ01"),"3000000"};}
      else if (pack.compareTo("G")==0) {toInsert[0] = new String [] {RiderType.LIFE,"600000"}; toInsert[1] = new String [] {M.stou("อ01"),"6000000"};}
      else {toInsert[0] = null; toInsert[1] = null;}
    }
    else if (plan.compareTo("TU")==0 || plan.compareTo("TU1") == 0) {
      toInsert = new String [2][];
      if (pack.compareTo("S")==0) {toInsert[0] = new String [] {RiderType.LIFE,"300000"}; toInsert[1] = new String [] {M.stou("รพ"),"1000"};}
      else if (pack.compareTo("G")==0) {toInsert[0] = new String [] {RiderType.LIFE,"500000"}; toInsert[1] = new String [] {M.stou("รพ"),"2000"};}
      else if (pack.compareTo("P")==0) {toInsert[0] = new String [] {RiderType.LIFE,"1000000"}; toInsert[1] = new String [] {M.stou("รพ"),"3000"};}
      else {toInsert[0] = null; toInsert[1] = null;}
    }
    else if (plan.compareTo("TW")==0 || plan.compareTo("TW1") == 0) {
      toInsert = new String [2][];
      if (npack==1) {toInsert[0] = new String [] {RiderType.LIFE,"60000"}; toInsert[1] = new String [] {"HI","600"};}
      else if (npack==2) {toInsert[0] = new String [] {RiderType.LIFE,"80000"}; toInsert[1] = new String [] {"HI","800"};}
      else if (npack==3) {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"HI","1000"};}
      else {toInsert[0] = null; toInsert[1] = null;}
    }
    else if (plan.compareTo("TE01")==0|| plan.compareTo("DG3") == 0) {
      toInsert = new String [4][];
      if (npack==1) {toInsert[0] = new String [] {RiderType.LIFE,"20000"}; toInsert[1] = new String [] {"C01","100000"};
      toInsert[2] = new String [] {"C02","100000"}; toInsert[3] = new String [] {"C03","20000"};}
      else if (npack==2) {toInsert[0] = new String [] {RiderType.LIFE,"40000"}; toInsert[1] = new String [] {"C01","200000"};
      toInsert[2] = new String [] {"C02","200000"}; toInsert[3] = new String [] {"C03","40000"};}
      else if (npack==3) {toInsert[0] = new String [] {RiderType.LIFE,"50000"}; toInsert[1] = new String [] {"C01","250000"};
      toInsert[2] = new String [] {"C02","250000"}; toInsert[3] = new String [] {"C03","50000"};}
      else if (npack==4) {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"C01","500000"};
      toInsert[2] = new String [] {"C02","500000"}; toInsert[3] = new String [] {"C03","100000"};}
      else {toInsert[0] = null; toInsert[1] = null; toInsert[2] = null; toInsert[3] = null;}
    }
    else if (plan.compareTo("TE02")==0 || plan.compareTo("DG4") == 0) {
      toInsert = new String [4][];
      if (npack==1) {toInsert[0] = new String [] {RiderType.LIFE,"20000"}; toInsert[1] = new String [] {"C11","100000"};
      toInsert[2] = new String [] {"C12","100000"}; toInsert[3] = new String [] {"C03","20000"};}
      else if (npack==2) {toInsert[0] = new String [] {RiderType.LIFE,"40000"}; toInsert[1] = new String [] {"C11","200000"};
      toInsert[2] = new String [] {"C12","200000"}; toInsert[3] = new String [] {"C03","40000"};}
      else if (npack==3) {toInsert[0] = new String [] {RiderType.LIFE,"50000"}; toInsert[1] = new String [] {"C11","250000"};
      toInsert[2] = new String [] {"C12","250000"}; toInsert[3] = new String [] {"C03","50000"};}
      else if (npack==4) {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"C11","500000"};
      toInsert[2] = new String [] {"C12","500000"}; toInsert[3] = new String [] {"C03","100000"};}
      else {toInsert[0] = null; toInsert[1] = null; toInsert[2] = null; toInsert[3] = null;}
    }
    else if (plan.compareTo("TE03")==0|| plan.compareTo("DG5") == 0 || plan.compareTo("GT01") == 0) {
      toInsert = new String [4][];
      if (npack==1) {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"C00","300000"}; toInsert[2] = new String [] {"C03","30000"};
      toInsert[3] = new String [] {"HA","1000"};}
      else if (npack==2) {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"C00","500000"}; toInsert[2] = new String [] {"C03","50000"};
      toInsert[3] = new String [] {"HA","1000"};}
      else if (npack==3) {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"C00","1000000"}; toInsert[2] = new String [] {"C03","100000"};
      toInsert[3] = new String [] {"HA","1000"};}
      else {toInsert[0] = null; toInsert[1] = null; toInsert[2] = null; toInsert[3] = null;}
    }
    else if (plan.compareTo("DG6")==0) {
      toInsert = new String [2][];
      if (npack==1) {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"HC","1000"};}
      else if (npack==2) {toInsert[0] = new String [] {RiderType.LIFE,"200000"}; toInsert[1] = new String [] {"HC","2000"};}
      else if (npack==3) {toInsert[0] = new String [] {RiderType.LIFE,"300000"}; toInsert[1] = new String [] {"HC","3000"};}
    }
    else if (plan.compareTo("DG6A")==0) {
      toInsert = new String [2][];
      if (npack==1) {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"HC1","500"};}
      else if (npack==2) {toInsert[0] = new String [] {RiderType.LIFE,"200000"}; toInsert[1] = new String [] {"HC1","1000"};}
      else if (npack==3) {toInsert[0] = new String [] {RiderType.LIFE,"400000"}; toInsert[1] = new String [] {"HC1","2000"};}
      else if (npack==4) {toInsert[0] = new String [] {RiderType.LIFE,"600000"}; toInsert[1] = new String [] {"HC1","3000"};}
    }
    else if (plan.compareTo("DG6B")==0) {
      toInsert = new String [2][];
      if (npack==1) {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"HC2","500"};}
      else if (npack==2) {toInsert[0] = new String [] {RiderType.LIFE,"150000"}; toInsert[1] = new String [] {"HC2","750"};}
      else if (npack==3) {toInsert[0] = new String [] {RiderType.LIFE,"200000"}; toInsert[1] = new String [] {"HC2","1000"};}
      else if (npack==4) {toInsert[0] = new String [] {RiderType.LIFE,"300000"}; toInsert[1] = new String [] {"HC2","1500"};}
      else if (npack==5) {toInsert[0] = new String [] {RiderType.LIFE,"350000"}; toInsert[1] = new String [] {"HC2","1750"};}
      else if (npack==6) {toInsert[0] = new String [] {RiderType.LIFE,"400000"}; toInsert[1] = new String [] {"HC2","2000"};}
      else if (npack==7) {toInsert[0] = new String [] {RiderType.LIFE,"500000"}; toInsert[1] = new String [] {"HC2","2500"};}
      else if (npack==8) {toInsert[0] = new String [] {RiderType.LIFE,"600000"}; toInsert[1] = new String [] {"HC2","3000"};}
    }
    else if (plan.compareTo("TE04") == 0) {
      System.out.println("TE04");
      toInsert = new String [2][];
      if (npack == 1) { toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String[] {"HC","1000"};}
      else if (npack == 2)  {toInsert[0] = new String []  {RiderType.LIFE,"100000"}; toInsert[1] = new String[] {"HC", "2000"}; }
      else if (npack == 3)  {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String[] {"HC", "3000"}; }
      else { toInsert[0] = null; toInsert[1] = null;}
    }
    else if (plan.compareTo("TE05") == 0) {
      System.out.println("TE05");
      toInsert = new String [3][];
      if (npack == 1) { toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"D08","300000"}; toInsert[2] = new String [] {"HD","1000"};}
      else if (npack == 2)  {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String[] {"D08", "500000"}; toInsert[2] = new String[] {"HD", "1000"};}
      else if (npack == 3)  {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String[] {"D08","1000000"}; toInsert[2] = new String[] {"HD", "1000"};}
      else { toInsert[0] = null; toInsert[1] = null; toInsert[2] = null;}
    }
    else if (plan.compareTo("TE08") == 0) {
      System.out.println("TEST TE08");
      toInsert = new String [4][];
      if (npack == 1) { toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"D08","300000"};
                        toInsert[2] = new String [] {"HD","1000"};toInsert[3] = new String [] {M.stou("อพ5"),"500000"};}
      else if (npack == 2)  {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String[] {"D08", "500000"};
                             toInsert[2] = new String[] {"HD", "1000"};toInsert[3] = new String [] {M.stou("อพ5"),"500000"}; }
      else if (npack == 3)  {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String[] {"D08","1000000"};
                             toInsert[2] = new String[] {"HD", "1000"};toInsert[3] = new String [] {M.stou("อพ5"),"500000"};}
      else { toInsert[0] = null; toInsert[1] = null; toInsert[2] = null; toInsert[3] = null;}
    }

    else if (plan.compareTo("DG7") == 0) {
      toInsert = new String [3][];
      if (npack == 1) { toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String [] {"D08","300000"}; toInsert[2] = new String [] {"HD","1000"};}
      else if (npack == 2)  {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String[] {"D08", "500000"}; toInsert[2] = new String[] {"HD", "1000"};}
      else if (npack == 3)  {toInsert[0] = new String [] {RiderType.LIFE,"100000"}; toInsert[1] = new String[] {"D08","1000000"}; toInsert[2] = new String[] {"HD", "1000"};}
    }

    else if (plan.compareTo("WZ") == 0) {
      toInsert = new String [8][];
      if (npack == 1) { toInsert[0] = new String [] {RiderType.LIFE,"200000"}; toInsert[1] = new String [] {M.stou("ทพ "),"200000"};
                        toInsert[2] = new String [] {M.stou("อ02"),"400000"}; toInsert[3] = new String [] {M.stou("ฆ082"),"400000"};
                        toInsert[4] = new String [] {M.stou("รพ"),"1000"}; toInsert[5] = new String [] {M.stou("G02"), "2000"};
                        toInsert[6] = new String [] {M.stou("ส231"),"10"}; toInsert[7] = new String [] {M.stou("D02"),"200000"};
      }
      else if (npack == 2)  {toInsert[0] = new String [] {RiderType.LIFE,"300000"}; toInsert[1] = new String[] {M.stou("ทพ "), "300000"};
                             toInsert[2] = new String[] {M.stou("อ02"), "600000"}; toInsert[3] = new String[] {M.stou("ฆ082"),"600000"};
                             toInsert[4] = new String[] {M.stou("รพ"), "2000"}; toInsert[5] = new String[] {M.stou("G02"),"2000"};
                             toInsert[6] = new String[] {M.stou("ส231"),"10"}; toInsert[7] = new String[] {M.stou("D02"),"300000"};
      }
      else if (npack == 3)  {toInsert[0] = new String [] {RiderType.LIFE,"500000"}; toInsert[1] = new String[] {M.stou("ทพ "), "500000"};
                             toInsert[2] = new String[] {M.stou("อ02"), "1000000"}; toInsert[3] = new String[] {M.stou("ฆ082"),"1000000"};
                             toInsert[4] = new String[] {M.stou("รพ"), "2500"}; toInsert[5] = new String[] {M.stou("G02"), "2000"};
                             toInsert[6] = new String[] {M.stou("ส231"),"10"}; toInsert[7] = new String[] {M.stou("D02"),"500000"};
      }
      else if (npack == 4)  {toInsert[0] = new String [] {RiderType.LIFE,"500000"}; toInsert[1] = new String[] {M.stou("ทพ "), "500000"};
                             toInsert[2] = new String[] {M.stou("อ02"), "1000000"}; toInsert[3] = new String[] {M.stou("ฆ082"),"1000000"};
                             toInsert[4] = new String[] {M.stou("รพ"), "3000"}; toInsert[5] = new String[] {M.stou("G04"),"4000"};
                             toInsert[6] = new String[] {M.stou("ส231"),"10"}; toInsert[7] = new String[] {M.stou("D02"),"500000"};
      }
      else if (npack == 5)  {toInsert[0] = new String [] {RiderType.LIFE,"1000000"}; toInsert[1] = new String[] {M.stou("ทพ "), "1000000"};
                             toInsert[2] = new String[] {M.stou("อ02"), "2000000"}; toInsert[3] = new String[] {M.stou("ฆ082"),"2000000"};
                             toInsert[4] = new String[] {M.stou("รพ"), "3500"}; toInsert[5] = new String[] {M.stou("G06"),"6000"};
                             toInsert[6] = new String[] {M.stou("ส231"),"10"}; toInsert[7] = new String[] {M.stou("D02"),"1000000"};
      }
      else { toInsert[1] = null; toInsert[2] = null; }
    }

    else if (plan.compareTo("GT05") == 0) {
      toInsert = new String [2][];
      toInsert[0] = new String [] {RiderType.LIFE,"300000"};
      if (npack == 1) { toInsert[1] = new String [] {M.stou("ว01"),"0"}; }
      else if (npack == 2)  {toInsert[1] = new String [] {M.stou("ว02"),"0"}; }
      else if (npack == 3)  {toInsert[1] = new String [] {M.stou("ว03"),"0"}; }
    }
    else if (plan.compareTo("GT06") == 0) {
      toInsert = new String [2][];
      toInsert[0] = new String [] {RiderType.LIFE,"300000"};
      if (npack == 1) { toInsert[1] = new String [] {M.stou("ว01"),"0"}; }
      else if (npack == 2)  {toInsert[1] = new String [] {M.stou("ว02"),"0"}; }
      else if (npack == 3)  {toInsert[1] = new String [] {M.stou("ว03"),"0"}; }
    }

    return toInsert;
  }


  public static boolean isCarePlanA (String plan) {
    if (plan.compareTo("AA")==0 || plan.compareTo("AB")==0 || plan.compareTo("AD") == 0) {return true;}
    return false;
  }

  /**
   * Lists the same fourteen codes that getFixRiderSum handles, so the two should be changed
   * together.
   */
  public static boolean isFixRiderSum (String plan) {
    if (plan.compareTo("NE")==0) {return true;}
    if (plan.compareTo("GE01")==0) {return true;}
    if (plan.compareTo("GE08")==0) {return true;}
    if (plan.compareTo("GE10")==0) {return true;}
    if (plan.compareTo("GE03")==0) {return true;}
    if (plan.compareTo("GI05")==0) {return true;}
    if (plan.compareTo("GW01") ==0) {return true;}
    if (plan.compareTo("GW02") ==0) {return true;}
    if (plan.compareTo("GW12") ==0) {return true;}
    if (plan.compareTo("GY01")==0) {return true;}
    if (plan.compareTo("YE")==0) {return true;}
    if (plan.compareTo("YF")==0) {return true;}
    if (plan.compareTo("DS3")==0) {return true;}
    if (plan.compareTo("DS4")==0) {return true;}
    return false;
  }

  /**
   * Returns fixed rider rows derived from the sum, or null. NE multiplies sum by "20" with
   * M.multiply. GE03 and GW01 recognise only three exact sums each, so any other sum falls through
   * every later check and returns null.
   */
  public static String [][] getFixRiderSum(String plan, String sum) {
    if (plan.compareTo("NE")==0) {return new String [][] {{M.stou("อพ"),M.multiply(sum,"20",0)}};}
    if (plan.compareTo("GE01")==0) {return new String [][] {{M.stou("อพ1"),M.multiply(sum,"1",0)}};}
    if (plan.compareTo("GE08")==0) {return new String [][] {{M.stou("อพ3"),M.multiply(sum,"1",0)}};}
    if (plan.compareTo("GE10")==0) {return new String [][] {{M.stou("อพ4"),M.multiply(sum,"1",0)}};}
    if (plan.compareTo("GE03")==0) {
      if (M.cmps(sum,"100000")==0) {return new String [][] {{M.stou("รพ"),"1000"}};}
      if (M.cmps(sum,"300000")==0) {return new String [][] {{M.stou("รพ"),"2000"}};}
      if (M.cmps(sum,"500000")==0) {return new String [][] {{M.stou("รพ"),"3000"}};}
    }
    if (plan.compareTo("GW01") ==0) {
      if (M.cmps(sum,"150000")==0) {return new String [][] {{M.stou("อ01"),"300000"},{M.stou("ฆ081"),"300000"},{M.stou("S30"),"3000"},{M.stou("รพ"),"600"}};}
      if (M.cmps(sum,"300000")==0) {return new String [][] {{M.stou("อ01"),"600000"},{M.stou("ฆ081"),"600000"},{M.stou("S40"),"4000"},{M.stou("รพ"),"1000"}};}
      if (M.cmps(sum,"750000")==0) {return new String [][] {{M.stou("อ01"),"1500000"},{M.stou("ฆ081"),"1500000"},{M.stou("S30"),"3000"},{M.stou("วพ4"),"4000"}};}
    }
    if (plan.compareTo("GW02")==0) {
      return new String [][] {{M.stou("อ01"),"300000"},{M.stou("ฆ081"),"300000"},{M.stou("S20"),"2000"},{M.stou("รพ"),"600"}};
    }
    if (plan.compareTo("GW12")==0) {return new String [][] {{M.stou("อพ7"),M.multiply(sum,"1",0)}};}
    if (plan.compareTo("GI05")==0) {return new String [][] {{M.stou("อพ2"),M.multiply(sum,"1",0)}};}
    // These plans get a single row whose amount comes from the three-argument overload, which
    // returns sum unchanged for them; so YE with sum 200000 gives {"D06","200000"}.
    if (plan.compareTo("YE")==0 || plan.compareTo("DS3")==0 || plan.compareTo("GY01")==0) {return new String [][] {{"D06",getFixRiderSum(plan,"D06",sum)}};}
    if (plan.compareTo("YF")==0 || plan.compareTo("DS4")==0) {return new String [][] {{"D07",getFixRiderSum(plan,"D07",sum)}};}

    return null;
  }

  /**
   * Returns sum itself for the five listed plans and "0" for any other plan.
   */
  public static String getFixRiderSum(String plan,String riderType,String sum) {
    if (plan.compareTo("YE")==0 || plan.compareTo("YF")==0 || plan.compareTo("DS3")==0 ||plan.compareTo("DS4")==0 || plan.compareTo("GY01")==0) {
      return sum;}
    return "0";

  }

  /**
   * Each of the three names is shared by a plan and its B-prefixed counterpart (EN08 and BE01,
   * EN09 and BI01, WU and BW01); every other plan gives null.
   */
  public static String getNormalName(String plan) {
    if (plan.compareTo("EN08")==0 || plan.compareTo("BE01")==0) {
      return M.stou("ธนทรัพย์");
    }
    if (plan.compareTo("EN09")==0 || plan.compareTo("BI01")==0) {
      return M.stou("ธนทวี 1");
    }
    if(plan.compareTo("WU")==0 || plan.compareTo("BW01")==0) {
      return M.stou("คุ้มธนกิจ");
    }
    return null;
  }

  public static boolean isFollowPayment (String planCode) {
    return inThisGroup(FOLLOW_PAYMENT, planCode);
  }

  public static boolean isWithSpouse (String planCode) {
    return inThisGroup(PA_SPOUSE, planCode);
  }

  /**
   * Date-gated: before the cutoff, as judged by M.cmps, no plan prints the endorsement, and from
   * the cutoff onward membership in ENDORSE_0756 decides.
   */
  public static boolean isPrintDepositEndorsement (String planCode, String paidDate) {
    if (M.cmps(paidDate,"25560701") >= 0) {
      return inThisGroup(ENDORSE_0756, planCode);
    }
    return false;
  }

  /**
   * From the policy-date cutoff onward, DG6 and DG2 qualify only with mode starting '1', and DG7
   * with '1', '2' or '4'. Before the cutoff, or for any other plan, the result is false. modeCode
   * is read only when the plan matches, so an empty mode throws only then.
   */
  public static boolean modeForNewCase (String plan, String polDate, String modeCode) {
    if (M.cmps(polDate,"25570301") >= 0) {
      if (plan.equals("DG6") && modeCode.charAt(0) == '1') {
        return true;
      }
      else if (plan.equals("DG7") && (modeCode.charAt(0) == '1' || modeCode.charAt(0) == '2' || modeCode.charAt(0) == '4')) {
        return true;
      }
      else if (plan.equals("DG2") && modeCode.charAt(0) == '1') {
        return true;
      }
    }
    return false;
  }

  public static boolean isPlanNotPrinting (String planCode) {
    return inThisGroup(NOT_DEBT,planCode);
  }

  public static boolean isPlanDayCase (String planCode) {
    return inThisGroup(DAY_CASE, planCode);
  }
  public static String planRiskAssessment(String planCode) {
    if (inThisGroup(RISK_ASSESSMENT, planCode) || inThisGroup(UL_PLAN, planCode)) {
      return "M";
    }
    return "L";
  }

  public static boolean isTaxPlanBySum (String planCode) {
    return inThisGroup(TAX_PLAN, planCode);
  }

  public static boolean isIncreasingSum (String planCode) {
    return inThisGroup(INCREASING_SUM, planCode);
  }

  public static boolean isPlanCommissionAdjustBySum (String eff, String planCode) {
    if (inThisGroup(COMMISSION, planCode)) {
      return true;
    }
    return false;
  }

  /**
   * Starts from the commission rate that the plan's TLPlan from PlanSpec gives for year, age and
   * date. For a COMMISSION plan in policy year "01" with a sum that M.cmps puts at or above
   * "500000", it adds "0500" with M.addnum. The result always passes through M.setlen(comms,5).
   */
  public static String planAdjustCommission (String polYear, String age, String eff, String sum, String planCode) {
    TLPlan tl = PlanSpec.getPlan(planCode);
    String comms = tl.commissionRate(polYear, age, eff);
    System.out.println("-" + isPlanCommissionAdjustBySum("",  "WX01"));
    if (PlanType.isPlanCommissionAdjustBySum(eff, planCode)) {
      if (polYear.compareTo("01") == 0 && M.cmps(sum, "500000") >= 0) {
        comms = M.addnum(comms, "0500");
      }
    }
    return M.setlen(comms,5);
  }

  /**
   * Order decides overlaps: the 30, 20 and 10 lists, then CREDIT_RATE_5, then the single-premium
   * rules, with TANAZUP checked only for non-single plans. NM gives "30"; ZT is in the 10 list and
   * gives "10"; ZR is a single-premium SET plan and gives "5"; EH gives "20"; ML21 is single but
   * neither SET nor deform nor TANARUK, so it ends with "100".
   */
  public static String calculatePerformance (String planCode) {
    if (isTanataveePlan_30(planCode)) {
      return "30";
    }
    else if (PlanType.isTanataveePlan_20(planCode)) {
      return "20";
    }
    else if (PlanType.isTanataveePlan_10(planCode)) {
      return "10";
    }
    else if (PlanType.isCreditRate_5(planCode)) {
      return "5";
    }
    else if (PlanType.isSinglePremiumPlan(planCode)) {
      if (PlanType.isSETPlan(planCode)) {
        return "5";
      }
      else if (PlanType.isDeformPlan(planCode) || isTanarukPlan(planCode)) {
        return "10";
      }
    }
    else {
      if (isTanazupPlan(planCode)) {
        return "20";
      }
    }
    return "100";
  }

  /**
   * The four listed codes are all in COOP_PLAN; every other code, including PL04, gives false.
   */
  public static boolean notCheckApproveLoanDate (String planCode) {
    if (planCode.compareTo("PL05") == 0 || planCode.compareTo("PL06") == 0 || planCode.compareTo("PL09") == 0 || planCode.compareTo("PL10") == 0) {
      return true;
    }
    return false;
  }

  /**
   * Union of CL_NON_BMI and the four-code exception list of isTCRBException.
   */
  public static boolean notBMI (String planCode) {
    if (inThisGroup(CL_NON_BMI, planCode) || isTCRBException(planCode)) {
      return true;
    }
    return false;
  }

  /**
   * The same EX_LEASING_PLAN list that isNonHIVPlan adds to its own group.
   */
  public static boolean notReplyHealthQA (String planCode) {
    if (inThisGroup(EX_LEASING_PLAN, planCode)) {
      return true;
    }
    return false;
  }

  public static boolean isMC (String planCode) {
    if (planCode.compareTo("LE02") == 0) {
      return true;
    }
    return false;
  }

  /**
   * Passes carBrand "2", so the LE13 and LE14 special rate, which needs a brand starting with '1',
   * never applies through this overload.
   */
  public static String [] checkInterestRate (String planCode) {
    return checkInterestRate(planCode, "2");
  }

  /**
   * Returns a pair of rate strings, "0" and "0" by default. The checks run in sequence and later
   * ones replace earlier ones, so a code accepted by both a plain code check and a BankAssure
   * leasing test ends with the values of the later test.
   */
  public static String [] checkInterestRate (String planCode, String carBrand) {
    String rate [] = new String [2];
    rate[0] = "0";
    rate[1] = "0";
    if (planCode.compareTo("LE03") == 0 || planCode.compareTo("LE04") == 0) {
      rate = new String [] {"0.0000000", "10.000000"};
    }
    if (planCode.compareTo("LE01") == 0) {
      rate = new String [] {"0.750000", "3.600000"};
    }

    if (BankAssure.isTOYOTALeasing(planCode)) {
      rate = new String [] {"0.000000", "8.000000"};
    }

    if (planCode.compareTo("LE13") == 0 || planCode.compareTo("LE14") == 0) {
      // Only here is carBrand read; an empty carBrand throws for LE13 and LE14 only.
      if (carBrand.charAt(0) == '1') {
        rate = new String [] {"0.000000", "5.600000"};
      }
    }

    if (planCode.compareTo("LE26") == 0) {
      rate = new String [] {"10.000000", "25.000000"};
    }

    if (planCode.compareTo("LE28") == 0) {
      rate = new String [] {"12.000000", "30.000000"};
    }

    // This test is applied last. For LE06 and LE07, when it accepts them, the pair becomes
    // {"1.100000", "9.500000"}, because the first element is replaced after the array is built.
    if (BankAssure.isNISSANLeasing(planCode)) {
      rate = new String [] {"0.000000", "9.500000"};
      if (planCode.compareTo("LE06") == 0 || planCode.compareTo("LE07") == 0) {
        rate[0] = "1.100000";
      }
    }

    return rate;
  }

  public static boolean isTCRBException (String planCode) {
    return inThisGroup(TCRB_EXCEPTION, planCode);
  }

  public static boolean isInterestPerMonth (String planCode) {
    if (planCode.compareTo("LE01") == 0) {
      return true;
    }
    return false;
  }

  //ค้นหาแผน Balloon
  public static String getBalloonPlan (String planCode) {
    // The result is "" both for a plan that is already a balloon plan and for a plan with no row
    // in LEASING_PACK, so LE17 and LE01 both give "".
    String balloonPlan = "";

    if (isBalloon(planCode)) {
      return balloonPlan;
    }

    // The loop does not stop at a match; if a base plan ever appeared in more than one row, the
    // last row would win.
    for (int i = 0; i < LEASING_PACK.length; i++) {
      if (planCode.compareTo(LEASING_PACK[i][0]) == 0) {
        balloonPlan = LEASING_PACK[i][1];
      }
    }
    return balloonPlan;
  }

  public static boolean isCOOPPlan (String planCode) {
    return inThisGroup(COOP_PLAN, planCode);
  }


  /**
   * LE19 and LE24 are the codes this method returns, so asking with either of them gives null
   * before the BankAssure leasing tests run; codes that neither test accepts also give null.
   */
  public static String getADDPlan (String planCode) {
    if (planCode.compareTo("LE19") == 0 || planCode.compareTo("LE24") == 0) {
      return null;
    }

    if (BankAssure.isTOYOTALeasing(planCode)) {
      return "LE19";
    }

    else if (BankAssure.isNISSANLeasing(planCode)) {
      return "LE24";
    }
    return null;
  }



}
