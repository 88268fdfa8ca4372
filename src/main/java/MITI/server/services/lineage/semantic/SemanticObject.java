package MITI.server.services.lineage.semantic;

import MITI.bridges.profiles.ProfileIds;
import MITI.sdk.profiles.impl.MIRProfileId;
import MITI.server.services.common.external.Entity;
import MITI.server.services.common.mir.ObjectIdentifier;

public class SemanticObject implements Comparable<SemanticObject> {
	/**
	 * Declaration order matters: compareTo ranks by ordinal first, so DOCUMENTED sorts lowest and
	 * SEARCHED highest.
	 */
	public enum SemanticObjectType {
		DOCUMENTED,		// glossary term with documentation links to the object
		CLASSIFIED,		// code tagging (has semantic classification tags)
		TYPE,		    // an object in a data type system
		IMPORTED,		// has semantic mapping instruction, i.e. a deterministic block to semantic
		MAPPED,			// does not have semantic mapping instruction but target of explicit mapping links with semantic tags
		INFERRED, 		// inferred using lineage to objects that have semantic mapping instructions or are inferred themselves
		SEARCHED		// return by a search engine
	}
	
	private Entity entity;
	private SemanticObjectType type;
	// if the object was the target of a mapping, this is the keyMapping object that the glossary traces to
	// if the object was inferred, this is the closest downstream object that has the glossary semantically linked to it
	// -- for graph editor only --
	private ObjectIdentifier semanticMappingId; 
	
	public SemanticObject(Entity entity, SemanticObjectType type) {
		this.entity = entity;
		this.type = type;
	}
	public Entity getEntity() {
		return entity;
	}
	public SemanticObjectType getType() {
		return type;
	}
	public ObjectIdentifier getSemanticMappingId() {
		return semanticMappingId;
	}
	public void setSemanticMappingId(ObjectIdentifier semanticMappingId) {
		this.semanticMappingId = semanticMappingId;
	}
	
	/**
	 * Declaration order matters: compareTo uses it as the second key, so GLOSSARY sorts before
	 * DATA_MODELING, then OTHER.
	 */
	public static enum ProfileType {
		GLOSSARY,
		DATA_MODELING,
		OTHER;
		
		/**
		 * Maps a MIR type id to its profile. Any profile other than the glossary or business data
		 * modeling one yields OTHER.
		 */
		public static ProfileType getByProfileId(int mirTypeId) {
			int profileId = MIRProfileId.getProfileId(mirTypeId);			
			if (profileId == ProfileIds.META_INTEGRATION__GLOSSARY) {
				return ProfileType.GLOSSARY;
			} else if (profileId == ProfileIds.DATA_MODELING__BUSINESS) {
				return ProfileType.DATA_MODELING;
			} else {
				return ProfileType.OTHER;
			}
		}
	}
	
	/**
	 * Order is object type, then profile type, then entity id, then mapping id. Lower values win
	 * when SemanticObjects keeps one per entity.
	 */
	@Override
	public int compareTo(SemanticObject other) {
		int c = this.type.compareTo(other.type);
		if (c == 0) {
			c = ProfileType.getByProfileId(this.entity.getEntityType().getId()).compareTo(ProfileType.getByProfileId(other.entity.getEntityType().getId()));
			
			if (c == 0) {
				c = this.entity.getId().compareTo(other.entity.getId());
				// If either mapping id is null, objects that tie so far compare as 0. A TreeSet
				// then keeps only one of them.
				if (c == 0 && this.semanticMappingId != null && other.semanticMappingId != null) {
					c = this.semanticMappingId.compareTo(other.semanticMappingId);
				}
			}
		}
		
		return c;
	}
}
