package insure;

import manit.Mrecord;

/**
 * The premium table of most plans and the D riders (rate per 10000 of sum): pmrate.txt in the rate folder.
 */
public class RpmRate {
	/** Why the last getFile found nothing, or null. */
	public static String err;

	/** A new handle on the table, for the caller to close. */
	public static Mrecord getFile() {
		Mrecord m = RateFile.open("pmrate.txt");
		err = RateFile.err;
		return m;
	}
}
