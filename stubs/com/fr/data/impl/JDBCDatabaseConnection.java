// Stand-in for the reporting server's JDBCDatabaseConnection: opens a JDBC connection.
package com.fr.data.impl;

import java.sql.DriverManager;

public class JDBCDatabaseConnection implements Connection {
	private String driver, url, user, password;

	public JDBCDatabaseConnection(String driver, String url, String user, String password) {
		this.driver = driver;
		this.url = url;
		this.user = user;
		this.password = password;
	}
	public java.sql.Connection createConnection() throws Exception {
		Class.forName(driver);
		return DriverManager.getConnection(url, user, password);
	}
}
