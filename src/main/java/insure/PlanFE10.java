/*
 * Describes the fixed insurance plan with code FE10 through the TLPlan interface. Constant methods
 * report its parameters as fixed-width strings, while commissionRate indexes a per-year commission
 * table and premium reads a rate row from the record file taken from RpmRate at construction.
 * Failing checks and failed premium lookups write a message into err and return false or null, and
 * callers fetch that message with lastError. premium depends on the file staying open, so close
 * belongs after the last lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFE10 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Commission per policy year, indexed by the parsed year; slot 6 serves every year from six
	 * onward.
	 */
	private static final int comms[] = { 0, 2500, 1000,  800,  300,  300, 300 };
	/**
	 * Holds the latest failure message; it begins as RpmRate.err and successful checks never reset
	 * it.
	 */
	private String				err;
	/**
	 * Record file searched by premium, taken once per instance and closed by close.
	 */
	private Mrecord				file	= RpmRate.getFile( );
	/**
	 * Rider codes returned as-is by riderType(); callers share this one array, so edits to it are
	 * seen by every instance.
	 */
	private static final String	typeOfRider[]
	   = { M.stou( "อ01" ), M.stou( "ฆจ1" ),
	       M.stou( "อ02" ), M.stou( "ฆจ2" ),
	       M.stou( "อ03" ), M.stou( "ทพ " ),
	       M.stou( "พ09" ), M.stou( "พ12" ),
	       M.stou( "พ17" ), M.stou( "พ22" ),
	       M.stou( "พ28" ), M.stou( "พ35" ),
	       M.stou( "พ45" ), M.stou( "S10" ),
	       M.stou( "S15" ), M.stou( "S20" ),
	       M.stou( "S25" ), M.stou( "S30" ),
	       M.stou( "S40" ), M.stou( "S50" ),
	       M.stou( "S60" ), M.stou( "S80" ),
	       M.stou( "S1K" ),
	       M.stou( "วพ3" ), M.stou( "วพ4" ),
	       M.stou( "วพ5" ), M.stou( "วพ6" ),
	       M.stou( "วพ7" ), M.stou( "วพ8" ),
         M.stou("รพ "), M.stou("สร1"),
	       M.stou( "ฉพ2" ), M.stou( "ฉพ3" ),
	       M.stou( "ทร2" ), M.stou( "ทร3" ),
	       M.stou( "ท11" ),M.stou( "ท44" ),
	       "D01", "D02", M.stou( "คบ2" ),
	       "V01", "V02", "V03",
	       "G02", "G04", "G06", "G08", "G10",
	       "H10", "H15", "H20", "H25", "H30", "H40", "H50",
	       "H60", "H80", "H1K", "A03", 
	       M.stou( "รพG" ), M.stou( "สร2" ),
	       "CG1", "CG2", "CG3", "CG4", "CG5", "J00", "J01", "J02", "J03"
	     };

	// Constructor
	PlanFE10( ) {
		// Copies the error RpmRate holds at construction, so lastError has a value before any
		// check fails.
		err = RpmRate.err;
	}

	@Override
	public String code( ) { return "FE10"; }

	@Override
	public String name( ) {
		return M.stou( "ทีแอลแพลน 25/10" );
	}

	// Benifit
	@Override
	public String pPayYear( )					{ return "10"; }

	@Override
	public String pEndowmentYear( )			{ return "25"; }

	@Override
	public String payType( )					{ return "0"; }

	@Override
	public String endowmentType( )				{ return "0"; }

	@Override
	public String payYear( String sex )			{ return "10"; }

	@Override
	public String endowmentYear( String sex ) 	{ return "25"; }

	@Override
	public String accident( )					{ return "0"; }

	@Override
	public String disable( )					{ return "0"; }

	@Override
	public String discount( )					{ return "1"; }

	@Override
	public String matureAmount( )				{ return "150"; }

	@Override
	public String minAge( )					{ return "0"; }

	@Override
	public String minAge( String sex )			{ return "0"; }

	@Override
	public String maxAge( String sex )			{ return "70"; }

	@Override
	public String maxAge( String sex, String term )
																{ return "70"; }

	@Override
	public String minSum( ) 					{ return "000050000"; }

	@Override
	public String maxSum( String age )			{ return "999999999"; }

	@Override
	public String lifePay( )					{ return "0100"; }

	@Override
	public String accPay( )					{ return "0000"; }

	@Override
	public String dividend( )					{ return "0"; }

	@Override
	public String surrender( )					{ return "1"; }

	@Override
	public String cashAt( String age, String term ) { return "1"; }

	@Override
	public String apl( )						{ return "1"; }

	@Override
	public String minPremium( )				{ return null; }

	@Override
	public String maxPremium( )				{ return null; }

	@Override
	public String interestRate( )				{ return "450"; }

	@Override
	public String matureInterest( )			{ return "450"; }

	@Override
	public String loanInterest( )				{ return "0650"; }

	@Override
	public String deVoid( )					{ return "Y"; }

	@Override
	public String rider( )					{ return "1"; }

	@Override
	public String policyType( )				{ return "O"; }

	@Override
	public String approvedBy( )				{ return "3"; }

	@Override
	public String issueDate( ) { return "25531201"; }

	@Override
	public String endDate( )					{ return "99999999"; }

	@Override
	public String commissionRate( String year, String age, String t )
	   {
	  // Non-numeric year text throws NumberFormatException here, and a negative year indexes
	  // outside comms.
	  int		yr = Integer.parseInt( year );
	  // Caps the index at 6: year 1 gives 2500, year 3 gives 800, and year 12 becomes 6 and gives
	  // 300.
	  yr = yr >= 6 ? 6 : yr;
	  return M.setlen( M.itoc( comms[yr] ), 5 );
	}

	@Override
	public String commissionPeriod( )			{ return "01"; }

	@Override
	public String premium( String sex, String age, String term, String sa ) {
		boolean	ok		= false;
		String	lowAge	= "00";
		String	highAge	= "00";
		// Exact match on plan code, sex, term and age is tried first.
		if ( file.equal( "FE10" + sex + term + age ) ) {
			ok = true; // found age exactly
		} else
		if ( file.equalGreat( "FE10" + sex + term + "00" ) ) {
			lowAge = file.get( "insuredAge" );
			if ( file.equalLess( "FE10" + sex + term + "99" ) ) {
				highAge = file.get( "insuredAge" );
				// Pulls an out-of-range age onto the nearer end: with ages 01 to 70 stored, age 80
				// is priced as 70.
				if ( M.cmps( age, lowAge ) < 0 ) {
					age = lowAge; // lower bound
				} else if ( M.cmps( age, highAge ) > 0 ) {
					age = highAge; // upper bound
				}
				// The clamped age must still have its own row; a gap in the table leaves ok false.
				ok = file.equal( "FE10" + sex + term + age );
			}
		}
		if ( ok ) {
			String str = file.get( "premium" );
			str = M.multiply( M.divide( sa, "10000", 4 ), str, 2 );
			// Removes the last three characters of the computed value and fits the rest to nine
			// characters; a result shorter than three characters would make substring throw.
			return M.setlen( str.substring( 0, str.length( ) - 3 ), 9 );
		} else {
			// No exception is raised; the caller sees null and reads this message through
			// lastError.
			err = M.stou( "แบบประกัน FE10:  ไม่พบเบี้ยประกัน" );
		}
		return null;
	}

	@Override
	public String sum( String sex, String age, String term ) { return null; }

	@Override
	public String AmtOfCoverage( String amt )
	{ return M.setlen( amt, 3 ); }

	@Override
	public boolean minMaxAge( String age, String term ) {
		// Ages are checked against 0 and 70 from minAge and maxAge.
		if ( M.cmps( age, minAge( ) ) < 0 || M.cmps( age, maxAge( term ) ) > 0 ) {
			err = M.stou( "แบบประกัน FE10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits( minAge( ) )
			      + "-" + M.edits( maxAge( term ) ) + ")" );
			return false;
		}
		return true;
	}

	@Override
	public boolean minMaxAge( String age, String term, String sex ) {
		// The sex argument is ignored, so this matches the two-argument overload.
		if ( M.cmps( age, minAge( ) ) < 0 || M.cmps( age, maxAge( term ) ) > 0 ) {
			err = M.stou( "แบบประกัน FE10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits( minAge( ) )
			      + "-" + M.edits( maxAge( term ) ) + ")" );
			return false;
		}
		return true;
	}

	@Override
	public boolean minMaxPm( String pm ) { return true; }

	@Override
	public boolean minMaxSum( String sum, String age ) {
		// Sum assured must lie between minSum and maxSum, both nine-character strings.
		if ( M.cmps( sum, minSum( ) ) < 0 || M.cmps( sum, maxSum( age ) ) > 0 ) {
			err = M.stou( "แบบประกัน FE10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits( minSum( ) )
			      + "-" + M.edits( maxSum( age ) ) + ")" );
			return false;
		}
		return true;
	}

	@Override
	public boolean validPlan( String date ) {
		// Compares as plain strings, so date must share the eight-digit layout of issueDate and
		// endDate to be ordered correctly; the all-nines endDate sets no practical upper limit.
		if ( date.compareTo( issueDate( ) ) < 0 || date.compareTo( endDate( ) ) > 0 ) {
			err = M.stou( "แบบประกัน FE10 : เริ่มขาย  " + DateInfo.formatDate( 1, issueDate( ) ) + " วันสุดท้ายที่ขายได้  "
			      + DateInfo.formatDate( 1, endDate( ) ) );
			return false;
		}
		return true;
	}

	@Override
	public String[] riderType( ) { return typeOfRider; }

	@Override
	public Vector riderType( String sex, String age, String term, String sa ) {
		// A new empty Vector on every call means no rider is picked from sex, age, term or sum
		// assured.
		return new Vector( );
	}
  @Override
  public Vector rider12To3( String sex, String age, String term, String sum ) {
    return new Vector(); }
	
	@Override
	public boolean MFMortality( ) { return true; }

	@Override
	public boolean modeOK( String m ) {
		// Only modes starting with 0, 1, 2 or 4 pass; 3 and every other character fail, and an
		// empty m throws StringIndexOutOfBoundsException.
		return m.charAt( 0 ) == '0' || m.charAt( 0 ) == '1'
		       || m.charAt( 0 ) == '2' || m.charAt( 0 ) == '4';
	}

	/**
	 * Releases the record file premium reads from, so it should come after the final premium call.
	 */
	public void close( ) { file.close( ); }

	@Override
	public String lastError( ) { return err; }
}
