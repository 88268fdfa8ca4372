/*
 * Builds the sample lineage tree shared with LineageNodeTest and checks how a tree and its nodes
 * and links resolve one another through index arrays. It also covers the IllegalStateException
 * thrown by any node or link without an owner, lookups through a chain of original trees, and
 * asking a repository for an object's version in the root's context. Every index-based lookup
 * resolves a slot number through the owner's arrays.
 */
package MITI.server.services.lineage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import MITI.server.services.common.SessionHandle;
import MITI.server.services.common.external.EntityType;
import MITI.server.services.common.mir.ObjectIdentifier;
import MITI.server.services.repository.Repository;
import org.junit.Test;

/**
 * Navigation of a lineage tree: nodes, links, merged trees and the context version of an object.
 */
public class LineageTreeTest {
  /**
   * Builds a tree: model m1 holding table t1 (column c1), table t2 (column c2) and process p1; link 0 feeds c2 from c1 through p1.
   * 
   * @return the tree, rooted at m1 and started at c1.
   */
  static LineageTree sampleTree() {
    LineageTree tree = new LineageTree();
    // Six slots: the highest index used below is 5.
    tree.setNodes(new LineageNode[6]);
    // m1 is the root (-1) with children at slots 1, 3 and 5.
    node(tree, 0, -1, "m1", "Sales", new EntityType(1, 9), 1, 3, 5);
    node(tree, 1, 0, "t1", "ORDERS", new EntityType(4, 1), 2);
    node(tree, 2, 1, "c1", "AMOUNT", new EntityType(6, 2)).setSourceOfLinkIndexes(new int[] { 0 });
    node(tree, 3, 0, "t2", "REPORT", new EntityType(4, 1), 4);
    node(tree, 4, 3, "c2", "TOTAL", new EntityType(6, 2)).setDestinationOfLinkIndexes(new int[] { 0 });
    // The link records only its source and destination; the process role of p1 lives only in p1's
    // own index array.
    node(tree, 5, 0, "p1", "LOAD", new EntityType(8, 3)).setProcessOfLinkIndexes(new int[] { 0 });
    LineageLink link = new LineageLink();
    // The owner lets the link turn its node indexes into nodes.
    link.setOwner(tree);
    link.setIndex(0);
    link.setType((byte) 1);
    link.setSourceNodeIndex(2);
    link.setDestinationNodeIndex(4);
    // The link's index 0 is its slot here and the value held in the nodes' link-index arrays.
    tree.setLinks(new LineageLink[] { link });
    tree.setRootNodeIndex(0);
    tree.setStartingNodeIndex(2);
    return tree;
  }

  /**
   * Creates a node owned by the tree and puts it in the tree's array of nodes.
   * 
   * @return the node.
   */
  static LineageNode node(LineageTree tree, int index, int parentIndex, String id, String name, EntityType type, int... childIndexes) {
    LineageNode node = new LineageNode();
    node.setId(id);
    node.setObjectName(name);
    node.setEntityType(type);
    node.setOwner(tree);
    // The index is stored both on the node and as its array slot, and the two must agree for
    // lookups by index to return this node.
    node.setIndex(index);
    node.setParentNodeIndex(parentIndex);
    // With no child indexes given, the varargs array is empty, so the child count is 0.
    node.setChildNodeIndexes(childIndexes);
    tree.getNodes()[index] = node;
    return node;
  }

  @Test
  public void navigatesNodesAndLinks() {
    LineageTree tree = sampleTree();
    LineageNode[] nodes = tree.getNodes();
    LineageLink link = tree.getLinks()[0];
    assertSame(nodes[0], tree._getRoot());
    assertSame(nodes[2], tree._getStartingNode());
    // Lookup is by identifier value; an absent identifier yields null.
    assertSame(nodes[4], tree._getNode(new ObjectIdentifier("c2")));
    assertNull(tree._getNode(new ObjectIdentifier("x9")));

    assertEquals(3, nodes[0]._getChildNodeCount());
    // _getChildNode(1) reads childIndexes[1], which is 3, and returns nodes[3].
    assertSame(nodes[3], nodes[0]._getChildNode(1));
    assertSame(nodes[3], nodes[4]._getParentNode());
    assertNull(nodes[0]._getParentNode());

    // Link counts are per role: c1 is only a source, and c2 is a destination but not a process.
    assertEquals(1, nodes[2]._getSourceOfLinkCount());
    assertSame(link, nodes[2]._getSourceOfLink(0));
    assertEquals(0, nodes[2]._getDestinationOfLinkCount());
    assertSame(link, nodes[4]._getDestinationOfLink(0));
    assertSame(link, nodes[5]._getProcessOfLink(0));
    assertEquals(0, nodes[4]._getProcessOfLinkCount());
    assertSame(nodes[2], link._getSourceNode());
    assertSame(nodes[4], link._getDestinationNode());
  }

  @Test
  public void nodeOrLinkWithoutOwnerThrows() {
    LineageNode node = new LineageNode();
    // Without setOwner there are no arrays to resolve indexes in, so every lookup throws
    // IllegalStateException.
    assertThrows(IllegalStateException.class, node::_getParentNode);
    assertThrows(IllegalStateException.class, () -> node._getChildNode(0));
    assertThrows(IllegalStateException.class, () -> node._getSourceOfLink(0));
    assertThrows(IllegalStateException.class, () -> node._getDestinationOfLink(0));
    assertThrows(IllegalStateException.class, () -> node._getProcessOfLink(0));
    LineageLink link = new LineageLink();
    assertThrows(IllegalStateException.class, link::_getSourceNode);
    assertThrows(IllegalStateException.class, link::_getDestinationNode);
  }

  @Test
  public void mergedTreeFindsOriginalNodesThroughItsOriginalTree() {
    LineageTree original = sampleTree();
    LineageTree middle = new LineageTree();
    // merged points to middle, which holds no nodes, and middle points to the sample tree.
    middle.setOriginalTree(original);
    LineageTree merged = new LineageTree();
    merged.setOriginalTree(middle);
    merged.setNodes(new LineageNode[1]);
    LineageNode copy = node(merged, 0, -1, "c1", "AMOUNT", new EntityType(6, 2));

    // Original lookups reach the sample tree through middle, and _getOriginalNodes() returns that
    // tree's array itself.
    assertSame(original.getNodes()[4], merged._getOriginalNode(new ObjectIdentifier("c2")));
    assertSame(original.getNodes(), merged._getOriginalNodes());
    // _getNode searches only the merged tree's own nodes, so c2 is not found while the copy of c1
    // is.
    assertNull(merged._getNode(new ObjectIdentifier("c2")));
    assertSame(copy, merged._getNode(new ObjectIdentifier("c1")));
  }

  @Test
  public void parentVersionIdIsAskedInTheContextOfTheRoot() throws Exception {
    LineageTree tree = sampleTree();
    Repository repository = new Repository() {
      @Override
      public ObjectIdentifier getContextVersionId(SessionHandle sessionHandle, ObjectIdentifier contextId, ObjectIdentifier objectId) {
        // Joins the two identifiers so the result shows which context and object were passed.
        return new ObjectIdentifier(contextId.getId() + "/" + objectId.getId());
      }
    };
    // "m1/c2" shows the context is the root's identifier and the object is the one given.
    assertEquals(new ObjectIdentifier("m1/c2"), tree._getParentVersionId(new SessionHandle(), repository, new ObjectIdentifier("c2")));
  }
}
