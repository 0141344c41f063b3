/*
 * Compares two design objects, a left and a right, property by property, and copies chosen values
 * from left to right. Subclasses fill propertiesList with EngPropertyHolder rows through the init
 * methods. Each row holds both values, and its modified and selected flags are set when the values
 * differ. copyPropertiesFromLeftToRight then writes the selected rows onto the right object, while
 * isModified and isDirty summarise the rows and applyCompareFilter reorders or hides them.
 * initNameTranslationProperty can flag the NAME row, so initNameProperty must run before it. Name
 * translation goes through getDesign, which reads the left object.
 */
package oracle.dbtools.crest.model.design.engineering;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.GeneralPropertiesComparator;
import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;

/**
 * Present common properties for all Design Objects 
 *
 */
public abstract class EngPropertiesComparator implements GeneralPropertiesComparator{

	
	/**
	 * Row labels. Rows are matched against these strings with equals in the copy, modified and
	 * lookup code, so each label must stay distinct from the others. Two of the labels are literal
	 * text and are not localised.
	 */
	public static String NAME = Messages.getString("EngPropertiesComparator.Name");
	public static String COMMENT = Messages.getString("EngPropertiesComparator.Comment");
	public static String NOTES =  Messages.getString("EngPropertiesComparator.Notes");
	public static String COMMENT_IN_RDBMS =  Messages.getString("EngPropertiesComparator.CommentInRDBMS");
	public static String DATA_TYPE = Messages.getString("EngPropertiesComparator.DataType");
	public static String DATA_TYPE_KIND = Messages.getString("EngPropertiesComparator.DataTypeKind");
	public static String MANDATORY = Messages.getString("EngPropertiesComparator.Mandatory");
	public static String TYPE_SUBSTITUTION = Messages.getString("EngPropertiesComparator.TypeSubstitution");
	public static String SOURCE_TYPE = Messages.getString("EngPropertiesComparator.SourceType");
	public static String FORMULA_DESC = Messages.getString("EngPropertiesComparator.FormulaDescription");
	public static String USES_DEFUALT_VALUE = Messages.getString("EngPropertiesComparator.UsesDefaultValue");
	public static String DEFAULT_VALUE = Messages.getString("EngPropertiesComparator.DefaultValue");
	public static String USE_DOMAIN_CONSTRAINT = Messages.getString("EngPropertiesComparator.UseDomainConstraint");
	public static String CHECK_CONSTRAINT = 	Messages.getString("EngPropertiesComparator.CheckConstrant");
	public static String CHECK_CONSTRAINT_NAME = "Check constraint name";
	public static String RANGE_CONSTRAINT = Messages.getString("EngPropertiesComparator.RangeConstrant");
	public static String LOV_CONSTRAINT = Messages.getString("EngPropertiesComparator.LOVConstrant");
	public static String NATIVE_DATA_TYPE = Messages.getString("EngPropertiesComparator.NativeDataType");
	public static String SYNONYM = Messages.getString("EngPropertiesComparator.Synonym");
	public static String SCOPE = Messages.getString("EngPropertiesComparator.Scope");
	public static String TEMP_TABLE_SCOPE = Messages.getString("EngPropertiesComparator.TempTableScope");
	public static String TABLE_TYPE = Messages.getString("EngPropertiesComparator.TableType");
	public static String STRUCTURED_TYPE = Messages.getString("EngPropertiesComparator.StructuredType");
	public static String ENT_TABLE_TYPE_SUBSTITUTION = Messages.getString("EngPropertiesComparator.TypeSubstitutionSuperTypeObject");
	public static String MIN_VOLUMES = Messages.getString("EngPropertiesComparator.MinVolumes");
	public static String EXPECTED_VOLUMES = Messages.getString("EngPropertiesComparator.ExpectedVolumes");
	public static String MAX_VOLUMES = Messages.getString("EngPropertiesComparator.MaxVolumes");
	public static String GROWTH_PERCENT = Messages.getString("EngPropertiesComparator.GrowthPercent");
	public static String GROWTH_TYPE = Messages.getString("EngPropertiesComparator.GrowthType");
	public static String NORMAL_FORM = Messages.getString("EngPropertiesComparator.NormalForm");
	public static String ADEQUATELY_NORMALIZED = Messages.getString("EngPropertiesComparator.AdequatelyNormalized");
	public static String SHORT_NAME_ABBR = "Short Name / Abbreviation";
	public static String USER_DEFINED_DQL = Messages.getString("EngPropertiesComparator.UserDefinedSQL");
	public static String WHERE_PROPERTY = Messages.getString("EngPropertiesComparator.Where");
	public static String HAVING_PROPERTY = Messages.getString("EngPropertiesComparator.Having");
	public static String PRIMARY_KEY = Messages.getString("EngPropertiesComparator.PrimaryKey");
	public static String YES = Messages.getString("EngPropertiesComparator.Yes");
	public static String NO = Messages.getString("EngPropertiesComparator.No");
	public static String ATTRIBUTES_COLUMNS = Messages.getString("EngPropertiesComparator.AttributesColumns");
	public static String NAME_TRANSLATION = Messages.getString("EngPropertiesComparator.NameTranslation");
	
	
	/**
	 * Either side may be null for a one-sided comparison. getDesign and isFromLogicalToRelational
	 * use left_do without a null check, so any name translation path needs a left object.
	 */
	private DesignObject left_do;
	private DesignObject right_do;
	
	private boolean readOnly = false;
	
	
	
	/**
	 * Rows appear in the order the init methods add them, until applyCompareFilter regroups the
	 * list in place.
	 */
	protected List propertiesList = new ArrayList();
	
	public EngPropertiesComparator(DesignObject left_do,DesignObject right_do) {
		this.left_do = left_do;
		this.right_do = right_do;
	}

	@Override
	public List getPropertiesList() {
		
		return propertiesList;
	}

	@Override
	public abstract void copySelectedProperties();

	@Override
	public String getLeftName() {
		if(left_do!=null)
			return left_do.getName();
		return "";
	}

	@Override
	public String getRightName() {
		if(right_do!=null)
			return right_do.getName();
		return "";
	}
	
	
	/**
	 * Builds the NAME row. When name standardisation is on, differing names are not enough to flag
	 * the row. The left name is first translated toward the right object's model (logical to
	 * relational if the left object is logical, otherwise the reverse), and the row is flagged
	 * only if the translated name still differs. Example: left "Customer Order" translating to the
	 * right's "CUSTOMER_ORDER" leaves the row unmodified.
	 */
	protected void initNameProperty(){
		EngPropertyHolder holder=new EngPropertyHolder(NAME);
		holder.setLeftValue(left_do!=null?left_do.getName():"");
		holder.setRightValue(right_do!=null?right_do.getName():"");
		if(left_do!=null&&right_do!=null&&!left_do.getName().equals(right_do.getName())){
			
			if(getDesign().isApplyNameStandardization()){
				String transformedLeftName="";
				if(left_do.getDesignPart() instanceof LogicalDesign){
					transformedLeftName=getDesign().transformNameFromLogicalToRelational(left_do);
				}
				else{
					transformedLeftName=getDesign().transformNameFromRelationalToLogical(left_do);
				}
				if(!transformedLeftName.equals(right_do.getName())){
					holder.setModified(true);
					holder.setSelected(true);
				}
			}else{
				holder.setModified(true);
				holder.setSelected(true);
			}
			
		}
		propertiesList.add(holder);
		
	}
	
	/**
	 * Builds a display-only NAME_TRANSLATION row, which always ends unmodified and unselected. Its
	 * real effect is on the earlier NAME row, which it may mark modified and selected. If no NAME
	 * row exists, getPropertyHolderByName returns null and nothing is flagged.
	 */
	protected void initNameTranslationProperty(){
		EngPropertyHolder holder=new EngPropertyHolder(NAME_TRANSLATION);
		String transformedLeftName="";
		boolean showPrefAbbr=false;
		String left_pref_abbr="";
		if(left_do!=null){
			if(isFromLogicalToRelational()){
				transformedLeftName=getDesign().transformNameFromLogicalToRelational(left_do);
				if(left_do instanceof Attribute){
					left_pref_abbr=((Attribute)left_do).getPreferredAbbreviation();
				}
				else if(left_do instanceof Entity){
					left_pref_abbr=((Entity)left_do).getPreferredAbbreviation();
				}
				
				// An empty preferred abbreviation, or a design that does not use abbreviations,
				// shows the plain translated name. Otherwise the row shows the abbreviation
				// prefixed with "(Pr.Abbr.)".
				if("".equals(left_pref_abbr)||!getDesign().isUsePreferredAbbreviation()){
					holder.setLeftValue(transformedLeftName);
				}
				else{
					holder.setLeftValue("(Pr.Abbr.)"+left_pref_abbr);
					// With an abbreviation shown, the NAME row is flagged here whenever the
					// translated name differs from the right name. This happens even if
					// showPrefAbbr is set just below.
					if(right_do!=null&&!transformedLeftName.equals(right_do.getName())){
						EngPropertyHolder propertyHolderByName = getPropertyHolderByName(NAME);
						if(propertyHolderByName!=null){
							propertyHolderByName.setModified(true);
							propertyHolderByName.setSelected(true);
						}
					}
					// showPrefAbbr only suppresses the general NAME check after the branches; the
					// case is ignored in this comparison.
					if(transformedLeftName.equalsIgnoreCase(left_pref_abbr)){
						showPrefAbbr=true;
					}
				}
				
			}
			else{
				// Relational to logical: the abbreviation looked at is the right object's, and it
				// replaces the right value rather than the left.
				transformedLeftName=getDesign().transformNameFromRelationalToLogical(left_do);
				String left_do_name=left_do.getName().trim();
				String right_pref_abbr="";
				if(right_do!=null){
					if(right_do instanceof Attribute){
						right_pref_abbr=((Attribute)right_do).getPreferredAbbreviation();
					}
					else if(right_do instanceof Entity){
						right_pref_abbr=((Entity)right_do).getPreferredAbbreviation();
					}
				
					if("".equals(right_pref_abbr)||!getDesign().isUsePreferredAbbreviation()){
						holder.setLeftValue(transformedLeftName);
					}
					else{
						holder.setRightValue("(Pr.Abbr.)"+right_pref_abbr);
						// Compares the trimmed raw left name, not the translated one, with the
						// right object's abbreviation.
						if(left_do_name.equalsIgnoreCase(right_pref_abbr)){
							showPrefAbbr=true;
						}
					}
				}
				// In every relational-to-logical case the left value ends up as the translated
				// name.
				holder.setLeftValue(transformedLeftName);
				
			}
			
		}
		
		// General check: flag NAME when the translated left name differs from the right name,
		// unless an abbreviation match set showPrefAbbr.
		if(left_do!=null&&right_do!=null&&!showPrefAbbr&&!transformedLeftName.equals(right_do.getName())){
			EngPropertyHolder propertyHolderByName = getPropertyHolderByName(NAME);
			if(propertyHolderByName!=null){
				propertyHolderByName.setModified(true);
				propertyHolderByName.setSelected(true);
			}
		}
		
		// Cleared after the checks above, so this informational row never counts toward
		// isModified, isDirty or the copy.
		holder.setModified(false);
		holder.setSelected(false);
		propertiesList.add(holder);
		
	}
	
	
	
	/**
	 * Adds COMMENT, COMMENT_IN_RDBMS and NOTES rows in that order. Each is flagged only when both
	 * objects exist and their values differ by exact string equality.
	 */
	protected void initCommentsAndNotes(){
		EngPropertyHolder holder=new EngPropertyHolder(COMMENT);
		holder.setLeftValue(left_do!=null?left_do.getComment():"");
		holder.setRightValue(right_do!=null?right_do.getComment():"");
		if(left_do!=null&&right_do!=null&&!left_do.getComment().equals(right_do.getComment())){
			holder.setModified(true);
			holder.setSelected(true);
		}
		propertiesList.add(holder);
		holder=new EngPropertyHolder(COMMENT_IN_RDBMS);
		holder.setLeftValue(left_do!=null?left_do.getCommentInRDBMS():"");
		holder.setRightValue(right_do!=null?right_do.getCommentInRDBMS():"");
		if(left_do!=null&&right_do!=null&&!left_do.getCommentInRDBMS().equals(right_do.getCommentInRDBMS())){
			holder.setModified(true);
			holder.setSelected(true);
		}
		propertiesList.add(holder);
		holder=new EngPropertyHolder(NOTES);
		holder.setLeftValue(left_do!=null?left_do.getNotes():"");
		holder.setRightValue(right_do!=null?right_do.getNotes():"");
		if(left_do!=null&&right_do!=null&&!left_do.getNotes().equals(right_do.getNotes())){
			holder.setModified(true);
			holder.setSelected(true);
		}
		propertiesList.add(holder);
	}
	
	/**
	 * Only NAME, COMMENT, COMMENT_IN_RDBMS and NOTES rows are acted on here; other row names fall
	 * through untouched. A selected NAME row writes the left name translated into the right
	 * object's model, unless shouldApplyNametranslation returns false, in which case the raw name
	 * is copied.
	 */
	protected void copyPropertiesFromLeftToRight(){
		
		if(left_do!=null&&right_do!=null)
		for(Iterator<EngPropertyHolder> iterator = propertiesList.iterator(); iterator.hasNext();){
			EngPropertyHolder engPropertyHolder = iterator.next();
			if(engPropertyHolder.isSelected()){
				if(engPropertyHolder.getName().equals(NAME)){
					if(shouldApplyNametranslation()){
						if(isFromLogicalToRelational()){
							right_do.setName(getDesign().transformNameFromLogicalToRelational(left_do));
						}
						else{
							right_do.setName(getDesign().transformNameFromRelationalToLogical(left_do));
						}
					}
					else{
						right_do.setName(left_do.getName());
					}
				}
				else if(engPropertyHolder.getName().equals(COMMENT)){
					right_do.setComment(left_do.getComment());
				}
				else if(engPropertyHolder.getName().equals(COMMENT_IN_RDBMS)){
					right_do.setCommentInRDBMS(left_do.getCommentInRDBMS());
				}
				else if(engPropertyHolder.getName().equals(NOTES)){
					right_do.setNotes(left_do.getNotes());
				}
			}
		}
		// A selected but unmodified row still has its value written, yet it does not mark the
		// right object dirty on its own.
		if(isDirty())
			right_do.setDirty(true);
	}

	/**
	 * Filtered rows never count. The NAME row also has to be selected, so deselecting it hides a
	 * pure name difference, whereas other rows count even when deselected.
	 */
	@Override
	public boolean isModified() {
		for(Iterator<EngPropertyHolder> iterator = getPropertiesList().iterator(); iterator.hasNext();){
			EngPropertyHolder holder =(EngPropertyHolder) iterator.next();
			if(!holder.getName().equals(NAME)){
				if(holder.isModified()&&!holder.isFiltered())
					return true;
			}
			else{
				if(holder.isModified()&&!holder.isFiltered()&&holder.isSelected()){
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public String getID() {
		// The ID joins both object IDs with no separator. With one side missing it is that side's
		// ID, and with neither it is the literal text "null".
		if(left_do!=null&&right_do!=null)
			return left_do.getObjectID()+ right_do.getObjectID();
		if(left_do!=null)
			return left_do.getObjectID();
		if(right_do!=null)
			return right_do.getObjectID();
		return "null";
	}
	
	/**
	 * Unlike isModified, this ignores filtering and requires selection for every row.
	 */
	protected boolean isDirty(){
		for(Iterator<EngPropertyHolder> iterator = propertiesList.iterator(); iterator.hasNext();){
			EngPropertyHolder engPropertyHolder = iterator.next();
			if(engPropertyHolder.isModified()&&engPropertyHolder.isSelected()){
				return true;
			}
		}
		return false;
	}
	/**
	 * 
	 * @param name
	 * @return
	 */
	public EngPropertyHolder getPropertyHolderByName(String name){
		// Returns the first row whose name matches exactly, or null when none does.
		for(Iterator<EngPropertyHolder> iterator = getPropertiesList().iterator(); iterator.hasNext();){
			EngPropertyHolder holder =(EngPropertyHolder) iterator.next();
			if(holder.getName().equals(name)){
				return holder;
			}
		}
		return null;
	}
	
	private boolean isFromLogicalToRelational(){
		// The direction is decided only by the left object's design part; the right object is not
		// consulted.
		if(left_do.getDesignPart() instanceof LogicalDesign){
			return true;
		}
		return false;
	}

	public Design getDesign(){
		// The design always comes from the left object.
		return left_do.getDesign();
	}

	protected boolean shouldApplyNametranslation(){
		// Subclasses can override this to return false, which makes the NAME copy write the raw
		// left name.
		return true;
	}

	protected boolean hasToBeRename(){
		return false;
	}

	protected boolean hasToBeDrop(){
		return false;
	}
	public boolean isReadOnly() {
		return readOnly;
	}
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
	/**
	 * Apply property filter : Hide filtered properties or change to non editable  
	 * @param selectedPropertiesHolders
	 * @param hideFiltered
	 */
	public void applyCompareFilter(List selectedPropertiesHolders, boolean hideFiltered){
		// Rows whose name is selected in selectedPropertiesHolders, or that are absent from it,
		// come first and are unfiltered. The rest are filtered, made non-editable and appended
		// after them unless hideFiltered is set. Relative order is kept within each group.
		// Example: [NAME, COMMENT, NOTES] with COMMENT deselected becomes [NAME, NOTES, COMMENT],
		// or [NAME, NOTES] when hiding.
		List list1=new ArrayList();
		List list2=new ArrayList();
		for(Iterator<EngPropertyHolder> iterator = propertiesList.iterator(); iterator.hasNext();){
			EngPropertyHolder engPropertyHolder =(EngPropertyHolder) iterator.next();
			if(isHolderselected(engPropertyHolder.getName(), selectedPropertiesHolders)){
				list1.add(engPropertyHolder);
				engPropertyHolder.setFiltered(false);
				continue;
			}
			list2.add(engPropertyHolder);
			engPropertyHolder.setFiltered(true);
			engPropertyHolder.setEditable(false);
		}
		propertiesList.clear();
		propertiesList.addAll(list1);
		if(!hideFiltered)
			propertiesList.addAll(list2);
	}
	/**
	 * 
	 * @param holderName
	 * @param list
	 * @return
	 */
	protected boolean isHolderselected(String holderName,List list){
		// Matching ignores case, and a name missing from the list counts as selected.
		for(Iterator iterator = list.iterator(); iterator.hasNext();){
			EngPropertyHolder engPropertyHolder = (EngPropertyHolder) iterator.next();
			if(engPropertyHolder.getName().equalsIgnoreCase(holderName)){
				return engPropertyHolder.isSelected();
			}
		}
		return true;
	}
	
}
