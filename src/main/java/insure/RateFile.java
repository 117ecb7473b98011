package insure;

import java.io.File;

import manit.Mrecord;

/**
 * Opens the rate tables of the rate folder: the system property insure.data, by default the
 * folder data under the working directory.
 */
class RateFile {
	/** Why the last open found nothing, or null when it read its file. */
	static String err;

	/** A new handle on the table; one that finds nothing when the file can't be read. */
	static Mrecord open(String fileName) {
		File f = new File(System.getProperty("insure.data", "data"), fileName);
		try {
			Mrecord m = new Mrecord(f.getPath());
			err = null;
			return m;
		} catch (Exception e) {
			err = "rate table " + f.getPath() + " cannot be read: " + e;
			return new Mrecord();
		}
	}
}
