/*
 * Holds the settings of a temporary tablespace and its temp file, and each setter stores its value
 * and then calls fireDataFieldChange. Reuse is limited to values that checkYesNo accepts, and
 * setMaxSize reduces its input to a positive whole number or to UNLIMITED. showPropertyDialog
 * opens the editor on this object with the application view and the storage design.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Temporary tablespace with its temp file: name, size, reuse, autoextension and the uniform
 * extent size.
 */
public class TemporaryTablespaceOracle extends AbstractStorageObjectOracle {

	public static final String TYPE_NAME = "TemporaryTablespace"; //$NON-NLS-1$

	private String filename = ConstantsOracle.EMPTY_STRING;
	private long size = 0;
	/**
	 * Both size units start as K.
	 */
	private String measureUnitSize = "K"; //$NON-NLS-1$
	private String measureUnitUniformSize = "K"; //$NON-NLS-1$
	private String reuse = ConstantsOracle.YES;
	/**
	 * Autoextend starts as the literal UNDEFINED, which is neither YES nor NO; setAutoextend
	 * stores any string without a check.
	 */
	private String autoextend = "UNDEFINED"; //$NON-NLS-1$
	private int nextBlockSize = 1;
	private String maxSize = ConstantsOracle.UNLIMITED;
	private long uniformSize = 0;

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
		fireDataFieldChange();
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
		fireDataFieldChange();
	}

	public String getMeasureUnitSize() {
		return measureUnitSize;
	}

	public void setMeasureUnitSize(String unit) {
		this.measureUnitSize = unit;
		fireDataFieldChange();
	}

	public String getMeasureUnitUniformSize() {
		return measureUnitUniformSize;
	}

	public void setMeasureUnitUniformSize(String unit) {
		this.measureUnitUniformSize = unit;
		fireDataFieldChange();
	}

	public String getReuse() {
		return reuse;
	}

	public void setReuse(String reuse) {
		// A value that fails checkYesNo is ignored: nothing is stored and no event fires.
		if (ConstantsOracle.checkYesNo(reuse)) {
			this.reuse = reuse;
			fireDataFieldChange();
		}
	}

	public String getAutoextend() {
		return autoextend;
	}

	public void setAutoextend(String autoextend) {
		this.autoextend = autoextend;
		fireDataFieldChange();
	}

	public int getNextBlockSize() {
		return nextBlockSize;
	}

	public void setNextBlockSize(int nextBlockSize) {
		this.nextBlockSize = nextBlockSize;
		fireDataFieldChange();
	}

	public String getMaxSize() {
		return maxSize;
	}

	/**
	 * A positive whole number is kept (a fraction is cut: "20.5" gives "20"); anything else
	 * gives UNLIMITED.
	 */
	public void setMaxSize(String maxSize) {
		// Null becomes empty text, and parseLong throws on it, so the result is UNLIMITED.
		String v = maxSize == null ? "" : maxSize.trim(); //$NON-NLS-1$
		// Everything from the first dot on is cut before parsing: " 20.5 " trims to "20.5" and
		// then becomes "20", while ".5" becomes "" and so gives UNLIMITED.
		int dot = v.indexOf('.');
		if (dot > -1) {
			v = v.substring(0, dot);
		}
		try {
			// Zero or a negative number gives UNLIMITED, as do "0" and "-3". Text such as "10M",
			// or digits too large for a long, throws NumberFormatException and also gives
			// UNLIMITED. The kept string is the trimmed text, so "007" stays "007".
			this.maxSize = Long.parseLong(v) > 0 ? v : ConstantsOracle.UNLIMITED;
		} catch (NumberFormatException e) {
			this.maxSize = ConstantsOracle.UNLIMITED;
		}
		// The event fires on every call, even when the stored value is the same.
		fireDataFieldChange();
	}

	public long getUniformSize() {
		return uniformSize;
	}

	public void setUniformSize(long uniformSize) {
		this.uniformSize = uniformSize;
		fireDataFieldChange();
	}

	/**
	 * Opens the properties dialog, unless it is already shown.
	 */
	public void showPropertyDialog() {
		// The isDialogVisible check stops a second dialog from opening for the same object.
		if (!isDialogVisible()) {
			new oracle.dbtools.crest.swingui.editor.storage.oracle.TemporaryTablespacePropertyDialogOracle(getDesign().getAppView(), getStorageDesign(), this).show();
		}
	}
}
