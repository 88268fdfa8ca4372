package MITI.server.services.lineage.semantic;

import MITI.server.services.common.external.Entity;
import MITI.server.services.common.mir.ObjectIdentifier;

/**
 * Like SemanticObject but with a narrower type set and no ordering. It does not implement
 * Comparable, so it cannot be added to a TreeSet without a comparator.
 */
public class SemanticUsage {
	public static enum UsageType {
		CLASSIFIED,		// code tagging (has semantic classification tags)
		MAPPED,		    // target of explicit mapping links with semantic tags
		INFERRED 		// inferred using lineage to objects that have semantic mapping instructions or are inferred themselves
	}
	
	private Entity entity;
	private UsageType type;
	// if the object was the target of a mapping, this is the keyMapping object that the glossary traces to
	// if the object was inferred, this is the closest downstream object that has the glossary semantically linked to it
	// -- for graph editor only --
	private ObjectIdentifier semanticMappingId; 
	
	/**
	 * Entity and type are fixed here; only the mapping id can change later.
	 */
	public SemanticUsage(Entity entity, UsageType type) {
		this.entity = entity;
		this.type = type;
	}
	public Entity getEntity() {
		return entity;
	}
	public UsageType getType() {
		return type;
	}
	public ObjectIdentifier getSemanticMappingId() {
		return semanticMappingId;
	}
	public void setSemanticMappingId(ObjectIdentifier semanticMappingId) {
		this.semanticMappingId = semanticMappingId;
	}
}
