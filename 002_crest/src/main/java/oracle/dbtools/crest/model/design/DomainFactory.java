package oracle.dbtools.crest.model.design;

/**
 * Names of the domains made for imported columns.
 */
public class DomainFactory {

	/**
	 * The name of the domain of a logical type with its parameters (precision, scale, size):
	 * the type name followed by each given parameter, joined by "_", e.g. NUMERIC_10_2.
	 * Null, empty and "0" parameters are left out; null for no logical type.
	 */
	public static String createDomainName(LogicalDatatype type, String[] parameters) {
		if (type == null) {
			return null;
		}
		StringBuffer name = new StringBuffer(type.getName());
		for (int i = 0; parameters != null && i < parameters.length; i++) {
			String p = parameters[i] == null ? "" : parameters[i].trim(); //$NON-NLS-1$
			if (p.length() > 0 && !"0".equals(p)) { //$NON-NLS-1$
				name.append('_').append(p);
			}
		}
		return name.toString();
	}
}
