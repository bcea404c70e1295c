/*
 * Builds a two-column in-memory table (id, hour) once, at construction, by querying a MySQL
 * database through the report engine's JDBC connection. Each record's online and offline
 * timestamps are expanded into one row per hour of day they cover. The constructor fills rowList
 * and columnList; the getters only read them, so the query runs once per instance. A query failure
 * surfaces as a RuntimeException that carries only the original message.
 */
package com.fr.data;

import com.fr.data.core.db.DBUtils;
import com.fr.data.core.db.dialect.Dialect;
import com.fr.data.core.db.dialect.DialectFactory;
import com.fr.data.impl.Connection;
import com.fr.data.impl.JDBCDatabaseConnection;
import com.fr.general.data.TableDataException;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SeperateHourTimeTabledata extends AbstractTableData {
	private List rowList = new ArrayList();
	private List columnList=new ArrayList();
    public SeperateHourTimeTabledata(){
	    columnList.clear();
	    rowList.clear();
	    columnList.add("id");
	    columnList.add("hour");
	    Connection dbConnection = new JDBCDatabaseConnection("com.mysql.jdbc.Driver", 
        		"jdbc:mysql://localhost:3306/uam", "root","<password>");
		java.sql.Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			connection = dbConnection.createConnection();
			Dialect dialect = DialectFactory.generateDialect(connection);

			String query = "SELECT * FROM CCNU_TM_JBXX";
			System.out.println("开始执行sql查询:" + query);

			// A forward-only, read-only cursor is enough, because each row is read once, in order.
			stmt = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			// The dialect's fetch size is only a tuning hint, so a failure to set it is ignored
			// and the query runs with the driver default.
			try{
			    stmt.setFetchSize(dialect.getFetchSize());
			} catch (Exception ex){
				
			}
			rs = stmt.executeQuery(query);
			while (rs.next()) {
				 String id = rs.getString("ID");
		         Date start= rs.getTimestamp("Online_Time");
		         Date end= rs.getTimestamp("Offline_Time");
		         // Each covered hour becomes one row of id then hour, matching the order of
		         // columnList. A record with a null time adds no rows.
		         List<String> hours=hour(start,end);
		         for(int i=0;i<hours.size();i++){
		        	 List row=new ArrayList();
		        	 row.add(id);
		        	 row.add(hours.get(i));
		        	 rowList.add(row);
		         }
		}
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		} finally {
			// These calls are in finally, so the result set, statement and connection are released
			// whether the loop finishes or throws.
			DBUtils.closeResultSet(rs);
			DBUtils.closeStatement(stmt);
			DBUtils.closeConnection(connection);
		}
    }
    // Hour of day of every whole hour from the start of start's hour up to end
    public static  List<String> hour(Date start,Date end){
    	List<String> hours=new ArrayList<String>();
    	if(start==null||end==null){
    		return hours;
    	}
    	
    	Calendar c = Calendar.getInstance();
    	c.setTimeInMillis(start.getTime());
    	// Truncating to the hour makes a partial first hour count: start 09:40 and end 11:15 yield
    	// 9, 10, 11, and the loop stops at 12:00.
    	c.set(Calendar.MINUTE, 0);
    	c.set(Calendar.SECOND, 0);
    	c.set(Calendar.MILLISECOND, 0);
    	
    	long endTime=end.getTime();
    	while(c.getTimeInMillis()<=endTime){
    		// Hour of day wraps at midnight, so 23:30 to 01:10 gives 23, 0, 1. An end before the
    		// start of start's hour gives an empty list.
    		hours.add(String.valueOf(c.get(Calendar.HOUR_OF_DAY)));
    		c.add(Calendar.HOUR,1);
    	}
		return  hours;
    	
    }
	@Override
	public int getColumnCount() throws TableDataException {
		return columnList.size();
	}
	@Override
	public String getColumnName(int index) throws TableDataException {
		
		return (String) columnList.get(index);
	}
	@Override
	public int getRowCount() throws TableDataException {
		return rowList.size();
	}
	@Override
	public Object getValueAt(int row, int index) {
		 try{
			 // A row index past the end returns null instead of throwing.
			 if(row >=getRowCount()){
				return null;
			 }
		 List list=(List)rowList.get(row);
		 if(list==null){
			 return null;
		 }
		 return  list.get(index);
		 } catch (TableDataException e){
			 return null;
		 }
	}

	
	
}
