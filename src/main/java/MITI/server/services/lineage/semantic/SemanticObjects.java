package MITI.server.services.lineage.semantic;

import MITI.server.services.common.mir.ObjectIdentifier;

import java.util.Collection;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Keeps at most one SemanticObject per entity id: the one that sorts lowest under compareTo. On a
 * tie the first one added stays.
 */
public class SemanticObjects {
	private TreeMap<ObjectIdentifier, SemanticObject> objIds = new TreeMap<ObjectIdentifier, SemanticObject>();	// used to enforce the filter on only one object of a given objId
	private TreeSet<SemanticObject> objs = new TreeSet<SemanticObject>();
	
	/**
	 * Both collections must be kept in step: objIds finds the current entry by id, and objs holds
	 * the sorted output.
	 */
	public void add(SemanticObject newSemObj) {
		SemanticObject semObj = this.objIds.get(newSemObj.getEntity().getId());
		if (semObj == null || 						// if object was not added previously
				semObj.compareTo(newSemObj) > 0) {	// or added, but the added one is greater than the new one, 
												// process the new one
			if (semObj != null) {						
				this.objs.remove(semObj);			// remove the old one from the output
			}
			this.objIds.put(newSemObj.getEntity().getId(), newSemObj); // add the new one (or replace the older completely)
			this.objs.add(newSemObj);
		}
	}
	
	/**
	 * Returns the live sorted set, not a copy, so changes made by the caller affect this object.
	 */
	public Collection<SemanticObject> get() {
		return this.objs;
	}
	
	public boolean isEmpty() {
		return this.objs.isEmpty();
	}
}
