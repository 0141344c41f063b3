/*
 * Inserts one DMRS_GLOSSARIES row for a glossary under a newly generated OVID. It stores that OVID
 * in idToOVIDMap under the glossary ID, where RSGlossaryTerms reads it, so this must run first.
 * The publishing date comes from the database's sysdate and the publisher from the JVM's user.name
 * property.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;

import oracle.dbtools.crest.model.design.glossary.Glossary;
import oracle.dbtools.crest.util.GUID;

public class RSGlossary extends RSGeneral
  {
    /**
     * create a glossary row to be exported to DMRS
     * @param theGlossary
     * @param idToOVIDMap
     * @param theCon
     * @param persVer
     * @throws Exception
     */
    public static void export(Glossary theGlossary, Map idToOVIDMap, Connection theCon, String persVer) throws Exception
    {

      // Date_Published uses sysdate, not a placeholder, so from Published_By on each parameter
      // index is one less than the column position: 11 is Published_By, 12 Persistence_Version, 13
      // Version_Comments.
      final String INSERT_STMT = "INSERT INTO DMRS_GLOSSARIES " +
      "(Glossary_ID, Glossary_OVID, Glossary_Name, File_Name, Description, Incomplete_Modifiers, Case_Sensitive, " +
        "Unique_Abbrevs, Separator_Type, Separator_Char, Date_Published, Published_By, Persistence_Version, Version_Comments) " +
      "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, sysdate, ?, ?, ?)";

      String id = theGlossary.getId();
      String ovid = new GUID().toString();
      
      // A new GUID is always generated, replacing any OVID already mapped for this ID.
      idToOVIDMap.put(id, ovid);
      
      PreparedStatement theStmt = theCon.prepareStatement(INSERT_STMT);
      
      theStmt.setString(1, id);
      theStmt.setString(2, ovid);
      theStmt.setString(3, theGlossary.getName());
      theStmt.setString(4, theGlossary.getShortFileName());
      String desc = theGlossary.getDescription();
      // Text longer than 4000 characters is cut; for example, a 4500-character description keeps
      // its first 4000.
      if (desc.length() > 4000) {
          theStmt.setString(5, theGlossary.getDescription().substring( 0, 4000 ));
      } else {
    	  theStmt.setString(5, theGlossary.getDescription());
      }      
      theStmt.setString(6, (theGlossary.isIncompleteModifiers()) ? "Y" : "N");
      theStmt.setString(7, (theGlossary.isCaseSensitive()) ? "Y" : "N");
      theStmt.setString(8, (theGlossary.isUniqueAbbreviations()) ? "Y" : "N");
      theStmt.setString(9, theGlossary.getSeparatorType());

      /* use correct method depending on separator type */
      if ( theGlossary.getSeparatorType().equalsIgnoreCase("SPACE") ) {
         theStmt.setString(10, " ");
      } else {
         theStmt.setString(10, String.valueOf(theGlossary.getMW_SeparatorChar()) );
      }                 
      theStmt.setString(11, System.getProperty("user.name"));
      theStmt.setFloat( 12, 1.5F);
      theStmt.setString(13, persVer); 
      theStmt.executeUpdate();      
      theStmt.close();

      theStmt = null;
  }    
}
