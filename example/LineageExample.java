/*
 * Assembles a five-node lineage tree by hand, links one column to another, and prints the tree and
 * the link. It then looks a node up by identifier and walks its ancestors, ranks semantic objects,
 * and derives trace parameters. Each node and link sits at the array slot equal to its index.
 * Parent, child and link references are those slot numbers, so the arrays must exist before
 * anything is placed in them.
 */
import MITI.server.services.common.external.EntityType;
import MITI.server.services.common.mir.ObjectIdentifier;
import MITI.server.services.lineage.LineageLink;
import MITI.server.services.lineage.LineageNode;
import MITI.server.services.lineage.LineageTree;
import MITI.server.services.lineage.semantic.SemanticObject;
import MITI.server.services.lineage.semantic.SemanticObject.SemanticObjectType;
import MITI.server.services.lineage.semantic.SemanticObjects;
import MITI.server.services.lineage.semantic.SemanticParameters;
import MITI.server.services.lineage.semantic.SemanticParameters.LookupType;

/**
 * Builds a small lineage tree (a model holding two tables, a column of one feeding a column of the other), prints it, finds a node,
 * ranks a few semantic objects and prints the trace type of semantic parameters.
 */
public class LineageExample {
  public static void main(String[] args) {
    LineageTree tree = new LineageTree();
    // The array must be allocated, with a slot for each index 0 to 4, before node() runs, because
    // node() stores each node at tree.getNodes()[index].
    tree.setNodes(new LineageNode[5]);
    // Parent index -1 marks the root, whose _getParentNode() returns null; the trailing 1 and 3
    // are the slots of ORDERS and REPORT.
    LineageNode model = node(tree, 0, -1, "m1", "Sales", new EntityType(1, 9), 1, 3);
    LineageNode orders = node(tree, 1, 0, "t1", "ORDERS", new EntityType(4, 1), 2);
    LineageNode amount = node(tree, 2, 1, "c1", "AMOUNT", new EntityType(6, 2));
    LineageNode report = node(tree, 3, 0, "t2", "REPORT", new EntityType(4, 1), 4);
    LineageNode total = node(tree, 4, 3, "c2", "TOTAL", new EntityType(6, 2));
    tree.setRootNodeIndex(model.getIndex());
    tree.setStartingNodeIndex(amount.getIndex());
    amount._setStartingPoint(true);
    total._setUltimateDataDestination(true);

    LineageLink link = new LineageLink();
    // Without an owner the link cannot resolve its node indexes, and _getSourceNode() and
    // _getDestinationNode() throw IllegalStateException.
    link.setOwner(tree);
    link.setIndex(0);
    link.setType((byte) 1);
    link.setSourceNodeIndex(amount.getIndex());
    link.setDestinationNodeIndex(total.getIndex());
    // The link's index 0 is its slot in this array, and the nodes' link-index arrays set below
    // name that same slot.
    tree.setLinks(new LineageLink[] { link });
    amount.setSourceOfLinkIndexes(new int[] { 0 });
    total.setDestinationOfLinkIndexes(new int[] { 0 });

    // The root prints its whole subtree, one line per node indented by depth; as in the printing
    // test, AMOUNT is marked (ST) and TOTAL (UD).
    System.out.println(tree._getRoot());
    System.out.println("Link: " + link);
    // Identifiers compare by value, so a fresh ObjectIdentifier("c2") finds TOTAL; an identifier
    // absent from the tree yields null.
    LineageNode found = tree._getNode(new ObjectIdentifier("c2"));
    System.out.println("Found " + found.getObjectName() + " in " + found._getParentNode().getObjectName() + ", level "
        + found._getLevel() + ", model " + found._getParentModel().getObjectName());

    SemanticObjects semanticObjects = new SemanticObjects();
    // Objects are kept one per entity identifier, so the two objects made from TOTAL collapse to
    // one and only three lines print.
    semanticObjects.add(new SemanticObject(total.toEntity(), SemanticObjectType.INFERRED));
    semanticObjects.add(new SemanticObject(orders.toEntity(), SemanticObjectType.MAPPED));
    semanticObjects.add(new SemanticObject(total.toEntity(), SemanticObjectType.DOCUMENTED));
    semanticObjects.add(new SemanticObject(report.toEntity(), SemanticObjectType.MAPPED));
    for (SemanticObject semanticObject : semanticObjects.get()) {
      System.out.println("Semantic: " + semanticObject.getType() + " " + semanticObject.getEntity().getName());
    }

    // The fourth argument is the business flag that the trace parameters receive.
    SemanticParameters parameters = new SemanticParameters(LookupType.DIRECT, LookupType.NONE, false, true, true, false);
    System.out.println("Trace type: " + parameters.getTraceParameters().getTraceType());
  }

  /**
   * Creates a node of the tree and puts it in the tree's array of nodes.
   */
  private static LineageNode node(LineageTree tree, int index, int parentIndex, String id, String name, EntityType type,
      int... childIndexes) {
    LineageNode node = new LineageNode();
    node.setId(id);
    node.setObjectName(name);
    node.setEntityType(type);
    node.setOwner(tree);
    node.setIndex(index);
    node.setParentNodeIndex(parentIndex);
    node.setChildNodeIndexes(childIndexes);
    tree.getNodes()[index] = node;
    return node;
  }
}
