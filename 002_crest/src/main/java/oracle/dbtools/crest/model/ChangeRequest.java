/*
 * Holds one change request's text fields and status for a logical design; the set creates it,
 * setObject links the affected object, and showPropertyDialog edits it.
 */
package oracle.dbtools.crest.model;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.swingui.editor.ChangeRequestPropertiesDialog;

/**
 * Request for a change of a design object: why, how it was done, its status and dates.
 */
public class ChangeRequest extends DesignObject {

	/**
	 * Display strings for the status, given unchanged to the properties dialog by
	 * getStatusChoices, which returns this same array rather than a copy.
	 */
	private static final String[] STATUS_CHOICES = { "Not Started", "In Progress", "Completed", "Rejected" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private DesignObject generator;

	/**
	 * Text fields start as empty strings, not null; the two dates are kept as free text and are
	 * never parsed.
	 */
	private String reason = ""; //$NON-NLS-1$

	private String implDescription = ""; //$NON-NLS-1$

	private String status = STATUS_CHOICES[0];

	private String requestDate = ""; //$NON-NLS-1$

	private String completionDate = ""; //$NON-NLS-1$

	/**
	 * Kept apart from status: setting status to "Completed" leaves this flag false until
	 * setCompleted(true) is called.
	 */
	private boolean completed = false;

	public ChangeRequest(LogicalDesign ld) {
		super(ld);
	}

	public static String[] getStatusChoices() {
		return STATUS_CHOICES;
	}

	/**
	 * @param object the object the change is requested for
	 */
	public void setObject(DesignObject object) {
		// Stored in the generator field, which getGenerator returns.
		this.generator = object;
	}

	public DesignObject getGenerator() {
		return generator;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getImplDescription() {
		return implDescription;
	}

	public void setImplDescription(String implDescription) {
		this.implDescription = implDescription;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

	public String getCompletionDate() {
		return completionDate;
	}

	public void setCompletionDate(String completionDate) {
		this.completionDate = completionDate;
	}

	public boolean isCompleted() {
		return completed;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}

	/**
	 * The dialog's owner window comes from the design, so the request must already belong to a
	 * design.
	 */
	public void showPropertyDialog() {
		new ChangeRequestPropertiesDialog(getDesign().getAppView(), this).setVisible(true);
	}
}
