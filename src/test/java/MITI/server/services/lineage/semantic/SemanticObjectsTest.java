/*
 * Checks how semantic objects sort and that a SemanticObjects collection keeps one object per
 * entity, the best ranked.
 */
package MITI.server.services.lineage.semantic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import MITI.bridges.profiles.ProfileIds;
import MITI.server.services.common.external.EntityType;
import MITI.server.services.lineage.LineageNode;
import MITI.server.services.lineage.semantic.SemanticObject.SemanticObjectType;
import java.util.Arrays;
import org.junit.Test;

/**
 * Order of semantic objects and the best one kept for each entity.
 */
public class SemanticObjectsTest {
	/**
	 * Places the profile in the bits above the low 16 of the meta type id, with meta type 6 below
	 * and system type 2. toEntity needs no owner, only the id and type.
	 */
	private static SemanticObject object(String id, int profileId, SemanticObjectType type) {
		LineageNode node = new LineageNode();
		node.setId(id);
		node.setEntityType(new EntityType((profileId << 16) | 6, 2));
		return new SemanticObject(node.toEntity(), type);
	}

	@Test
	public void orderedByTypeThenProfileThenEntity() {
		// Input is in reverse of the expected order, so the sort must move every element.
		SemanticObject documented = object("e9", 0, SemanticObjectType.DOCUMENTED);
		SemanticObject glossary = object("e8", ProfileIds.META_INTEGRATION__GLOSSARY, SemanticObjectType.MAPPED);
		SemanticObject dataModeling = object("e7", ProfileIds.DATA_MODELING__BUSINESS, SemanticObjectType.MAPPED);
		SemanticObject other = object("e1", 0, SemanticObjectType.MAPPED);
		SemanticObject otherLater = object("e2", 0, SemanticObjectType.MAPPED);
		SemanticObject[] objects = { otherLater, other, dataModeling, glossary, documented };
		Arrays.sort(objects);
		// DOCUMENTED precedes MAPPED whatever the profile. Among MAPPED the glossary profile comes
		// first, then business data modeling, then profile 0, and e1 precedes e2 when type and
		// profile tie.
		assertEquals(Arrays.asList(documented, glossary, dataModeling, other, otherLater), Arrays.asList(objects));
	}

	@Test
	public void keepsTheBestObjectOfEachEntity() {
		SemanticObjects objects = new SemanticObjects();
		// A new collection starts empty.
		assertTrue(objects.isEmpty());
		SemanticObject inferred = object("e1", 0, SemanticObjectType.INFERRED);
		SemanticObject mapped = object("e1", 0, SemanticObjectType.MAPPED);
		SemanticObject searched = object("e1", 0, SemanticObjectType.SEARCHED);
		SemanticObject classified = object("e2", 0, SemanticObjectType.CLASSIFIED);
		objects.add(inferred);
		objects.add(classified);
		// MAPPED replaces INFERRED, which was added earlier, and SEARCHED, added later, does not
		// displace it, so the result does not depend on insertion order.
		objects.add(mapped);
		objects.add(searched);
		// get() returns the kept objects in sort order, so CLASSIFIED e2 comes before MAPPED e1
		// although it was added after INFERRED e1.
		assertEquals(Arrays.asList(classified, mapped), Arrays.asList(objects.get().toArray()));
	}
}
