package oracle.dbtools.crest.swingui.editor;

/**
 * An editor whose comment, notes and synonym texts are edited in an AbstractFieldEditor: the
 * field editor reads the current text and hands the edited one back.
 */
public interface CommonEditor {

	String getCommentField();

	void setCommentField(String text);

	String getNotesField();

	void setNotesField(String text);

	String getSynonymField();

	void setSynonymField(String text);
}
