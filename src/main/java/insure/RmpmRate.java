package insure;

import manit.Mrecord;

/**
 * The premium table of BL04, the TR plans and the ML and OD plans (rate in tenths per 10000 of sum): mpmrate.txt in the rate folder.
 */
public class RmpmRate {
	/** Why the last getFile found nothing, or null. */
	public static String err;

	/** A new handle on the table, for the caller to close. */
	public static Mrecord getFile() {
		Mrecord m = RateFile.open("mpmrate.txt");
		err = RateFile.err;
		return m;
	}
}
