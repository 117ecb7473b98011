package insure;

import manit.Mrecord;

/**
 * The premium tables of the G riders: sprate.txt, the new table, and sprateold.txt, the old one,
 * in the rate folder.
 */
public class RspRate {
	/** Riders issued on or after this date price from the new table, earlier ones from the old. */
	public static String CHANGE_RATE_DATE = "25580101";

	/** Why the last getFile found nothing in a table, or null. */
	public static String err;

	/** New handles on {new table, old table}, for the caller to close. */
	public static Mrecord[] getFile() {
		Mrecord fnew = RateFile.open("sprate.txt");
		String newErr = RateFile.err;
		Mrecord fold = RateFile.open("sprateold.txt");
		err = newErr != null ? newErr : RateFile.err;
		return new Mrecord[] {fnew, fold};
	}
}
