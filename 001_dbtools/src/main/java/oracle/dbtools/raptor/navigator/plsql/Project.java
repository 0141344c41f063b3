/*
 * Keeps a mapping from database URLs to file URLs, persisted in project.qbql under the IDE's
 * system directory. getInstance creates the singleton, points it at that file and reloads the map
 * when the file's modification time differs from the recorded one; a missing file is replaced by
 * one holding just the header. The file is a header line followed by quoted file/db URL pairs,
 * which a CYK parser built from table.grammar parses and table and content walk. save rewrites the
 * whole file from the map and records the new timestamp.
 */
package oracle.dbtools.raptor.navigator.plsql;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.dbtools.parser.BNFGrammar;
import oracle.dbtools.parser.CYK;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.RuleTuple;
import oracle.dbtools.util.Service;
import oracle.ide.ExtensionRegistry;
import oracle.ideri.util.Product;

public class Project {
    private static Logger logger = Logger.getLogger(Project.class.getName());
    /**
     * Keys are db URLs and values are file URLs, so one file can be reached from several db URLs,
     * which getDbURL gathers.
     */
    private Map<String, String> db2file = new HashMap<String, String>();
    private static Project instance = null;
    private static String persistedAs = "project.qbql";
    private File file = null;
    /**
     * -1 means no save has recorded a modification time yet, which forces a read.
     */
    private long timeStamp = -1;

    public static synchronized Project getInstance() {
        if (instance == null) {
            instance = new Project();
        }
        // On failure only a warning is logged and file keeps its previous value.
        try {
            String systemDirectoryPath =
                ExtensionRegistry.getExtensionRegistry().getSystemDirectory(Product.getProductID()).getPath() + File.separator;

            instance.file = new File(systemDirectoryPath + persistedAs);
        } catch (Exception e) {
            logger.warning("Failed to obtain URL for the product system directory");
        }
        // init does not set timeStamp; only save does, so the file is read again on each call
        // until a save has recorded its modification time.
        if (instance.timeStamp == -1 || instance.file.lastModified() != instance.timeStamp) {
            try {
                String code = Service.readFile(instance.file.getPath());
                instance.init(code);

            } catch (FileNotFoundException e) {
                logger.warning("Project file doesn't exist. Creating new one.");
                // Writing the header alone also records the new timestamp through save.
                instance.save(header);
            } catch (Exception e) {
                logger.severe("Failed to read persisted project " + e.getMessage());
            }
        }
        return instance;
    }

    public String getFileURL(String dbURL) {
        return db2file.get(dbURL);
    }

    /**
     * Linear scan over every entry; an unmatched fileURL gives an empty set.
     */
    public Set<String> getDbURL(String fileURL) {
        Set<String> resultSet = new HashSet<String>();
        for (String dbURL : db2file.keySet()) {
            if (fileURL.equals(db2file.get(dbURL)))
                resultSet.add(dbURL);
        }
        return resultSet;
    }

    /**
     * Adds or replaces the entry for dbURL, then serialises the whole map. For example, file a.sql
     * and db x produce the line ` "a.sql" "x"` after the header.
     */
    void save(String fileURL, String dbURL) {
        db2file.put(dbURL, fileURL);
        String data = header;
        for (String db : db2file.keySet()) {
            String fileUrl = getFileURL(db);
            data += " \"" + fileUrl + "\" \"" + db + "\"\n";
        }
        save(data);
    }

    /**
     * If the directory lookup fails the path prefix stays empty, so project.qbql is written
     * relative to the working directory. Bytes use the platform default charset.
     */
    private void save(String data) {
        String systemDirectoryPath = "";
        try {
            systemDirectoryPath =
                ExtensionRegistry.getExtensionRegistry().getSystemDirectory(Product.getProductID()).getPath() + File.separator;

        } catch (Exception e) {
            logger.warning("Failed to obtain URL for the product system directory");
        }
        try {
            FileOutputStream fos = new FileOutputStream(systemDirectoryPath + persistedAs);
            fos.write(data.getBytes());
            fos.close();
        } catch (Exception e) {
            logger.severe("Failed to save project " + e.getMessage());
        }
        // The timestamp comes from the file set by getInstance, so the next getInstance sees an
        // unchanged file and skips reloading.
        timeStamp = file.lastModified();
    }

    final static String header = "[fileURL dbURL]\n";
    List<LexerToken> src;
    /**
     * Symbol ids for the table grammar, filled in by init before table and content read them.
     */
    int table, content, value;

    public static void main(String[] args) {
        getInstance();
    }

    /**
     * The grammar is read from the table.grammar resource beside this class and turned into CYK
     * rules.
     */
    private static Set<RuleTuple> tableRules() throws Exception {
        String grammarFile = Service.readFile(Project.class, "table.grammar");
        List<LexerToken> tokens = LexerToken.parse(grammarFile);
        return BNFGrammar.grammar(BNFGrammar.parseGrammarFile(tokens, grammarFile), tokens);
    }

    private void init(String data) {
        Matrix triangleArray;
        CYK parser;
        try {
            parser = new CYK(tableRules()) {
            };

        } catch (Exception e) {
            logger.severe("Failed to read grammar file");
            return;
        }
        table = (Integer) parser.symbolIndexes.get("table");
        content = (Integer) parser.symbolIndexes.get("content");
        value = (Integer) parser.symbolIndexes.get("value");

        src = LexerToken.parse(data);
        triangleArray = parser.initArray(src);
        int topIndex = triangleArray.size();
        parser.closure(triangleArray, 0, topIndex + 1, null, -1);
        ParseNode ast = parser.forest(topIndex, triangleArray);
        // A non-null topLevel signals a parse failure; the map is left as it was.
        if (ast.topLevel != null) {
            System.out.println("*** Parse Error in assertions file ***");
            CYK.printErrors(data, src, ast);
            return;
        }
        // The map is snapshotted so a walk that throws can restore it, and prior is cleared so a
        // half-read pair does not carry into the next load.
        Map<String, String> previous = new HashMap<String, String>(db2file);
        try {
            table(ast);
        } catch (Exception e) {
            System.out.println("*** Error in recursive descent parser ***");
            logger.severe("Failed to load persisted project " + e.getMessage());
            db2file = previous;
            prior = null;
        }
    }

    /**
     * Only the first content or value child is descended into.
     */
    private void table(ParseNode node) throws Exception {
        if (node.contains(table)) {
            for (ParseNode child : node.children()) {
                if (child.contains(content) || child.contains(value)) {
                    content(child);
                    return;
                }
            }
        } else
            throw new Exception("Not a tab");
    }

    /**
     * Holds the first value of a pair until its second value arrives.
     */
    String prior = null;

    /**
     * Single-token nodes are leaf values that alternate: the first goes into prior and the second
     * completes the pair. Surrounding quotes are stripped from both values. The second value
     * becomes the key, so the line "a.sql" "x" maps x to a.sql.
     */
    private void content(ParseNode node) throws Exception {
        if (node.from + 1 == node.to) {
            String name = node.content(src);
            if (prior == null)
                prior = name;
            else {
                String fileUrl = name;
                if (fileUrl.startsWith("\""))
                    fileUrl = fileUrl.substring(1, fileUrl.length() - 1);
                if (prior.startsWith("\""))
                    prior = prior.substring(1, prior.length() - 1);
                db2file.put(fileUrl, prior);
                prior = null;
            }
        }
        for (ParseNode child : node.children())
            content(child);
    }
}
