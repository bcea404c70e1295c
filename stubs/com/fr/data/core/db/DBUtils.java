// Stand-in for the reporting server's DBUtils: closes quietly, passing over null.
package com.fr.data.core.db;

public class DBUtils {
	public static void closeResultSet(AutoCloseable c) {
		closeConnection(c);
	}
	public static void closeStatement(AutoCloseable c) {
		closeConnection(c);
	}
	public static void closeConnection(AutoCloseable c) {
		try {
			if (c != null) {
				c.close();
			}
		} catch (Exception e) {
		}
	}
}
