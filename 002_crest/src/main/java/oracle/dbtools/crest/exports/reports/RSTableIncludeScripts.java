/*
 * Stores a table's four DDL include scripts as rows of DMRS_TABLE_INCLUDE_SCRIPTS, each tagged
 * with a type label: before drop, before create, after create and end of script. export prepares
 * one insert and calls addScript once per type, so all four calls share that statement and its
 * bound parameters. It closes the statement after the last call. addScript cuts long scripts into
 * numbered chunks.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;

import oracle.dbtools.crest.model.design.relational.Table;

public class RSTableIncludeScripts extends RSGeneral {

	public static void export(Map _guidsMap, Connection _rsConn, Table _table,
			String _tableOVID) throws Exception {
		PreparedStatement _rspstmt = _rsConn
				.prepareStatement("INSERT INTO DMRS_TABLE_INCLUDE_SCRIPTS (Table_ID, Table_OVID, Table_Name, Type, Sequence, Text, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?)");
		addScript(_guidsMap, _rspstmt, _table, _tableOVID, "Before Drop",
				_table.getBeforeDrop());
		addScript(_guidsMap, _rspstmt, _table, _tableOVID, "Before Create",
				_table.getBeforeCreate());
		addScript(_guidsMap, _rspstmt, _table, _tableOVID, "After Create",
				_table.getAfterCreate());
		addScript(_guidsMap, _rspstmt, _table, _tableOVID, "End of Script",
				_table.getEndOfScript());
		_rspstmt.close();
		_rspstmt = null;
	}

	/**
	 * An empty script adds no row. Sequence restarts at 1 on each call, so the chunks of one type
	 * are numbered 1, 2, 3 in text order.
	 */
	private static void addScript(Map _guidsMap, PreparedStatement _rspstmt,
			Table _table, String _tableOVID, String _type, String _script)
			throws Exception {
		if (!"".equalsIgnoreCase(_script)) {
			//
			// split into parts of max 4000 characters
			int sequence = 0;

			while (_script.length() > 4000) {
				sequence++;
				String part = _script.substring(0, 4000);
				//
				// check byte length
				int bytesLength = 4000;
				// If encoding fails, the exception is ignored and bytesLength stays 4000, so the
				// plain 4000-character cut is used.
				try {
					bytesLength = part.getBytes("UTF-8").length;
				} catch (Exception e) {
				}
				// Shortens the cut by the byte overflow. For example, a 4000-character part with
				// ten two-byte characters is 4010 bytes, so diff is 10, the part keeps 3990
				// characters and the remaining script starts at index 3990.
				if (bytesLength > 4000) {
					int diff = bytesLength - 4000;
					part = _script.substring(0, 4000 - diff);
					_script = _script.substring(4000 - diff);
				} else {
					_script = _script.substring(4000);
				}
				_rspstmt.setString(1, _table.getObjectID());
				_rspstmt.setString(2, _tableOVID);
				_rspstmt.setString(3, _table.getName());
				_rspstmt.setString(4, _type);
				_rspstmt.setInt(5, sequence);
				_rspstmt.setString(6, part);
				_rspstmt.setString(7, (String) _guidsMap.get(_table.getDesign()
						.getObjectID()));
				_rspstmt.executeUpdate();
			}
			// Inserts what is left, at most 4000 characters, as the final chunk. A script of
			// exactly 4000 characters skips the loop and is stored here as chunk 1.
			if (_script.length() > 0) {
				sequence++;
				_rspstmt.setString(1, _table.getObjectID());
				_rspstmt.setString(2, _tableOVID);
				_rspstmt.setString(3, _table.getName());
				_rspstmt.setString(4, _type);
				_rspstmt.setInt(5, sequence);
				_rspstmt.setString(6, _script);
				_rspstmt.setString(7, (String) _guidsMap.get(_table.getDesign()
						.getObjectID()));
				_rspstmt.executeUpdate();
			}
		}
	}
}
