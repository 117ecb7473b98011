/*
 * Describes one plan through the TLPlan methods. Most getters return fixed codes and limits, while
 * premium, commissionRate and the range checks work from their arguments. The checks minMaxAge,
 * minMaxSum and validPlan, and the premium lookup, set the shared err field when they fail, and
 * lastError returns it. A success never clears err, so lastError is only meaningful right after a
 * false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTW1 implements TLPlan {
	  private Mrecord file;
	  /**
	   * Last failure message. Each failing check or premium lookup overwrites it, and it is kept
	   * across later successful calls.
	   */
	  private String err;
	  /**
	   * riderType() returns this static array itself, so a change to an element is seen by every
	   * instance.
	   */
	  private static final String[] typeOfRider={M.stou("HI")};
	  /**
	   * Commission by policy year index 0 to 6: year 0 gives 0 and every later year gives 1000.
	   */
	  private static final int[] comms1={0,1000,1000,1000,1000,1000,1000};
	  // premium rates indexed by [age band][sum insured][pay type]
	  int pmrate[][][]={		{{8,128},{14,167},{20,216}},
		  					{{18,255},{27,350},{36,435}}};
	  PlanTW1(){

	  }

	  public String code(){		  return "TW1 ";		}
	  public String name(){		  return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9");	}
	  public String pPayYear(){	  return "01";	}
	  public String pEndowmentYear(){	  return "01";	}
	  public String payType(){	  return "0";	}
	  public String endowmentType(){	  return "0";	}
	  public String payYear(String policyType){	  return "01";	}
	  public String endowmentYear(String policyType){	  return "01";	}
	  public String accident(){	  return "0";	}
	  public String disable(){	  return "0";	}
	  public String discount(){	  return "0";	}
	  public String matureAmount(){	  return "000";	}
	  public String minAge(){	  return "18";	}
	  public String minAge(String policyType){	  return "18";	}
	  public String maxAge(String policyType){	  return "55";	}
	  public String maxAge(String policyType,String sex){	  return "55";	}
	  public String minSum(){	  return "000060000";	}
	  public String maxSum(String sex){	  return "000100000";	}
	  public String lifePay(){	  return "0100";	}
	  public String accPay(){	  return "0000";	}
	  public String dividend(){	  return "0";	}	
	  public String surrender(){	  return "0";	}	
	  public String cashAt(String policyType,String bDate){	  return "";	}	
	  public String apl(){	  return "0";	}
	  public String minPremium(){	  return null;	}	
	  public String maxPremium(){	  return null;	}	
	  public String interestRate(){	  return "400";	}	
	  public String matureInterest(){	  return "400";	}	
	  public String loanInterest(){	  return "0000";	}	// Interest Rate for Loan 4 digit
	  public String deVoid(){	  return "Y";	}
	  public String rider(){	  return "1";	}
	  public String policyType(){	  return "O";	}
	  public String approvedBy(){	  return "3";	}
	  public String issueDate(){	  return "25531018";	}	// issue date
	  public String endDate(){	  return "99999999";	}	// end date
	  /**
	   * year must parse as an int or Integer.parseInt throws NumberFormatException, and a negative
	   * year passes the clamp and indexes below the array. Example: year 9 is clamped to 6, and
	   * comms1[6] is 1000.
	   */
	  public String commissionRate(String year,String yearPayType,String policyType){
	  	int cY=Integer.parseInt(year);
	  	if (cY>=6) cY=6;
	  	return M.setlen(M.itoc(comms1[cY]),5);
	  }	  	
	  public String commissionPeriod(){	  return "01";	}
	  public String premium(String policyType,String age,String payType,String coverage){
		  // Age band is 0 when M.cmps puts age from "18" to "39" inclusive, 1 for other ages above
		  // "17" and below "56", and -1 otherwise.
		  int iPlan=(M.cmps(age,"17")>0 && M.cmps(age,"56")<0)?((M.cmps(age,"18")>=0 && M.cmps(age,"39")<=0)?0:1):-1;
		  // Only coverages matching "60000", "80000" or "100000" map to sum indexes 0 to 2.
		  // Anything else gives -1.
		  int iSum=(M.cmps(coverage, "60000")==0)?0:
		  			((M.cmps(coverage, "80000")==0)?1:
		  				((M.cmps(coverage, "100000")==0)?2:-1));
		  // Pay type "0" picks column 0 and "1" picks column 1, and policyType plays no part.
		  // Example: band 0, coverage "80000" and pay type "1" select pmrate[0][1][1], which is
		  // 167.
		  int iMode=(payType.compareTo("0")==0)?0:(payType.compareTo("1")==0?1:-1);
		  if (iPlan>=0 && iSum>=0 && iMode>=0) return M.setlen(M.itoc(pmrate[iPlan][iSum][iMode]),9);
		  else {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		  	return null;}
	  }	  	
	  public String sum(String policyType,String age,String premium){return null;}
	  public String AmtOfCoverage(String sum){	  return M.setlen(sum,10);}
	  public boolean minMaxAge(String age,String policyType){
		// Both bounds are inclusive and come from minAge() and maxAge(policyType), so the range
		// and the error text stay in step with those getters.
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(policyType))<=0)	return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW1: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(policyType))+")");
		return false;
	  }	  
	  public boolean minMaxAge(String age,String policyType,String payType){
	    // payType is ignored, so this gives the same result as the two-argument form.
	    return minMaxAge(age,policyType);
	  }	  
	  public boolean minMaxPm(String premium){
		// No premium limits apply, and minPremium and maxPremium also return null.
		return true;
	  }	  
	  public boolean minMaxSum(String coverage,String policyType){
		// Inclusive bounds come from minSum() and maxSum. policyType is passed as maxSum's
		// argument, and maxSum returns the same limit for any input.
		if (M.cmps(coverage,minSum())>=0 && M.cmps(coverage,maxSum(policyType))<=0)	return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW1: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(policyType))+")");
		return false;

	  }	  
	  public boolean validPlan(String effectDate){		// return true if date is between start date till end date
		// String order matches date order only when effectDate has the same eight-digit form as
		// the plan dates. Both ends are inclusive.
		if (effectDate.compareTo(issueDate())>=0 && effectDate.compareTo(endDate())<=0)	return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW1: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
		return false;
	  }	  
	  public String[] riderType(){	return typeOfRider;	}
	  /**
	   * Both methods build a new empty Vector on each call, so no riders are derived from the
	   * arguments.
	   */
	  public Vector riderType(String policyType,String age,String payType,String ageNom){	Vector x=new Vector(); return x;	}
	  public Vector rider12To3(String premium,String age,String sex,String year){	Vector x=new Vector(); return x;	}
	  public boolean MFMortality(){		return true;}
	  /**
	   * An empty mode throws StringIndexOutOfBoundsException, and a null mode throws
	   * NullPointerException.
	   */
	  public boolean modeOK(String mode){   return mode.charAt(0)=='1';}
	  /**
	   * The null test lets close be called on a plan whose file was never set.
	   */
	  public void close(){if (file!=null) file.close();}
	  public String lastError(){return err;}
}
