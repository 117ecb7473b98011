/*
 * Supplies the rider rules for one plan: fixed name strings, age limits, a premium looked up from
 * rate tables, a cap on the endowment year and a check on the issue-date window. riderPrem clamps
 * the parent age to 20..50 and picks one of two table pairs by comparing the issue date with a
 * cutoff. It then takes the row from the term and the column from the parent age in five-year
 * steps, and scales sumBase by that rate. The eight-argument riderPrem and riderEndowment route
 * through the other methods, and validRider writes the message that lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderKb2 implements RiderPlan {
/**
 * Stays null until validRider first fails; a later successful check does not clear it.
 */
private String err;
/**
 * Rows are term minus 10, covering terms 10..25; columns are the parent-age bucket 0..4 from
 * riderPrem, and a 0 cell gives a zero premium.
 */
private final static int[][] kbM=
{
  {31,31,35,45,64  },
  {33,35,39,51,72  },
  {36,38,43,57,81  },
  {39,41,47,63,90  },
  {42,44,52,69,99  },
  {45,48,56,76,0   },
  {48,51,61,82,0   },
  {50,55,66,89,0   },
  {53,58,71,97,0   },
  {56,62,76,104,0  },
  {59,66,81,0,0    },
  {61,70,87,0,0    },
  {64,74,93,0,0    },
  {67,78,98,0,0    },
  {70,83,105,0,0   },
  {73,87,0,0,0     }
};
/**
 * Same layout as kbM, used whenever sex does not start with 'M', including an empty string.
 */
private final static int[][] kbF=
{
  {11,13,17,24,38  },
  {12,14,19,28,43  },
  {12,15,21,31,48  },
  {13,17,23,34,54  },
  {14,18,25,38,59  },
  {15,20,27,42,0   },
  {16,21,30,46,0   },
  {17,23,33,50,0   },
  {18,25,35,55,0   },
  {19,27,38,59,0   },
  {20,29,41,0,0    },
  {21,31,45,0,0    },
  {22,33,48,0,0    },
  {23,35,52,0,0    },
  {24,37,55,0,0    },
  {26,40,0,0,0     }
};
/**
 * Rows are term minus 2, covering terms 2..25; from row 8 on it matches kbM row for row, so terms
 * 10..25 get the same rate under either table.
 */
private final static int[][] kbM5312=
{
  {4   ,4   ,4   ,5   ,7   }, //  0
  {8   ,8   ,9   ,10  ,14  }, //  1
  {12  ,12  ,13  ,15  ,21  }, //  2
  {16  ,16  ,17  ,21  ,29  }, //  3
  {20  ,20  ,21  ,26  ,36  }, //  4
  {24  ,24  ,26  ,32  ,44  }, //  5
  {28  ,28  ,30  ,38  ,52  }, //  6
  {31  ,31  ,35  ,44  ,61  }, //  7 
  {31  ,31  ,35  ,45  ,64  }, //  8
  {33  ,35  ,39  ,51  ,72  }, //  9
  {36  ,38  ,43  ,57  ,81  }, //  10
  {39  ,41  ,47  ,63  ,90  }, //  11
  {42  ,44  ,52  ,69  ,99  }, //  12
  {45  ,48  ,56  ,76  ,0  }, //  13
  {48  ,51  ,61  ,82  ,0  }, //  14
  {50  ,55  ,66  ,89  ,0  }, //  15
  {53  ,58  ,71  ,97  ,0  }, //  16
  {56  ,62  ,76  ,104 ,0  }, //  17
  {59  ,66  ,81  ,0  ,0  }, //  18
  {61  ,70  ,87  ,0  ,0  }, //  19
  {64  ,74  ,93  ,0  ,0  }, //  20
  {67  ,78  ,98  ,0  ,0  }, //  21
  {70  ,83  ,105 ,0  ,0  }, //  22
  {73  ,87  ,0  ,0  ,0  }, //  23
};
/**
 * Matches kbF from row 8 on, as kbM5312 does kbM.
 */
private final static int[][] kbF5312=
{
  {1   ,1   ,1   ,2   ,3   }, //  0
  {2   ,2   ,3   ,4   ,6   }, //  1
  {3   ,4   ,5   ,7   ,10  }, //  2
  {4   ,5   ,6   ,9   ,14  }, //  3
  {5   ,6   ,8   ,11  ,17  }, //  4
  {6   ,7   ,10  ,14  ,21  }, //  5
  {7   ,9   ,12  ,17  ,26  }, //  6
  {8   ,10  ,13  ,20  ,30  }, //  7 
  {11  ,13  ,17  ,24  ,38  }, //  8
  {12  ,14  ,19  ,28  ,43  }, //  9
  {12  ,15  ,21  ,31  ,48  }, //  10
  {13  ,17  ,23  ,34  ,54  }, //  11
  {14  ,18  ,25  ,38  ,59  }, //  12
  {15  ,20  ,27  ,42  ,0  }, //  13
  {16  ,21  ,30  ,46  ,0  }, //  14
  {17  ,23  ,33  ,50  ,0  }, //  15
  {18  ,25  ,35  ,55  ,0  }, //  16
  {19  ,27  ,38  ,59  ,0  }, //  17
  {20  ,29  ,41  ,0  ,0  }, //  18
  {21  ,31  ,45  ,0  ,0  }, //  19
  {22  ,33  ,48  ,0  ,0  }, //  20
  {23  ,35  ,52  ,0  ,0  }, //  21
  {24  ,37  ,55  ,0  ,0  }, //  22
  {26  ,40  ,0  ,0  ,0  }, //  23
};
public String riderType() {
  return M.stou("\u00a4\u00ba2");
}
public String abbName() {
  return  M.stou("\u00a4\u00ba2");
}
public String fullName() {
  return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2(\u00a4\u00ba.)\u00e0\u00c7\u00c5\u00d2     \u00bb\u00d5");
}
public String issueDate() {
 return "25460201";
}
public String endDate(String planIssueDate,String planExpiryDate) {
  return "99999999";
}
// limit for main
public String minAge() { return "00";}
/**
 * The term argument is ignored, so the limit is the same for every term.
 */
public String maxAge(String term) { return "20";}
// limit for parent
public String minParentAge() { return "20";}
public String maxParentAge() { return "50";}

public String maxSum(String age) {return null;}

public boolean adjustPrem() { return true;}

public String riderPrem(
  String parentAge,
  String term, 
  String covStatus, 
  String sex, 
  String sumBase, 
  String issueDate)
{
  // If M.itis matches sumBase against '0', a nine-character zero result is returned before any
  // table lookup.
  if (M.itis(sumBase,'0'))
    return "000000000";
  String k="000000";
  int pterm=M.ctoi(term);
  int pparentAge=M.ctoi(parentAge);
  // Clamping keeps pparentAge-30 at or below 20, so the bucket index j never exceeds 4, the last
  // column.
  if (pparentAge<20) pparentAge=20; // floor 20
  if (pparentAge>50) pparentAge=50; // ceiling 50
  // Issue dates before the cutoff, as ordered by M.cmps, use kbM/kbF; all others use the wider
  // tables.
  if (M.cmps(issueDate,"25531108")<0) { // older rate tables
    // Rejecting terms outside 10..25 keeps pterm-10 within the 16 table rows.
    if (pterm<10 || pterm>25)
      return "000000000";
    pterm-=10;
    pparentAge-=30;
    if (pparentAge<0) 
      pparentAge=0;
    // Ceiling division by 5: parent age 37 gives 7, so j is 1 plus 1 for the remainder, giving 2;
    // age 35 gives j=1, and any age up to 30 gives j=0.
    int j=(pparentAge/5);
    if ((pparentAge%5)>0) j++;
    // Only a leading 'M' picks the male table.
    if (sex.length()>0 && sex.charAt(0)=='M')
      k=M.setlen(M.itoc(kbM[pterm][j]),6);
    else
      k=M.setlen(M.itoc(kbF[pterm][j]),6);
    // Five trailing characters of the product are dropped before fitting to nine, so the scale set
    // by endot and multiply must stay paired with this trim. A product too short for that, such as
    // the "0.00" of a 0 cell, is a zero premium.
    String result=M.multiply(sumBase,M.endot(k,1),2);
    result=result.length()>5 ? result.substring(0,result.length()-5) : "0";
    return M.setlen(result,9);   
  } else {
    // Terms 2..25 map onto the 24 rows of the newer tables.
    if (pterm<2 || pterm>25)
      return "000000000";
    pterm-=2;
    pparentAge-=30;
    if (pparentAge<0) 
      pparentAge=0;
    int j=(pparentAge/5);
    if ((pparentAge%5)>0) j++;
    if (sex.length()>0 && sex.charAt(0)=='M')
      k=M.setlen(M.itoc(kbM5312[pterm][j]),6);
    else
      k=M.setlen(M.itoc(kbF5312[pterm][j]),6);
    // Same scaling and trim as the older branch, so the two branches stay on one scale.
    String result=M.multiply(sumBase,M.endot(k,1),2);
    result=result.length()>5 ? result.substring(0,result.length()-5) : "0";
    return M.setlen(result,9);   
  }  
}  

public String riderPrem(
  String age,
  String occup,
  String coverClass,
  String sex,
  String coverStatus,
  String coverMode,
  String sumBase,
  String planIssueDate) // ignore all but premium part
{
  // age becomes parentAge, occup becomes term and coverClass fills covStatus; coverStatus and
  // coverMode are dropped.
  return riderPrem(age,occup,coverClass,sex,sumBase,planIssueDate);
}  

public String endowmentYear(
  String age, 
  String parentAge,
  String premPay,
  String sex,
  String issueDate) 
{
  // The result is the smallest of 30 minus age, premPay and 60 minus parentAge, as ordered by
  // M.cmps; for example age 5, parentAge 40 and premPay 20 give 20. sex and issueDate are unused.
  String pyear=M.subnum("30",age);
  String pmax=M.subnum("60",parentAge); // 60 minus parent age
  if (M.cmps(premPay,pyear)<=0) 
    pyear=premPay;
  if (M.cmps(pyear,pmax)>0) // no greater than parent age
    pyear=pmax;
  return M.setlen(pyear,2);
}
public boolean riderEndowment(
  String age,
  String pilanAge, 
  String occup, 
  String premPay, 
  String coverClass,
  String sex,
  String sumBase
  )
{
  // sumBase fills the issueDate slot, which endowmentYear does not read; the rider is allowed only
  // when coverClass does not pass the year found.
  String finalYear=endowmentYear(age,pilanAge,premPay,sex,sumBase);
  if(M.cmps(coverClass,finalYear)>0) return false;
  return true;
}

public boolean ageRange(String age,String term) {
return false;
}
public String commissionRate(String addRate1,
  String addRate2,String planPrem,String triplePrem)
{
// Returns planPrem unchanged and ignores the other rates.
return planPrem;
}

public boolean validRiderSum()
{
return true;
}

/**
* Determines if rider is valid at the given issue date and expiry date.
*
* @param newIssueDate Date of this endorsement
* @param newExpiryDate Expiry date of plan
* @return true if all conditions are met
*/
public boolean validRider (
String newIssueDate,
String newExpiryDate) { 
  // Plain string comparison of date strings; since endDate is all nines, any eight-digit date on
  // or after issueDate() passes.
  if (newIssueDate.compareTo(issueDate())>=0 &&
  newIssueDate.compareTo(endDate(newIssueDate,newExpiryDate))<=0)
  return true;
  // The message embeds both bounds, formatted by DateInfo.formatDate, and is kept for lastError.
  err=M.stou(
  "\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00a4\u00ba2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
  DateInfo.formatDate(1,issueDate())+
  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
  DateInfo.formatDate(1,endDate(newIssueDate,newExpiryDate)));
  return false;
  } // valid
  
/**
* Determines if rider is valid for the insurer.
* @return true if all conditions are met
*/
public boolean validSales() { 
  return true; 
  }
  
/**
* Determines if rider allows void
* @return true if all conditions are met
*/
public boolean canVoid() {
  return true;
  }
public boolean canCancel() {
  return false;
  }
/**
* Returns last message when creating/updating rider
* @return null if OK
*/
public String lastError() {
  return err;
  }
}
