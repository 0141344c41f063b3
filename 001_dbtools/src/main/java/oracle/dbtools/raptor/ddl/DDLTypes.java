/*
 * Holds one on/off flag per database object kind for DDL and data export, and turns the enabled
 * set into ordered names. Flags start mostly on. setEnable, setDataExport and setTypes reset them
 * in bulk, setTypes working from the base types of selected navigator URLs, and the single setters
 * adjust one kind afterwards. The getters then read the shared flags: getTypes and getDropTypes
 * build insertion-ordered maps from names to "Oracle#..." keys, getTypeList and getAllTypes give
 * names only, and getTypeListForData covers tables, views and materialized views. Call order
 * matters because each bulk reset overwrites earlier single settings.
 */
package oracle.dbtools.raptor.ddl;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;

public class DDLTypes {
  /**
   * Per-kind flags read by the list builders below. All start true except data, table dependencies
   * and directories, so a fresh instance lists most kinds but no data.
   */
  private boolean _doView = true;
  private boolean _doTypes = true;
  private boolean _doTriggers = true;
  private boolean _doTables = true;
  private boolean _doSequence = true;
  private boolean _doProcedure = true;
  private boolean _doPackBody = true;
  private boolean _doPackSpec = true;
  private boolean _doMatView = true;
  private boolean _doIndex = true;
  private boolean _doFunction = true;
  private boolean _doDbLink = true;
  private boolean _doData = false;
  private boolean _doConstraints = true;
  private boolean _doSynonymn = true;
  private boolean _doMatViewLog = true;
  private boolean _doTabDeps = false;
  private boolean _doDirectory = false;
  private boolean _doQueue  = true;
  private boolean _doQueueTable = true;
  /**
   * Starts true and is set only by setDataExport; setEnable leaves it alone, so its value keeps
   * getTypeListForData returning all three relation kinds.
   */
  private boolean _dataOnly = true;
  private boolean _doApex  = true;
  private boolean _doApexPage = true;

  public DDLTypes() {

  }

  /**
   * Order matters: setEnable(false) also clears _doData, so data is switched back on only after
   * the bulk reset, leaving DATA as the only kind getTypes reports.
   */
  public void setDataExport() {
      _dataOnly = true;
      setEnable(false);
      _doData = true;
  }

  /**
   * Sets every per-kind flag to the same value, including data, table dependencies and
   * directories; _dataOnly is not touched.
   */
  public void setEnable(boolean tf) {
      _doView = tf;
      _doTypes = tf;
      _doTriggers = tf;
      _doTables = tf;
      _doSequence = tf;
      _doProcedure = tf;
      _doPackBody = tf;
      _doPackSpec = tf;
      _doMatView = tf;
      _doIndex = tf;
      _doFunction = tf;
      _doDbLink = tf;
      _doData = tf;
      _doConstraints = tf;
      _doSynonymn = tf;
      _doMatViewLog = tf;
      _doTabDeps = tf;
      _doDirectory = tf;
      _doQueue = tf;
      _doQueueTable = tf;
      _doApex = tf;
      _doApexPage = tf;
  }

  public void setView(boolean view) {
      _doView = view;
  }

  public void setType(boolean type) {
      _doTypes = type;
  }

  public void setTrigger(boolean trigger) {
      _doTriggers = trigger;
  }

  public void setTable(boolean table) {
      _doTables = table;
  }

  public void setSequence(boolean sequence) {
      _doSequence = sequence;
  }

  public void setProcedure(boolean procedure) {
      _doProcedure = procedure;
  }

  public void setPackBody(boolean packbody) {
      _doPackBody = packbody;
  }

  public void setPackSpec(boolean packspec) {
      _doPackSpec = packspec;
  }

  public void setMatView(boolean matview) {
      _doMatView = matview;
  }

  public void setIndex(boolean index) {
      _doIndex = index;
  }

  public void setFunction(boolean function) {
      _doFunction = function;
  }

  public void setDbLink(boolean dblink) {
      _doDbLink = dblink;
  }

  public void setData(boolean data) {
      _doData = data;
  }

  /**
   * One flag drives both the CONSTRAINT and REFCONSTRAINT entries of getTypes.
   */
  public void setConstraint(boolean constraint) {
      _doConstraints = constraint;
  }

  public void setSynonymn(boolean synonymn) {
      _doSynonymn = synonymn;
  }

  public void setMatViewLog(boolean matviewlog) {
      _doMatViewLog = matviewlog;
  }

  public void setTableDeps(boolean tabdeps) {
      _doTabDeps = tabdeps;
  }

    public void setDirectory(boolean dir) {
        _doDirectory = dir;
    }

    public void setQueue(boolean queue) {
        _doQueue = queue;
    }

    public void setQueueTable(boolean qtab) {
        _doQueueTable = qtab;
    }

    public void setApex(boolean tf) {
        _doApex = tf;
    }

    public void setApexPage(boolean tf) {
        _doApexPage = tf;
    }

    public boolean getView(){
      return _doView;
  }

  public boolean getType(){
      return _doTypes;
  }

  public boolean getTrigger(){
      return _doTriggers;
  }

  public boolean getTable(){
      return _doTables;
  }

  public boolean getSequence(){
      return _doSequence;
  }

  public boolean getProcedure(){
      return _doProcedure;
  }

  public boolean getPackBody(){
      return _doPackBody;
  }

  public boolean getPackSpec(){
      return _doPackSpec;
  }

  public boolean getMatView(){
      return _doMatView;
  }

  public boolean getIndex(){
      return _doIndex;
  }

  public boolean getFunction(){
      return _doFunction;
  }

  public boolean getDbLink(){
      return _doDbLink;
  }

  public boolean getData(){
      return _doData;
  }

  public boolean getConstraint(){
      return _doConstraints;
  }

  public boolean getSynonymn(){
      return _doSynonymn;
  }

  public boolean getMatViewLog(){
      return _doMatViewLog;
  }

  public boolean getTableDeps(){
      return _doTabDeps;
  }

    public boolean getDirectoy() {
        return _doDirectory;
    }

    public boolean getQueue() {
        return _doQueue;
    }

    public boolean getQueueTable() {
        return _doQueueTable;
    }

    public boolean getApex() {
        return _doApex;
    }

    public boolean getApexPage() {
        return _doApexPage;
    }

  /**
   * Builds a fresh map on each call; LinkedHashMap keeps the insertion order below, so database
   * links, types, sequences and tables come before views, data, indexes, constraints and code
   * objects. For example, with only tables and constraints on, the map holds TABLE, CONSTRAINT and
   * REFCONSTRAINT in that order.
   */
  public LinkedHashMap<String, String> getTypes(){
      LinkedHashMap<String, String> typemap = new LinkedHashMap<>();
      if (_doDbLink)
          typemap.put("DATABASE LINK", "Oracle#DATABASE_LINK"); 
      if (_doTypes)
          typemap.put("TYPE", "Oracle#TYPE"); 
      if (_doSequence)
          typemap.put("SEQUENCE", "Oracle#SEQUENCE"); 
      if (_doTables)
          typemap.put("TABLE", "Oracle#TABLE"); 
      if (_doView)
          typemap.put("VIEW", "Oracle#VIEW"); 
      if (_doMatView)
          typemap.put("MATERIALIZED VIEW", "Oracle#MATERIALIZED_VIEW"); 
      // DATA appears only in this map, not in getTypeList or getDropTypes.
      if (_doData)
          typemap.put("DATA", "Oracle#DATA"); 
      if (_doIndex)
          typemap.put("INDEX", "Oracle#INDEX"); 
      // The constraint flag adds two entries, plain and referential, placed after indexes and
      // before triggers.
      if (_doConstraints)
          typemap.put("CONSTRAINT", "Oracle#CONSTRAINT");
      if (_doConstraints)
          typemap.put("REFCONSTRAINT", "Oracle#REFCONSTRAINT");
      if (_doTriggers)
          typemap.put("TRIGGER", "Oracle#TRIGGER"); 
      if (_doMatViewLog)
          typemap.put("MATERIALIZED VIEW LOG", "Oracle#MATERIALIZED_VIEW_LOG"); 
      if (_doFunction)
          typemap.put("FUNCTION", "Oracle#FUNCTION"); 
      if (_doPackSpec)
          typemap.put("PACKAGE", "Oracle#PACKAGE"); 
      if (_doPackBody)
          typemap.put("PACKAGE BODY", "Oracle#PACKAGE_BODY"); 
      if (_doProcedure)
          typemap.put("PROCEDURE", "Oracle#PROCEDURE"); 
      if (_doSynonymn)
          typemap.put("SYNONYM", "Oracle#SYNONYM"); 
      if (_doDirectory)
          typemap.put("DIRECTORY", "Oracle#DIRECTORY");
      if (_doQueue)
          typemap.put("QUEUE", "Oracle#QUEUE");
      if (_doQueueTable)
          typemap.put("QUEUE TABLE", "Oracle#QUEUE_TABLE");
      if (_doApex)
          typemap.put("APEX", "Oracle#APEX");
      if (_doApexPage)
          typemap.put("APEX_PAGE", "Oracle#APEX_PAGE");
      return typemap;
  }

  /**
   * Returns names only, in an order different from getTypes: TYPE comes after the code objects
   * here, and DATA and constraints are never listed. For example, tables, indexes, triggers and
   * sequences on give SEQUENCE, TABLE, INDEX, TRIGGER.
   */
  public ArrayList<String> getTypeList(){
      ArrayList<String> typelist = new ArrayList<>();
      if (_doDbLink)
          typelist.add("DATABASE LINK");
      if (_doSequence)
          typelist.add("SEQUENCE");
      if (_doTables)
          typelist.add("TABLE");
      if (_doIndex)
          typelist.add("INDEX");
      if (_doTriggers)
          typelist.add("TRIGGER");
      if (_doView)
          typelist.add("VIEW");
      if (_doMatView)
          typelist.add("MATERIALIZED VIEW");
      if (_doMatViewLog)
          typelist.add("MATERIALIZED VIEW LOG");
      if (_doFunction)
          typelist.add("FUNCTION");
      if (_doPackSpec)
          typelist.add("PACKAGE");
      if (_doPackBody)
          typelist.add("PACKAGE BODY");
      if (_doProcedure)
          typelist.add("PROCEDURE");
      if (_doTypes)
          typelist.add("TYPE");
      if (_doSynonymn)
          typelist.add("SYNONYM");
      if (_doDirectory)
          typelist.add("DIRECTORY");
      if (_doQueue)
          typelist.add("QUEUE");
      if (_doQueueTable)
          typelist.add("QUEUE TABLE");
      if (_doApex)
          typelist.add("APEX");
      if (_doApexPage)
          typelist.add("APEX_PAGE");
      return typelist;
  }
    /**
     * A kind is listed when either _dataOnly or its own flag is set; with _dataOnly true, as it
     * starts and stays, the result is always TABLE, VIEW, MATERIALIZED VIEW whatever the other
     * flags.
     */
    public ArrayList<String> getTypeListForData(){
        ArrayList<String> typelist = new ArrayList<>();
        if (_dataOnly || _doTables)
            typelist.add("TABLE");
        if (_dataOnly || _doView)
            typelist.add("VIEW");
        if (_dataOnly || _doMatView)
            typelist.add("MATERIALIZED VIEW");
        return typelist;
    }
  
   /**
    * Each name is put in front of the text built so far, so the output is getTypeList reversed,
    * with each name followed by a colon: SEQUENCE, TABLE gives "TABLE:SEQUENCE:". An empty list
    * gives the empty string.
    */
   public String getAllTypes() {
       String typetext = "";
       for(String str : getTypeList()) {
               typetext = str + ":" + typetext;
       }
       return typetext;
   }
  /**
   * Builds the map of kinds to drop in its own order, with synonyms and links first and types and
   * directories last. It has no data, constraint or APEX entries, and its database-link key is
   * spelled with an underscore, unlike in getTypes.
   */
  public LinkedHashMap<String, String> getDropTypes(){
      LinkedHashMap<String, String> typemap = new LinkedHashMap<>();
      // When tables are on, only TABLE is added here; separate TRIGGER and INDEX entries appear
      // only with tables off.
      if (_doTables) {
          typemap.put("TABLE", "Oracle#TABLE");
      } else {
          if (_doTriggers)
              typemap.put("TRIGGER", "Oracle#TRIGGER");
          if (_doIndex)
              typemap.put("INDEX", "Oracle#INDEX");
    }
    if (_doSynonymn)
      typemap.put("SYNONYM", "Oracle#SYNONYM");
    if (_doDbLink)
        typemap.put("DATABASE_LINK", "Oracle#DATABASE_LINK");
    if (_doSequence)
        typemap.put("SEQUENCE", "Oracle#SEQUENCE");
    if (_doMatView)
        typemap.put("MATERIALIZED VIEW", "Oracle#MATERIALIZED_VIEW");
    if (_doMatViewLog)
        typemap.put("MATERIALIZED VIEW LOG", "Oracle#MATERIALIZED_VIEW_LOG");
    if (_doView)
        typemap.put("VIEW", "Oracle#VIEW");
    if (_doFunction)
        typemap.put("FUNCTION", "Oracle#FUNCTION");
    if (_doPackSpec){
        typemap.put("PACKAGE", "Oracle#PACKAGE");
    }
    if (_doPackBody){
        typemap.put("PACKAGE BODY", "Oracle#PACKAGE_BODY");
    }
    if (_doProcedure)
        typemap.put("PROCEDURE", "Oracle#PROCEDURE");
    if (_doQueue)
        typemap.put("QUEUE", "Oracle#QUEUE");
    if (_doQueueTable)
        typemap.put("QUEUE TABLE", "Oracle#QUEUE_TABLE");
    if (_doTypes)
        typemap.put("TYPE", "Oracle#TYPE");
    if (_doDirectory)
        typemap.put("DIRECTORY", "Oracle#DIRECTORY");

    return typemap;
  }


  /**
   * Rebuilds the flags from a selection: everything is cleared, data is set from doData, then the
   * base type of each URL from DBURLFormatHelper turns on the matching kind. Null URLs and
   * unmatched base types turn nothing on, and an empty list leaves only the data flag as given; a
   * null list throws NullPointerException in the loop.
   */
  public void setTypes(ArrayList<URL> urls, boolean doData){
      setEnable(false);
      setData(doData);
      for(URL url:urls){
          // Each branch re-reads the base type and compares it with an ExportObjects constant, and
          // the first match wins. Flags only ever go from false to true, so duplicate URLs change
          // nothing.
          if ((url != null) && (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.VIEW)))
              setView(true);
          else if ((url != null) && (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.TYPE)))
              setType(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.TRIGGER)))
              setTrigger(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.TABLE))) {
              // A table selection also pulls in its constraints, indexes and triggers. Example:
              // one TABLE URL and one SEQUENCE URL with doData false turn on table, constraint,
              // index, trigger and sequence, and getTypeList then yields SEQUENCE, TABLE, INDEX,
              // TRIGGER.
              setTable(true);
              setConstraint(true);
              setIndex(true);
              setTrigger(true);
          } else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.SEQUENCE)))
              setSequence(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.PROCEDURE)))
              setProcedure(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.PACKBODY)))
              setPackBody(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.PACKSPEC)))
              setPackSpec(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.MATVIEW)))
              setMatView(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.INDEX)))
              setIndex(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.FUNCTION)))
              setFunction(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.DBLINK)))
              setDbLink(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.SYNONYM)))
              setSynonymn(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.MATVIEWLOG)))
              setMatViewLog(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.DIRECTORY)))
              setDirectory(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.QUEUE)))
              setQueue(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.QUEUETABLE)))
              setQueueTable(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.APEX)))
              setApex(true);
          else if ((url != null) &&  (DBURLFormatHelper.getBaseType(url).equals(ExportObjects.APEX_PAGE)))
              setApexPage(true);
      }
  }
}
