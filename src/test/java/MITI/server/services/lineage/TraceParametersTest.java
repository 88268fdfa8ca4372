/*
 * Checks which trace types count as semantic definition, semantic or data traces, and that the
 * boolean control-link setter maps to a ControlType.
 */
package MITI.server.services.lineage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Kinds of trace and control links of trace parameters.
 */
public class TraceParametersTest {
  @Test
  public void semanticAndDataTraces() {
    // Both definition types are semantic traces and not data traces.
    for (TraceType type : new TraceType[] { TraceType.SEMANTIC_DEFINITION, TraceType.SEMANTIC_ONLY_DEFINITION }) {
      TraceParameters definition = new TraceParameters(type);
      assertTrue(definition.isSemanticDefinition() && definition._isSemanticTrace());
      assertFalse(definition._isDataTrace());
    }
    // Usage is a semantic trace but not a definition.
    TraceParameters usage = new TraceParameters(TraceType.SEMANTIC_USAGE);
    assertFalse(usage.isSemanticDefinition());
    assertTrue(usage._isSemanticTrace());
    assertFalse(usage._isDataTrace());
    // DATA_LINEAGE is a data trace only.
    TraceParameters data = new TraceParameters(TraceType.DATA_LINEAGE);
    assertFalse(data.isSemanticDefinition() || data._isSemanticTrace());
    assertTrue(data._isDataTrace());
  }

  @Test
  public void includeControlLinksSetsFullOrNone() {
    TraceParameters parameters = new TraceParameters(TraceType.DATA_IMPACT);
    // true maps to FULL, and a later false resets it to NONE, so the last call wins.
    parameters.setIncludeControlLinks(true);
    assertEquals(ControlType.FULL, parameters.getControlType());
    parameters.setIncludeControlLinks(false);
    assertEquals(ControlType.NONE, parameters.getControlType());
  }
}
