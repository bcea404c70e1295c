// Stand-in for the reporting server's AbstractTableData.
package com.fr.data;

import com.fr.general.data.TableDataException;

public abstract class AbstractTableData {
	public abstract int getColumnCount() throws TableDataException;
	public abstract String getColumnName(int index) throws TableDataException;
	public abstract int getRowCount() throws TableDataException;
	public abstract Object getValueAt(int row, int index);
}
