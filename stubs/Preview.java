// Does the reporting server's part: creates the table data named in args[0], prints its columns and rows.
import com.fr.data.AbstractTableData;

public class Preview {
	public static void main(String[] args) throws Exception {
		AbstractTableData data = (AbstractTableData) Class.forName(args[0]).newInstance();
		for (int row = -1; row < data.getRowCount(); row++) {
			for (int col = 0; col < data.getColumnCount(); col++) {
				System.out.print((col > 0 ? "\t" : "") + (row < 0 ? data.getColumnName(col) : data.getValueAt(row, col)));
			}
			System.out.println();
		}
	}
}
