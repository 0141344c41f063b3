/* Stand-in for the commercial query-builder library com.adbs (not served): letter case of generated keywords. */
package com.adbs.ast;

public enum KeywordFormat {
  UpperCase, LowerCase
}
