/*
 * Writes one DMRS_EVENTS row for each event of the design's process model, then exports that
 * event's notes and comments. Model and design OVIDs are read directly from dmMap, while the
 * event's and its flow's OVIDs go through getOrCreateOVID. Integer event-type and run-time codes
 * are turned into fixed labels, and unknown codes are stored as null.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.Event;
import oracle.dbtools.crest.model.design.process.Flow;
import oracle.dbtools.crest.model.design.process.ProcessModel;

public class RSEvents extends RSGeneral {

   public static void export(Design design, Map dmMap, Connection conn) throws Exception {
      PreparedStatement pstmt = conn.prepareStatement("INSERT INTO DMRS_EVENTS (Event_ID, Event_OVID, Event_Name, Model_ID, Model_OVID, Model_Name, Flow_ID, Flow_OVID, Flow_Name, Event_Type, Times_When_Run, Day_Of_Week, Months, Frequency, Time_Frequency, Minute, Hour, Day_Of_Month, Quarter, Year, On_Day, At_Time, Fiscal, Text, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      ProcessModel pModel = design.getProcessModel();
      Iterator itE = pModel.getEventSet().iterator();
      while( itE.hasNext() ) {
         Event event = (Event)itE.next();
         String eventOVID = getOrCreateOVID(dmMap, event.getObjectID());
         Flow flow = event.getFlow();
         pstmt.setString(1, event.getObjectID());
         pstmt.setString(2, eventOVID);
         pstmt.setString(3, event.getName());
         pstmt.setString(4, pModel.getObjectID());
         pstmt.setString(5, (String)dmMap.get(pModel.getObjectID()));
         pstmt.setString(6, pModel.getName());
         // Without a flow, the three flow columns are nulled explicitly, because the reused
         // statement would otherwise keep the previous event's flow values.
         if( flow != null ) {
            pstmt.setString(7, flow.getObjectID());
            pstmt.setString(8, getOrCreateOVID(dmMap, flow.getObjectID()));
            pstmt.setString(9, flow.getName());
         }
         else {
            pstmt.setString(7, null);
            pstmt.setString(8, null);
            pstmt.setString(9, null);
         }
         // Event type codes 0 to 3 map to labels; for example, 2 gives "Person", while any other
         // value, such as -1 or 4, leaves Event_Type null.
         int type = event.getEventType();
         if( type == 0 ) {
            pstmt.setString(10, "Info Flow");
         }
         else if( type == 1 ) {
            pstmt.setString(10, "Clock Calendar");
         }
         else if( type == 2 ) {
            pstmt.setString(10, "Person");
         }
         else if( type == 3 ) {
            pstmt.setString(10, "Storage");
         }
         else {
            pstmt.setString(10, null);
         }
         // Run-time codes start at 1: 4 gives "At Specified Time", while 0 or any value above 4 is
         // stored as null.
         int whenRun = event.getTimesWhenRun();
         if( whenRun == 1 ) {
            pstmt.setString(11, "At Open Of Business Day");
         }
         else if( whenRun == 2 ) {
            pstmt.setString(11, "At Close Of Business Day");
         }
         else if( whenRun == 3 ) {
            pstmt.setString(11, "When Convenient During Day");
         }
         else if( whenRun == 4 ) {
            pstmt.setString(11, "At Specified Time");
         }
         else {
            pstmt.setString(11, null);
         }
         pstmt.setString(12, event.getDayOfWeek());
         pstmt.setString(13, event.getMonths());
         // The schedule fields are bound with setInt, so each is stored as the number given, 0
         // included, and never as null.
         pstmt.setInt(14, event.getFrequency());
         pstmt.setInt(15, event.getTimeFreq());
         pstmt.setInt(16, event.getMinute());
         pstmt.setInt(17, event.getHour());
         pstmt.setInt(18, event.getDayOfMonth());
         pstmt.setInt(19, event.getQuarter());
         pstmt.setInt(20, event.getYear());
         pstmt.setString(21, event.isOnDay() ? "Y" : "N");
         pstmt.setString(22, event.isAtTime() ? "Y" : "N");
         pstmt.setString(23, event.isFiscal() ? "Y" : "N");
         pstmt.setString(24, event.getText());
         pstmt.setString(25, (String)dmMap.get(design.getObjectID()));
         pstmt.executeUpdate();
         // Events get notes and comments only; unlike entities, no RDBMS comments are exported for
         // them.
         RSObjectNotes.export(dmMap, conn, event);
         RSComments.export(dmMap, conn, event);
      }
      pstmt.close();
      pstmt = null;
   }

}
