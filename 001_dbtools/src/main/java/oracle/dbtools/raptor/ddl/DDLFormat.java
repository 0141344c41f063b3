/*
 * Holds the on/off switches for DDL generation, such as pretty printing, schema prefix, segments,
 * terminators, and drop, cascade, grant and dependency output. Field initializers give the
 * defaults, the constructor overwrites twelve of them from DBConfig preferences, and saveFormat
 * writes the same twelve back. The setters write nothing to preferences; a changed flag reaches
 * them only through saveFormat.
 */
package oracle.dbtools.raptor.ddl;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.ide.panels.TraversableContext;

public class DDLFormat {
	
	/**
	 * Defaults used when a preference key has no stored value.
	 */
	private boolean _exportEnabled = true;
	/**
	 * _usePrefs, _constraint and _refConstraint are neither loaded nor saved by this class; they
	 * keep their initializer value until a setter changes them.
	 */
	private boolean _usePrefs = false;
	private boolean _segments = false;
	private boolean _terminiator= true;
	private boolean _pretty = true;
	private boolean _byte = true;
	private boolean _force = true;
	private boolean _alter = false;
	private boolean _schema = true;
	private boolean _drop = false;
	private boolean _cascade = false;
	private boolean _grant = false;
	private boolean _dep = false;
	private boolean _constraint = true;
	private boolean _refConstraint = true;
	
	public DDLFormat(){
		initFormat();
	}
	
	public boolean isExportEnabled() {
		return _exportEnabled;
	}

	/**
	 * Setter for the export-enabled flag despite its is-prefix; saveFormat stores this value under
	 * EXPORT_DDL_ENABLED.
	 */
	public void isExportEnabled(boolean enabled) {
		this._exportEnabled = enabled;
	}
	
	public void setUsePrefs(boolean state){
		_usePrefs = state;
	}

	public void setAlter(boolean state){
		_alter = state;
	}
	
	public void setDrop(boolean state){
		_drop = state;
	}

	public void setCascade(boolean state){
		_cascade = state;
	}
	public void setByte(boolean state){
		_byte = state;
	}
	public void setForce(boolean state){
		_force = state;
	}
	public void setPretty(boolean state){
		_pretty = state;
	}
	public void setSchema(boolean state){
		_schema = state;
	}
	public void setSegments(boolean state){
		_segments = state;
	}
	/**
	 * Field and setter use the spelling terminiator while the getter is getTerminator; both touch
	 * the same field, stored as DDL_TERMINATOR.
	 */
	public void setTerminiator(boolean state){
		_terminiator = state;
	}
	public void setGrant(boolean state){
		_grant = state;
	}
	public void setDep(boolean state){
		_dep = state;
	}
	public void setConstraint(boolean state){
		_constraint = state;
	}
	public void setRefConstraint(boolean state){
		_refConstraint = state;
	}
	public boolean usePrefs(){
		return _usePrefs;
	}
	public boolean getGrant(){
		return _grant;
	}
	public boolean getAlter(){
		return _alter;
	}
	public boolean getDrop(){
		return _drop;
	}

	public boolean getCascade(){
		return _cascade;
	}
	public boolean getByte(){
		return _byte;
	}
	public boolean getForce(){
		return _force;
	}
	public boolean getPretty(){
		return _pretty;
	}
	public boolean getSchema(){
		return _schema;
	}
	public boolean getSegments(){
		return _segments;
	}
	public boolean getTerminator(){
		return _terminiator;
	}
	public boolean getDep(){
		return _dep;
	}
	public boolean getConstraint(){
		return _constraint;
	}
	public boolean getRefConstraint(){
		return _refConstraint;
	}
	/**
	 * Each key is applied only when DBConfig returns a non-null Boolean, so a missing key leaves
	 * the initializer value in place: with no DDL_PRETTY stored, _pretty stays true. The keys mix
	 * DDL_ and EXPORT_ prefixes, and saveFormat must use the same strings for a value to
	 * round-trip.
	 */
	private void initFormat(){
		DBConfig prefs = DBConfig.getInstance();
		Boolean enabled = prefs.getBoolean("EXPORT_DDL_ENABLED");
		if (enabled != null){
			_exportEnabled = enabled.booleanValue();
		}
		Boolean segments = prefs.getBoolean("DDL_SEGMENTS");
		if (segments != null){
			_segments = segments.booleanValue();
		}
		Boolean terminator = prefs.getBoolean("DDL_TERMINATOR");
		if (terminator != null){
			_terminiator = terminator.booleanValue();
		}
		Boolean pretty = prefs.getBoolean("DDL_PRETTY");
		if (pretty != null){
			_pretty = pretty.booleanValue();
		}
		Boolean b = prefs.getBoolean("DDL_BYTE");
		if (b != null){
			_byte = b.booleanValue();
		}
		Boolean force = prefs.getBoolean("DDL_FORCE");
		if (force != null){
			_force = force.booleanValue();
		}
		Boolean alter = prefs.getBoolean("DDL_ALTER");
		if (alter != null){
			_alter = alter.booleanValue();
		}
		Boolean schema = prefs.getBoolean("DDL_SCHEMA");
		if (schema != null){
			_schema = schema.booleanValue();
		}
		Boolean drop = prefs.getBoolean("EXPORT_DROP");
		if (drop != null){
			_drop = drop.booleanValue();
		}
		Boolean cascade = prefs.getBoolean("EXPORT_CASCADE");
		if (cascade != null){
			_cascade = cascade.booleanValue();
		}
		Boolean grant = prefs.getBoolean("EXPORT_GRANT");
		if (grant != null){
			_grant = grant.booleanValue();
		}
		Boolean dep = prefs.getBoolean("EXPORT_DEP");
		if (dep != null){
			_dep = dep.booleanValue();
		}
	}
	
	/**
	 * Writes the twelve persisted flags to the DBConfig obtained for the given context, under the
	 * same keys initFormat reads, so renaming a key in one method means renaming it in the other.
	 */
	public void saveFormat(TraversableContext context){
		DBConfig c = DBConfig.getInstance(context);
		c.putBoolean("EXPORT_DDL_ENABLED",this.isExportEnabled());
		c.putBoolean("DDL_SEGMENTS", this.getSegments());
		c.putBoolean("DDL_TERMINATOR", this.getTerminator());
		c.putBoolean("DDL_PRETTY", this.getPretty());
		c.putBoolean("DDL_BYTE", this.getByte());
		c.putBoolean("DDL_FORCE", this.getForce());
		c.putBoolean("DDL_ALTER", this.getAlter());
		c.putBoolean("DDL_SCHEMA", this.getSchema());
		c.putBoolean("EXPORT_DROP", this.getDrop());
		c.putBoolean("EXPORT_CASCADE", this.getCascade());
		c.putBoolean("EXPORT_GRANT", this.getGrant());
		c.putBoolean("EXPORT_DEP", this.getDep());
	}
	
}
