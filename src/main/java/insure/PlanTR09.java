/*
 * Supplies the TLPlan answers for plan code TR09: most methods return fixed codes, and premium()
 * reads rates from the record obtained from RmpmRate. premium() tries the exact key first and
 * otherwise clamps age into the stored range before retrying. The range and date checks return a
 * boolean and, on failure, leave a message in err for lastError(). The record is held from
 * construction until close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR09 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Seeded from RmpmRate.err at construction and overwritten by each failing premium, age, sum
	 * or date check; a later successful call leaves the old message in place.
	 */
	private String err;
	/**
	 * Obtained once per instance; premium() repositions this record on every lookup, and close()
	 * closes the same object.
	 */
	private Mrecord file = RmpmRate.getFile();
	/**
	 * Shared by all instances and returned as-is by riderType(), so an element changed by one
	 * caller is seen by every later caller.
	 */
	private static final String[] typeOfRider  = { M.stou("\u00b7\u00b7 ") };

	PlanTR09(){err = RmpmRate.err;}
	public String code(){return "TR09";}
	public String name(){return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");}
	  public String pPayYear(){return "01";}
	  public String pEndowmentYear(){return "09";}
	  public String payType() {return "0";}                       //premium payment type
	  public String endowmentType(){return "0";}
	  public String payYear(String mode){return "01";}
	  public String endowmentYear(String mode){return "09";}
	  public String accident() {return "0";}
	  public String disable() {return "1";}
	  public String discount(){return "0";}
	  public String matureAmount(){return "0";}
	  public String minAge() {return "15";}
	  public String minAge(String rbDate) {return "15";}
	  /**
	   * The result depends only on pEndowmentYear(), so rbDate is ignored and this overload always
	   * agrees with the one taking sex.
	   */
	  public String maxAge(String rbDate){
		int endt = M.ctoi(pEndowmentYear());
		return(endt<5)? "60" : M.setlen(M.subnum("65",M.itoc(endt)),2);
	  }
      public String maxAge(String rbDate,String sex){
		int endt = M.ctoi(pEndowmentYear());
		return(endt<5)? "60" : M.setlen(M.subnum("65",M.itoc(endt)),2);
	  }
	  public String minSum() {return "000100000";}
	  public String maxSum(String rbDate) {return "999999999";}
	  public String lifePay() {return "0100";}
	  public String accPay() {return "0000";}

	  public String dividend() {return "0";}
	  public String surrender() {return "1";}
	  public String cashAt(String cmd, String term){return "1";}
	  public String apl() {return "0";}
	  public String minPremium() {return null;}
	  public String maxPremium() {return null;}
	  public String interestRate() {return "200";}
	  public String matureInterest() {return "000";}
	  public String loanInterest() {return "000";}
	  public String deVoid() {return "Y";}
	  public String rider() {return "1";}
	  public String policyType() {return "O";}
	  public String approvedBy() {return "3";}
	  public String issueDate() {return "25550926";}
	  public String endDate() {return "99999999";}
	  public String commissionRate(String cashAt, String period, String rider) {return "01000";}
	  public String commissionPeriod() {return "01";}

	  /**
	   * The key is plan code, pt, sex and age concatenated, so each part must already have the
	   * stored width.
	   */
	  public String premium(String pt, String age, String sex, String sum){
		String s,mn,mx;
		boolean foundit=false;
		mn=mx="00";
		if (file.equal("TR09"+pt+sex+age))
			foundit=true;
		else if(file.equalGreat("TR09"+pt+sex+"00") )
			{mn=file.get("insuredAge");
			 if(file.equalLess("TR09"+pt+sex+"99"))
				{mx=file.get("insuredAge");
				 // Clamps age into the stored range as M.cmps orders it before retrying the exact
				 // key; for example, age "10" with mn "15" becomes "15".
				 if(M.cmps(age,mn) <0) age =mn;
				 else if(M.cmps(age,mx) > 0 ) age = mx;
				 foundit = file.equal("TR09"+pt+sex+age);
				}
			}
		if( foundit )
 		 {
 		  // The premium field is scaled by sum divided by "10000", with 4 and 2 as the precision
 		  // arguments; cutting the last three characters removes what the existing comment calls
 		  // the dot and its decimals before padding to 9.
 		  s = M.endot(file.get("premium"),1);
		  s = M.multiply(M.divide(sum,"10000",4),s,2);      //return the result truncate dot
		  return M.setlen(s.substring(0,s.length()-3),9);
		 }
		else
		{err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR09:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		 return null;
		}
	  }
	  public String sum(String pt, String age, String premium){ return null;}
	  public String AmtOfCoverage(String PlanLevel){return M.setlen(PlanLevel,10);}
	  /**
	   * Both bounds are inclusive; the error text quotes the range through M.edits of minAge() and
	   * maxAge(rb).
	   */
	  public boolean minMaxAge(String age,String rb){
		if( M.cmps(age,minAge()) >= 0 &&
 		    M.cmps(age,maxAge(rb)) <= 0 )return true;
			err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR09 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge()) +"-"+ M.edits(maxAge(rb)) +")");
			return false;
	  }
	  public boolean minMaxAge(String age,String rbd,String trm) { return minMaxAge(age,rbd); }
	  public boolean minMaxPm(String pm){return true;}   //no limit
	  public boolean minMaxSum(String sum,String rb){
		if( M.cmps(sum, minSum()) >= 0 &&
		    M.cmps(sum, maxSum(rb)) <= 0)return true;
			err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR09 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum()) +"-"+ M.edits(maxSum(rb)) +")");
			return false;
	  }
	  /**
	   * String.compareTo orders characters, so the bounds work only for date strings as wide as
	   * issueDate() and endDate(); a null date throws NullPointerException.
	   */
	  public boolean validPlan(String date){
	  	if( date.compareTo(issueDate()) >= 0 &&
		    date.compareTo(endDate()) <= 0)return true;
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR09 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate()) +
			               " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
			return false;
	  }
	  public String[] riderType() {return PlanTR09.typeOfRider;}  	//rider type
      public Vector riderType(String pt,String age,String duration, String sex){Vector v;v=new Vector();return v; }
	  public Vector rider12To3(String plan,String age,String sex,String sum){return new Vector();}
	  public boolean MFMortality(){return true;}
	  /**
	   * Accepts only modes starting with '9'; an empty mode throws
	   * StringIndexOutOfBoundsException.
	   */
	  public boolean modeOK(String mode)          {return mode.charAt(0) == (char)0x39;}
	  public void close(){file.close();}
	  public String lastError(){return err;}
}
