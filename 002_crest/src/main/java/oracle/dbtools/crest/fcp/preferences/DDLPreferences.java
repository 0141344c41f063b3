/*
 * Persists the DDL options as named entries in a hash structure taken from a property storage, and
 * copies them to and from a Settings object. Each option has one string key plus a getter and a
 * setter that read or write that key directly. loadFromSettings writes every key from Settings,
 * while loadToSettings copies back only the keys already present and leaves other Settings values
 * untouched. DDLPP writes through the individual setters on exit rather than calling
 * loadFromSettings.
 */
package oracle.dbtools.crest.fcp.preferences;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.dbtools.crest.util.options.Settings;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * Extends HashStructureAdapter, whose _hash field holds the wrapped structure; every accessor here
 * reads or writes that field, so an instance keeps no option values of its own.
 */
public final class DDLPreferences extends HashStructureAdapter {
    /**
     * Name under which getInstance finds or creates the structure in the property storage; all the
     * keys below live inside that structure.
     */
    private static final String KEY = "OSDDM_DDLPP";

    /**
     * Stored as a string, not a char; DDLPP writes either a single space or the whole trimmed
     * field text. Saved values are found again only by these exact key strings, so changing one
     * leaves values saved under the old string unread.
     */
    private static final String DB2_TC = "db2_term_char";
    
    private static final String TST = "type_subst_triggers";

    private static final String T_FK_ARC = "fkarct_triggers";

    private static final String T_FK_NT = "fk_none_transferable_triggers";

    private static final String S_CB_DDL = "show_char_byte_in_ddl";

    private static final String USE_DT_KIND_C = "use_data_type_kind_in_compare";

    private static final String USE_SP_C = "use_schema_property_in_compare";

    private static final String USE_CS_C = "use_case_sensitive_names_in_compare";

    private static final String NN_SF = "not_null_short_form_generation";

    private static final String UQI = "use_quoted_identifiers";

    private static final String CDI = "create_domains_during_import";

    private static final String A_PKC = "automatic_pk_generation";

    private static final String A_UKC = "automatic_uk_generation";

    private static final String A_FKC = "automatic_fk_generation";

    /**
     * Keeps the registered listeners; the two listener methods below only add to it and remove
     * from it.
     */
    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    /**
     * Protected, so instances normally come from getInstance.
     */
    protected DDLPreferences(final HashStructure hash) {
        super(hash);
    }

    /**
     * Creates a new wrapper on every call around the structure that findOrCreate returns for KEY;
     * a caller needing several values can keep one instance, as DDLPP.onExit does.
     */
    public static DDLPreferences getInstance(PropertyStorage propertyStorage) {
        return new DDLPreferences(findOrCreate(propertyStorage, KEY));
    }

    public String getDb2TermChar() {
        return _hash.getString(DB2_TC);
    }

    public void setDb2TermChar(final String terminationChar) {
        this._hash.putString(DB2_TC, terminationChar);
    }

    public boolean isSubstTrigger() {
        return _hash.getBoolean(TST);
    }

    public void setSubstTrigger(final boolean verified) {
        this._hash.putBoolean(TST, verified);
    }

    public boolean isfKArcTriggers() {
        return _hash.getBoolean(T_FK_ARC);
    }

    public void setfKArcTriggers(final boolean verified) {
        this._hash.putBoolean(T_FK_ARC, verified);
    }

    public boolean isfKNoneTransferableTriggers() {
        return _hash.getBoolean(T_FK_NT);
    }

    public void setfKNoneTransferableTriggers(final boolean verified) {
        this._hash.putBoolean(T_FK_NT, verified);
    }

    public boolean isShowByteCharInDDL() {
        return _hash.getBoolean(S_CB_DDL);
    }

    public void setShowByteCharInDDL(final boolean verified) {
        this._hash.putBoolean(S_CB_DDL, verified);
    }

    public boolean isUseDataTypeKind() {
        return _hash.getBoolean(USE_DT_KIND_C);
    }

    public void setUseDataTypeKind(final boolean verified) {
        this._hash.putBoolean(USE_DT_KIND_C, verified);
    }

    public boolean isCaseSensitiveNames() {
        return _hash.getBoolean(USE_CS_C);
    }

    public void setCaseSensitiveNames(final boolean verified) {
        this._hash.putBoolean(USE_CS_C, verified);
    }
    
    public boolean isNotNullShortForm() {
        return _hash.getBoolean(NN_SF);
    }

    public void setNotNullShortForm(final boolean verified) {
        this._hash.putBoolean(NN_SF, verified);
    }
    
    public boolean isUseQuotedIdentifiers() {
        return _hash.getBoolean(UQI);
    }

    public void setUseQuotedIdentifiers(final boolean verified) {
        this._hash.putBoolean(UQI, verified);
    }

    public boolean isCreateDomainsDuringImport() {
        return _hash.getBoolean(CDI);
    }

    public void setCreateDomainsDuringImport(final boolean verified) {
        this._hash.putBoolean(CDI, verified);
    }

    public boolean isAutomaticPKGeneration() {
        return _hash.getBoolean(A_PKC);
    }

    public void setAutomaticPKGeneration(final boolean verified) {
        this._hash.putBoolean(A_PKC, verified);
    }

    public boolean isAutomaticUKGeneration() {
        return _hash.getBoolean(A_UKC);
    }

    public void setAutomaticUKGeneration(final boolean verified) {
        this._hash.putBoolean(A_UKC, verified);
    }

    public boolean isAutomaticFKGeneration() {
        return _hash.getBoolean(A_FKC);
    }

    public void setAutomaticFKGeneration(final boolean verified) {
        this._hash.putBoolean(A_FKC, verified);
    }

    public boolean isUseSchemaProperty() {
        return _hash.getBoolean(USE_SP_C);
    }

    public void setUseSchemaProperty(final boolean verified) {
        this._hash.putBoolean(USE_SP_C, verified);
    }
    
    public void addPropertyChangeListener(final PropertyChangeListener lis) {
        support.addPropertyChangeListener(lis);
    }

    public void removePropertyChangeListener(final PropertyChangeListener lis) {
        support.removePropertyChangeListener(lis);
    }

    /**
     * Tells a key that was never written apart from one holding false; loadToSettings relies on
     * this to keep Settings defaults for options that were never stored.
     */
    private boolean contains(String name) {
        return _hash.containsKey(name);
    }

    /**
     * Each option is copied only when its key exists, so a store that has never been saved leaves
     * every Settings value in place. DDLPP.onExit skips the three index keys in viewer mode for an
     * existing design, and if they were never written those Settings values also stay as they are
     * here.
     */
    public void loadToSettings(final Settings settings) {
        if (contains(TST)) {
            settings.setGenerateTypeSubstTriggers(isSubstTrigger());
        }
        if (contains(T_FK_ARC)) {
            settings.setGenerateFKArcTriggers(isfKArcTriggers());
        }
        if (contains(T_FK_NT)) {
            settings.setGenerateFKNoneTransferableTriggers(isfKNoneTransferableTriggers());
        }
        if (contains(S_CB_DDL)) {
            settings.setShowByteCharInDDL(isShowByteCharInDDL());
        }
        if (contains(USE_DT_KIND_C)) {
            settings.setUseDataTypeKindInCompare(isUseDataTypeKind());
        }
        if (contains(USE_SP_C)) {
            settings.setUseSchemaPropertyInCompare(isUseSchemaProperty());
        }
        if (contains(USE_CS_C)) {
            settings.setCaseSensitiveNamesInCompare(isCaseSensitiveNames());
        }
        if (contains(NN_SF)) {
            settings.setNotNullShortFormGeneration(isNotNullShortForm());
        }
        if (contains(UQI)) {
            settings.setUseQuotedIdentifiers(isUseQuotedIdentifiers());
        }
        if (contains(CDI)) {
            settings.setCreateDomainsDuringImport(isCreateDomainsDuringImport());
        }
        if (contains(A_PKC)) {
            settings.setAutomaticPKGeneration(isAutomaticPKGeneration());
        }
        if (contains(A_UKC)) {
            settings.setAutomaticUKGeneration(isAutomaticUKGeneration());
        }
        if (contains(A_FKC)) {
            settings.setAutomaticFKGeneration(isAutomaticFKGeneration());
        }
        // A null string falls back to a space; otherwise only the first character is used, so a
        // stored "ab" becomes 'a'.
        if (contains(DB2_TC)) {
            settings.setDB2TerminationCharacter(this.getDb2TermChar() != null ? this.getDb2TermChar()
                    .charAt(0) : " ".charAt(0));
        }
    }

    /**
     * Writes every key unconditionally, so after this call loadToSettings copies every option
     * back; the termination char is stored as a one-character string.
     */
    public void loadFromSettings(final Settings settings) {
        setSubstTrigger(settings.isGenerateTypeSubstTriggers());
        setfKArcTriggers(settings.isGenerateFKArcTriggers());
        setfKNoneTransferableTriggers(settings.isGenerateFKNoneTransferableTriggers());
        setShowByteCharInDDL(settings.isShowByteCharInDDL());
        setUseDataTypeKind(settings.isUseDataTypeKindInCompare());
        setUseSchemaProperty(settings.isUseSchemaPropertyInCompare());
        setCaseSensitiveNames(settings.isCaseSensitiveNamesInCompare());
        setNotNullShortForm(settings.notNullShortFormGeneration());
        setUseQuotedIdentifiers(settings.isUseQuotedIdentifiers());
        setCreateDomainsDuringImport(settings.isCreateDomainsDuringImport());
        setAutomaticPKGeneration(settings.isAutomaticPKGeneration());
        setAutomaticUKGeneration(settings.isAutomaticUKGeneration());
        setAutomaticFKGeneration(settings.isAutomaticFKGeneration());
        setDb2TermChar(Character.toString(settings.getDB2TerminationCharacter()));
    }

}
