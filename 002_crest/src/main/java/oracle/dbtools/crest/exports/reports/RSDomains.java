/*
 * For each domain in the design, inserts its DMRS_DOMAINS row, then its value list, check
 * constraint and value range rows, followed by its comments and notes. Four prepared statements
 * are opened up front, reused for every domain and closed together at the end. Each domain gets a
 * new OVID stored in the shared map, and the logical type and design OVIDs are read from that map.
 * Each child table numbers its rows per domain, starting from 1.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.Domain;
import oracle.dbtools.crest.model.design.constraint.AVT;
import oracle.dbtools.crest.model.design.constraint.CheckConstraint;
import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.util.GUID;

/**
 * Writes the design's domains into DMRS_DOMAINS, with their value lists (DMRS_DOMAIN_AVT), check
 * constraints, generic and per RDBMS (DMRS_DOMAIN_CHECK_CONSTRAINTS), and value ranges
 * (DMRS_DOMAIN_VALUE_RANGES). The logical types must be exported before, for their OVIDs.
 */
public class RSDomains extends RSGeneral {

	public static void export(Design design, Map map, Connection connection) throws Exception {
		String designOVID = (String) map.get(design.getObjectID());
		PreparedStatement domains = connection.prepareStatement("INSERT INTO DMRS_DOMAINS (Domain_ID, Domain_Name, OVID,"
				+ " Synonyms, Logical_Type_ID, Logical_Type_OVID, T_Size, T_Precision, T_Scale, Native_Type, LT_Name,"
				+ " Design_ID, Design_OVID, Design_Name, Default_Value, Unit_Of_Measure, Char_Units)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		PreparedStatement avts = connection.prepareStatement("INSERT INTO DMRS_DOMAIN_AVT (Domain_ID, Domain_OVID,"
				+ " Sequence, Value, Short_Description, Domain_Name, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?)");
		PreparedStatement checks = connection.prepareStatement("INSERT INTO DMRS_DOMAIN_CHECK_CONSTRAINTS (Domain_ID,"
				+ " Domain_OVID, Sequence, Text, Database_Type, Domain_Name, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?)");
		PreparedStatement ranges = connection.prepareStatement("INSERT INTO DMRS_DOMAIN_VALUE_RANGES (Domain_ID,"
				+ " Domain_OVID, Sequence, Begin_Value, End_Value, Short_Description, Domain_Name, Design_OVID)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			for (Iterator it = design.getDomainSet().iterator(); it.hasNext();) {
				Domain domain = (Domain) it.next();
				String domainOVID = new GUID().toString();
				// Stored in the map before the comments and notes exports, which look up the
				// domain's OVID.
				map.put(domain.getObjectID(), domainOVID);
				domains.setString(1, domain.getObjectID());
				domains.setString(2, domain.getName());
				domains.setString(3, domainOVID);
				domains.setString(4, domain.getSynonym());
				domains.setString(5, domain.getLogicalDatatype() != null ? domain.getLogicalDatatype().getObjectID() : null);
				// Null when the domain has no logical type, or when the logical type's OVID is
				// missing from the map.
				domains.setString(6, domain.getLogicalDatatype() != null ? (String) map.get(domain.getLogicalDatatype().getObjectID()) : null);
				domains.setInt(7, getIntValue(domain.getSize()));
				domains.setInt(8, getIntValue(domain.getPrecision()));
				domains.setInt(9, getIntValue(domain.getScale()));
				// Native_Type here and Char_Units at index 17 are written as null for every
				// domain.
				domains.setString(10, null);
				domains.setString(11, domain.getLogicalDatatype() != null ? domain.getLogicalDatatype().getName() : null);
				domains.setString(12, design.getObjectID());
				domains.setString(13, designOVID);
				domains.setString(14, design.getName());
				domains.setString(15, domain.getDefaultValue());
				domains.setString(16, domain.getUnitOfMeasure());
				domains.setString(17, null);
				domains.executeUpdate();

				if (domain.getValueList() != null) {
					// Numbering restarts at 1 for each domain. The value's toString is stored, and
					// its description is looked up with the value itself as the key, giving null
					// when none is recorded.
					int sequence = 0;
					for (Iterator values = domain.getValueList().values(); values.hasNext();) {
						Object value = values.next();
						avts.setString(1, domain.getObjectID());
						avts.setString(2, domainOVID);
						avts.setInt(3, ++sequence);
						avts.setString(4, value.toString());
						avts.setString(5, (String) domain.getValueList().getValuesDescriptionMap().get(value));
						avts.setString(6, domain.getName());
						avts.setString(7, designOVID);
						avts.executeUpdate();
					}
				}

				CheckConstraint check = domain.getCheck();
				if (check != null) {
					// The generic text and the per-RDBMS texts share one counter, and empty texts
					// take no number. For example, an empty generic text with two RDBMS texts
					// gives 1 and 2, while a generic text plus the same two gives 1, 2 and 3.
					int sequence = 0;
					String generic = check.getGenericConstraint();
					if (generic != null && generic.length() > 0) {
						// The generic text is recorded with GENERIC as its database type.
						setCheck(checks, domain, domainOVID, ++sequence, generic, GENERIC, designOVID);
					}
					Object[] rdbmsTypes = check.getTypes();
					for (int i = 0; i < rdbmsTypes.length; i++) {
						String text = check.getImplementationFor((RDBMSType) rdbmsTypes[i]);
						if (text != null && text.length() > 0) {
							setCheck(checks, domain, domainOVID, ++sequence, text, ((RDBMSType) rdbmsTypes[i]).getName(), designOVID);
						}
					}
				}

				// Value ranges have their own counter, separate from the value list and the
				// checks.
				int sequence = 0;
				for (Iterator it2 = domain.getAVTs().iterator(); it2.hasNext();) {
					AVT avt = (AVT) it2.next();
					ranges.setString(1, domain.getObjectID());
					ranges.setString(2, domainOVID);
					ranges.setInt(3, ++sequence);
					ranges.setString(4, avt.getBeginValue());
					ranges.setString(5, avt.getEndValue());
					ranges.setString(6, avt.getDescription());
					ranges.setString(7, domain.getName());
					ranges.setString(8, designOVID);
					ranges.executeUpdate();
				}
				// Written after all the child rows of this domain.
				RSComments.export(map, connection, domain);
				RSObjectNotes.export(map, connection, domain);
			}
		} finally {
			// All four statements are closed whether the loop finishes or throws.
			domains.close();
			avts.close();
			checks.close();
			ranges.close();
		}
	}

	/**
	 * Binds one DMRS_DOMAIN_CHECK_CONSTRAINTS row and executes it at once, so the rows are
	 * inserted in the caller's sequence order.
	 */
	private static void setCheck(PreparedStatement checks, Domain domain, String domainOVID, int sequence, String text,
			String databaseType, String designOVID) throws Exception {
		checks.setString(1, domain.getObjectID());
		checks.setString(2, domainOVID);
		checks.setInt(3, sequence);
		checks.setString(4, text);
		checks.setString(5, databaseType);
		checks.setString(6, domain.getName());
		checks.setString(7, designOVID);
		checks.executeUpdate();
	}
}
