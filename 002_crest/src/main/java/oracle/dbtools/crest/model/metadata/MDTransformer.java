/*
 * Provides reflective helpers for moving properties and collections between model objects and
 * their string form, as described by metadata. A subclass receives its class, class description,
 * metadata manager and transformation manager through init, then implements
 * transformFromObjectToString. setProperty and getProperty convert single values through a
 * property translator, through ID translation on the parent, or by falling back to a PropertyMap.
 * The collection helpers invoke a description's create, add, remove, move, lookup and apply-list
 * methods on a container. getObjectList and getObjectsIterator accept either a plain Collection or
 * a ModelIDObjectSet.
 */
package oracle.dbtools.crest.model.metadata;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.ModelIDObjectSet;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.dbtools.crest.util.propertymap.PropertyMap;
import oracle.dbtools.crest.util.propertymap.PropertyMapWrapper;

/**
 * Base class for all transfomer implementations
 * Implemantations will be object oriented if the 
 * transformed object object(s)  has/have common paring
 * points. Tools provide translation from node 
 * to Java methods.
 */
public abstract class MDTransformer {
    
    /**
     * These four fields are filled only by init, and the accessors near the end return them as
     * stored.
     */
    protected ClassDescription classDescription;
    protected Class objectClass;
    protected MetaDataManager metaDataManager;
    protected MDTransformationManager transformationManager;
    public static boolean SKP_DEFAULTS = true;
    public static boolean SKP_CLASS_NAME = false;
    
    private static final Logger logger =  new Logger(PropertyMapWrapper.class);
    
    /**
     * This method is package-private, so only code in this package can configure a transformer.
     * Until it runs, the accessors return null.
     */
    void init(Class objectClass, ClassDescription classDescription,
                    MetaDataManager metaDataManager,
                    MDTransformationManager transformationManager){

        this.classDescription = classDescription;
        this.objectClass = objectClass;
        this.metaDataManager = metaDataManager;
        this.transformationManager = transformationManager;
        
    }
    
    public abstract String transformFromObjectToString(Object node);
    
    /**
     * A property translator takes precedence. Otherwise, a parent implementing
     * ID_ObjectPropertyTranslator resolves the string as a reference ID for the named property. If
     * neither applies, the setter is still invoked with null. With no setter, the raw string is
     * stored in a PropertyMap parent under the property name, and any other parent is left as it
     * was. Only the three reflective exceptions are caught and logged; an exception of another
     * type thrown by a translator reaches the caller, unlike in getProperty.
     */
    public void setProperty(Object parentObject, String  value, ClassDescription.PropertyDescription propertyDescription){
         Method setter = propertyDescription.setter;
        if (setter != null){
            try {
                
                Object newPropertyValue = null;
                if (propertyDescription.propertyTranslator != null){
                    newPropertyValue = propertyDescription.propertyTranslator.translateFromString(value);
                }else if (parentObject instanceof ID_ObjectPropertyTranslator ){
                    // Translate reference from ID to object
                    newPropertyValue = ((ID_ObjectPropertyTranslator)parentObject).translateIdToObject(propertyDescription.name, value);
                }
                setter.invoke(parentObject, newPropertyValue);
            } catch (IllegalAccessException ex) {
                 logger.error( "No access rights for getter method", ex);
            } catch (IllegalArgumentException ex) {
                logger.error( "Illegal argument for getter", ex);
            } catch (InvocationTargetException ex) {
                logger.error( "Invocation error for getter", ex);
            }
        }else if (parentObject instanceof PropertyMap){
            ((PropertyMap)parentObject).setProperty( propertyDescription.name, value );
        }

    }
    
    /**
     * This mirrors setProperty with the same precedence. It returns null when there is no getter
     * and the parent is no PropertyMap, when neither a translator nor ID translation applies, or
     * when the call fails. Any other exception, including one thrown by a translator, is logged
     * and null is returned.
     */
    public String getProperty(Object parentObject, ClassDescription.PropertyDescription propertyDescription){
        String value = null;
        
         Method getter = propertyDescription.getter;
        if (getter != null){
            
            try {
                // The getter runs before the translator check, so it is called even when the
                // result ends up null.
                Object propertyValue = getter.invoke(parentObject);
                if (propertyDescription.propertyTranslator != null){
                    value = propertyDescription.propertyTranslator.translateToString(propertyValue);
                }else if (parentObject instanceof ID_ObjectPropertyTranslator ){
                    // Translate reference from Object to ID 
                    value = ((ID_ObjectPropertyTranslator)parentObject).translateObjectToID(propertyDescription.name, propertyValue);
                }
            } catch (IllegalAccessException ex) {
                 logger.error( "No access rights for getter method", ex);
            } catch (IllegalArgumentException ex) {
                logger.error( "Illegal argument for getter", ex); 
            } catch (InvocationTargetException ex) {
                logger.error( "Invocation error for getter", ex); 
            }catch( Exception ex){
                // Log any other getting error 
                logger.error( "Error getting property " + propertyDescription.name, ex);
            }
            
        }else if (parentObject instanceof PropertyMap){
            // A map-backed parent returns its stored string with no translation.
            value = ((PropertyMap)parentObject).getProperty( propertyDescription.name );
        }
        return value;
    }
    
    /**
     * This returns the raw getter result, with no translator or ID conversion and no PropertyMap
     * fallback. It returns null when there is no getter or the call fails.
     */
    public Object getObjectForProperty( Object node, ClassDescription.PropertyDescription propertyDescription ){
       
        Object object = null;
        
        Method getter = propertyDescription.getter;
        if (getter != null){
            try {
                  object = getter.invoke(node);
            } catch (IllegalAccessException ex) {
                 logger.error( "No access rights for getter method", ex);
            } catch (IllegalArgumentException ex) {
                logger.error( "Illegal argument for getter", ex); 
            } catch (InvocationTargetException ex) {
                logger.error( "Invocation error for getter", ex); 
            }
        }
        return object;
    }
    
    
    /**
     * This counterpart of getObjectForProperty hands the object to the setter as it is. With no
     * setter it does nothing, even for a PropertyMap node.
     */
    public void setObjectForProperty( Object node, ClassDescription.PropertyDescription propertyDescription, Object object){
        Method setter = propertyDescription.setter;
        if (setter != null){
            try {
                setter.invoke(node, object);
            } catch (IllegalAccessException ex) {
                 logger.error( "No access rights for getter method", ex);
            } catch (IllegalArgumentException ex) {
                logger.error( "Illegal argument for getter", ex);
            } catch (InvocationTargetException ex) {
                logger.error( "Invocation error for getter", ex);
            }
        }
    }
    

    /**
     * The result may be of any type. getObjectList and getObjectsIterator narrow it to a
     * Collection or a ModelIDObjectSet.
     */
    public Object getCollection(Object node, ClassDescription.CollectionDescription collectionDescription){
         Method getter = collectionDescription.getter;
        if (getter != null){
            try {
                return getter.invoke(node);
            } catch (IllegalAccessException ex) {
                 logger.error( "No access rights for getter method", ex);
            } catch (IllegalArgumentException ex) {
                logger.error( "Illegal argument for getter", ex);
            } catch (InvocationTargetException ex) {
                logger.error( "Invocation error for getter", ex);
            }
        }
        return null;
    }

    /**
     * This invokes a no-argument factory method on the container. It returns null, without
     * logging, when either argument is null or the call throws one of the three listed exceptions.
     */
    Object createObject(Object collection, Method method) {
        if ((collection != null) && (method != null)){
            try {
                // invoke creating method - will return created object
                return method.invoke( collection  );
            } catch (IllegalArgumentException ex) {
            } catch (IllegalAccessException ex) {
            } catch (InvocationTargetException ex) {
            }
        }
        return null;
    }

    /**
     * The contract is the same as createObject's, applied to an item instead of a container.
     */
    Object createItem(Object item, Method method) {
        if ((item != null) && (method != null)){
            try {
                // invoke creating method - will return created object
                return method.invoke( item  );
            } catch (IllegalArgumentException ex) {
            } catch (IllegalAccessException ex) {
            } catch (InvocationTargetException ex) {
            }
        }
        return null;
    }

    /**
     * The list is passed in one call. Only the container and method are checked, so a null list
     * goes through unchanged.
     */
    void applyList(Object collection, Method method, List items) {
       if ((collection != null) && (method != null)){
            try {
                // invoke method applying the list
                method.invoke( collection,  items );
            } catch (IllegalArgumentException ex) {
            } catch (IllegalAccessException ex) {
            } catch (InvocationTargetException ex) {
            }
        }
    }
    
    /**
     * Unlike the other helpers, this one also requires the item to be non-null. The index is
     * passed boxed, so a null index reaches the method as null.
     */
    void moveContained(Object collection, Method method, Object item, Integer index) {
       if ((collection != null) && (method != null) && (item != null)){
            try {
                // invoke moving method
                method.invoke( collection,  item, index );
            } catch (IllegalArgumentException ex) {
            } catch (IllegalAccessException ex) {
            } catch (InvocationTargetException ex) {
            }
        }
    }
    
    /**
     * A failed call returns null, exactly like an item that was not found, so callers cannot tell
     * the two apart.
     */
    Object getItemByID(Object collection, Method method, String itemID) {
         if ((collection != null) && (method != null)){
            try {
                // invoke lookup method - will return found object
                return method.invoke( collection,  itemID );
            } catch (IllegalArgumentException ex) {
            } catch (IllegalAccessException ex) {
            } catch (InvocationTargetException ex) {
            }
        }
         return null;
    }

    /**
     * The item is not checked for null, and failures are not reported to the caller.
     */
    void removeItem(Object collection, Method method, Object item) {
         if ((collection != null) && (method != null)){
            try {
                // invoke removing method
                method.invoke( collection,  item);
            } catch (IllegalArgumentException ex) {
            } catch (IllegalAccessException ex) {
            } catch (InvocationTargetException ex) {
            }
        }
    }

    /**
     * Same checks as removeItem; failures are logged, not rethrown.
     */
    void addItem(Object collection, Method method, Object item) {
         if ((collection != null) && (method != null)){
            try {
                // invoke adding method
                method.invoke( collection,  item);
            } catch (IllegalArgumentException ex) {
                logger.error( "Illegal argument for add method", ex);
            } catch (IllegalAccessException ex) {
                logger.error( "No access rights for add method", ex);
            } catch (InvocationTargetException ex) {
                logger.error( "Invocation error for add method", ex);
            }
        }
    }
    
    /**
     * This invokes a no-argument remover on the node itself. setDefaultProperty uses it for
     * contained classes and for property maps held by nodes that are not PropertyMap instances.
     */
    void removeProperty(Object node, Method method) {
          if ((node != null) && (method != null)){
            try {
                // invoke removing method
                method.invoke( node );
            } catch (IllegalArgumentException ex) {
            } catch (IllegalAccessException ex) {
            } catch (InvocationTargetException ex) {
            }
        }
    }

    public ClassDescription getClassDescription() {
        return classDescription;
    }

    public Class getObjectClass() {
        return objectClass;
    }

    public MetaDataManager getMetaDataManager() {
        return metaDataManager;
    }

    public MDTransformationManager getTransformationManager() {
        return transformationManager;
    }

    public static void main(String[] sArgs) {

    }

    /**
     * Contained classes and property maps have no string form to write back, so they are reset by
     * removal. Plain properties with a default other than the empty string, including a null
     * default, are written through setProperty and take the same translator or ID path. With an
     * empty default, only string properties are touched, and only when they hold text: existing
     * "abc" is passed through setProperty as "", which without a translator or ID translation
     * stores null. A null or "" value is left alone.
     */
    public void setDefaultProperty(Object node, ClassDescription.PropertyDescription propertyDescription) {
        // for contained classes , map - only one way restore to remove property
        if (propertyDescription.isContainedClass()){
            removeProperty(node, propertyDescription.removeProperty);
        }else if (propertyDescription.isPropertyMap){
            // A node that is itself a PropertyMap is emptied in place.
            if (node instanceof PropertyMap){
                ((PropertyMap)node).clearProperties();
            }else{
                removeProperty(node, propertyDescription.removeProperty);
            }
        }else{
            if (!"".equals(propertyDescription.defaultValue)){
               setProperty(node, propertyDescription.defaultValue, propertyDescription);
            }else{
                if( propertyDescription.isStringClass()){
                    String existingValue = null;
                    try {
                        existingValue = getProperty(node, propertyDescription);
                    } catch (Exception ex) { 
                    }
                    if (existingValue!= null && !"".equals(existingValue)){
                        setProperty(node, "", propertyDescription);
                    }
                }
            }
        }
    }
    
    /**
     * Returns the collection object as a Collection; a ModelIDObjectSet is copied
     * into a list, sorted by object ID for proxy items.
     */
    public Collection getObjectList(Object collectionObject, ClassDescription.CollectionDescription cDescription){
        // Any other input, including null, yields null. A plain Collection is returned as the same
        // instance, so changes to it reach the model.
        Collection list = null;
        
        if (collectionObject instanceof Collection) {
            list = (Collection) collectionObject;
        }else if (collectionObject instanceof ModelIDObjectSet) {
            list = new ArrayList();
            ((ModelIDObjectSet) collectionObject ).addAllElementsTo(list);
            // Only proxy items are sorted; other sets keep the order that addAllElementsTo
            // produced.
            if (cDescription.isProxyitem){
                Collections.sort((List) list, ModelIDObjectSet.OBJECT_ID_COMPARATOR);
            }
        }
        
        return list;
    }
    
    /**
     * The target is not checked, so a static method can be invoked with null. For an instance
     * method, a null target causes a NullPointerException, which is not caught.
     */
    public void invokeMethod(Object collection, Method method) {
       if (method != null){
            try {
                // invoke the given no-argument method
                method.invoke( collection );
            }  catch (IllegalAccessException ex) {
                  logger.error( "No access rights for getter method", ex);
            } catch (IllegalArgumentException ex) {
                 logger.error( "Illegal argument for getter", ex);
            } catch (InvocationTargetException ex) {
                logger.error( "Invocation error for getter", ex);
            }
        }
    }
    
    /**
     * This is true when the description gives a way to produce or resolve items: a create method,
     * references, or the proxy, object view, diagram or connector item kinds. Map items are always
     * excluded; for example, createItem set together with isMapItem gives false.
     */
    public boolean canProcessCollectionItem(ClassDescription.CollectionDescription cDescription) {
        return ((cDescription.createItem != null) ||
                (cDescription.itemIsRef) ||
                (cDescription.isProxyitem) ||
                (cDescription.isObjectViewItem) ||
                (cDescription.isTVDiagramItem) ||
                (cDescription.isTVConnectorItem)) && !cDescription.isMapItem;
    }
    
    /**
     * This never returns null: no getter, a failed call, a null result or an unsupported type all
     * give an empty iterator. A ModelIDObjectSet is iterated in its own order, without the ID sort
     * that getObjectList applies to proxy items.
     */
    public Iterator getObjectsIterator(Object node, ClassDescription.CollectionDescription cDescription) {
        Object collectionObject = getCollection(node, cDescription);
        Iterator fileIt = null;
        if (collectionObject instanceof Collection) {
            Collection fileObjects = (Collection) collectionObject;
            fileIt = fileObjects.iterator();
        }else if (collectionObject instanceof ModelIDObjectSet) {
            ModelIDObjectSet fileObjects = (ModelIDObjectSet) collectionObject;
            fileIt = fileObjects.iterator();
        } 
        if (null == fileIt){
            fileIt = Collections.EMPTY_LIST.iterator();
        }
        return fileIt;
    }
}
