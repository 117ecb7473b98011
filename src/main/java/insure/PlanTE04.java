/*
 * Describes the TE04 plan for callers of the TLPlan interface. Most members are constant
 * parameters, and premium() looks up a priced record keyed by plan code, age, mode, term and
 * amount. Unlike an open-ended plan, its sale window has a finite end date, so validPlan rejects
 * buy dates after it. The commission table pays a nonzero rate at its top slot. Each failed check
 * writes a message into err for lastError(), and close() releases the shared record file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE04  implements TLPlan {
    /**
     * Read by commissionRate after clamping age to 6 or below; slot 6 holds 400, so every age from
     * 6 upward earns that rate.
     */
    private static final int comms1[] = { 0,1500,600,400,400,400,400};
    /**
     * The rider code passes through M.stou before storage; riderType() hands this same array to
     * every caller.
     */
    private static final String[] typeOfRider = {M.stou("HC")};
    private String err;
    /**
     * Obtained once per instance from Rpremiumpackage.getFile(); premium() positions it by key and
     * reads its premium field.
     */
    private Mrecord file = Rpremiumpackage.getFile();
    /**
     * err starts as the package-level message current at construction time, not as null.
     */
    PlanTE04(){this.err = Rpremiumpackage.err;}
 
    @Override
    public String code() {return("TE04");}
    @Override
    public String name() {return(M.stou("\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9 \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec"));}
    @Override
    public String pPayYear() {return("03");}
    @Override
    public String pEndowmentYear() {return("03");}
    @Override
    public String  payType() {return("0");}
    @Override
    public String  endowmentType() {return("0");}
    @Override
    public String  payYear(String age) {return("03");}
    @Override
    public String  endowmentYear(String age) {return("03");}
    @Override
    public String  accident(){return("0");}
    @Override
    public String  disable() {return("0");}
    @Override
    public String  discount(){return("0");}
    @Override
    public String  matureAmount(){return("000");}
    @Override
    public String  minAge() {return("16");}
     @Override
    public String  minAge(String buyDate){return("16");}
    @Override
    public String  maxAge(String buyDate) {return("60");}
    @Override
    public String  maxAge(String buyDate,String term) {return("60");}
    @Override
    public String  minSum() {return("000100000");}
    @Override
    public String  maxSum(String date) {return("000100000");}
    @Override
    public String  lifePay() {return("0100");}
    @Override
    public String  accPay() {return("0000");}
    @Override
    public String  dividend() {return("0");}
    @Override
    public String  surrender() {return("0");}
    @Override
    public String  cashAt(String year,String buyDate){return("");}
    @Override
    public String  apl() {return("0");}
    @Override
    public String  minPremium() {return(null);}
    @Override
    public String  maxPremium(){return(null);}
    @Override
    public String  interestRate(){return("200");}
    @Override
    public String  matureInterest() {return("200");}
    @Override
    public String  loanInterest() {return("0000");}
    @Override
    public String  deVoid(){return("Y");}
    @Override
    public String  rider() {return("1");}
    @Override
    public String  policyType() {return("O");}
    @Override
    public String  approvedBy() {return("3");}
    @Override
    public String  issueDate() {return("25560715");}
    @Override
    public String  endDate() {return("25580228");}
    @Override
    public String  commissionRate(String age, String term,String mode) {
      // Throws NumberFormatException for a non-numeric age string; ages below zero are not
      // clamped.
      int ia = Integer.parseInt(age);  
	  // Example: age "04" gives 4 and comms1[4] = 400; age "12" is clamped to 6 and also gives
	  // 400.
	  if(ia>=6) ia = 6;
        return(M.setlen(M.itoc(comms1[ia]),5));
    }
    @Override
    public String  commissionPeriod() {return("01");}
    @Override
    public String  premium(String age, String term,String mode,String amt) {
       // Only modes beginning with '1' are priced; any other mode returns null before the file is
       // touched.
       if(mode.charAt(0)!='1') return(null);
       // Writes the full lookup key to standard output on each priced call.
       System.out.println("KEY : TE04"+age+mode+term+amt);
       // The key parts are concatenated without separators, so their widths must match the stored
       // keys exactly for equal() to find a record.
       if(file.equal("TE04"+age+mode+term+amt)) return(file.get("premium"));
       // A "0" result signals a key miss, as opposed to null for an unsupported mode.
       return("0");
    }
    @Override
    public String  sum(String age, String term,String mode) {return(null);}
    @Override
    public String   AmtOfCoverage(String amt) {return(M.setlen(amt,10));}
    @Override
    public boolean  minMaxAge(String age,String buyDate){
        // Inclusive bounds from minAge() and maxAge(); buyDate has no effect because maxAge
        // ignores it.
        if((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(buyDate))<=0)) return(true);
        // Builds a message embedding both age limits formatted by M.edits; it stays in err until a
        // later failure overwrites it.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE04: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
              +M.edits(minAge())+"-"+M.edits(maxAge(buyDate))+")");
        return(false);
    }
    @Override
    public boolean  minMaxAge(String age,String  buyDate,String term){
        if((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(buyDate))<=0)) return(true);
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE04: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
              +M.edits(minAge())+"-"+M.edits(maxAge(buyDate))+")");
       return(false);
    }
    @Override
    public boolean  minMaxPm(String amt){
        // Every premium amount is accepted.
        return(true);
    }
    @Override
    public boolean  minMaxSum(String sum,String date) {
        // The lower and upper limits are the same string, so only that exact sum passes.
        if((M.cmps(sum,minSum())>=0) && (M.cmps(sum,maxSum(date))<=0)) return(true);
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE04: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
           +M.edits(minSum())+"-"+M.edits(maxSum(date))+")");
        return(false);
    }
    @Override
    public boolean  validPlan(String buyDate){
        // Dates are compared as strings, which works because both limits and the buy date are
        // eight-digit strings; both ends are inclusive.
        if((buyDate.compareTo(issueDate())>=0)&& (buyDate.compareTo(endDate())<=0)) return(true);
        // The message shows the issue and end dates formatted by DateInfo.formatDate with style 1.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE04: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          +DateInfo.formatDate(1,issueDate())+
          " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
        return(false);   
    }
    @Override
    public String[] riderType() { return(typeOfRider);}
    /**
     * The arguments are ignored, and a fresh empty Vector is returned each time, as rider12To3
     * also does.
     */
    @Override
    public Vector riderType(String age, String term,String mode,String amt) {return(new Vector());}
    @Override
    public Vector rider12To3(String age,String term,String mode,String buyPrice) {return(new Vector());}
    @Override
    public boolean MFMortality(){return(true);}
    /**
     * Matches premium(): only a mode whose first character is '1' is accepted, and an empty string
     * throws.
     */
    @Override
    public boolean modeOK(String mode){return(mode.charAt(0)=='1');}
    
    /**
     * Releases the record file used by premium(), so this must be the last call that needs a
     * premium.
     */
    public void close(){	file.close();	}
    @Override
    public String lastError(){return(err);}
}
