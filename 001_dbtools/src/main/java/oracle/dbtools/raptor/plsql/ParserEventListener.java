package oracle.dbtools.raptor.plsql;

/**
 * Told each time a BackgroundParser has parsed its text again.
 */
public interface ParserEventListener {
	void stateChanged(BackgroundParser parser);
}
