package oracle.dbtools.raptor.plsql;

/**
 * A node whose text is parsed in the background while it is edited.
 */
public interface EquippedWithParser {
	BackgroundParser getParser();
}
