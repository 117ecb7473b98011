/*
 * Stand-in for utility.cfile.Rtemp, the outside library's temporary record of fixed-width
 * columns. Written from its callers in package insure; it holds only the members they call.
 */
package utility.cfile;

import manit.Record;

public class Rtemp extends Record {
	private String[] cols;
	private int[] widths;

	/** A record of these columns, each at most as wide as its width; every column starts blank. */
	public Rtemp(String[] cols, int[] widths) {
		this.cols = cols;
		this.widths = widths;
		for (String c : cols) fields.put(c, "");
	}

	/** Stores value in column col, cut to the column's width. */
	public void set(String col, String value) {
		for (int i = 0; i < cols.length; i++)
			if (cols[i].equals(col)) {
				fields.put(col, value.length() > widths[i] ? value.substring(0, widths[i]) : value);
				return;
			}
		throw new IllegalArgumentException("no column " + col);
	}

	/** A separate record with the same columns and values. */
	public Rtemp copy() {
		Rtemp r = new Rtemp(cols, widths);
		r.fields.putAll(fields);
		return r;
	}
}
