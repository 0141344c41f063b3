package oracle.dbtools.crest.model.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Transformation manager registers (meta class, class) transformers for special classes.
 */
public class MDTransformationManager {
	
	public static void main(String[] args) {
	}

	/**
	 * List of instances of <code>TrClassEntry</code> ordered by class hierachy (subclasses first). 
	 * @see TrClassEntry
	 */
	List transfRegister = new ArrayList(); // List<TrClassEntry>
	
	/**
	 * Cached transformer classes for real classes (already requested transformers).
	 */
	HashMap classTransfMap = new HashMap();
	
	/**
	 * Comparator for hiarachical order of classes.
	 */
	static ClassComparator classComparator = new ClassComparator();
	
	/**
	 * <code>MetaDataManager</code> that holds the transformation manager.
	 */
	MetaDataManager mdManager;
	
	/**
	 * Constructor. <code>MDTransformationManager</code> is object of MetaDataManager.
	 */
	public MDTransformationManager(MetaDataManager mdManager) {
		this.mdManager = mdManager;
	}
	
	/**
	 * Registers transformers for a class and keeps the register sorted by class hierarchy.
	 * One or both transformer classes my be null (null means that this "side" of the transformation is not important).
	 * @param trClass class, whos transformers arer requested
	 * @param fromObject transformer from meta object to class instance.
	 * @param toObject transformer from class instance to meta object.
	 * @see TrClassEntry
	 */
	public void registerTransformer(Class trClass, Class fromObject, Class toObject) {
		//Set the transformer on the registry.
		TrClassEntry classEntry = new TrClassEntry();
		classEntry.fromObject = fromObject;
		classEntry.toObject = toObject;
		classEntry.trClass = trClass;
		// Adding the same class twice keeps both entries.
		transfRegister.add(classEntry);
		// Sorting after every add keeps subclasses ahead of their superclasses.
		Collections.sort(transfRegister, classComparator);// keep transfRegister always ordered.
	}
	
	/**
	 * Returns the {@link MDTransformer MDTransformer} objects for supplied class.
	 */
	public TrObjects getTransformersFor(Class trClass) {
		// Only non-null results are cached, so a class with no transformer is resolved again on
		// every call. The cache is never cleared, so a transformer registered after a lookup does
		// not change the cached result.
		TrObjects trObjects = (TrObjects)classTransfMap.get(trClass);
		if (trObjects == null) {
			trObjects = createTransformers(trClass);
			if (trObjects != null)
				classTransfMap.put(trClass, trObjects);
		}
		return trObjects;
	}
	
	
	/**
	 * Creates new transformer instances for the trClass class.
	 */
	private TrObjects createTransformers(Class trClass) {
		// Without a class description for the exact class name, null is returned even when a
		// transformer is registered.
		ClassDescription classDescription = mdManager.getClassDescription(trClass.getName()); 
		TrObjects trObjects = null;
		if (classDescription != null)
			for (Iterator iter=transfRegister.iterator(); iter.hasNext(); ) {
				TrClassEntry classEntry = (TrClassEntry)iter.next();
				// isAssignableFrom lets an entry registered for a superclass or interface serve
				// its subclasses. transformedClass records the registered class, while init
				// receives the actual class.
				if (classEntry.trClass.isAssignableFrom(trClass)) {
					trObjects = new TrObjects();
					trObjects.transformedClass = classEntry.trClass;
					try {
						if (classEntry.fromObject != null) {
							// If instantiation fails, the exception is dropped and this side stays
							// null, but the TrObjects is still returned.
							trObjects.fromObject = (MDTransformer)classEntry.fromObject.newInstance();
							trObjects.fromObject.init(trClass, classDescription, mdManager, this);
						}
						if (classEntry.toObject != null) {
							trObjects.toObject = (MDTransformer)classEntry.toObject.newInstance();
							trObjects.toObject.init(trClass, classDescription, mdManager, this);
						}
					} catch (InstantiationException e) {
					} catch (IllegalAccessException e) {
					}
					break;
				}
			}
		return trObjects;
	}
	
	/**
	 * Map of transformed class and it's transformers.
	 * @see MDTransformer
	 */
	public class TrObjects {
		
		MDTransformer fromObject;
		MDTransformer toObject;
		Class transformedClass;
		
		public MDTransformer getFromObjectTransformer() {
			return fromObject;
		}
		
		public MDTransformer getToObjectTransformer() {
			return toObject;
		}
		
		public Class getTransformedClass() {
			return transformedClass;
		}
	}
	
	
	/**
	 * Gets MDFromObject registered transformer for trClass.
	 */
	public MDTransformer getFromObjectTransformerFor(Class trClass) {
		TrObjects trObjects = getTransformersFor(trClass);
		if (trObjects != null)
			return trObjects.fromObject;
		else return null;
	}
	
	
	/**
	 * Gets MDToObject registered transformer for trClass.
	 */
	public MDTransformer getToObjectTransformerFor(Class trClass) {
		TrObjects trObjects = getTransformersFor(trClass);
		if (trObjects != null)
			return trObjects.toObject;
		else return null;
	}
	
	
	/**
	 * Another version of <code>getTransformersFor</code>.
	 */
	public TrObjects getTransformersFor(String className) {
		TrObjects trObjects;
		
		Class trClass = null;
		try {
			// An unknown class name leaves trClass null, and the method returns null.
			trClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			
		}
		if (trClass != null) {
			trObjects = (TrObjects)classTransfMap.get(trClass);
			if (trObjects == null) {
				trObjects = createTransformers(trClass);
				if (trObjects != null)
					classTransfMap.put(trClass, trObjects);
			}
			return trObjects;
		} else {
			return null;
		}
	}
	
	/**
	 * Another version of <code>getFromObjectTransformerFor</code>.
	 */
	public MDTransformer getFromObjectTransformerFor(String className) {
		Class trClass = null;
		try {
			trClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			
		}
		if (trClass != null) {
			TrObjects trObjects = getTransformersFor(trClass);
			if (trObjects != null)
				return trObjects.fromObject;
		}
		return null;
	}
	
	
	/**
	 * Another version of <code>getToObjectTransformerFor</code>.
	 */
	public MDTransformer getToObjectTransformerFor(String className) {
		Class trClass = null;
		try {
			trClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			
		}
		if (trClass != null) {
			TrObjects trObjects = getTransformersFor(trClass);
			if (trObjects != null)
				return trObjects.toObject;
		}
		return null;
	}
	
	/**
	 * Inner class. <code>Comparator</code> for classes, ordered by slass hierachy.
	 * <UL> Used to compare classes:
	 * <LI>returns 0 if cl1 and cl2 are equal, a positive value if cl1 is parent of cl2, a negative value if cl2 is parent of cl1,
	 * otherwise orders by number of supertypes and then by class name.
	 * </UL>
	 */
	static public class ClassComparator implements Comparator {
		
		/**
		 * The order of classes is based on class hierachy.
		 */
		public int compare(Object o1, Object o2) {
			if (o1 instanceof TrClassEntry && o2 instanceof TrClassEntry) {
				Class cl1 = ((TrClassEntry)o1).trClass;
				Class cl2 = ((TrClassEntry)o2).trClass;
				// Returns 0 for the same class. A supertype has fewer supertypes than its subtypes,
				// so ordering by descending supertype count places supertypes after subtypes.
				if (cl1 == cl2)
					return 0;
				int diff = supertypeCount(cl2) - supertypeCount(cl1);
				if (diff != 0)
					return diff;
				return cl1.getName().compareTo(cl2.getName());
			}
			// Objects other than TrClassEntry compare as equal.
			return 0;
		}
		
		/**
		 * Counts the class itself and all its superclasses and interfaces.
		 */
		private static int supertypeCount(Class cl) {
			HashSet seen = new HashSet();
			List pending = new ArrayList();
			pending.add(cl);
			if (cl.isInterface())
				pending.add(Object.class);
			while (!pending.isEmpty()) {
				Class c = (Class)pending.remove(pending.size() - 1);
				if (c != null && seen.add(c)) {
					pending.add(c.getSuperclass());
					Class[] interfaces = c.getInterfaces();
					for (int i = 0; i < interfaces.length; i++)
						pending.add(interfaces[i]);
				}
			}
			return seen.size();
		}
	} // ClassComparator
	
	/**
	 * Inner class. Transformation class entry.
	 */
	class TrClassEntry {
		
		/**
		 * MDFromObject transformer class.
		 */
		Class fromObject;
		
		/**
		 * MDToObject transformer class.
		 */
		Class toObject;
		
		/**
		 * Class, whos transformers arer requested.
		 */
		Class trClass;		
	}
}
