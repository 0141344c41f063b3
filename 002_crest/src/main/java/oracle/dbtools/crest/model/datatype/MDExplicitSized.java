package oracle.dbtools.crest.model.datatype;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 *
 *         An abstract class for datatypes that may have size information
 *         attached. These datatypes generally are delivered without size
 *         information and rely on the caller to provide it.
 */
public abstract class MDExplicitSized extends AbstractDataType {

	protected String size;

	/**
	 * The set of DataTypeListener instances listening to this datatype for
	 * significant events;
	 */
	private Set listeners;

	public void setSize(String sizeStr) {
		// A leading "-" means the maximum size. The check runs before trimming, so " -1" is stored
		// as "-1". An empty string or null throws.
		if (!"-".equals(sizeStr.substring(0, 1)))
			size = sizeStr.trim();
		else
			size = getMaxSize();
	}

	public String getSize() {
		if (this.size == null)
			return getMaxSize();
		// Units are dropped: "50 BYTE" returns "50".
		String tmp = this.size;
		if (tmp != null && tmp.indexOf(' ') > 0) {
			return tmp.split(" ")[0];
		}
		
		return this.size;
	}

	/**
	 * Get the maximum allowed size as a String
	 */
	public abstract String getMaxSize();

	public String getSQL() {
		StringBuffer buf = new StringBuffer();
		appendTo(buf);
		return buf.toString();
	}

	public void appendTo(StringBuffer b) {
		// This reads the field, not getSize, so a null size prints the bare name instead of the
		// maximum.
		String tmp = this.size;
		if (tmp != null && tmp.indexOf(' ') > 0) {
			tmp = tmp.split(" ")[0];
		}
		
		// An empty or "0" size omits the parentheses. "50 CHAR" renders as NAME (50).
		if (tmp != null && !"".equalsIgnoreCase(tmp) && !"0".equalsIgnoreCase(tmp)) {
			b.append(getName());
			b.append(" (");
			b.append(tmp);
			b.append(')');
		} else
			b.append(getName());
	}

	/**
	 * Register interest in events related to this datatype
	 */
	public void addDataTypeListener(DataTypeListener l) {
		getListeners().add(l);
	}

	/**
	 * Deregister interest in events related to this datatype
	 */
	public void removeDataTypeListener(DataTypeListener l) {
		// Checking the field avoids creating a set only to remove from it.
		if (listeners != null)
			listeners.remove(l);
	}

	/**
	 * Fire changed event to listeners when the datatype's size changes
	 */
	protected void fireSizeChange() {
		// No listeners were ever added, so no set is allocated.
		if (listeners != null) {

			Iterator i = getListeners().iterator();

			while (i.hasNext()) {
				((DataTypeListener) i.next()).changed(this);
			}
		}
	}

	protected Set getListeners() {
		if (listeners == null) {
			// A HashSet ignores duplicate registrations, and notification order is unspecified.
			listeners = new HashSet();
		}

		return listeners;
	}
}
