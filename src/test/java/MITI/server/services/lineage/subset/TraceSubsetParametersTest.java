/*
 * Checks that node types to keep combine as bit flags.
 */
package MITI.server.services.lineage.subset;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Node types kept by subset parameters.
 */
public class TraceSubsetParametersTest {
	@Test
	public void addNodeTypeAddsBitsAndSetReplacesThem() {
		TraceSubsetParameters parameters = new TraceSubsetParameters();
		parameters.addNodeType2Keep(1);
		parameters.addNodeType2Keep(4);
		// Adding ORs into the mask: 1 | 4 = 5.
		assertEquals(5, parameters.getNodeTypes2Keep());
		parameters.setNodeTypes2Keep(new int[] { 2, 8 });
		// Setting replaces the mask with the OR of the array: 2 | 8 = 10, dropping the earlier 5.
		assertEquals(10, parameters.getNodeTypes2Keep());
	}
}
