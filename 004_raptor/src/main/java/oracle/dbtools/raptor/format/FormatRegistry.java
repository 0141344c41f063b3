/*
 * Keeps one process-wide map from lower-cased format type names to formatter instances, and fills
 * it with ten built-in formatters when the class loads. Registration, removal, lookup and listing
 * all synchronize on the class, so they never interleave.
 */
package oracle.dbtools.raptor.format;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FormatRegistry {
    /**
     * A TreeMap keeps the keys sorted, so getTypes lists the lower-cased type names in
     * alphabetical order.
     */
    private static Map<String,IResultFormatter> s_registry = new TreeMap<String,IResultFormatter>();
    
    static {
        registerFormater(new TxtFormatter());
        registerFormater(new CSVFormatter());
        registerFormater(new DelimitedFormatter());
        registerFormater(new InsertFormatter());
        registerFormater(new LoaderFormatter());
        registerFormater(new XMLFormatter());
        registerFormater(new HTMLFormatter());
        registerFormater(new ExcelFormatter());
        registerFormater(new FixedFormatter());
        registerFormater(new PDFFormatter());
    }
    
    public static synchronized void registerFormater(IResultFormatter f){
        // A formatter whose type matches an existing entry, ignoring case, replaces that entry.
        s_registry.put(f.getType().toLowerCase(),(IResultFormatter)f);
    }
    
    public static synchronized void unregisterFormater(IResultFormatter f){
        s_registry.remove(f.getType().toLowerCase());
    }
    
    public static synchronized IResultFormatter getFormatter(String type){
        // Lookup ignores case and returns null for an unregistered type; a null type throws
        // NullPointerException from toLowerCase.
        return s_registry.get(type.toLowerCase());
    }

    public static synchronized List<String> getTypes(){
          // Copying the keys into a new list lets callers change the result without touching the
          // registry.
          List l = new ArrayList();
          l.addAll(s_registry.keySet());
          return l;
      }
}
