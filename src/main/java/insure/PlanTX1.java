/*
 * A single insurance plan definition for the TLPlan interface, built mostly from methods that
 * return fixed, zero-padded strings. The two real checks, minMaxAge and validPlan, write a
 * readable message into the shared err field when they fail, and lastError hands it back, so it
 * should be read right after a false result. A successful check never clears err. riderType
 * validates its inputs and then turns the static tables TX1s or TX1c into one Rtemp row per rider,
 * picking the row by codeName and the cells by rider position.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

/**
 * Nearly every answer is a constant, so the inputs passed to most methods here are ignored.
 */
public class PlanTX1 implements TLPlan {

/**
 * Only code in the insure package can create this plan.
 */
PlanTX1 () {
}

/**
 * Standard plan code
 */
public String code () {
    // The trailing space keeps the code four characters wide.
    return "TX1 ";
}

public String name () {
    return ( M.stou ("\u00be\u00d5.\u00e0\u00cd. \u00e4\u00c1\u00e2\u00a4\u00c3\u00ce\u00cd\u00ca\u00be\u00d4\u00b7\u00cd\u00c5\u00e1\u00a4\u00c3\u00ec") );
}

public String pPayYear () {
    return ( "01" );
}

public String pEndowmentYear () {
    return ( "01" );
}

public String payType () {
    return ( "0" );
}

public String endowmentType () {
    return ( "0" );
}

/**
 * issueAge is ignored, so every issue age gets the same one-year term as pPayYear.
 */
public String payYear ( final String issueAge ) {
    return ( "01" );
}

public String endowmentYear ( final String issueAge ) {
    return ( "01" );
}

public String accident () {
    return ( "1" );
}

public String disable () {
    return ( "1" );
}

public String discount () {
    return ( "0" );
}

public String matureAmount () {
    return ( "000" );
}

public String minAge () {
    // The no-argument form yields null, while the overload below yields "06", which is the lower
    // bound minMaxAge actually uses.
    return ( null );
}

public String minAge ( final String premium ) {
    return ( "06" );
}

public String maxAge ( final String issueAge ) {
    return ( "60" );
}

public String maxAge ( final String issueAge, final String pPayYear ) {
    return ( "60" );
}

public String minSum () {
    return ( "000000000" );
}

public String maxSum ( final String age ) {
    return ( "000000000" );
}

public String lifePay () {
    return ( "0000" );
}

public String accPay () {
    return ( "0100" );
}

public String dividend () {
    return ( "0" );
}

public String surrender () {
    return ( "0" );
}

public String cashAt ( final String year, final String premium ) {
    return ( "0" );
}

public String apl () {
    return ( "0" );
}

public String minPremium () {
    return ( null );
}

public String maxPremium () {
    return ( null );
}

public String interestRate () {
    return ( "000" );
}

public String matureInterest () {
    return ( "000" );
}

public String loanInterest () {
    return ( "0000" );
}

public String deVoid () {
    return ( "Y" );
}

public String rider () {
    return ( "1" );
}

public String policyType () {
    return ( "O" );
}

public String approvedBy () {
    return ( "1" );
}

public String issueDate () {
    // issueDate and endDate are the bounds that validPlan compares against as plain strings.
    return ( "25531126" );
}

public String endDate () {
    return ( "99999999" );
}

public String commissionRate ( final String age, final String year, final String cust ) {
    // Integer.parseInt throws NumberFormatException if age is not a plain integer.
    final int iage = Integer.parseInt (age); // customer age
    if ( iage >= 6 ) {
	// Every age from 6 up shares slot 6, so age "45" and age "06" both read 1000, while ages 0 to
	// 5 read their own slot and age "00" reads 0.
	return ( M.setlen (M.itoc (PlanTX1.comms1[6]), 5) );
    } else {
	return ( M.setlen (M.itoc (PlanTX1.comms1[iage]), 5) );
    }
}

public String commissionPeriod () {
    return ( "99" );
}

/**
 * TX has predefined premium for this plan
 */
public String premium ( final String age, final String pPayYear, final String sex, final String baseAmount ) {
    // The premium is always nine zeros, whatever arguments are passed.
    final String premium = "000000000";
    return ( premium );
}

/**
 * TX do not calculate this sum
 */
public String sum ( final String age, final String year, final String baseAmount ) {
    // Callers get null rather than a padded number, so they must check for it.
    return ( null );
}

public String AmtOfCoverage ( String amount ) {
    // The amount is passed through M.setlen with width 10 before it is returned.
    amount = M.setlen (amount, 10);
    return ( amount );
}

public boolean minMaxAge ( final String sumPM, final String baseAmount ) {
    // This two-argument form always fails and leaves err untouched.
    return ( false );
}

/** 
 * Give true if plan is in acceptable age range
 */
public boolean minMaxAge ( final String ageInt, final String baseAmount, final String issueAge ) {
    // minAge gets issueAge and returns "06" for any input, and maxAge returns "60" for any input,
    // so the bounds compared with M.cmps are always 06 and 60.
    if ( ( M.cmps (ageInt, minAge (issueAge)) >= 0 ) && ( M.cmps (ageInt, maxAge (baseAmount, issueAge)) <= 0 ) ) {
	return ( true );
    } else {
	// The message embeds both bounds through M.edits and stays in err until the next failing check
	// replaces it.
	err = M.stou ("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TX1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits (minAge (issueAge)) + "-" + M.edits (maxAge (baseAmount, issueAge)) + ")");
	return ( false );
    }
}


public boolean minMaxPm ( final String premium ) {
    // Premium and sum limits are not enforced for this plan, so both checks always pass.
    return true;
}

public boolean minMaxSum ( final String su, final String paidYears ) {
    return ( true );
}

/** 
 * check that the date lies within the plan's selling period
 */
public boolean validPlan ( final String date ) {
    // String compareTo orders digit strings of equal length by value, so the date must have the
    // same eight-character form as issueDate and endDate for this range test to hold.
    if ( ( date.compareTo (issueDate ()) >= 0 ) && ( date.compareTo (endDate ()) <= 0 ) ) {
	return ( true );
    } else {
	// On failure both bounds are formatted with DateInfo.formatDate style 1 for the stored
	// message.
	err = M.stou ("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TX1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate (1, issueDate ()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate (1, endDate ()));
	return ( false );
    }
}

/** 
 * rider table keep the information about available riders for this plan
 */

private static final String typeOfRider[] = {"DD ", "MC ", "MA", "HB ", "FE "};
final String ridercType[] = {"DD ", "WI1 ", "WI2 ", "HB", "FE"};

// commission rate by age, capped at index 6
static final private int[] comms1 = {
	 0, 1000, 1000, 1000, 1000, 1000, 1000};

// {sum, premium} per rider, indexed by code and rider
static final private String[][][] TX1s = 
				{{{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}},
				{{"000100000", "000000100"}, {"000050000", "000000000"}, {"000100000", "000000000"}, {"000000200", "000000250"}, {"000020000", "000000150"}},
				{{"000200000", "000000200"}, {"000100000", "000000000"}, {"000200000", "000000000"}, {"000000400", "000000500"}, {"000040000", "000000300"}},
				{{"000300000", "000000300"}, {"000150000", "000000000"}, {"000300000", "000000000"}, {"000000600", "000000750"}, {"000060000", "000000450"}}
								
				};
/**
 * Same layout as TX1s, indexed by code row, then rider position, then 0 for sum and 1 for premium.
 * In every row, rider positions 1 and 2 (WI1, WI2) are zero here. Both tables are bounded by
 * TX1s.length, so they must keep the same number of rows.
 */
static final private String[][][] TX1c = 
				{{{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}},
				{{"000100000", "000000100"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000200", "000000250"}, {"000020000", "000000150"}},
				{{"000200000", "000000200"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000400", "000000500"}, {"000040000", "000000300"}},
				{{"000300000", "000000300"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000600", "000000750"}, {"000060000", "000000450"}}
								
				};									

/** 
 * give riders which can be purchase at the time
 * Type char(3), rname str(120), sum char(9), premium char(9);
 */
public String[] riderType () {
// The shared static array itself is returned, so a caller writing into it changes what later calls
// see.
return ( PlanTX1.typeOfRider );
}

public Vector riderType ( final String planType, final String issuedAge, final String insuredType, final String codeName ) {
// Position j in each type and name list selects the matching second index of TX1s or TX1c, so
// these lists and each table row must keep five entries in the same order.
String[] sRiderType = {"DD ", "MC", "MA", "HB ", "FE "};
String[] sRiderName = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
					                 "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
									 "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
									 "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
									 "\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)"};
String[] cRiderType = {"DD ", "WI1", "WI2", "HB", "FE"};
String[] cRiderName = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
					                 "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7",
									 "\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7\u00ba\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9",
									 "\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00c3\u00d2\u00c2\u00c7\u00e9\u00b9\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00e0\u00a2\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00e3\u00b9\u00e2\u00c3\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5 \u00cd\u00d1\u00b9\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00c1\u00d2\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8(\u00cd\u00ba7)",
									 "\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)"};
String[] cols = {"riderType", "riderName", "sum", "premium"};
// These widths line up with cols: 3 for the type, 120 for the name, and 9 each for sum and
// premium.
int[] widths = { 3, 120, 9, 9};

System.out.println("PlanPA...." + codeName + " " + TX1s.length);
				
// codeName is checked against '0' and against the TX1s row count (four) before it becomes a row
// index. An empty planType or insuredType makes charAt(0) throw. A rejection returns a one-element
// Vector holding null, not an empty one.
if ( ( planType.charAt(0) != 'C' && planType.charAt(0) != 'S' ) || ( insuredType.charAt(0) != '1' && insuredType.charAt(0) != '2' ) || 
		( M.itis( codeName, '0') ) || ( M.cmps( codeName, M.itoc(PlanTX1.TX1s.length) ) >= 0 ) ) {
	Vector x = new Vector();

	x.addElement( (Rtemp) null);
	return ( x );			// plan type is not supported
}

// riders are only offered for issued ages 6 to 60
if ( ( M.ctoi( issuedAge ) < 6 ) || ( M.ctoi( issuedAge ) > 60 ) ) { 
	Vector x = new Vector();

	x.addElement( (Rtemp) null);
	return ( x );			// issued age out of range
}  

Rtemp rs;
Vector aRow;

// One Rtemp is refilled on every pass, and what gets stored is whatever rs.copy() returns at that
// point.
rs = new Rtemp( cols, widths );
aRow = new Vector();

		
switch (planType.charAt(0) ) {
	
case 'C' : 
				
			for ( int j = 0; j < cRiderType.length; j++ ) {
				rs.set("riderType", cRiderType[j]);
				rs.set("riderName", cRiderName[j]);
				// Insured types 1 and 2 read the same cells. For example, code row 2 in plan type
				// S at rider position 3 gives sum "000000400" and premium "000000500".
				switch( insuredType.charAt(0) ) {
		
				case '1' :
					rs.set( "sum", TX1c[ M.ctoi(codeName) ][ j ][0] );
					rs.set( "premium", TX1c[ M.ctoi(codeName) ][ j ][1] );
					break;
				case '2' :
					rs.set( "sum", TX1c[ M.ctoi(codeName) ][ j ][0]);
					rs.set( "premium", TX1c[ M.ctoi(codeName) ][ j ][1] );
					break;
				default:
					break;
				}
				aRow.addElement( rs.copy());
			}
			break;

case 'S' :
		for (int j = 0; j < sRiderType.length;j++) {
			rs.set("riderType", sRiderType[j]);
			rs.set("riderName", M.stou(sRiderName[j]));
			switch( insuredType.charAt(0) ) {
		
			case '1' :
				rs.set( "sum", TX1s[ M.ctoi(codeName) ][ j ][0] );
				rs.set( "premium", TX1s[ M.ctoi(codeName) ][ j ][1] );
				break;
			case '2' :
				rs.set( "sum", TX1s[ M.ctoi(codeName) ][ j ][0]);
				rs.set( "premium", TX1s[ M.ctoi(codeName) ][ j ][1] );
				break;
			default:
				break;
			}
			aRow.addElement( rs.copy());
		}
		break;	

default:
	aRow.addElement((Rtemp) null);
	break;
}
	// A valid C or S request always yields five rows, one per rider position.
	return ( aRow );

}

public Vector rider12To3 ( final String planType, final String issuedAge, final String insuredType, final String codeName ) {
	// Unlike riderType's rejection, this returns an empty Vector with no null element.
	return ( (Vector) new Vector() );
}

/**
 * err is null until the first failed check and is never reset.
 */
private String err;

public boolean MFMortality () {
	return ( true);
}

public boolean modeOK ( final String mode ) {
	// Only a mode starting with '1' is accepted, and an empty mode makes charAt(0) throw.
	return ( mode.charAt(0) == '1' );
}

/*  * Last error tracing */
public String lastError () {
	// Returns the message from the most recent failure, even if later checks passed.
	return ( err );
}
}
