/*
 * Builds and caches reflective descriptions of model classes from per-class XML metadata
 * documents. getClassDescription checks classesMap first. On a miss, addClassDescription loads the
 * document for the class, or for its nearest superclass that has one. If the document names a
 * parentClass, it starts from a clone of that parent's description. It then reads the property,
 * collection, ordering and dependency elements. Each property or collection declared in the
 * document is bound to public methods of the class, matched by name, argument count and type.
 * Declared dependencies then reorder the property list so that each property follows the ones it
 * depends on.
 */
package oracle.dbtools.crest.model.metadata;

import java.awt.Color;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.ModelIDObjectSet;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.propertymap.PropertyMap;
import oracle.dbtools.crest.util.propertymap.PropertyMapWrapper;
import oracle.dbtools.crest.util.propertymap.PropertyTranslator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Each instance keeps its own cache, so two managers load and bind the same class separately.
 */
public class MetaDataManager implements MDXMLConstants
{
   /**
    * Keyed by the requested class name, not the name of the class whose file was found. A class
    * without a file of its own gets a description built from an ancestor's document but named
    * after, and bound to, itself.
    */
   HashMap<String, ClassDescription> classesMap = new HashMap<String, ClassDescription>();

   /**
    * processMethods uses this to flag properties that are subtypes of this class and have no
    * translator.
    */
   public static final String MODEL_ID_OBJECT = "oracle.dbtools.crest.model.ModelObject";
   public static final String TV_DIAGRAM = "oracle.dbtools.crest.swingui.TVDiagramView";
   /**
    * A property with this data type gets isRectangle and is exempt from the debug warning about a
    * missing remove method.
    */
   public static final String RECTANGLE = "java.awt.Rectangle";
   /**
    * Any declared dataType other than this string clears stringClass on the property.
    */
   public static final String STRING = "java.lang.String";
   /**
    * Primitive type names are mapped by getClass, because Class.forName cannot load primitives by
    * name.
    */
   static final String SHORT = "short";
   static final String INT = "int";
   static final String BOOLEAN = "boolean";
   static final String LONG = "long";
   static final String DOUBLE = "double";
   static final String FLOAT = "float";

   // for debug
   public static void main(String[] args)
   {
     // Loading one class also loads every ancestor reached through parentClass, so the loop below
     // prints several cached descriptions with their property counts.
     MetaDataManager mdm = new MetaDataManager();
     mdm.getClassDescription("oracle.dbtools.crest.model.design.relational.Table");
     Iterator<ClassDescription> iter = mdm.classesMap.values().iterator();
     while (iter.hasNext())
     {
        ClassDescription cd = iter.next();
        
        System.out.println(cd.toString() + "  " + cd.getPropertiesList().size());
        Iterator<ClassDescription.PropertyDescription> subIter = cd.getPropertiesList().iterator();
        while (subIter.hasNext())
        {
          ClassDescription.PropertyDescription pm = subIter.next();
          
            System.out.println("-- "  + pm.toString());
        }
      }
   }

   /**
    * Only non-null results are cached. A class with no metadata anywhere in its superclass chain
    * is searched for again on every call.
    */
   public ClassDescription getClassDescription(String clName)
   {
      ClassDescription result = (ClassDescription)classesMap.get(clName);
      if (result == null)
         return addClassDescription(clName);
      else
         return result;
   }

   /**
    * Builds the description, binds its methods and caches it, in that order. The document's
    * properties and collections must exist before method binding, dependency sorting and
    * collection ordering can see them.
    */
   private ClassDescription addClassDescription(String clName)
   {
      ClassDescription result = null;
      // A null document means this exact class has no metadata file, so the superclass chain is
      // walked instead.
      Document doc = MetaFileLoader.loadFile(clName);
      if (doc == null)
      {
         // try to find parents
         Class cl = null;
         try
         {
            cl = Class.forName(clName);
         }
         catch (ClassNotFoundException ex)
         {
         }
         // Unknown names and Object itself stop the search. Otherwise superclasses are tried in
         // turn, up to but excluding Object, and the first with a document wins. For C extends B
         // extends A, with only A's file present, B and then A are tried, and A's document
         // describes C.
         if (cl != null && !cl.equals(Object.class))
         {
            while (doc == null)
            {
               cl = cl.getSuperclass();
               if (cl.equals(Object.class))
                  break;
               doc = MetaFileLoader.loadFile(cl.getName());
            }
         }
      }

      if (doc != null)
      {
         // create ClassDescription
         Element docElem = doc.getDocumentElement();
         if (!docElem.getTagName().equalsIgnoreCase(clName))
         {
            // not same class !!!
         }

         // init Content
         String ancestor = docElem.getAttribute("parentClass");
         // The parent's description is built first, recursively and cached. It is then cloned, so
         // this class starts from the parent's content and its own overrides change only the copy.
         if (ancestor != null && !"".equals(ancestor))
         {
            Class cl = null;
            try
            {
               cl = Class.forName(clName);
            }
            catch (ClassNotFoundException ex)
            {
            }
            ClassDescription par = getClassDescription(ancestor);
            if (par != null)
            {
               try
               {
                  result = (ClassDescription)par.clone();
               }
               catch (CloneNotSupportedException ex)
               {
               }
            }
         }

         String strIsPropertyMap = docElem.getAttribute("isPropertyMap");
         // The DOM returns an empty string for a missing attribute, so only an exact lowercase
         // "true" sets the class-level flag.
         if (strIsPropertyMap != null && "true".equals(strIsPropertyMap))
         {
            if (result == null)
               result = new ClassDescription();
            result.isPropertyMap = true;
         }

         // Only properties declared in this document are collected here, so only they are bound to
         // methods below. Entries that came from the parent clone are left as the clone holds
         // them.
         List<ClassDescription.PropertyDescription> changedProperties = new ArrayList<ClassDescription.PropertyDescription>();
         if (result == null)
         {
            result = new ClassDescription();
         }

         // Set after cloning, so it replaces the parent's class name on the copy.
         result.setClassName(clName);
         String strXmlName = docElem.getAttribute("xmlName");
         // When absent, the xmlName already on the description, for example one taken from the
         // parent clone, is kept.
         if (strXmlName != null && !"".equals(strXmlName))
            result.setXmlName(strXmlName);

         String strBeforeTransormName = null;
         // getElementsByTagName searches all descendants in document order, and only the first
         // processing element is read.
         NodeList beforeTransformSection = docElem.getElementsByTagName("processing");
         if (beforeTransformSection.getLength() > 0)
         {
            Element beforeTransformEl = (Element)beforeTransformSection.item(0);
            strBeforeTransormName = beforeTransformEl.getAttribute("beforeTransform");
            if (strBeforeTransormName != null && !"".equals(strBeforeTransormName))
               result.beforeTransformName = strBeforeTransormName;
         }

         // Property elements are found at any depth under the root, in document order, and each
         // one is handled by processProperty.
         NodeList propertiesList = docElem.getElementsByTagName("property");
         for (int i = 0, len = propertiesList.getLength(); i < len; i++)
            processProperty((Element)propertiesList.item(i), result, changedProperties);
         // Reflection runs only when something needs binding. It uses the requested class, not the
         // class whose document was loaded, so methods a subclass adds are found too.
         if (changedProperties.size() > 0 || strBeforeTransormName != null && !"".equals(strBeforeTransormName))
         {
            Class cl = null;
            try
            {
               cl = Class.forName(clName);
            }
            catch (ClassNotFoundException ex)
            {
            }
            Method[] methods = cl.getMethods();
            processMethods(result, changedProperties, methods);

            if (strBeforeTransormName != null && !"".equals(strBeforeTransormName))
            {
               // The first public no-argument method with the configured name becomes the hook. If
               // none matches, the field keeps whatever value it already had.
               for (int i = 0; i < methods.length; i++)
               {
                  Method meth = methods[i];
                  if (strBeforeTransormName.equals(meth.getName()) && hasNoArgument(meth))
                  {
                     result.beforeTransform = meth;
                     break;
                  }
               }
            }
         }

         // Collections follow the same replace-or-append path as properties, and only the newly
         // declared ones are bound afterwards.
         List<ClassDescription.CollectionDescription> changedCollections = new ArrayList<ClassDescription.CollectionDescription>();
         NodeList collectionsList = docElem.getElementsByTagName("collection");
         for (int i = 0, len = collectionsList.getLength(); i < len; i++)
            processCollection((Element)collectionsList.item(i), result, changedCollections);

         // Ordering depends only on collection names. It runs after all collections, inherited and
         // new, are present, so new ones are included in each context's order.
         processCollectionsOrder(docElem, result);
         orderCollections(result);

         if (changedCollections.size() > 0)
         {
            // find methods
            Class cl = null;
            try
            {
               cl = Class.forName(clName);
            }
            catch (ClassNotFoundException ex)
            {
            }
            Method[] methods = cl.getMethods();
            processMethodsForCollections(changedCollections, methods);
         }

         // Dependencies are resolved after all properties exist, so a dependency may name an
         // inherited property.
         NodeList dependencyList = docElem.getElementsByTagName("propertyDependency");
         for (int i = 0, len = dependencyList.getLength(); i < len; i++)
            processPropertyDependency((Element)dependencyList.item(i), result);
         // Reorders the property list in place. On a cycle the list stays as loaded.
         if (result.propertiesDependency.size() > 0)
            sortObjects(result.getPropertiesList(), result.propertiesDependency);

      }

      // The cache entry is written only after the description is complete.
      if (result != null)
         classesMap.put(clName, result);

      return result;

   }

   /**
    * Records that the property named propDef must follow the one named dependOnProperty. If either
    * name is not on this description, the element is ignored. Several elements for the same
    * dependent property add to one shared ObjectDependence entry.
    */
   private void processPropertyDependency(Element element, ClassDescription master)
   {
      String dependentPropName = element.getAttribute("propDef");
      ClassDescription.PropertyDescription dependentProp = master.getPropertyDescriptionByName(dependentPropName);
      if (dependentProp != null)
      {
            String propertyName = element.getAttribute("dependOnProperty");
            ClassDescription.PropertyDescription prop = master.getPropertyDescriptionByName(propertyName);
            if (prop != null)
            {
               // The entry is found by object identity, not by name, so it must be the same
               // PropertyDescription instance held in the list.
               ObjectDependence od = getObjectDependence(dependentProp, master.propertiesDependency);
               if (od == null)
               {
                  od = new ObjectDependence(dependentProp);
                  master.propertiesDependency.add(od);
               }
               od.dependOn.add(prop);
            }
      }
   }

   /**
    * A property with an existing name replaces the inherited one. The old entry is removed and the
    * new one is appended at the end, so an overridden property moves to the end of the list unless
    * dependency sorting moves it.
    */
   private void processProperty(Element element, ClassDescription master, List<ClassDescription.PropertyDescription> changedProperties)
   {
      String propertyName = element.getAttribute("name");
      ClassDescription.PropertyDescription existProperty = master.getPropertyDescriptionByName(propertyName);
      if (existProperty != null)
         master.removePropertyDescription(existProperty);

      ClassDescription.PropertyDescription pd =
         new ClassDescription.PropertyDescription();
      pd.name = propertyName;
      pd.className = element.getAttribute("dataType");
      // These checks compare the full dataType attribute, before the last-word stripping further
      // down.
      if (RECTANGLE.equals(pd.className))
         pd.isRectangle = true;

      // When both a getter and a setter bind, processMethods recomputes stringClass from the
      // resolved class.
      if(!STRING.equals(pd.className))
         pd.stringClass = false;

      String strIsPropertyMap = element.getAttribute("isPropertyMap");
      if (strIsPropertyMap != null && "true".equals(strIsPropertyMap))
         pd.isPropertyMap = true;

      String strIsColorProp = element.getAttribute("colorProperty");
      if (strIsColorProp != null && "true".equals(strIsColorProp))
         pd.isColorProperty = true;

      String strIsLoggingProp = element.getAttribute("loggingProp");
      if (strIsLoggingProp != null && "true".equals(strIsLoggingProp))
         pd.isLoggingProp = true;

      String strIsMergedProp = element.getAttribute("mergeCompare");
      if (strIsMergedProp != null && "true".equals(strIsMergedProp))
         pd.isMergeCompare = true;

      String strIsListOfRefs = element.getAttribute("listOfRefs");
      if (strIsListOfRefs != null && "true".equals(strIsListOfRefs))
         pd.isListOfRefs = true;

      String strItemXmlName = element.getAttribute("itemXmlName");
      if (strItemXmlName != null && !"".equals(strItemXmlName))
         pd.pmItemName = strItemXmlName;

      String strKeyName = element.getAttribute("keyXmlName");
      if (strKeyName != null && !"".equals(strKeyName))
         pd.pmKeyName = strKeyName;

      String strValueName = element.getAttribute("valueXmlName");
      if (strValueName != null && !"".equals(strValueName))
         pd.pmValueName = strValueName;


      String strCreateItem = element.getAttribute("createItem");
      if (strCreateItem != null && !"".equals(strCreateItem))
         pd.createPropertyName = strCreateItem;

      String strRemoveItem = element.getAttribute("removeItem");
      if (strRemoveItem != null && !"".equals(strRemoveItem))
         pd.removePropertyName = strRemoveItem;

      String strCreatePMap = element.getAttribute("createPMap");
      if (strCreatePMap != null && !"".equals(strCreatePMap))
         pd.createPMapName = strCreatePMap;


      // Only the text after the last space is kept as the class name. For example, "a b.C" becomes
      // "b.C". A value without spaces is unchanged.
      int sep = pd.className.lastIndexOf(' ');
      if (sep > -1)
         pd.className = pd.className.substring(sep + 1);
      pd.xmlName = element.getAttribute("xmlName");
        // An xmlName of "id", in any letter case, marks the identifier property.
        if ("id".equalsIgnoreCase(pd.xmlName))
           pd.isID = true;
      String strPresentName = element.getAttribute("presentationName");
      // When no presentation name is given, the XML name is shown instead.
      if (strPresentName != null && !"".equals(strPresentName))
        pd.presentationName = strPresentName;
      else
        pd.presentationName = pd.xmlName;

      String xmlType = element.getAttribute("xmlType");
      // Any value other than exactly "element", including a missing attribute, sets propType to 1.
      if (!xmlType.equals("element"))
         pd.propType = 1;
      String reffered = element.getAttribute("reffered");
      if ("true".equals(reffered))
         pd.referred = true;

      // Missing getter or setter attributes give empty names, not null. An empty name matches no
      // method, so the property is simply left unbound; a property map with no setter binds its
      // getter alone.
      pd.getterName = element.getAttribute("getter");
      pd.setterName = element.getAttribute("setter");

     String defaultV = element.getAttribute("defaultValue");
     // A missing attribute comes back from the DOM as an empty string, so the default value is
     // always assigned.
     if (defaultV != null)
        pd.defaultValue = defaultV;

     // set ddlRelated to true if property is ddl related.
     String ddl = element.getAttribute("ddlRelated");
     if (ddl != null && "true".equals(ddl))
        pd.ddlRelated = true;


     // Coded enum items are read before the property is added to the list.
     processCodedEnum(element, pd);

     // The property goes into the description's list and into the caller's list of properties that
     // still need method binding.
     master.getPropertiesList().add(pd);
      changedProperties.add(pd);
   }

   /**
    * Debug-only diagnostics printed to standard output; no state is changed. List and Collection
    * typed properties are reported, and so are contained properties that lack a create and remove
    * method name pair.
    */
   private void checkpropertyClass(ClassDescription master,
                                   ClassDescription.PropertyDescription pd)
   {
      if (pd.className.indexOf("java.util.List") > -1 ||
          pd.className.indexOf("java.util.Collection") > -1)
      {
         System.out.println(master.getClassName() + " ||  pname=" + pd.name + "  --  " + pd.className);
      }

      if (pd.isContainedClass())
      {
         if (pd.isPropertyMap )
         {
            // A property map is reported unless both createPMapName and removePropertyName are
            // set.
            if (pd.createPMapName != null && pd.removePropertyName == null ||
               pd.createPMapName == null  )
            {
               System.out.println("no removeProperty for PropMap -- " + master.getClassName() + " ||  pname=" + pd.name + "  --  " + pd.className);
            }
            else if ( pd.createPMapName != null && pd.removePropertyName != null )
            {}

         }
         else
         {
            if (pd.createPropertyName != null && pd.removePropertyName == null ||
                 pd.createPropertyName == null )
            {
               // Rectangle properties are exempt from this warning.
               if (!pd.className.equals(RECTANGLE))
               {
                  System.out.println("no removeProperty -- " + master.getClassName() + " ||  pname=" + pd.name + "  --  " + pd.className);
               }
            }
            else if (pd.createPropertyName != null && pd.removePropertyName != null)
            {

            }
         }

      }

   }
   /**
    * The element count is capped at 1, so only the first codedEnum under the property is read.
    * Items with an empty code are skipped, and a repeated code overwrites the earlier value. The
    * value may be an empty string.
    */
   private void processCodedEnum(Element propertyElem,
                                 ClassDescription.PropertyDescription pd)
   {
      NodeList codedList = propertyElem.getElementsByTagName("codedEnum");
      int len = 1;
      len = Math.min(len, codedList.getLength());
      for (int i = 0; i < len; i++)
      {
         Element el = (Element)codedList.item(i);
         NodeList itList = el.getElementsByTagName("item");
         for (int j = 0, jlen = itList.getLength(); j < jlen; j++)
         {
            Element item = (Element)itList.item(j);
            String code = item.getAttribute("code");
            if (code != null && !"".equals(code))
            {
               String value = item.getAttribute("value");
               pd.getCoddedEnumMap().put(code, value);
            }
         }
      }

   }

   /**
    * For each newly declared property, the getter must be public, take no arguments and return
    * exactly the property class. The setter is looked up only when a getter was found, and it must
    * take exactly that class and return void or boolean. pd.getter and pd.setter are set together
    * only when both exist; a property map with no setter gets its getter alone.
    */
   private void processMethods(ClassDescription master,
                               List<ClassDescription.PropertyDescription> changedProperties, Method[] methods)
   {
      // If this class cannot be loaded, cmoClass stays null and no property gets
      // idObjecttranslator.
      Class cmoClass = null;
      try
      {
         cmoClass = Class.forName(MODEL_ID_OBJECT);
      }
      catch (ClassNotFoundException ex1)
      {
      }
      Method setter;
      Method getter;

      Iterator<ClassDescription.PropertyDescription> iter = changedProperties.iterator();
      while (iter.hasNext())
      {
         ClassDescription.PropertyDescription pd = iter.next();
         setter = null;
         getter = null;

         PropertyTranslator translator = null;
         String holderPropName = pd.createPMapName;
         // The holder factory is the first public no-argument method with that name whose return
         // type is a PropertyMap subtype.
         if (pd.isPropertyMap && holderPropName != null)
         {
            for (int i = 0; i < methods.length; i++)
            {
               Method meth = methods[i];
               if (holderPropName.equals(meth.getName()) && hasNoArgument(meth))
               {
                  Class retCl = meth.getReturnType();
                  if (PropertyMap.class.isAssignableFrom(retCl))
                  {
                     pd.createPMap = meth;
                     break;
                  }
               }
            }
         }

         String setterName = pd.setterName;
         String getterName = pd.getterName;
         // Primitive names resolve to primitive classes. An unknown name gives null, and the
         // property is then skipped without any bound methods.
         Class propertyClass = getClass(pd.className);
         // A referred property with an empty setter name is also skipped, so none of its methods
         // are bound.
         if (propertyClass == null || getterName == null ||
            ("".equals(setterName) && pd.isReferred()) )
         {
            if (ApplicationView.debugMode)
               checkpropertyClass(master, pd);
            continue;
         }
         
         //find getter
         for (int i = 0; i < methods.length; i++)
         {
           Method meth = methods[i];
            // The return type must match exactly. A getter returning Integer does not match
            // dataType "int", and one returning ArrayList does not match "java.util.List".
            if (getterName.equals(meth.getName()) && hasNoArgument(meth)
                && meth.getReturnType().equals(propertyClass))
            {
               getter = meth;
               break;
            }
         }

         //find add
         if (!pd.isReferred() && pd.createPropertyName != null && !"".equals(pd.createPropertyName))
         {
            String addName = pd.createPropertyName;
            for (int i = 0; i < methods.length; i++)
            {
               Method meth = methods[i];
               if (addName.equals(meth.getName()) && hasNoArgument(meth))
               {
                  Class retCl = meth.getReturnType();
                  if (propertyClass.isAssignableFrom(retCl))
                  {
                     pd.createProperty = meth;
                     pd.stringClass = false;
                     
                     // for property created by createProperty it is good to have also getter
                     pd.getter = getter;
                     break;
                  }
               }
            }
         }

         //find remove
         if (!pd.isReferred() && pd.removePropertyName != null && !"".equals(pd.removePropertyName))
         {
            String removeName = pd.removePropertyName;
            for (int i = 0; i < methods.length; i++)
            {
               Method meth = methods[i];
               if (removeName.equals(meth.getName()) && hasNoArgument(meth))
               {
                  Class retCl = meth.getReturnType();
                  if (propertyClass.isAssignableFrom(retCl))
                  {
                     pd.removeProperty = meth;
                     pd.stringClass = false;
                     // for property created by createProperty it is good to have also getter
                     pd.getter = getter;
                     break;
                  }
               }
            }
         }

         //find setter
         if (!(pd.isPropertyMap && "".equals(setterName)) )
         {
            if (getter != null)
            {
               for (int i = 0; i < methods.length; i++)
               {
                  Method meth = methods[i];

                  // Overloads with the setter's name are checked one by one, and ones with the
                  // wrong shape are skipped. Class.getMethods returns methods in no particular
                  // order, so the first full match is taken.
                  if (setterName.equals(meth.getName()))
                  {
                     if (!hasSingleArgument(meth))
                        continue;
                     if (!hasVoidOrBooleanReturn(meth))
                        continue;
                     Class paramCl = meth.getParameterTypes()[0];
                     if (paramCl.equals(propertyClass))
                     {
                        setter = meth;
                        break;

                     }
                  }
               }
            }
            else
            {
               int xxx = 0;
               xxx ++;
            }

            if (getter != null && setter != null)
            {
               pd.setter = setter;
               pd.getter = getter;
               // Simple classes are the primitives, their wrappers and Color. String is tracked
               // separately by stringClass.
               pd.simpleClass = isSimpleClas(propertyClass);
               pd.stringClass = isStringClas(propertyClass);
               // A property whose class no shared translator handles falls back to the
               // model-object flag below.
               translator = getPropertyTranslatorFor(propertyClass);
               if (translator == null)
               {
                  if (cmoClass != null && cmoClass.isAssignableFrom(propertyClass))
                  {
                     pd.idObjecttranslator = true;
                  }
               }
               else
                  pd.propertyTranslator = translator;
            }
            else
            {
               int xxx = 0;
               xxx ++;
            }
         }
         else
         {
            pd.getter = getter;
            continue;
         }
         
         // Runs only for properties that reached setter lookup, whether or not a setter was found.
         if (ApplicationView.debugMode)
            checkpropertyClass(master, pd);
         
      }
   }

   /**
    * Mirrors processProperty: a redeclared collection is removed and appended at the end, before
    * processCollectionsOrder and orderCollections run.
    */
   private void processCollection(Element element, ClassDescription master,
                                  List<ClassDescription.CollectionDescription> changedCollections)
   {
      String collectionName = element.getAttribute("name");
      ClassDescription.CollectionDescription existCollection =
         master.getCollectionDescriptionByName(collectionName);
      if (existCollection != null)
         master.removeCollectionDescription(existCollection);

      ClassDescription.CollectionDescription cd =
         new ClassDescription.CollectionDescription();
      cd.name = collectionName;
      cd.className = element.getAttribute("dataType");
      // Only the text after the last space is kept, as for properties.
      int sep = cd.className.lastIndexOf(' ');
      if (sep > -1)
         cd.className = cd.className.substring(sep + 1);
      cd.xmlName = element.getAttribute("xmlName");
      cd.itemXmlName = element.getAttribute("itemXmlName");
      String xmlType = element.getAttribute("xmlType");

      String reffered = element.getAttribute("reffered");
      // is itemIsRef
      String itemIsRefStr = element.getAttribute("itemIsRef");
      if (itemIsRefStr != null && "true".equals(itemIsRefStr))
         cd.itemIsRef = true;

      String isObjViewItemType = element.getAttribute("objectViewItem");
      if (isObjViewItemType != null && "true".equals(isObjViewItemType))
         cd.isObjectViewItem = true;

         String isDiagramItemItemType = element.getAttribute("diagramViewItem");
         if (isDiagramItemItemType != null && "true".equals(isDiagramItemItemType))
            cd.isTVDiagramItem = true;

         String isOrderImportant = element.getAttribute("orderImportant");
         // Only an explicit "false" changes this flag. Any other value leaves it as the
         // CollectionDescription holds it.
         if (isOrderImportant != null && "false".equals(isOrderImportant))
            cd.isOrderImportant = false;

      String isConnectorType = element.getAttribute("tvConnectorItem");
      if (isConnectorType != null && "true".equals(isConnectorType))
         cd.isTVConnectorItem = true;

      String isProxyItem = element.getAttribute("proxyItem");
      if (isProxyItem != null && "true".equals(isProxyItem))
         cd.isProxyitem = true;

      String isListOfRefs = element.getAttribute("listOfRefs");
      if (isListOfRefs != null && "true".equals(isListOfRefs))
         cd.listOfRefs = true;

      String nativeList = element.getAttribute("nativeList");
      if (nativeList != null && "true".equals(nativeList))
         cd.nativeList = true;

      String orderTheList = element.getAttribute("orderTheList");
      if (orderTheList != null && "true".equals(orderTheList))
         cd.orderTheList = true;

      String refsXMLName = element.getAttribute("refsXMLName");
      if (refsXMLName != null && !"".equals(refsXMLName))
        cd.refsXMLName = refsXMLName;

      cd.getterName = element.getAttribute("getter");
      cd.setterName = element.getAttribute("setter");

     String isMapItem = element.getAttribute("isMapItem");
     // These two flags accept "true" in any letter case, while the other collection flags need
     // exactly lowercase "true".
     if (isMapItem != null && "true".equalsIgnoreCase(isMapItem))
        cd.isMapItem = true;

     String isEngPropertyHolderItem = element.getAttribute("isEngPropertyHolderItem");
     if (isEngPropertyHolderItem != null && "true".equalsIgnoreCase(isEngPropertyHolderItem))
        cd.isEngPropertyHolderItem = true;

      // Method names are stored as given. An empty name leaves the matching method unbound.
      cd.createItemName = element.getAttribute("createItem");
      cd.addItemName = element.getAttribute("addItem");
      cd.removeItemName = element.getAttribute("removeItem");
      cd.applyListName = element.getAttribute("applyList");
      cd.getItemByIDName = element.getAttribute("getItemByID");
    
      cd.moveMethodName = element.getAttribute("moveMethod");

      master.getCollectionsList().add(cd);
      changedCollections.add(cd);
   }

   private void processMethodsForCollections(
      List<ClassDescription.CollectionDescription> changedCollections, Method[] methods)
   {
      Class cmoClass = null;
      try
      {
         cmoClass = Class.forName(MODEL_ID_OBJECT);
      }
      catch (ClassNotFoundException ex1)
      {
      }
      Method getter;

      Iterator<ClassDescription.CollectionDescription> iter = changedCollections.iterator();
      while (iter.hasNext())
      {
         ClassDescription.CollectionDescription cd = iter.next();
         getter = null;

         String getterName = cd.getterName;
         Class collectionClass = getClass(cd.className);
     // Collections whose class implements ModelIDObjectSet are marked regardless of whether a
     // getter is found.
     if (collectionClass != null && ModelIDObjectSet.class.isAssignableFrom(collectionClass))
     {
        cd.isIDObjectSet = true;
     }
         // The getter must take no arguments and return exactly the collection class. When none
         // matches, cd.getter is set to null.
         if (collectionClass != null && getterName != null )
         {
            //find getter
            for (int i = 0; i < methods.length; i++)
            {
               Method meth = methods[i];
               if (getterName.equals(meth.getName()) && hasNoArgument(meth)
                   && meth.getReturnType().equals(collectionClass))
               {
                  getter = meth;
                  break;
               }
            }
            cd.getter = getter;
         }

        //find createItem
        if (cd.createItemName != null && !"".equals(cd.createItemName))
        {
           String addName = cd.createItemName;
           for (int i = 0; i < methods.length; i++)
           {
              Method meth = methods[i];
              // Overloads with a void return are skipped. The first no-argument overload that
              // returns a value becomes the item factory.
              if (addName.equals(meth.getName()) && hasNoArgument(meth))
              {
                 if (hasVoidReturn(meth))
                 {
                    continue;
                 }
                 cd.createItem = meth;
                 break;
              }
           }
        }
        
        //find remove
        if (cd.removeItemName != null && !"".equals(cd.removeItemName))
        {
           String removeName = cd.removeItemName;
           for (int i = 0; i < methods.length; i++)
           {
              Method meth = methods[i];
              // Any single-argument method with that name matches, whatever its parameter type, in
              // the unspecified order of getMethods.
              if (removeName.equals(meth.getName()) &&
                  hasSingleArgument(meth) )
              {
                  cd.removeItem = meth;
                  break;
               }
           }
        }

        //find add
        if (cd.addItemName != null && !"".equals(cd.addItemName))
        {
           String addName = cd.addItemName;
           for (int i = 0; i < methods.length; i++)
           {
              Method meth = methods[i];
              if (addName.equals(meth.getName()) &&
                  hasSingleArgument(meth) )
              {
                  cd.addItem = meth;
                  break;
               }
           }
        }

        //find applyList
        if (cd.applyListName  != null && !"".equals(cd.applyListName ))
        {
           String applyListName = cd.applyListName ;
           for (int i = 0; i < methods.length; i++)
           {
              Method meth = methods[i];
              // applyList also requires a void return, unlike add and remove.
              if (applyListName.equals(meth.getName()) && hasSingleArgument(meth)
                  && hasVoidReturn(meth))
              {
                  cd.applyList = meth;
                  break;
               }
           }
        }

        //find getItemByID
        if (cd.getItemByIDName  != null && !"".equals(cd.getItemByIDName ))
        {
           String getItemByIDName = cd.getItemByIDName ;
           for (int i = 0; i < methods.length; i++)
           {
              Method meth = methods[i];
              if (getItemByIDName.equals(meth.getName()) && hasSingleArgument(meth))
              {
                  cd.getItemByID = meth;
                  break;
               }
           }
        }

       //find moveMethod
        if (cd.moveMethodName != null && !"".equals(cd.moveMethodName))
         {
            String moveMethodName = cd.moveMethodName;
            for (int i = 0; i < methods.length; i++)
            {
               Method meth = methods[i];
               // moveMethod is matched by name and a two-parameter count only.
               if (moveMethodName.equals(meth.getName()) && hasTwoArguments(meth))
               {
                  cd.moveMethod = meth;
                  break;
               }
            }
         }
      }
   }

   private boolean hasSingleArgument(Method meth)
   {
      if (meth.getParameterTypes().length == 1)
         return true;
      else
         return false;
   }
   
   private boolean hasTwoArguments(Method meth)
   {
      if (meth.getParameterTypes().length == 2)
         return true;
      else
         return false;
   }

   /**
    * Only the primitive boolean counts, not the Boolean wrapper.
    */
   private boolean hasVoidOrBooleanReturn(Method meth)
   {
      if (void.class.equals(meth.getReturnType()) || boolean.class.equals(meth.getReturnType()))
         return true;
      else
         return false;
   }
   private boolean hasVoidReturn(Method meth)
   {
      if (void.class.equals(meth.getReturnType()))
        return true;
      else
        return false;
    }

   private boolean hasNoArgument(Method meth)
   {
      if (meth.getParameterTypes().length == 0)
         return true;
      else
         return false;
   }

   /**
    * Shared by all instances. Order matters, because getPropertyTranslatorFor returns the first
    * translator that can handle a class.
    */
   private static PropertyTranslator[] sharedTranslators = {
         new PropertyMapWrapper.StringPropertyTranslator(),
         new PropertyMapWrapper.ShortPropertyTranslator(),
         new PropertyMapWrapper.IntegerPropertyTranslator(),
         new PropertyMapWrapper.LongPropertyTranslator(),
         new PropertyMapWrapper.FloatPropertyTranslator(),
         new PropertyMapWrapper.DoublePropertyTranslator(),
         new PropertyMapWrapper.BooleanPropertyTranslator(),
         new PropertyMapWrapper.ColorPropertyTranslator()};

   /**
    * Linear search in array order. Returns null when no translator handles the class.
    */
   private PropertyTranslator getPropertyTranslatorFor(Class clas)
   {
      for (int i = 0; i < sharedTranslators.length; i++)
      {
         if (sharedTranslators[i].canHandleClass(clas))
            return sharedTranslators[i];
      }
      return null;
   }

   /**
    * Only these six primitive names are mapped. Other primitive names such as "char" fail in
    * Class.forName and yield null, like any unknown class.
    */
   private Class getClass(String className)
   {
      if (SHORT.equals(className))
         return short.class;
      if (INT.equals(className))
         return int.class;
      if (BOOLEAN.equals(className))
         return boolean.class;
      if (DOUBLE.equals(className))
         return double.class;
      if (FLOAT.equals(className))
         return float.class;
      if (LONG.equals(className))
         return long.class;

      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException ex)
      {
         return null;
      }
   }

   /**
    * Color is treated as simple alongside the primitive numeric and boolean types and their
    * wrappers.
    */
   private boolean isSimpleClas(Class cl)
   {
      if (cl.equals(Integer.TYPE) ||
          cl.equals(Integer.class) ||
          cl.equals(Short.TYPE) ||
          cl.equals(Short.class) ||
          cl.equals(Double.TYPE) ||
          cl.equals(Double.class) ||
          cl.equals(Float.TYPE) ||
          cl.equals(Float.class) ||
          cl.equals(Long.TYPE) ||
          cl.equals(Long.class) ||
          cl.equals(Boolean.TYPE) ||
          cl.equals(Boolean.class) ||
          cl.equals(Color.class)
         )
         return true;
      else
         return false;

   }
   private boolean isStringClas(Class cl)
   {
      if (cl.equals(String.class))
         return true;
      else
         return false;
   }

   /**
    * Pairs an object, compared by identity, with the objects that must come before it in a sorted
    * list.
    */
   class ObjectDependence
   {
      Object object;
      List dependOn = new ArrayList();
      ObjectDependence(Object _object)
      {
         object = _object;
      }
   }

   /**
    * Working state reused by each sort. sortObjects clears both lists and cyclicRef, but error and
    * valid are written only when a cycle is found and are never reset here.
    */
   private List sortedObjects = new ArrayList();
   private List tracedObjects = new ArrayList();
   boolean cyclicRef = false;
   boolean error = false;
   boolean valid = false;
   /**
    * Topological sort in place. Objects without dependencies keep their original relative order at
    * the front, and each dependent object is placed after its dependencies. For [a, b, c] with b
    * depending on c, a and c are placed first, then b, giving [a, c, b].
    */
   private void sortObjects(List objList, List dependencies)
   {
      sortedObjects.clear();
      tracedObjects.clear();
      cyclicRef = false;
      Object obj;
      List toStore = new ArrayList();
      for (Iterator iterator = objList.iterator(); iterator.hasNext(); )
      {
         obj = iterator.next();
         ObjectDependence od = getObjectDependence(obj, dependencies);
         if (od == null || od.dependOn.size() == 0)
         {
            sortedObjects.add(obj);
            tracedObjects.add(obj);
            continue;
         }
         toStore.add(obj);
      }
      for (Iterator iterator = toStore.iterator(); iterator.hasNext(); )
      {
         obj = iterator.next();
         addToSorted(obj, dependencies);
         // On a cycle the method returns early and leaves objList in its original order.
         if (cyclicRef)
            return;
      }
      // The list is replaced only when every object was placed exactly once.
      if (sortedObjects.size() == objList.size())
      {
         objList.clear();
         objList.addAll(sortedObjects);
      }
      else
      {
         int xxx = 0;
         xxx ++;

      }
   }

   /**
    * Depth-first placement. tracedObjects marks objects visited, and sortedObjects marks objects
    * already placed. A dependency that is traced but not yet placed lies on the current path,
    * which means a cycle. With x depending on y and y depending on x, tracing x visits y, and y
    * then finds x traced but unplaced.
    */
   private void addToSorted(Object obj, List dependencies)
   {
      if (sortedObjects.contains(obj))
         return;
      ObjectDependence od = getObjectDependence(obj, dependencies);
      if (od == null)
      {
         sortedObjects.add(obj);
         tracedObjects.add(obj);
         return;
      }
      else if (od.dependOn.size() == 0)
      {
         sortedObjects.add(obj);
         tracedObjects.add(obj);
         return;
      }
      tracedObjects.add(obj);
      for (Iterator iterator = od.dependOn.iterator(); iterator.hasNext(); )
      {
         Object dep = iterator.next();
         if (tracedObjects.contains(dep) && !sortedObjects.contains(dep))
         {
            cyclicRef = true;
            error = true;
            valid = false;
            return;
         }
         if (!sortedObjects.contains(dep))
         {
            addToSorted(dep, dependencies);
            if (cyclicRef)
               return;
         }
      }
      sortedObjects.add(obj);
   }

   /**
    * Linear scan comparing by reference (==). Returns null when the object has no entry.
    */
   private ObjectDependence getObjectDependence(Object obj, List dependencies)
   {
      ObjectDependence result = null;
      Iterator iterDep = dependencies.iterator();
      while (iterDep.hasNext())
      {
         result = (ObjectDependence)iterDep.next();
         if (result.object == obj)
            break;
         result = null;
      }
      return result;
   }

   /**
    * Each collectionOrder element registers its context once and stores its collectionOrd names
    * under the key context + "collectionOrderNames". A later element for the same context
    * overrides earlier ones. An element with no usable names removes any stored entry, including
    * one inherited from the parent.
    */
   private void processCollectionsOrder(Element docElem, ClassDescription result)
   {
      NodeList list = docElem.getElementsByTagName("collectionOrder");
      int len = list.getLength();
      if (len > 0)
      {
         for (int i = 0; i < len; i++)
         {
            Element el = (Element)list.item(i);
            String context = el.getAttribute("context");
            if (!result.getContexts().contains(context))
               result.getContexts().add(context);
            NodeList ordList = el.getElementsByTagName("collectionOrd");
            int ordLen = ordList.getLength();
            if (ordLen > 0)
            {
               List collOrdNames = new ArrayList();
               for (int iOrd = 0; iOrd < ordLen; iOrd++)
               {
                  Element ord = (Element)ordList.item(iOrd);
                  String name = ord.getAttribute("name");
                  if (name != null && !"".equals(name))
                     collOrdNames.add(name);
               }
               if (collOrdNames.size() > 0)
               {
                  result.getContextMap().put(context + "collectionOrderNames", collOrdNames);
               }
               else
                  result.getContextMap().remove(context + "collectionOrderNames");

            }
            else
               result.getContextMap().remove(context + "collectionOrderNames");
         }
      }
   }

   /**
    * For each context, the collections named in the order come first, in the listed order, and
    * unknown names are skipped. All remaining collections follow in list order. For collections
    * [A, B, C] and names [C, X, A], the result is [C, A, B], stored under context +
    * "collectionOrder".
    */
   private void orderCollections(ClassDescription result)
   {
      Iterator contextIter = result.getContexts().iterator();
      while (contextIter.hasNext())
      {
         String context = (String)contextIter.next();
         List collOrdNames = (List)result.getContextMap().get(context + "collectionOrderNames");
         List collOrd = new ArrayList();
         if (collOrdNames != null)
         {
            Iterator iter = collOrdNames.iterator();
            while (iter.hasNext())
            {
               String name = (String)iter.next();
               ClassDescription.CollectionDescription
                  cd = result.getCollectionDescriptionByName(name);
               if (cd != null)
                  collOrd.add(cd);
            }
         }
         Iterator iter = result.getCollectionsList().iterator();
         while (iter.hasNext())
         {
            ClassDescription.CollectionDescription
               cd = (ClassDescription.CollectionDescription)iter.next();
            if (!collOrd.contains(cd))
               collOrd.add(cd);
         }
         result.getContextMap().put(context + "collectionOrder", collOrd);
      }
   }
}
