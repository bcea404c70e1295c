// Stand-in for the reporting server's DialectFactory: the driver's default fetch size.
package com.fr.data.core.db.dialect;

public class DialectFactory {
	public static Dialect generateDialect(java.sql.Connection connection) {
		return () -> 0;
	}
}
