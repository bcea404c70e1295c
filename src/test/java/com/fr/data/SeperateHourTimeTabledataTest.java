/*
 * Tests SeperateHourTimeTabledata on a local MySQL table CCNU_TM_JBXX, which is emptied before
 * each test and filled through insert with an id, a start and an end. The expected result has
 * columns id and hour, one row for each hour a record's span touches, and no rows for records
 * lacking a time.
 */
package com.fr.data;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

public class SeperateHourTimeTabledataTest {
	private Connection db;

	@Before
	public void clear() throws Exception {
		// Emptying the table first keeps the row counts down to what each test inserts.
		db = DriverManager.getConnection("jdbc:mysql://localhost:3306/uam", "root", "<password>");
		db.createStatement().execute("DELETE FROM CCNU_TM_JBXX");
	}

	private void insert(String... values) throws Exception {
		PreparedStatement ps = db.prepareStatement("INSERT INTO CCNU_TM_JBXX VALUES (?, ?, ?)");
		for (int i = 0; i < 3; i++) {
			ps.setString(i + 1, values[i]);
		}
		ps.execute();
	}

	@Test
	public void tableDataGivesOneRowPerHour() throws Exception {
		insert("a", "2026-01-01 09:40", "2026-01-01 10:00");
		insert("b", "2026-01-01 12:00", "2026-01-01 12:00");
		SeperateHourTimeTabledata data = new SeperateHourTimeTabledata();
		assertEquals(2, data.getColumnCount());
		assertEquals("id", data.getColumnName(0));
		assertEquals("hour", data.getColumnName(1));
		assertEquals(3, data.getRowCount());
		// Record a spans 09:40 to 10:00, so it gives hours 9 and 10, and b gives 12; i / 2 is the
		// row and i % 2 the column.
		String[] rows = { "a", "9", "a", "10", "b", "12" };
		for (int i = 0; i < 6; i++) {
			assertEquals(rows[i], data.getValueAt(i / 2, i % 2));
		}
		// Reading past the last row gives null, not an exception.
		assertNull(data.getValueAt(3, 0));
	}

	@Test
	public void hourCoversEachStartedHour() {
		assertEquals(Arrays.asList("9", "10", "11"), hour("2026-01-01 09:40", "2026-01-01 11:15"));
		// Hours wrap past midnight, giving 23 and then 0.
		assertEquals(Arrays.asList("23", "0"), hour("2026-01-01 23:30", "2026-01-02 00:10"));
		assertEquals(Collections.emptyList(), hour("2026-01-01 09:40", "2026-01-01 08:59"));
	}

	private static Object hour(String start, String end) {
		// Seconds are appended because Timestamp.valueOf needs the hh:mm:ss form.
		return SeperateHourTimeTabledata.hour(Timestamp.valueOf(start + ":00"), Timestamp.valueOf(end + ":00"));
	}

	@Test
	public void nullTimeSkipsRecord() throws Exception {
		insert("c", null, "2026-01-01 10:00");
		insert("d", "2026-01-01 10:00", null);
		assertEquals(0, new SeperateHourTimeTabledata().getRowCount());
	}
}
