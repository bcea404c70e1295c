// Stand-in for the reporting server's SQL dialect.
package com.fr.data.core.db.dialect;

public interface Dialect {
	int getFetchSize();
}
