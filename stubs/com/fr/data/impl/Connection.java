// Stand-in for the reporting server's database connection type.
package com.fr.data.impl;

public interface Connection {
	java.sql.Connection createConnection() throws Exception;
}
