package oracle.dbtools.raptor.navigator.plsql;

/**
 * A member of a PL/SQL unit for the outline: a procedure, function, type, cursor, variable or
 * exception, with the character offset of its name and its token span [from, to). Members order
 * by offset.
 */
public class Member implements Comparable<Member> {
  public String name;
  public String type;
  public int codeOffset;
  /** the first words of the declaration, as the outline shows them */
  public String metaData;
  public int from;
  public int to;
  /** a package body member that the package specification does not declare */
  public boolean isPrivate = false;

  public Member(String name, String type, int codeOffset, String metaData) {
    this.name = name;
    this.type = type;
    this.codeOffset = codeOffset;
    this.metaData = metaData;
  }

  public int compareTo(Member o) {
    if (codeOffset != o.codeOffset)
      return codeOffset < o.codeOffset ? -1 : 1;
    final int c = name.compareTo(o.name);
    return c != 0 ? c : type.compareTo(o.type);
  }

  public String toString() {
    return type + " " + name + " @" + codeOffset + " [" + from + "," + to + ") " + metaData.trim();
  }
}
