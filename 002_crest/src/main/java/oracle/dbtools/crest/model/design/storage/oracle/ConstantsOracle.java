/*
 * Holds the shared string constants and choice arrays used by Oracle storage properties. It also
 * provides three validators that test whether a value belongs to the YES/NO, NONE/YES/NO or
 * NOPARALLEL/PARALLEL choices. Each validator builds its HashSet on its first call and reuses it
 * afterwards. Setters elsewhere in this package use checkYesNo and simply ignore values that fail
 * it.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConstantsOracle {
	public static String YES = "YES";
	public static String NO = "NO";

	public static String DEFAULT = "Default";
	public static String COMMON_LIST_OF_TS = "Common List of Tablespaces";
	public static String TS_FOR_EVERY_SUB_PART = "Tablespace for every SubPartition";
	public static String[] HASH_SUB_PART_TS_SOURCE = {
			COMMON_LIST_OF_TS,
			TS_FOR_EVERY_SUB_PART };
	/**
	 * Arrays.asList returns a fixed-size list backed by the array, so a change to an array element
	 * also shows in the list.
	 */
	public static List HASH_SUB_PART_TS_SOURCE_LIST = Arrays
			.asList(HASH_SUB_PART_TS_SOURCE);
	public static String EMPTY_STRING = "";

	public static String[] YES_NO = { YES, NO };

	public static String CLEAR = "[ -- CLEAR -- ]";

	public static String[] HASH_SUB_PART_TYPE = { DEFAULT,
			"List Of SubPartitions", "By Quantity" };

	public static List HASH_SUB_PART_TYPE_LIST = Arrays
			.asList(HASH_SUB_PART_TYPE);
	public static String NONE = "NONE";

	public static String[] NONE_YES_NO = { NONE, YES, NO };
	public static String COMMA = ",";

	public final static String UNLIMITED = "UNLIMITED";
	public final static String PARALLEL  = "PARALLEL";
	public final static String NOPARALLEL  = "NOPARALLEL";
	public static String[] PARALLEL_CHOICES = {NOPARALLEL, PARALLEL};	
	
	/**
	 * These sets stay null until the matching check method first runs. Matching is exact and
	 * case-sensitive.
	 */
	public static Set yesNoSet = null;
	public static Set noneYesNoSet = null;
	public static Set parallelSet = null;
	
	/**
	 * Example: checkYesNo("YES") is true, while checkYesNo("Yes") is false, as is
	 * checkYesNo(null), because no null was ever added.
	 */
	public static boolean checkYesNo(String value){
		if(yesNoSet == null){
			yesNoSet = new HashSet();
			yesNoSet.addAll(Arrays.asList(YES_NO));
		}
		return yesNoSet.contains(value);
	}
	
	public static boolean checkNoneYesNo(String value){
		if(noneYesNoSet == null){
			noneYesNoSet = new HashSet();
			noneYesNoSet.addAll(Arrays.asList(NONE_YES_NO));
		}
		return noneYesNoSet.contains(value);
	}
	
	public static boolean checkParallel(String value){
		if(parallelSet == null){
			parallelSet = new HashSet();
			parallelSet.addAll(Arrays.asList(PARALLEL_CHOICES));
		}
		// The choices are ordered NOPARALLEL first, so that value is index 0 in PARALLEL_CHOICES.
		return parallelSet.contains(value);
	}
	
	// Owner of PUBLIC Dbms_
	public static final String MDSYS_OWNER = "MDSYS";
	public static final String SYS_OWNER = "SYS";
	public static final String ORDSYS_OWNER = "ORDSYS";

}
