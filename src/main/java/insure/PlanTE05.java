/*
 * Describes plan TE05 to the TLPlan interface: constant plan settings, a premium lookup in a
 * record file and range checks for age, sum and buy date. premium() builds a key from the plan
 * code, age, mode, term and amount, and prices only modes starting with '1'. Unlike plans with a
 * single allowed sum, minMaxSum accepts a span of sums. Debug output goes to standard output from
 * premium() and validPlan(). Each failed check leaves a message in err that lastError() returns
 * until it is replaced.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE05  implements TLPlan {
	/**
	 * Commission table read after age is clamped to at most 6; slots 0 and 6 are zero, so only
	 * ages 1 to 5 earn a commission.
	 */
	private static final int comms1[] = {0,1500,600,400,400,400,0};
        /**
         * One rider code is stored literally and the other passes through M.stou; riderType()
         * returns this array itself.
         */
        private static final String[] typeOfRider = {"D08", M.stou("HD")};
        private String err;
        /**
         * Fetched once per instance from Rpremiumpackage.getFile(); premium() looks records up in
         * it and close() closes it.
         */
        private Mrecord file = Rpremiumpackage.getFile();
        
        /**
         * err begins with the package-wide message present at construction.
         */
        PlanTE05(){this.err = Rpremiumpackage.err;}
 
	@Override
        public String code() {return("TE05");}
	@Override
        public String name() {return(M.stou("\u00e2\u00c3\u00a4\u00c3\u00e9\u00d2\u00c2\u00e1\u00c3\u00a7 \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec"));}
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
        public String  maxSum(String date) {return("001000000");}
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
        public String  issueDate() {return("25560815");}
	@Override
        public String  endDate() {return("99999999");}
	@Override
	public String  commissionRate(String age, String term,String mode) {
		// A non-numeric age throws NumberFormatException from Integer.parseInt.
		int ia = Integer.parseInt(age);  
		// Example: age "01" reads comms1[1] = 1500, and age "07" is clamped to 6 and reads 0.
		if(ia>=6) ia = 6;
		return(M.setlen(M.itoc(comms1[ia]),5));
	}
	@Override
        public String  commissionPeriod() {return("01");}
	@Override
	public String  premium(String age, String term,String mode,String amt) {
		// The mode is printed before it is checked, so unpriced modes are logged too.
		System.out.println("MODE : TE05  "+mode);  
		// Modes not starting with '1' return null; an empty mode throws
		// StringIndexOutOfBoundsException here.
		if(mode.charAt(0)!='1') return(null);
		System.out.println("KEY : TE05"+age+mode+term+amt);  
		// The fields are joined without separators in the order age, mode, term, amount, so each
		// must carry the same width and padding as in the stored key.
		if(file.equal("TE05"+age+mode+term+amt)) return(file.get("premium"));
		// "0" reports that no record matched the key.
		return("0");
	}
	@Override
        public String  sum(String age, String term,String mode) {return(null);}
	@Override
	public String   AmtOfCoverage(String amt) {return(M.setlen(amt,10));}
	@Override
	public boolean  minMaxAge(String age,String buyDate){
		// Both limits are inclusive, so "16" through "60" pass, and buyDate does not change the
		// outcome.
		if((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(buyDate))<=0)) return(true);
		// The error text carries both age limits after M.edits formatting.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE05: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		+M.edits(minAge())+"-"+M.edits(maxAge(buyDate))+")");
		return(false);
	}
	@Override
	public boolean  minMaxAge(String age,String  buyDate,String term){
		// term is ignored, so this gives the same result as the two-argument check.
		if((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(buyDate))<=0)) return(true);
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE05: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		+M.edits(minAge())+"-"+M.edits(maxAge(buyDate))+")");
		return(false);
	}
	@Override
	public boolean  minMaxPm(String amt){
            return(true);
	}
	@Override
	public boolean  minMaxSum(String sum,String date) {
            // Inclusive range: for example "000500000" lies between the nine-digit bounds and
            // passes, while "002000000" fails.
            if((M.cmps(sum,minSum())>=0) && (M.cmps(sum,maxSum(date))<=0)) return(true);
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE05: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                  +M.edits(minSum())+"-"+M.edits(maxSum(date))+")");
            return(false);
	}
	@Override
	public boolean  validPlan(String buyDate){
            // Prints the issue date, the buy date and the end date to standard output on every
            // call.
            System.out.println("issueDate="+issueDate()+"    buyDate="+buyDate+"    endDate()"+endDate());  
            // String comparison of eight-digit dates, inclusive at both ends; the all-nines end
            // date places no upper limit on such dates.
            if((buyDate.compareTo(issueDate())>=0)&& (buyDate.compareTo(endDate())<=0)) return(true);
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE05: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                  +DateInfo.formatDate(1,issueDate())+
                   " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
              return(false);   
	}
	@Override
        public String[] riderType() { return(typeOfRider);}
	/**
	 * Ignores its arguments and returns a new empty Vector, as rider12To3 also does.
	 */
	@Override
        public Vector riderType(String age, String term,String mode,String amt) {return(new Vector());}
	@Override
        public Vector rider12To3(String age,String term,String mode,String buyPrice) {return(new Vector());}
	@Override
        public boolean MFMortality(){return(true);}
	/**
	 * Accepts the same modes that premium() prices.
	 */
	@Override
        public boolean modeOK(String mode){return(mode.charAt(0)=='1');}
    /**
     * Closes the record file that premium() depends on, so call it after the last lookup.
     */
    public void close(){	file.close();	}
    @Override
    public String lastError(){return(err);}
}
