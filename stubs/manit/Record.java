/*
 * Stand-in for manit.Record, the outside library's record of named string fields. Written from
 * its callers in package insure; it holds only the members they call.
 */
package manit;

import java.util.LinkedHashMap;

public class Record {
	protected LinkedHashMap<String, String> fields = new LinkedHashMap<String, String>();

	/** The field's text as stored, or null when the record has no such field. */
	public String get(String name) { return fields.get(name); }

	public void set(String name, String value) { fields.put(name, value); }
}
