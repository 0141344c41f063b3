/*
 * Wires the PL/SQL editor into the IDE at startup. initialize registers node conversions, file
 * extensions, run and debug support, editor plugin factories and a set of extra editor tabs, and
 * getEditorWeight decides for each node whether a tab appears. Custom tabs described in EDITOR
 * extension files are read by XMLParser, which fills static fields on up to five CustomInfoPanel
 * classes by reflection and then registers them through the same registerEditor path. Two
 * listeners share state with the rest of the class: the editor listener closes PL/SQL editors
 * whose nodes are not in the static pinned list, and the node listener holds each opened
 * PlSqlNode's text buffer in pinnedBuffers until that node closes.
 */
package oracle.dbtools.raptor.plsql;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import oracle.dbtools.raptor.DBDevExtensionResource;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.controls.display.AbstractDisplayModelParser;
import oracle.dbtools.raptor.controls.display.DisplayModel;
import oracle.dbtools.raptor.navigator.impl.RunnableSourceNode;
import oracle.dbtools.raptor.navigator.plsql.PLSQLStatusDisplay;
import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.dbtools.raptor.newscriptrunner.PLSQL;
import oracle.dbtools.raptor.plsql.folding.PlSqlFoldingPlugin;
import oracle.dbtools.raptor.plsql.language.PLSQLLanguageModule;
import oracle.dbtools.raptor.plsql.structure.OutlineMenu;
import oracle.dbtools.raptor.plsql.structure.OutlineWindow;
import oracle.dbtools.raptor.runner.DBStarterFactory;
import oracle.dbtools.raptor.runner.SmartPlsql;
import oracle.dbtools.raptor.runner.ToolTipPlsql;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.EditorPluginsFactory;
import oracle.ide.db.model.SqlNode;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Recognizer;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.Runner;
import oracle.ide.util.MenuSpec;
import oracle.javatools.buffer.ReadTextBuffer;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.editor.plugins.EditorPlugin;
import oracle.jdevimpl.debugger.jdi.DBJDIFileSystemHelperFactory;
import oracle.jdevimpl.debugger.probe.RaptorDebugProbeConnector;
import oracle.jdevimpl.debugger.support.DebugFactory;
import oracle.jdevimpl.runner.debug.RaptorDebuggingHelper;

// This is the main class for PL/SQL Editor
public class PLSQLAddin implements Addin
{
	/**
	 * Classpath resource, loaded through this class's class loader as the last step of initialize,
	 * that defines the keyboard accelerators.
	 */
	private static final String ACCELERATOR_FILE = "oracle/dbtools/raptor/plsql/accelerators.xml";

	public void initialize() {
	
   /**
    * Tell the Nav tree how to resolve it.
    */
   Recognizer.registerConversion( PlSqlNode.class, SqlNode.class );

   DocumentInfo info = new DocumentInfo("PL/SQL");
   Recognizer.registerDocumentInfo(PlSqlNode.class, info);

   /**
    * Registering a starter factory for runnable source nodes.
    */
   DBStarterFactory starterFactory = new DBStarterFactory();
   Runner.getRunner().registerStarterFactory(RunnableSourceNode.class, starterFactory );
   // Registers the probe debug connector under the number 2, together with the version the
   // connector reports about itself.
   DebugFactory.registerDebugConnector( 2, RaptorDebugProbeConnector.class, RaptorDebugProbeConnector.getVersion() );
   
	/** 
	 * Initialize other bits to make debugging work
	 */
	DBJDIFileSystemHelperFactory.initialize();
	RaptorDebuggingHelper.initialize();
	
	/**
	 * Add smart data providers etc, if debugging is enabled
	 */
	Debugger deb = Debugger.getDebugger();
	// Debugger.getDebugger() can give null, so the data and tooltip providers are added only when
	// a debugger exists.
	if( null != deb ) {
		deb.addSmartDataProvider( new SmartPlsql() );
		deb.addToolTipExpressionProvider( new ToolTipPlsql() );
	}
	
   CodeEditor.registerFactory( new PLSQLFactory() );
   
   // add in any plsql editor plugins
   CodeEditor.registerFactory(new EditorPluginsFactory() {
           @Override
           public List createPlugins(Context cntxt) {
                   Node n = cntxt.getNode();
                   // A PL/SQL editor gets a new folding plugin bound to its node, plus the node's
                   // own parser as a second plugin. Any other node yields an empty list, so other
                   // editors get no extra plugins from this factory.
                   if ( n instanceof PlSqlNode) {
                      return Arrays.asList(new EditorPlugin[]{new PlSqlFoldingPlugin((PlSqlNode)n),((PlSqlNode)n).getParser()});
                   }
                   else {
                           return Collections.emptyList();
                   }
           }
   });
	OutlineMenu.init();

   // Files with any of these extensions are recognized as PlSqlNode and open in the PL/SQL editor.
   Recognizer.mapExtensionToClass( ".klr", PlSqlNode.class );
   Recognizer.mapExtensionToClass( ".pls", PlSqlNode.class );
   Recognizer.mapExtensionToClass( ".plb", PlSqlNode.class );
   Recognizer.mapExtensionToClass( ".pkb", PlSqlNode.class );
   
   Recognizer.mapExtensionToClass( ".pls", PlSqlNode.class );
   Recognizer.mapExtensionToClass( ".pks", PlSqlNode.class );
   Recognizer.mapExtensionToClass( ".pkh", PlSqlNode.class );

   // Constructed only for the side effects of its constructor; the instance is not kept.
   new PLSQLLanguageModule();
	
   addPlSqlEditorListener(); // activate whenever InfoPanels
   addPlSqlNodeListener();
   
   // Set the PL/SQL status display to the model
   PLSQL.display = new PLSQLStatusDisplay();
   // Each built-in tab passes a null object type, so it applies to every PL/SQL object type, along
   // with a minimum database major version and a negative weight. Because every weight is below
   // 0.99, none of these tabs becomes the default editor, and getEditorWeight also requires the
   // oracle.jdbc.OracleDriver driver for them.
   registerEditor(DBDevExtensionResource.getString("GRANTS_EDITOR_LABEL"), PLSQLGrants.class, null,9,-.1f); // DB 9+
   registerEditor(DBDevExtensionResource.getString("DEPENDENCIES_EDITOR_LABEL"), PLSQLDependencies.class, null,9,-.2f); // DB 9+
   registerEditor(DBDevExtensionResource.getString("REFERENCES_EDITOR_LABEL"), PLSQLReferences.class ,null,9,-.3f); // DB 9+
   registerEditor(DBDevExtensionResource.getString("DETAILS_EDITOR_LABEL"), PLSQLDetails.class, null,9,-.4f); // DB 9+
   registerEditor(DBDevExtensionResource.getString("PROFILES_EDITOR_LABEL"), PLSQLProfiles.class, null,11,-.5f); /** PROFILER - New profiler in dB11 database */
	
   // Runs after the built-in tabs, so tabs from extension files are registered last, each with
   // weight -10.
   customEditors();
   
   Ide.getKeyStrokeContextRegistry().addAcceleratorDefinitionFile(
           getClass().getClassLoader(),
           ACCELERATOR_FILE);
   }

	/**
	 * Receives each editor definition that processXML parses and turns the PL/SQL ones into
	 * registered tabs. The counter pos is shared by every file this instance parses, so at most
	 * five custom editors are installed in total, and the sixth and later definitions are ignored.
	 */
	private final class XMLParser extends AbstractDisplayModelParser {
		int pos = 0; // start with the CustomInfoPanel1
		@Override
		protected void registerEditor(String name,
				String connectionType, DisplayModel dm, String entryName) {
			// Definitions for other connection types return before pos is incremented, so they do
			// not use up one of the five slots.
			if( !isPlSql( connectionType ) ) {
				return;
			}
			try {
				pos ++;
				if (pos>5) return; // only enough classes for 5.
				// CustomInfoPanel1 is just a place holder class FYI
				Class panel = Class.forName("oracle.dbtools.raptor.plsql.CustomInfoPanel"+pos);
				// replace query of the panel
				Field f =panel.getDeclaredField("query");
				// Fields are set with a null target, which reflection allows only for static
				// fields; if a panel lacks query or isPivoted, or the set is refused, the
				// exception is caught below and the definition is dropped.
				f.set(null, dm.getQuery().toString());
				// replace isPivoted of the panel
				Field f1 =panel.getDeclaredField("isPivoted");
				// Pivoting is on only when the type string, quote characters included, equals
				// "true" ignoring case; for example a raw value of "TRUE" written with its quotes
				// gives true.
				f1.setBoolean(null, "\"true\"".equalsIgnoreCase(dm.getType()));
				// register using name that was passed in.
				PLSQLAddin.registerEditor(dm.getName(),panel,connectionType,9,-10f);
			} catch (Exception e) {
				// Any reflection or registration failure skips this definition silently; pos has
				// already advanced, so the failed slot is not reused.
				return;
			}
		}

		/**
		 * Receives the connection type. A null type counts as PL/SQL; otherwise it must equal one
		 * of the types the parser lists for PlSqlBaseNode.
		 */
		private boolean isPlSql(String entryName) {
			if (entryName == null)
				return true;
			String[] entryNames = getTypesForNode( "PlSqlBaseNode" ); //$NON-NLS-1$
			for (String entry : entryNames) {
				if (entry.equals(entryName)) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Feeds the path of each EDITOR extension file from DBConfig to one shared XMLParser, so the
	 * five-slot limit spans all files. Each stream is closed in finally, and a file that fails to
	 * open or parse is printed and skipped, so later files still load.
	 */
	private void customEditors() {
		XMLParser xmlParser = new XMLParser(); // parse all the extensions
		List<String> allEditors = DBConfig.getInstance().getExtensions( "EDITOR" ); //$NON-NLS-1$
		if( allEditors != null ) {
			for(String item:allEditors) {
				try {
					InputStream fis = new FileInputStream(new File(item));
					try {
						xmlParser.processXML( fis );
					} finally {
						fis.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/** Register a Custom Editor listed dynamically in menu */
	public static void registerEditor(final String menuName,
			final Class<? extends Editor> className, final String objectType, final int minVersion, final float weight) {
		
		// Wraps the tab in a dynamic EditorAddin. getEditorWeight decides for each element whether
		// the tab applies, and every rejecting path returns Float.NaN.
		@SuppressWarnings("serial")
		EditorAddin addin = new EditorAddin() {
			@Override
			public Class<? extends Editor> getEditorClass() {
				return className;
			}
			@Override
			public MenuSpec getMenuSpecification() {
				return new MenuSpec(menuName, null);
			}
			@Override
			public boolean isDefault() {
				// Only weights above 0.99 make the tab the default editor; every call in this
				// class passes a negative weight.
				return weight > 0.99;
			}
			@Override
			public float getEditorWeight(Element e) {
				if( e instanceof PlSqlNode ) {
					PlSqlNode n = (PlSqlNode)e;
					String type = n.getObjectType();
					// Nodes whose object type is BLOCK are rejected.
					if (type != null && "BLOCK".equals(type)) { //$NON-NLS-1$
						return Float.NaN;
					}
					// A non-null objectType limits the tab to that type, compared ignoring case;
					// when either side is null this filter is skipped.
					if (objectType != null && type != null) {
						if (!type.equalsIgnoreCase(objectType)) {
							return Float.NaN;
						}
					}
					// exclude migration nodes
					if (n.getURL().toString().startsWith("sqldev.migration")) {  //$NON-NLS-1$
						return Float.NaN;
					}

					String conn = n.getConnectionName();
					// Only Oracle connections can qualify; any other connection falls through to
					// the final NaN.
					if( Connections.getInstance().isOracle( conn ) ) {
						try {
							Connection dbConn = Connections.getInstance().getConnection( conn );
							Properties connInfo = Connections.getInstance().getConnectionInfo(conn);
							if( connInfo==null) {
								return Float.NaN;
							}
							String driver = connInfo.getProperty( "driver" );  //$NON-NLS-1$
							// A non-default tab also needs the oracle.jdbc.OracleDriver driver,
							// and the server's major version must reach minVersion. For example,
							// PROFILES, with minVersion 11, is rejected on a major version 10
							// database. A different driver falls through to the final NaN.
							if( 0.99<weight || (driver!=null && driver.equals( "oracle.jdbc.OracleDriver" )) ) {  //$NON-NLS-1$
								if( dbConn.getMetaData().getDatabaseMajorVersion()>=minVersion ) {
									return weight;
								}
								return Float.NaN;
							}
						} catch( Exception ex ) {
							// Connection or metadata failures hide the tab instead of propagating.
							return Float.NaN;
						}
					}					
				}
				return Float.NaN;
			}
		};
		EditorManager.getEditorManager().registerDynamic(addin);
		
}

   /**
    * Shared across all editors: nodes in this list are spared when other PL/SQL editors are
    * closed. On each activation it is trimmed from the front to MAXOPENPLSQLEDITORS entries, so
    * the earliest pins are dropped first.
    */
   static LinkedList<Node> pinned = new LinkedList<Node>();

   public static void pin( Node node ) {
           pinned.add(node);
   }
   public static void unpin( Node node ) {
           pinned.remove(node);
   }
   /**
    * Manage the PL/SQL editors. Ie close those that
    * are not being actively used.
    */
   protected void addPlSqlEditorListener() {
      EditorManager.getEditorManager()
        .addEditorListener( new EditorListener() {
            public void editorActivated(Editor e)
            {
                // Activating an InfoPanel or CodeEditor closes the other unpinned PL/SQL editors.
                // The outline is refreshed on every activation, whatever the editor type.
                if( e instanceof InfoPanel  || e instanceof CodeEditor ) {
                   closeUnpinnedEditors(e);
                }
        		OutlineWindow.getInstance().refresh(e);
            }

            public void editorClosed(Editor editor) {
                    // Unpins the closed editor's node; when the editor has no context,
                    // remove(null) leaves the list unchanged unless null itself was pinned.
                    pinned.remove(editor.getContext() != null ? editor.getContext().getNode() : null);
            }

            public void editorDeactivated(Editor arg0) {
            }

            public void editorOpened(Editor arg0) {
            }});
          
   }
   private static void closeUnpinnedEditors( Editor e ) {
           // For example, a limit of 3 with five pinned nodes removes the two oldest pins before
           // the scan.
           int limit = DBConfig.getInstance().getInt( "MAXOPENPLSQLEDITORS" );
           truncate( pinned, limit );
           EditorManager em = EditorManager.getEditorManager();
           LinkedList<Editor> close = new LinkedList<Editor>();
           Context ctx = e.getContext();
           Node activeNode = ctx != null ? ctx.getNode() : null;
           for( Object o : em.getAllEditors() ) {
                   Editor p = (Editor)o;
                   ctx = p.getContext();
                   Node oldNode = ctx != null ? ctx.getNode() : null;
                   if( oldNode instanceof PlSqlNode ) {
                   // Nodes are compared by identity: editors on the active node, including other
                   // views of it, stay open. Editors on any other unpinned PlSqlNode that has a
                   // URL are queued for closing.
                   if( (activeNode != oldNode) && !pinned.contains(oldNode ) ) {
                      // close if the identities don't match
                		  if (oldNode.getURL() != null)
                      close.add(p);
                   }
                   }

           }
           // Editors are collected first and closed in one call after the loop, so nothing is
           // closed while getAllEditors is being walked.
           em.closeEditors( close );
   }
   /**
    * Each recursive call removes one element from the head until the size is at most limit. For
    * example, size 5 with limit 3 makes two removals and then stops; a negative limit empties the
    * list.
    */
   private static void truncate( LinkedList<Node> l, int limit ) {
           if( l.size() > limit ) {
                   l.removeFirst();
                   truncate( l, limit );

           }
   }

   /**
    * Maps each open node to the buffer acquired when it opened, keeping the node's text loaded
    * until the close event.
    */
   public Map<Node,ReadTextBuffer> pinnedBuffers = new TreeMap<Node, ReadTextBuffer>();
   /**
    * Maintain a reference on PL/SQL nodes so they are not
    * reloaded from disk over and over again.
    */
   protected void addPlSqlNodeListener() {
      Node.addNodeListenerForType( PlSqlNode.class,  new NodeListener() {
         public void nodeOpened(NodeEvent nodeEvent)
         {
            Node node = nodeEvent.getNode();
            // Acquire on open is paired with release on close for the same node, and the map holds
            // the buffer reference in between.
            TextBuffer buf = ((PlSqlNode)node).acquireTextBuffer();
            pinnedBuffers.put( node, buf );
         }

         public void nodeClosed(NodeEvent nodeEvent)
         {
           Node node = nodeEvent.getNode();
           ((PlSqlNode)node).releaseTextBuffer();
           pinnedBuffers.remove( node );
         }

       }
      );
   }

}
