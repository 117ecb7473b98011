/*
 * Describes the TE03 insurance plan through the TLPlan interface. Most methods return fixed plan
 * parameters as digit strings, and a few compute values or check input. Premiums come from a
 * record file fetched from Rpremiumpackage when the object is built. A lookup key is made from the
 * plan code plus age, mode, term and amount, and only modes starting with '1' are priced.
 * minMaxAge, minMaxSum and validPlan return false on failure and store a message in err, which
 * lastError returns; a passing check leaves err untouched.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE03  implements TLPlan {
static final long serialVersionUID = 25550720001L;
    /**
     * riderType() returns this static array itself, not a copy, so a caller writing into it
     * changes it for every instance.
     */
    private static final String[] typeOfRider = {"C00","C03","HA"};
	/**
	 * Commission table indexed by the clamped age in commissionRate; slots 0 and 6 both hold zero,
	 * so an age of 6 or more earns nothing.
	 */
	private static final int comms1[] = {0,1500,600,400,400,400,0};
    private String err;
    /**
     * Initialised before the constructor body runs, so each plan object calls
     * Rpremiumpackage.getFile() once; premium() positions it and close() closes it.
     */
    private Mrecord file = Rpremiumpackage.getFile();
    /**
     * Seeds err with whatever Rpremiumpackage.err holds at construction, so lastError() returns
     * that value until a check here fails.
     */
    PlanTE03(){this.err = Rpremiumpackage.err;}
 
    @Override
    public String code() {return("TE03");}
    @Override
    public String name() {return(M.stou("\u00c1\u00d0\u00e0\u00c3\u00e7\u00a7 \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec"));}
    @Override
    public String pPayYear() {return("05");}
    @Override
    public String pEndowmentYear() {return("05");}
    @Override
    public String  payType() {return("0");}
    @Override
    public String  endowmentType() {return("0");}
    @Override
    public String  payYear(String age) {return("05");}
    @Override
    public String  endowmentYear(String age) {return("05");}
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
    public String  loanInterest() {return("000");}
    @Override
    public String  deVoid(){return("Y");}
    @Override
    public String  rider() {return("1");}
    @Override
    public String  policyType() {return("O");}
    @Override
    public String  approvedBy() {return("3");}
    @Override
    public String  issueDate() {return("25550622");}
    @Override
    public String  endDate() {return("99999999");}
    @Override
    public String  commissionRate(String age, String term,String mode) {
      // Integer.parseInt throws NumberFormatException for non-numeric text, and only the upper end
      // of the value is clamped.
      int ia = Integer.parseInt(age);  
            // Example: age "09" parses to 9, is clamped to 6 and reads comms1[6] = 0; age "02"
            // reads 600.
            if(ia>=6) ia = 6;
        // M.itoc turns the integer into text and M.setlen fixes it to a width of five.
        return(M.setlen(M.itoc(comms1[ia]),5));
    }
    @Override
    public String  commissionPeriod() {return("01");}
    @Override
    public String  premium(String age, String term,String mode,String amt) {
       // Any mode whose first character is not '1' gives null, the same rule modeOK applies; an
       // empty mode throws StringIndexOutOfBoundsException.
       if(mode.charAt(0)!='1') return(null);
       // The parts are joined in the order age, mode, term, amount with no separator, so a record
       // matches only when each part has the same width and padding as the stored key.
       if(file.equal("TE03"+age+mode+term+amt)) return(file.get("premium"));
       // "0" means no record matched, which callers can tell apart from the null returned for an
       // unpriced mode.
       return("0");
    }
    @Override
    public String  sum(String age, String term,String mode) {return(null);}
    @Override
    public String   AmtOfCoverage(String amt) {return(M.setlen(amt,10));}
    @Override
    public boolean  minMaxAge(String age,String buyDate){
        // Both bounds are inclusive, so "16" and "60" pass and "61" fails; age must use the same
        // two-digit form as the bounds for the comparison to line up.
        if((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(buyDate))<=0)) return(true);
        // The message embeds both bounds reformatted by M.edits, and err keeps it until another
        // failing check replaces it.
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
              +M.edits(minAge())+"-"+M.edits(maxAge(buyDate))+")");
        return(false);
    }
    /**
     * The third argument is ignored, so the result and message match the two-argument form.
     */
    @Override
    public boolean  minMaxAge(String age,String buyDate,String mode){
        if((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(buyDate))<=0)) return(true);
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE03 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
              +M.edits(minAge())+"-"+M.edits(maxAge(buyDate))+")");
        return(false);
    }
    @Override
    public boolean  minMaxPm(String amt){return(true);}
    @Override
    public boolean  minMaxSum(String sum,String date) {
        // minSum and maxSum are equal here, so only a sum string equal to that single amount
        // passes.
        if((M.cmps(sum,minSum())>=0) && (M.cmps(sum,maxSum(date))<=0)) return(true);
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE03 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
           +M.edits(minSum())+"-"+M.edits(maxSum(date))+")");
        return(false);
    }
    @Override
    public boolean  validPlan(String buyDate){
        // String.compareTo orders eight-digit strings the same way as their numbers; both ends are
        // inclusive, and the all-nines end date leaves no upper limit for any eight-digit buy
        // date.
        if((buyDate.compareTo(issueDate())>=0) && (buyDate.compareTo(endDate())<=0)) return(true);
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
        return(false);   
    }
    @Override
    public String[] riderType() { return(typeOfRider);}
    /**
     * Returns a new empty Vector on every call, whatever the arguments, as rider12To3 also does.
     */
    @Override
    public Vector riderType(String age, String term,String mode,String price) {return(new Vector());}
    @Override
    public Vector rider12To3(String age,String term,String mode,String buyPrice) {return(new Vector());}
    @Override
    public boolean MFMortality(){return(true);}
    /**
     * Accepts exactly the modes premium() prices.
     */
    @Override
    public boolean modeOK(String mode){return(mode.charAt(0)=='1');}
    
    /**
     * Closes the record file that premium() reads, so no premium lookup should follow this call.
     */
    public void close(){	file.close();	}
    @Override
    public String lastError(){return(err);}
}
