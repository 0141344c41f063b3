/*
 * Inserts one DMRS_GLOSSARY_TERMS row per word of a glossary and records a new GUID OVID for each
 * word in idToOVIDMap. The glossary's own OVID is only looked up, so RSGlossary.export must
 * already have run for the same glossary for Glossary_OVID to be filled.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.design.glossary.Glossary;
import oracle.dbtools.crest.model.design.glossary.GlossaryWord;
import oracle.dbtools.crest.util.GUID;

public class RSGlossaryTerms extends RSGeneral
  {
    /**
     * create "glossary term" rows to be exported to DMRS
     * @param theGlossary
     * @param idToOVIDMap
     * @param theCon
     * @throws Exception
     */
    public static void export(Glossary theGlossary, Map idToOVIDMap, Connection theCon) throws Exception
    {

      final String INSERT_STMT = "INSERT INTO DMRS_GLOSSARY_TERMS " +
      "(Term_ID, Term_OVID, Term_Name, Short_Description, Abbrev, Alt_Abbrev, Prime_Word, " +
        "Class_Word, Modifier, Qualifier, Glossary_ID, Glossary_OVID, Glossary_Name, Plural) " +
      "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

      String id = theGlossary.getId();
      String ovid = (String)idToOVIDMap.get(id);
      
      // One statement serves every word, and all 14 parameters are rebound on each pass.
      PreparedStatement theStmt = theCon.prepareStatement(INSERT_STMT);

      List theList = theGlossary.getWords();
      
      for (Object word1 : theList) {
          GlossaryWord word = (GlossaryWord)word1;
          
          String termID = word.getId();
          // Each word gets a fresh OVID, which overwrites any earlier mapping for its term ID.
          String termOVID = new GUID().toString();

          idToOVIDMap.put(termID, termOVID);

          theStmt.setString(1, termID);
          theStmt.setString(2, termOVID);
          theStmt.setString(3, word.getName());
          String shortDesc = word.getShortDescription();
          // Short descriptions over 4000 characters keep only their first 4000.
          if (shortDesc.length() > 4000) {
              theStmt.setString(4, word.getShortDescription().substring( 0, 4000 ));
          } else {
        	  theStmt.setString(4, word.getShortDescription());
          }        
          theStmt.setString(5, word.getAbbreviation());
          theStmt.setString(6, word.getAltAbbrevation());
          // The four role flags are independent of each other, and each is stored as Y or N.
          theStmt.setString(7, (word.isPrimaryWord()) ? "Y" : "N");
          theStmt.setString(8, (word.isClassWord()) ? "Y" : "N");
          theStmt.setString(9, (word.isModifier()) ? "Y" : "N");
          theStmt.setString(10, (word.isQualifier()) ? "Y" : "N");

          // The glossary ID, OVID and name are the same on every row of this call.
          theStmt.setString(11, id);
          theStmt.setString(12, ovid);
          theStmt.setString(13, theGlossary.getName());
          
          theStmt.setString(14, word.getPlural());
          
          theStmt.executeUpdate();
      }
      
      theStmt.close();
      theStmt = null;
    }
}
