/*
 * Stand-in for manit.Mrecord, the outside library's indexed record file, read only. Written from
 * its callers in package insure; it holds only the members they call.
 *
 * The file is UTF-8 text. Its first line names the fields, separated by '|', the first being
 * "key"; every other line is one record, its values separated by '|' and kept exactly as written.
 * Records are ordered by key in String order. A lookup that finds a record makes it the current
 * one, which get reads.
 */
package manit;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Mrecord extends Record {
	private String[] names = new String[0];
	private TreeMap<String, String[]> rows = new TreeMap<String, String[]>();

	/** An Mrecord with no records: every lookup fails. */
	public Mrecord() {}

	public Mrecord(String fileName) throws IOException {
		List<String> lines = Files.readAllLines(Paths.get(fileName), StandardCharsets.UTF_8);
		if (lines.isEmpty()) return;
		names = lines.get(0).split("\\|", -1);
		for (String line : lines.subList(1, lines.size())) {
			if (line.length() == 0) continue;
			String[] values = line.split("\\|", -1);
			rows.put(values[0], values);
		}
	}

	private boolean position(String[] values) {
		if (values == null) return false;
		fields.clear();
		for (int i = 0; i < names.length && i < values.length; i++)
			fields.put(names[i], values[i]);
		return true;
	}

	private static String[] valuesOf(Map.Entry<String, String[]> row) { return row == null ? null : row.getValue(); }

	/** The record whose key is exactly key. */
	public boolean equal(String key) { return position(rows.get(key)); }

	/** The first record whose key is key or after it. */
	public boolean equalGreat(String key) { return position(valuesOf(rows.ceilingEntry(key))); }

	/** The last record whose key is key or before it. */
	public boolean equalLess(String key) { return position(valuesOf(rows.floorEntry(key))); }

	public void close() {
		rows.clear();
		fields.clear();
	}
}
