package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.util.options.namingstandards.NamingStandardRule;

/**
 * Names built by the naming standard of a design.
 */
public class ApplyNamingStandards {

	/**
	 * The name of a table's primary key: the table abbreviation, the relational separator of the
	 * rule and PK, e.g. EMP_PK. A null rule separates with "_".
	 */
	public static String createPK_Name(String tableName, NamingStandardRule rule, String modelName, String tableAbbreviation) {
		String abbreviation = tableAbbreviation == null || tableAbbreviation.length() == 0 ? tableName : tableAbbreviation;
		return abbreviation + (rule == null ? "_" : rule.getRelSep()) + "PK"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
