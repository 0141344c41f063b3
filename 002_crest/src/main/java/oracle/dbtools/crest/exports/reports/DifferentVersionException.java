package oracle.dbtools.crest.exports.reports;

/**
 * The reporting repository has a persistence version other than the one supported.
 */
public class DifferentVersionException extends Exception {

	private static final long serialVersionUID = 1L;

	public DifferentVersionException() {
		super();
	}
}
