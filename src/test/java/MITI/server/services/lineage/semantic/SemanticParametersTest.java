/*
 * Checks the trace type, control type and business flag of the trace parameters made from semantic
 * parameters.
 */
package MITI.server.services.lineage.semantic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MITI.server.services.lineage.ControlType;
import MITI.server.services.lineage.TraceParameters;
import MITI.server.services.lineage.TraceType;
import MITI.server.services.lineage.semantic.SemanticParameters.LookupType;
import org.junit.Test;

/**
 * Trace parameters made from semantic parameters.
 */
public class SemanticParametersTest {
	/**
	 * Fixes the third argument to true and the last two to false, so only the two lookups and the
	 * business flag vary.
	 */
	private static TraceParameters trace(LookupType semantic, LookupType definition, boolean business) {
		return new SemanticParameters(semantic, definition, true, business, false, false).getTraceParameters();
	}

	@Test
	public void onlyDefinitionWithoutDefinitionOrRemoteSemanticLookups() {
		// With definition lookup NONE, semantic lookup NONE or DIRECT gives the definition-only
		// type.
		assertEquals(TraceType.SEMANTIC_ONLY_DEFINITION, trace(LookupType.NONE, LookupType.NONE, false).getTraceType());
		assertEquals(TraceType.SEMANTIC_ONLY_DEFINITION, trace(LookupType.DIRECT, LookupType.NONE, false).getTraceType());
		// A REMOTE semantic lookup or a DIRECT definition lookup widens it to SEMANTIC_DEFINITION.
		assertEquals(TraceType.SEMANTIC_DEFINITION, trace(LookupType.REMOTE, LookupType.NONE, false).getTraceType());
		assertEquals(TraceType.SEMANTIC_DEFINITION, trace(LookupType.NONE, LookupType.DIRECT, false).getTraceType());
	}

	@Test
	public void noControlLinksAndBusinessFlagHandedOn() {
		TraceParameters business = trace(LookupType.BOTH, LookupType.BOTH, true);
		// Control links are NONE even with both lookups set to BOTH.
		assertEquals(ControlType.NONE, business.getControlType());
		// The business argument passes straight through to isBusinessTrace().
		assertTrue(business.isBusinessTrace());
		assertFalse(trace(LookupType.BOTH, LookupType.BOTH, false).isBusinessTrace());
	}
}
