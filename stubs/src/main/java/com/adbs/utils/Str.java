/* Stand-in for the commercial query-builder library com.adbs (not served): string helpers. */
package com.adbs.utils;

public final class Str {
  private Str() {
  }

  public static boolean IsNullOrEmpty(String s) {
    return s == null || s.length() == 0;
  }
}
