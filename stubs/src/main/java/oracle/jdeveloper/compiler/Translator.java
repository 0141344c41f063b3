/* Stand-in for the IDE host's oracle.jdeveloper.compiler.Translator: a compiler of the IDE; its Log
   takes the messages of a compilation. */
package oracle.jdeveloper.compiler;

import oracle.ojc.interfaces.Storage;

public interface Translator {
  interface Log {
    void warning(Storage storage, int line, int column, int length, String message);

    void error(Storage storage, int line, int column, int length, String message);
  }
}
