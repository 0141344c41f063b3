/*
 * Turns a CREATE USER statement into a user in the Oracle storage design of the selected site, and
 * links it to a schema object of the same name in the relational design; other statements go to
 * the next handler. parseUser skips the statement when a user with exactly that name exists.
 * Otherwise it creates one and fills in authentication, default and temporary tablespaces, quotas,
 * profile, password expiry, lock state and schema object. Tablespaces are found by name only among
 * those already in the design.
 */
package oracle.dbtools.crest.imports.ddl.oracle;

import java.util.Iterator;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.ddl.DDLStatementHandler;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.SchemaObject;
import oracle.dbtools.crest.model.design.relational.SchemaObjectSet;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.oracle.QuotaItemOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.util.logging.Logger;

public class SHCreateUserOracle extends DDLStatementHandler {

	private static final Logger LOGGER = new Logger(
			SHCreateUserOracle.class);

	public SHCreateUserOracle(Design design) {
		super(design);
	}

	@Override
	public void handle(String statement) {
		String clearedStmt = clearCR(statement);
		if (Token.startsWithString(clearedStmt, "create user")) {
			try {
				parseUser(clearedStmt);
				// The statement counts as imported even when an existing user made parseUser skip
				// it.
				importLog.incrementImportedStatements();
			} catch (Exception e) {
				// the statement may hold a password, so it is not logged
				LOGGER.error(" Parsing CREATE USER statement for Oracle failed!", e);
				importLog.addFailedStatement(FormatCR(statement, "\n"));
			}
		} else {
			nextHandler(statement);
		}
	}

	public void parseUser(String statement) {
		this.statement = statement;
		RDBMSSite siteDef = design.getSelectedRDBMSSite();
		StorageDesignOracle oracleDesign = (StorageDesignOracle) design
				.getStorageDesign(siteDef);
		UserOracle userOrcl;
		boolean userOLD = false;
		if (oracleDesign != null) {

			String userName = Token.getQuotedNameAfterToken(this.statement,
					"USER").trim();
			for (Iterator<?> iter = oracleDesign.getUserSet().iterator(); iter
					.hasNext();) {
				userOrcl = (UserOracle) iter.next();
				// Names are compared exactly, including case; on a match nothing is created or
				// changed.
				if (userOrcl.getName().equals(userName)) {
					userOLD = true;
					break;
				}
			}
			if (!userOLD) {
				userOrcl = oracleDesign.getUserSet().createUser();
				if (userOrcl != null) {
					// initName must run first, because initSchemaObject matches and names the
					// schema object by the user's name.
					initName(userOrcl);
					initIdentified(userOrcl);
					initDefTableSpace(userOrcl, oracleDesign);
					initTempTableSpace(userOrcl, oracleDesign);
					initQuotaItems(userOrcl, oracleDesign);
					initProfile(userOrcl);
					initPasswordExpire(userOrcl);
					initAccountLock(userOrcl);
					initSchemaObject(userOrcl);
				}
			}
		}
	}

	private void initName(UserOracle userOrcl) {
		userOrcl.setName(Token.getQuotedNameAfterToken(statement, "USER")
				.trim());
	}

	private void initIdentified(UserOracle userOrcl) {
		if (Token.hasToken(statement, "IDENTIFIED")) {
			String identifiedDef = Token.getTokenAfter(statement, "IDENTIFIED")
					.trim();

			// authentification type
			if ("BY".equalsIgnoreCase(identifiedDef)) {
				identifiedDef = Token.getTokenAfter(statement, "BY").trim();
				
				if("VALUES".equalsIgnoreCase(identifiedDef)) {
					String strValues = Token.getNameAfterToken(statement, "VALUES",'\'','\'').trim();
					identifiedDef = identifiedDef + " '" + strValues+"'";
				}
				userOrcl.setAuthType(UserOracle.getAuthTypes()[0]);
				userOrcl.encodeIdentifier(identifiedDef);
			} else if ("GLOBALLY".equalsIgnoreCase(identifiedDef)) {
				identifiedDef = Token.getNameAfterToken(statement, "AS",'\'','\'').trim();
				userOrcl.setAuthType(UserOracle.getAuthTypes()[2]);
				userOrcl.encodeIdentifier("'" + identifiedDef +"'");
			} else {
				userOrcl.setAuthType(UserOracle.getAuthTypes()[1]);
			}
		}
	}

	private void initDefTableSpace(UserOracle userOrcl,
			StorageDesignOracle oracleDesign) {
		if (Token.hasToken(statement, "DEFAULT")) {
			String localStmt = Token.getStringAfter(statement, "DEFAULT");
			// Only DEFAULT followed by TABLESPACE counts; a tablespace name not found in the
			// design leaves the default unset.
			if (Token.getFirstToken(localStmt).equalsIgnoreCase("TABLESPACE")) {
				String tspaceName = Token.getName(Token.getFirstToken(
						Token.cutFirstToken(localStmt)).trim());
				TableSpaceOracle defaultTS = (TableSpaceOracle) oracleDesign
						.getTableSpaceSet().getByName(tspaceName);
				if (defaultTS != null) {
					userOrcl.setDefTableSpace(defaultTS);
				}
			}
		}
	}

	private void initTempTableSpace(UserOracle userOrcl,
			StorageDesignOracle oracleDesign) {
		if (Token.hasToken(statement, "TEMPORARY")) {
			String localStmt = Token.getStringAfter(statement, "TEMPORARY");
			// The name is looked up only among temporary tablespaces; if it is not found, the user
			// keeps no temporary tablespace.
			if (Token.getFirstToken(localStmt).equalsIgnoreCase("TABLESPACE")) {
				String tspaceName = Token.getName(Token.getFirstToken(
						Token.cutFirstToken(localStmt)).trim());
				TemporaryTablespaceOracle tempTS = (TemporaryTablespaceOracle) oracleDesign
						.getTemporaryTablespaceSet().getByName(tspaceName);
				if (tempTS != null) {
					userOrcl.setTempTableSpace(tempTS);
				}
			}
		}
	}

	/**
	 * Returns the size in K units as text. "10M" gives "10240", "1G" gives "1048576", "512K"
	 * gives "512", and a value with no suffix, such as "UNLIMITED", is unchanged. If the part
	 * before M or G is not an integer, it is returned with the suffix removed.
	 */
	static String getNumberOnly(String size) {
		if (size.toUpperCase().endsWith("K")) {
			size = size.substring(0, size.length() - 1);
		} else if (size.toUpperCase().endsWith("M") || size.toUpperCase().endsWith("G")) {
			int factor = size.toUpperCase().endsWith("G") ? 1024 * 1024 : 1024;
			size = size.substring(0, size.length() - 1).trim();
			try {
				int nbsize = Integer.parseInt(size);
				// The product is formed as a long, so "4096G" gives 4096 × 1048576 = "4294967296"
				// without overflowing int.
				size = String.valueOf((long) nbsize * factor);
			} catch (NumberFormatException nfe) {
				LOGGER.error("SHCreateUserOracle.getNumberOnly - Unable to parse value: " + size, nfe);
			}
		}
		return size;
	}

	private void initQuotaItems(UserOracle userOrcl,
			StorageDesignOracle oracleDesign) {
		String localStmt;
		String quotaItem = statement;
		String tspaceName;
		// Each pass handles one clause, then moves past its tablespace name. "QUOTA 10M ON USERS
		// QUOTA UNLIMITED ON TOOLS" gives "10240" on USERS and "UNLIMITED" on TOOLS. An item is
		// created for each clause even when its tablespace is missing.
		while (Token.hasToken(quotaItem, "QUOTA")) {
			localStmt = Token.getStringAfter(quotaItem, "QUOTA");
			QuotaItemOracle quotaItemOrc = oracleDesign.getQuotaItemSet()
					.createQuotaItem();
			quotaItemOrc.setUser(userOrcl);
			quotaItemOrc.setSize(getNumberOnly(Token.getFirstToken(localStmt)
					.trim()));
			tspaceName = Token.getName(Token.getTokenAfter(localStmt, "ON").trim());
			TableSpaceOracle tableSpace = (TableSpaceOracle) oracleDesign
					.getTableSpaceSet().getByName(tspaceName);
			if (tableSpace != null) {
				quotaItemOrc.setTableSpace(tableSpace);
			}
			quotaItem = Token.getStringAfter(localStmt, tspaceName);
		}
	}

	private void initProfile(UserOracle userOrcl) {
		if (Token.hasToken(statement, "PROFILE")) {
			// The profile is kept as the raw token and is not looked up.
			userOrcl.setProfile(Token.getTokenAfter(statement, "PROFILE")
					.trim());
		}
	}

	private void initPasswordExpire(UserOracle userOrcl) {
		// EXPIRE anywhere in the statement, as in PASSWORD EXPIRE, gives YES.
		if (Token.hasToken(statement, "EXPIRE")) {
			userOrcl.setPasswordExpire("YES");
		} else {
			userOrcl.setPasswordExpire("NO");
		}
	}

	private void initAccountLock(UserOracle userOrcl) {
		String lockAcc;
		if (Token.hasToken(statement, "ACCOUNT")) {
			lockAcc = Token.getTokenAfter(statement, "ACCOUNT").trim();
			// ACCOUNT LOCK gives YES and any other word, such as UNLOCK, gives NO; without ACCOUNT
			// the lock state is not set.
			if ("LOCK".equalsIgnoreCase(lockAcc)) {
				userOrcl.setAccountLock("YES");
			} else {
				userOrcl.setAccountLock("NO");
			}
		}
	}

	private void initSchemaObject(UserOracle userOrcl) {
		boolean schemaOLD = false;
		SchemaObject userSchemaObjectOrcl;

		SchemaObjectSet schemaObjectSet = design.getRelationalDesign()
				.getSchemaObjectSet();
		// The first schema object with exactly the user's name is reused; otherwise a new one is
		// created with that name, so every user built here gets one.
		for (Iterator<?> iter = schemaObjectSet.iterator(); iter.hasNext();) {
			userSchemaObjectOrcl = (SchemaObject) iter.next();
			if (userSchemaObjectOrcl.getName().equals(userOrcl.getName())) {
				userOrcl.setSchemaObject(userSchemaObjectOrcl);
				schemaOLD = true;
				break;
			}
		}

		if (!schemaOLD) {
			userSchemaObjectOrcl = schemaObjectSet.createSchemaObject(null);
			userSchemaObjectOrcl.setName(userOrcl.getName());
			userOrcl.setSchemaObject(userSchemaObjectOrcl);
		}
	}
}
