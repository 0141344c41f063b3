/*
 * Exports every note of a design part into DMRS_Notes, giving each note a new GUID as its OVID and
 * recording it in guidMap. It then exports the note's comments through RSComments, using the same
 * map and connection.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.Note;
import oracle.dbtools.crest.util.GUID;

public class RSNotes extends RSGeneral {

    public RSNotes() {
        super();
    }

    public static void export(Map guidMap, Connection con, DesignPart part) throws Exception {
        String preparedStatement =
            "INSERT INTO DMRS_Notes (Object_ID, OVID, Object_Name, Model_OVID, Model_ID, Model_Name, Design_OVID) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?)";
        PreparedStatement statement = con.prepareStatement(preparedStatement);
        Set<Note> noteSet = part.getNoteSet();
        Note note;
        String ovid;

        for (Iterator iter = noteSet.iterator(); iter.hasNext(); ) {

            note = (Note) iter.next();
            // A new OVID is made for each note even if guidMap already maps its ID. The put comes
            // before RSComments.export, so the map holds the note's OVID when its comments are
            // written.
            ovid = (new GUID()).toString();
            guidMap.put(note.getObjectID(), ovid);

            statement.setString(1, note.getObjectID());
            statement.setString(2, ovid);
            statement.setString(3, note.getName());
            // Model_OVID is read from guidMap by the part's ID. The part must have been mapped
            // earlier, or the column is null.
            statement.setString(4, (String)guidMap.get(part.getObjectID()));
            statement.setString(5, part.getObjectID());
            statement.setString(6, part.getName());
            statement.setString(7,(String)guidMap.get(note.getDesign().getObjectID()));

            statement.executeUpdate();
            
            RSComments.export(guidMap, con, note);
        }

        statement.close();
        statement = null;

    }
}
