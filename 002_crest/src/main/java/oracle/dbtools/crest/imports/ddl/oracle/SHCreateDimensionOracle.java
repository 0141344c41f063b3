/*
 * Builds a dimension in the selected site's Oracle storage design from a CREATE DIMENSION
 * statement. parseDimension creates the empty dimension, then initName, initLevels,
 * initHierarchies and initAttributes run in that order over the CR-stripped text kept in the
 * inherited statement field. Levels must exist first, because hierarchies and attributes look them
 * up by name on the dimension. Level and attribute columns are resolved through table proxies. Any
 * exception is logged and the original statement text is recorded as failed.
 */
package oracle.dbtools.crest.imports.ddl.oracle;

import java.util.StringTokenizer;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.ddl.DDLStatementHandler;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.ColumnProxy;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.TableProxy;
import oracle.dbtools.crest.model.design.storage.oracle.DimensionAttributeOracle;
import oracle.dbtools.crest.model.design.storage.oracle.DimensionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.HierarchyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.LevelOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxySetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.util.logging.Logger;

public class SHCreateDimensionOracle extends DDLStatementHandler {

	/**
	 * Keeps the unmodified statement so that a failure is recorded with its original line breaks.
	 */
	private String line;
	
	private static final Logger LOGGER = new Logger(SHCreateDimensionOracle.class);

	/**
	 * Set by parseDimension for each statement and read by every init method below.
	 */
	private DimensionOracle dimension;
	private StorageDesignOracle sd;

	public SHCreateDimensionOracle(final Design design) {
		super(design);
	}

	public void handle(final String statement) {
		final String row = clearCR(statement);
		line = statement;

		if (Token.startsWithString(row, "create dimension ")) {
			parseDimension(row);
		} else {
			nextHandler(statement);
		}

	}

	/**
	 * Parses the statement
	 */
	private void parseDimension(String statement) {
		try {
			this.statement = statement;
			RDBMSSite site = design.getSelectedRDBMSSite();
			sd = (StorageDesignOracle)design.getStorageDesign(site);
			if (sd != null) {
				dimension = sd.getDimensionSet().createDimension();
				if (dimension != null) {
					initName();
					initLevels();
					initHierarchies();
					initAttributes();
				}
			}
			// Reached even when no storage design or dimension was created, so such statements are
			// counted as imported.
			importLog.incrementImportedStatements();
		} catch (Exception e) {
			LOGGER.error(" Parsing " + statement + " for Oracle failed!", e);
			importLog.addFailedStatement(FormatCR(line, "\n"));
		}
	}

	/**
	 * Parse the name of the Dimension
	 */
	private void initName() {
		// A qualified name like owner.dim sets the dimension's user only if that user exists. The
		// owner prefix is removed from the name either way.
		String name = Token.getQuotedNameAfterToken(statement, "DIMENSION").trim();
		if (name.indexOf('.') > -1) {
			String usr = name.substring(0, name.indexOf('.'));
			UserOracle u = (UserOracle)sd.getUserSet().getByName(usr);
			if (u != null) {
				dimension.setUser(u);
			}
			name = name.substring(name.indexOf('.') + 1);
		}
		dimension.setName(name);
	}

	/**
	 * Parse the levels of the dimension 
	 */
	private void initLevels() {
		// The level section runs from the first "LEVEL " and is cut before any HIERARCHY or
		// ATTRIBUTE clause, so only level clauses remain.
		int pos = statement.toUpperCase().indexOf("LEVEL ");
		if (pos > -1) {
			String levelsStatement = statement.substring(pos);
			if (Token.hasToken(levelsStatement, "HIERARCHY")) {
				levelsStatement = Token.getStringBeforeToken(levelsStatement, "HIERARCHY");
			}
			if (Token.hasToken(levelsStatement, "ATTRIBUTE")) {
				levelsStatement = Token.getStringBeforeToken(levelsStatement, "ATTRIBUTE");
			}
			while (Token.hasToken(levelsStatement, "LEVEL")) {
				String level;
				String restStatement;
				// Searching from offset 5 skips the LEVEL keyword at the start of the text. For
				// example, "LEVEL a IS t.x LEVEL b IS t.y" splits into "LEVEL a IS t.x " and the
				// rest, "LEVEL b IS t.y".
				if (levelsStatement.toUpperCase().indexOf("LEVEL ", 5) > -1) {
					level = levelsStatement.substring(0, levelsStatement.toUpperCase().indexOf("LEVEL ", 5));
					restStatement = levelsStatement.substring(levelsStatement.toUpperCase().indexOf("LEVEL ", 5)); 
				} else {
					level = levelsStatement;
					restStatement = "";
				}
				levelsStatement = restStatement;
				// Removes the LEVEL keyword so the first name left is the level's name.
				level = Token.cutFirstToken(level);
				String name = Token.getFirstName(level, '"', '"');
				LevelOracle l = (LevelOracle)sd.getLevelSet().createLevel();
				l.setName(name);
				l.setDimension(dimension);
				String cols = Token.getStringAfterToken(level, "IS");
				if (Token.hasToken(cols, "HIERARCHY")) {
					cols = Token.getStringBeforeToken(cols, "HIERARCHY");
				}
				if (Token.hasToken(cols, "ATTRIBUTES")) {
					cols = Token.getStringBeforeToken(cols, "ATTRIBUTES");
				}
				if (!"".equalsIgnoreCase(cols)) {
					// A bracketed list is split on commas and each column is added. The continue
					// skips the single-column add below.
					if (cols.charAt(0) == '(' && Token.hasCloseAndOpenBrackets(cols)) {
						String columns = Token.getValBetweenBrackets(cols);
						StringTokenizer st = new StringTokenizer(columns, ",");
						while(st.hasMoreElements()) {
							String column = st.nextToken();
							addLevelColumn(l, column);
						}
						continue;
					}
					addLevelColumn(l, cols);
				}
			}	
		}
	}

	/**
	 * Add column to a Level
	 * @param l
	 * @param cols
	 */
	private void addLevelColumn(LevelOracle l, String cols) {
		// The last dot separates the column from its table, and a dot in the remaining table part
		// separates the owner. For example, "hr.emp.ename" gives owner hr, table emp and column
		// ename. A column with no dot adds nothing.
		int pos = cols.lastIndexOf('.');
		if (pos > -1) {
			String owner = null;
			String table = cols.substring(0, pos).trim();
			String columnName = cols.substring(pos + 1).trim();
			pos = table.lastIndexOf('.');
			if (pos > -1) {
				owner = table.substring(0, pos);
				table = table.substring(pos + 1);
			}
			TableProxy t = ((TableProxySetOracle)sd.getTableProxySet()).getByLongName(table, owner);
			if (t != null) {
				ColumnProxy c = t.getColumnProxyByName(columnName);
				if (c != null) {
					l.setColumns(c.getObjectID());
					// The level's table becomes the table of the column just resolved.
					l.setLevelTable(t);
				}
			}
		} 
	}

	private void initHierarchies() {
		int pos = statement.toUpperCase().indexOf("HIERARCHY ");
		if (pos > -1) {
			String hierarchiesStatement = statement.substring(pos);
			while (Token.hasToken(hierarchiesStatement, "HIERARCHY")) {
				String hierarchy;
				String restStatement;
				// This splits the text the same way as the levels do. The offset 9 is the length
				// of HIERARCHY, so the keyword opening the current clause is skipped.
				if (hierarchiesStatement.toUpperCase().indexOf("HIERARCHY ", 9) > -1) {
					hierarchy = hierarchiesStatement.substring(0, hierarchiesStatement.toUpperCase().indexOf("HIERARCHY ", 9));
					restStatement = hierarchiesStatement.substring(hierarchiesStatement.toUpperCase().indexOf("HIERARCHY ", 9)); 
				} else {
					hierarchy = hierarchiesStatement;
					restStatement = "";
				}
				hierarchy = Token.cutFirstToken(hierarchy);
				String name = Token.getName(Token.getFirstToken(hierarchy));
				HierarchyOracle h = (HierarchyOracle)sd.getHierarchySet().createHierarchy();
				h.setName(name);
				h.setDimension(dimension);
				if (Token.hasToken(hierarchy, "ATTRIBUTE")) {
					hierarchy = Token.getStringBeforeToken(hierarchy, "ATTRIBUTE");
				}
				// The bracketed text holds the chain of levels; any JOIN KEY clauses are cut off
				// into joins before the chain is walked.
				name = Token.getValBetweenBrackets(hierarchy, 1);
				String joins = "";
				int jpos = name.toUpperCase().indexOf("JOIN KEY ");
				if (jpos > -1) {
					joins = name.substring(jpos);
					name = Token.getStringBeforeToken(name, "JOIN");
				}
				// A chain such as "a CHILD OF b CHILD OF c" is walked left to right, giving a,
				// then b, then c. Only names that match a level of this dimension are added.
				while (!name.equalsIgnoreCase("")) {
					String level;
					if (name.toUpperCase().indexOf("CHILD OF") > -1) {
						level = name.substring(0, name.toUpperCase().indexOf("CHILD OF")).trim();
						name = Token.getStringAfter(name, "CHILD OF"); 
					} else {
						level = name;
						name = "";
					}
					LevelOracle l = dimension.getLevelByName(level);
					if (l != null) {
						h.setLevels(l.getObjectID());
					}
				}
				if (!joins.equalsIgnoreCase("")) {
					while ( !joins.equalsIgnoreCase("")) {
						String join;
						// Starting at offset 7 skips the JOIN KEY that opens the current text, so
						// each JOIN KEY clause is passed whole to setJoins.
						if (joins.toUpperCase().indexOf("JOIN KEY", 7) > -1) {
							join = joins.substring(0, joins.toUpperCase().indexOf("JOIN KEY", 7)).trim();
							joins = joins.substring(joins.toUpperCase().indexOf("JOIN KEY", 7));
						} else {
							join = joins.trim();
							joins = "";
						}
						h.setJoins(join);
					}
				}
				hierarchiesStatement = restStatement;
			}
		}
	}

	private void initAttributes() {
		 // The attribute section runs from the first "ATTRIBUTE " to the end of the statement.
		 int pos = statement.toUpperCase().indexOf("ATTRIBUTE ");
		 if (pos > -1) {
			String attributesStatement = statement.substring(pos);
			while (attributesStatement.toUpperCase().indexOf("ATTRIBUTE ") > -1) {
				String attribute;
				String restStatement;
				 if (attributesStatement.toUpperCase().indexOf("ATTRIBUTE ", 9) > -1) {
					 attribute = attributesStatement.substring(0, attributesStatement.toUpperCase().indexOf("ATTRIBUTE ", 9));
					 restStatement = attributesStatement.substring(attributesStatement.toUpperCase().indexOf("ATTRIBUTE ", 9)); 
				 } else {
					 attribute = attributesStatement;
					 restStatement = "";
				 }
				 attribute = Token.cutFirstToken(attribute);
				 DimensionAttributeOracle a = (DimensionAttributeOracle)sd.getDimensionAttributeSet().createDimensionAttribute();
				 a.setDimension(dimension);
				 // The first name after ATTRIBUTE is looked up as a level. If no level matches, l
				 // stays null and the columns must be qualified to be found.
				 String name = Token.getFirstName(attribute, '"', '"');
				 LevelOracle l = dimension.getLevelByName(name);
				 if (l != null) {
					 a.setLevel(l);
				 }
				 String cols = Token.getStringAfterToken(attribute, "DETERMINES");
				 // A bracketed list is split on commas and each entry is trimmed. Otherwise the
				 // whole text after DETERMINES is treated as one column.
				 if (cols.charAt(0) == '(' && Token.hasCloseAndOpenBrackets(cols)) {
					 String columns = Token.getValBetweenBrackets(cols);
					 StringTokenizer st = new StringTokenizer(columns, ",");
					 while(st.hasMoreElements()) {
						 String column = st.nextToken().trim();
						 addAttributeColumn(a, l, column);
					 }
				 } else {
					 addAttributeColumn(a, l, cols);
				 }
				 attributesStatement = restStatement;
			}
		}
	}

	/**
	 * Add column to a Dimension Attribute
	 * @param a
	 * @param l
	 * @param cols
	 */
	private void addAttributeColumn(DimensionAttributeOracle a, LevelOracle l, String cols) {
		// A qualified column resolves its table as addLevelColumn does. An unqualified column, or
		// one whose table is not found, falls back to the level's table.
		TableProxy t = null;
		int pos = cols.lastIndexOf('.');
		if (pos > -1) {
			String owner = null;
			String table = cols.substring(0, pos).trim();
			cols = cols.substring(pos + 1).trim();
			pos = table.lastIndexOf('.');
			if (pos > -1) {
				owner = table.substring(0, pos);
				table = table.substring(pos + 1);
			}
			t = ((TableProxySetOracle)sd.getTableProxySet()).getByLongName(table, owner);
		}
		if (t == null && l != null) {
			t = (TableProxy)l.getLevelTable();
		}
		if (t != null) {
			ColumnProxy c = t.getColumnProxyByName(cols);
			if (c != null) {
				a.setColumns(c.getObjectID());
			}
		} 
	}

}
