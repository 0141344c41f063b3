/* Stand-in for the IDE host's oracle.javatools.data.HashStructureAdapter: base of typed views over
   one named HashStructure of a PropertyStorage. */
package oracle.javatools.data;

public abstract class HashStructureAdapter {
  protected final HashStructure _hash;

  protected HashStructureAdapter(HashStructure hash) {
    _hash = hash;
  }

  /** The storage's structure of that name, created empty when absent. */
  protected static HashStructure findOrCreate(PropertyStorage storage, String name) {
    return storage.getProperties().getOrCreateHashStructure(name);
  }

  public HashStructure getHashStructure() {
    return _hash;
  }
}
