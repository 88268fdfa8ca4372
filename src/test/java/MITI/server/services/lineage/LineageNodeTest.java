/*
 * Checks how a lineage node classifies itself into a level from its entity type and finds its
 * model, semantic and store connection ancestors. It also checks which flags take effect only on
 * features, when a node counts as internal, how a subtree and a link print, and what entity a node
 * yields. Most cases reuse the six-node sample tree and node builder from LineageTreeTest;
 * classification needs no tree.
 */
package MITI.server.services.lineage;

import static MITI.server.services.lineage.LineageTreeTest.node;
import static MITI.server.services.lineage.LineageTreeTest.sampleTree;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import MITI.server.services.common.external.Entity;
import MITI.server.services.common.external.EntityType;
import MITI.server.services.common.mir.ObjectIdentifier;
import org.junit.Test;

/**
 * Classification, flags, printing and entity of a lineage node.
 */
public class LineageNodeTest {
  /**
   * Level depends only on the entity type, so an unowned node suffices here, unlike the navigation
   * methods, which throw without an owner.
   */
  private static short level(int metaType, int systemType) {
    LineageNode node = new LineageNode();
    node.setEntityType(new EntityType(metaType, systemType));
    return node._getLevel();
  }

  @Test
  public void levelBySystemTypeThenByMetaType() {
    // The system type decides first: 9 and 6 give a model, 1 and 13 a classifier, and 2 a feature,
    // whatever the meta type.
    assertEquals(LineageNode.LEVEL_MODEL, level(7, 9));
    assertEquals(LineageNode.LEVEL_MODEL, level(7, 6));
    assertEquals(LineageNode.LEVEL_CLASSIFIER, level(7, 1));
    assertEquals(LineageNode.LEVEL_CLASSIFIER, level(7, 13));
    assertEquals(LineageNode.LEVEL_FEATURE, level(7, 2));
    // other system types: meta types below 357 derived from 3, 203 or 334 are classifiers
    assertEquals(LineageNode.LEVEL_CLASSIFIER, level(5, 5));
    // 204 derives from 203 and 335 from 334, while 5 reaches 3 through 4; all are below 357, so
    // they count as classifiers.
    assertEquals(LineageNode.LEVEL_CLASSIFIER, level(204, 5));
    assertEquals(LineageNode.LEVEL_CLASSIFIER, level(335, 5));
    // 400 derives from 3 but is not below 357, so it falls to package, like 7, which derives from
    // none of the three.
    assertEquals(LineageNode.LEVEL_PACKAGE, level(400, 5));
    assertEquals(LineageNode.LEVEL_PACKAGE, level(7, 5));
  }

  @Test
  public void ancestorsGiveModelSemanticAndStoreConnection() {
    LineageNode[] nodes = sampleTree().getNodes();
    // The model is the nearest ancestor, or the node itself, with a model system type, so m1
    // answers for both TOTAL and m1.
    assertSame(nodes[0], nodes[4]._getParentModel());
    assertSame(nodes[0], nodes[0]._getParentModel());
    assertFalse(nodes[4]._isSemanticNode());
    assertFalse(nodes[4]._isStoreConnectionNode());

    LineageTree tree = new LineageTree();
    tree.setNodes(new LineageNode[3]);
    LineageNode connection = node(tree, 0, -1, "s1", "Store", new EntityType(10, 4), 1);
    LineageNode semantic = node(tree, 1, 0, "s2", "Terms", new EntityType(266, 8), 2);
    LineageNode term = node(tree, 2, 1, "s3", "Revenue", new EntityType(6, 2));
    // No ancestor of Revenue has a model system type, so its parent model is null.
    assertNull(term._getParentModel());
    assertTrue(term._isSemanticNode());
    // A node counts as semantic if it or an ancestor is the semantic node, so Terms and Revenue
    // qualify but their parent Store does not.
    assertTrue(semantic._isSemanticNode());
    assertFalse(connection._isSemanticNode());
    assertTrue(term._isStoreConnectionNode());
    // Changing the type after the first lookup changes the answer, so the parent model is worked
    // out again on each call.
    semantic.setEntityType(new EntityType(266, 6));
    assertSame(semantic, term._getParentModel());
  }

  @Test
  public void physicalNameOrName() {
    LineageNode node = new LineageNode();
    node.setObjectName("Amount");
    node.setPhysicalName("AMT");
    assertEquals("AMT", node.getPhysicalNameOrName());
    // An empty physical name falls back to the object name, and with both names null the result is
    // an empty string.
    node.setPhysicalName("");
    assertEquals("Amount", node.getPhysicalNameOrName());
    node.setPhysicalName(null);
    node.setObjectName(null);
    assertEquals("", node.getPhysicalNameOrName());
  }

  @Test
  public void featureFlagsHoldOnlyOnFeatures() {
    LineageNode[] nodes = sampleTree().getNodes();
    for (LineageNode node : new LineageNode[] { nodes[3], nodes[4] }) {
      node._setAggregated(true);
      node._setSorted(true);
      node.setQueryLookup(true);
      node.setQueryFilter(true);
      node.setQueryJoin(true);
      node.setQueryUnion(true);
      node.setCondition(true);
      node._setAmbiguous(true);
    }
    LineageNode table = nodes[3];
    // On table REPORT every flag set above reads false except ambiguous, which holds on any level.
    assertFalse(table._isAggregated() || table._isSorted() || table.isQueryLookup() || table.isQueryFilter() || table.isQueryJoin()
        || table.isQueryUnion() || table.isCondition());
    assertTrue(table._isAmbiguous());

    LineageNode column = nodes[4];
    // Clearing one flag leaves the others set, so each flag is stored on its own.
    column.setQueryJoin(false);
    assertFalse(column.isQueryJoin());
    assertTrue(column._isAggregated() && column._isSorted() && column.isQueryLookup() && column.isQueryFilter() && column.isQueryUnion()
        && column.isCondition() && column._isAmbiguous());
  }

  @Test
  public void internalUnlessAnEndOrVisibilityFlagIsSet() {
    LineageNode node = new LineageNode();
    node._setAmbiguous(true);
    node._setCollapseByDefault(true);
    // Ambiguous and collapse-by-default do not stop a node being internal; an ending point or the
    // immediate flag does.
    assertTrue(node._isInternal());
    node._setEndingPoint(true);
    assertFalse(node._isInternal());
    node._setEndingPoint(false);
    node._setImmediate(true);
    assertFalse(node._isInternal());
  }

  @Test
  public void printsChildrenIndentedWithMarks() {
    LineageTree tree = sampleTree();
    LineageNode[] nodes = tree.getNodes();
    nodes[0]._setAmbiguous(true);
    nodes[1]._setPublic(true);
    nodes[2]._setStartingPoint(true);
    nodes[2]._setPublic(true);
    nodes[3]._setImmediate(true);
    nodes[4]._setUltimateDataSource(true);
    nodes[4]._setUltimateDataDestination(true);
    nodes[5]._setUltimateDataDestination(true);
    // Each line is "id name [Level]", prefixed by " - " once per depth. Ambiguous adds no mark,
    // and starting point wins over public on AMOUNT. TOTAL, both ultimate source and destination,
    // shows (USD).
    assertEquals("m1 Sales [Model]\n"
        + " - t1 ORDERS [Classifier] (PB)\n"
        + " -  - c1 AMOUNT [Feature] (ST)\n"
        + " - t2 REPORT [Classifier] (IM)\n"
        + " -  - c2 TOTAL [Feature] (USD)\n"
        + " - p1 LOAD [Diagram] (UD)", tree._getRoot().toString());
    nodes[4]._setUltimateDataDestination(false);
    // A link prints source-->destination and then its type in parentheses; with the destination
    // flag cleared, TOTAL shows (US).
    assertEquals("c1 AMOUNT [Feature] (ST)-->c2 TOTAL [Feature] (US) (1)", tree.getLinks()[0].toString());
  }

  @Test
  public void entityCarriesTheNode() {
    LineageNode column = sampleTree().getNodes()[4];
    Entity entity = column.toEntity();
    // The entity's identifier is built from the node's string id, its type is the node's own
    // EntityType instance, and its name is the object name.
    assertEquals(new ObjectIdentifier("c2"), entity.getId());
    assertSame(column.getEntityType(), entity.getEntityType());
    assertEquals("TOTAL", entity.getName());
  }
}
