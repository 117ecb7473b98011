/*
 * Implements TLPlan for the plan coded "TR19". Most methods return fixed strings that describe the
 * plan's terms and limits. The validation methods each set err and return false when an input
 * falls outside those limits. premium looks up a rate in the record obtained from RmpmRate and
 * scales it by the sum insured. A caller runs the checks, calls premium, reads lastError after a
 * false or null result, and finally calls close to release the record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR19 implements TLPlan {
	static final long serialVersionUID=25550720001L;

  /**
   * Holds the message from the most recent failed check or lookup. It starts from RmpmRate.err, so
   * a problem from getting the rate file shows through lastError before any other call.
   */
  private String err;
  /**
   * Each premium call moves this record to a new position. close() closes it.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * Static, so every instance shares it; riderType() hands out this same array, and a caller that
   * writes into it changes it for all instances.
   */
  private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};

  PlanTR19() { err = RmpmRate.err; }


  // The plan's identifications
  public String code() { return "TR19"; }
  public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }
  public String pPayYear() { return "01"; }
  public String pEndowmentYear() { return "19"; }
  public String payType() { return "0"; }
  public String endowmentType() { return "0"; }
  public String payYear(String age) { return "01"; }
  public String endowmentYear(String age) { return "19"; }
  public String accident() { return "0"; }
  public String disable() { return "1"; }
  public String discount() { return "0"; }
  public String matureAmount() { return "0"; }

  // The plan's limit information
  public String minAge() { return "15"; }
  /**
   * The sex argument is ignored, so this gives the same answer as minAge().
   */
  public String minAge(String sex) { return "15"; }

  /**
   * The sex argument is unused. The result depends only on pEndowmentYear(), which is constant, so
   * every call takes the same branch.
   */
  public String maxAge(String sex) {
    int ee = M.ctoi(pEndowmentYear());
    if ( ee < 5 ) return "60";
    else return M.setlen( M.subnum("65",M.itoc(ee)) , 2 );
  }
  /**
   * Same computation as the one-argument overload; both sex and paym are ignored.
   */
  public String maxAge(String sex,String paym) {
    int ee = M.ctoi(pEndowmentYear());
    if ( ee < 5 ) return "60";
    else return M.setlen( M.subnum("65",M.itoc(ee)) , 2 );
  }
  public String minSum() { return "000100000"; }
  public String maxSum(String sex) { return "999999999"; }
  public String lifePay() { return "0100"; }
  public String accPay() { return "0000"; }
  public String dividend() { return "0"; }
  public String surrender() { return "1"; }
  public String cashAt(String o,String paym) { return "0"; }
  public String apl() { return "0"; }
  /**
   * Returns null rather than a bound, so callers must handle null.
   */
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate() { return "200"; }
  public String matureInterest() { return "000"; }
  public String loanInterest() { return "000"; }
  public String deVoid() { return "Y"; }
  public String rider() { return "1"; }
  public String policyType() { return "O"; }
  public String approvedBy() { return "3"; }
  public String issueDate() { return "25550926"; }
  public String endDate() { return "99999999"; }
  /**
   * sex and paym are ignored. Only dy picks the rate: "01500" when it compares below the cutoff
   * literal, "01000" otherwise.
   */
  public String commissionRate(String sex,String paym,String dy) {
    if ( M.cmps(dy,"25590901") < 0 ) return "01500";
    else return "01000";
  }
  public String commissionPeriod() { return "01"; }

  /**
   * Builds the rate key by concatenation; for example sex "F", paym "9" and age "35" give
   * "TR19F935". When no record is found it sets err and returns null.
   */
  public String premium(String sex,String age,String paym,String sum1) {
    String rate,age1,age2,prem;
    String k = "TR19" + sex + paym + age;
    boolean existRec = false;
    // An exact key match is tried first. The bracketing lookups below run only when it fails.
    if ( file.equal(k) ) existRec = true;
    else if ( file.equalGreat( "TR19" + sex + paym + "00" ) ) {
      // clamp the age into the range held in the rate table
      age1 = file.get("insuredAge");
      // The "99" suffix lookup supplies the upper age bound. If either bracketing lookup fails,
      // existRec stays false and the method ends in the error branch.
      if ( file.equalLess( "TR19" + sex + paym + "99" ) ) {
        age2 = file.get("insuredAge");
        if ( M.cmps(age,age1) < 0 ) age = age1;
        else if ( M.cmps(age,age2) > 0 ) age = age2;
        // The lookup is repeated with the adjusted age. An age that lies inside the range but has
        // no row of its own still fails here.
        existRec = file.equal( "TR19" + sex + paym + age );
      }
    }
    if ( existRec ) {
      rate = file.get("premium");
      rate = M.endot(rate,1);
    } else {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR19:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
    // The sum is divided by "10000" to four places and then multiplied by the rate to two places,
    // so the premium scales with the sum insured.
    String units = M.divide(sum1,"10000",4);
    rate = M.multiply(units,rate,2);
    // Cuts the last three characters off the product before padding it to nine. A product shorter
    // than three characters would make substring throw.
    prem = rate.substring(0,rate.length()-3);
    prem = M.setlen(prem,9);
    return prem;
  }

  public String sum(String sex,String age,String pp) { return null; }

  public String AmtOfCoverage(String sum1) {
    sum1 = M.setlen(sum1,10);
    return sum1;
  }

  /**
   * On failure the message shows both bounds and err is set. On success err is left unchanged, so
   * lastError may still return an older message.
   */
  public boolean minMaxAge( String in1 , String sex ) {
    if ( M.cmps(in1,minAge()) < 0 || M.cmps(in1,maxAge(sex)) > 0 ) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          +  M.edits(minAge()) + "-" +
                   M.edits(maxAge(sex)) + ")");
      return false;
    } else return true;
  }

  /**
   * The pp argument is ignored; this behaves exactly like the two-argument version.
   */
  public boolean minMaxAge( String in1 , String sex , String pp ) {
    if ( M.cmps(in1,minAge()) < 0 || M.cmps(in1,maxAge(sex)) > 0 ) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR19 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          +  M.edits(minAge()) + "-" +
                   M.edits(maxAge(sex)) + ")");
      return false;
    } else return true;
  }
  /**
   * Accepts every premium value.
   */
  public boolean minMaxPm(String in1) {
    return true;
  }

  public boolean minMaxSum( String in1 , String sex ) {
    if ( M.cmps(in1,minSum()) < 0 || M.cmps(in1,maxSum(sex)) > 0 ) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR19 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          +  M.edits(minSum()) + "-" +
                   M.edits(maxSum(sex)) + ")");
      return false;
    } else return true;
  }

  /**
   * String.compareTo compares character by character, so d must use the same digit layout and
   * width as issueDate() and endDate() for the range test to hold. A null d throws
   * NullPointerException.
   */
  public boolean validPlan(String d) {
    if ( d.compareTo(issueDate()) < 0 || d.compareTo(endDate()) > 0 ) {
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TR19 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          +
          DateInfo.formatDate(1,issueDate()) +
          " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
          DateInfo.formatDate(1,endDate()));
      return false;
    } else return true;
  }

  public String[] riderType() { return typeOfRider; }

  /**
   * Returns a new empty Vector whatever the arguments.
   */
  public Vector riderType(String sex,String age,String pp,String s) {
    return new Vector();
  }

  public Vector rider12To3(String sex,String age,String term,String s) {
    return new Vector();
  }

  public boolean MFMortality() { return true; }

  /**
   * Only the first character is checked. An empty string throws StringIndexOutOfBoundsException
   * and null throws NullPointerException.
   */
  public boolean modeOK(String modepay) {
    return ( modepay.charAt(0) == '9' );
  }

  public void close() { file.close(); }

  public String lastError() { return err; }
}
