package oracle.dbtools.crest.model.design.process;

/**
 * External agent (a source or receiver of data outside the system) of a data flow diagram.
 */
public class ExternalAgent extends AbstractProcessObject {

	public ExternalAgent(DataFlowDesign dfd) {
		super(dfd);
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}
}
