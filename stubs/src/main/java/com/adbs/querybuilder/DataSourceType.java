/* Stand-in for the commercial query-builder library com.adbs (not served): kind of a FROM item. */
package com.adbs.querybuilder;

public enum DataSourceType {
  Table, View, Object, Other
}
