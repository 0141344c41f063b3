/*
 * Records the size of an information structure that flows carry: a volume and a growth rate. Each
 * value starts at zero or empty and is read through a getter.
 */
package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Information structure carried by flows: its volume and growth rate.
 */
public class InfoStructure extends DesignObject {

	private String growthRateUnit = ""; //$NON-NLS-1$
	/**
	 * A whole-number percent, read together with growthRateUnit.
	 */
	private int growthRatePercent = 0;
	private int volume = 0;

	public InfoStructure(DesignPart designPart) {
		super(designPart);
	}

	public String getGrowthRateUnit() {
		return growthRateUnit;
	}

	public int getGrowthRatePercent() {
		return growthRatePercent;
	}

	public int getVolume() {
		return volume;
	}

	public String getObjectTypeName() {
		return "InfoStructure"; //$NON-NLS-1$
	}
}
