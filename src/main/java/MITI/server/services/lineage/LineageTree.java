package MITI.server.services.lineage;

import MITI.server.services.common.AuthenticationException;
import MITI.server.services.common.AuthorizationException;
import MITI.server.services.common.ServiceException;
import MITI.server.services.common.SessionHandle;
import MITI.server.services.common.mir.ObjectIdentifier;
import MITI.server.services.repository.Repository;

/**
 * Result of the trace of lineage. Actually this is a holder for the set of lineage nodes (with references to parents, children and links
 * incoming/outgoing). Not all parameters can be used because this really depend on what user asked for in the trace.
 */
public class LineageTree {
  /** If this tree was merged from other trees, it references the original tree from which it came from. */
  private LineageTree originalTree = null;
  /** All nodes of the tree. */
  private LineageNode[] nodes = new LineageNode[0];
  /** All links between the nodes of the tree. */
  private LineageLink[] links = new LineageLink[0];
  /** Index of the root node in the tree. */
  private int rootNodeIndex = -1;
  /** Starting point of the trace. */
  private int startingNodeIndex = -1;
  /** Indicates if the trace is partial. */
  private boolean partial;

  /**
   * Gets the version of the given object within the context of the root node of this tree, using the repository service.
   * 
   * @param sessionHandle the repository serivce identifier.
   * @param service the repository service used to execute the method.
   * @param objectId the identifier of the object for which to find related identifier within the location
   * @return the version identifier of the object within the root context.
   * @throws AuthenticationException
   * @throws AuthorizationException
   * @throws ServiceException
   */
  public ObjectIdentifier _getParentVersionId(SessionHandle sessionHandle, Repository service, ObjectIdentifier objectId)
          throws AuthenticationException, AuthorizationException, ServiceException {
    // Uses the root node as the context. An empty tree or an unset root index passes null to the
    // repository service.
    return service.getContextVersionId(sessionHandle, _getRoot(), objectId);
  }

  /**
   * Gets original nodes. Because list of nodes might be altered by tracing of multiple locations for the same repository, this references
   * the original ones.
   * 
   * @return the original node.
   */
  public LineageNode[] _getOriginalNodes() {
    // Follows the originalTree chain to the first tree that has no original and returns its nodes.
    // A chain that loops back would recurse without end.
    if (originalTree != null)
      return originalTree._getOriginalNodes();
    return nodes;
  }

  /**
   * Gets a node from the current array of nodes.
   * 
   * @return the node; NULL in no such node is found in the tree.
   */
  public LineageNode _getNode(ObjectIdentifier objectId) {
    // A linear scan using node.equals, so the first matching element wins. Every element of the
    // array must be non-null.
    for (LineageNode node : nodes) {
      if (node.equals(objectId)) {
        return node;
      }
    }
    return null;
  }

  /**
   * Finds the original node which has genuine properties for the given object (e.g. in case of a synonym).
   * 
   * @return the original node for the given ID.
   */
  public LineageNode _getOriginalNode(ObjectIdentifier objectId) {
    // When an original tree exists, the lookup happens only at the end of the chain, so the result
    // can differ from _getNode on this tree.
    if (originalTree != null) {
      return originalTree._getOriginalNode(objectId);
    } else {
      return _getNode(objectId);
    }
  }

  /* ****** Getters and setters for the local variables. * */
  /**
   * Getter of the value of the tree from which this tree was merged.
   * 
   * @return the original tree.
   */
  public LineageTree getOriginalTree() {
    return originalTree;
  }

  /**
   * Setter of the original tree.
   * 
   * @param originalTree to set.
   */
  public void setOriginalTree(LineageTree originalTree) {
    this.originalTree = originalTree;
  }

  /**
   * Getter of the node representing the root of the tree.
   * 
   * @return the root node of the tree.
   */
  public LineageNode _getRoot() {
    // Returns null for an empty array or the unset index -1. An index past the end of the array
    // still throws.
    if (nodes == null || nodes.length == 0 || rootNodeIndex < 0)
      return null;
    return nodes[rootNodeIndex];
  }

  /**
   * Getter of the index of the root node of the tree in the array of nodes.
   * 
   * @return the index of the root node in array of all nodes.
   */
  public int getRootNodeIndex() {
    return rootNodeIndex;
  }

  /**
   * Setter of the index of the root node in the array of all nodes.
   * 
   * @param rootNodeIndex to set.
   */
  public void setRootNodeIndex(int rootNodeIndex) {
    this.rootNodeIndex = rootNodeIndex;
  }

  /**
   * Getter of the node representing the starting point of the tree.
   * 
   * @return the starting node of the tree.
   */
  public LineageNode _getStartingNode() {
    // Applies the same rules as _getRoot: null when empty or unset, and an exception when the
    // index is out of range.
    if (nodes == null || nodes.length == 0 || startingNodeIndex < 0)
      return null;
    return nodes[startingNodeIndex];
  }

  /**
   * Getter of the index of the starting node of the tree in the array of nodes.
   * 
   * @return the index of the starting node in array of all nodes.
   */
  public int getStartingNodeIndex() {
    return startingNodeIndex;
  }

  /**
   * Setter of the index of the striting node in the array of all nodes.
   * 
   * @param startingNodeIndex to set.
   */
  public void setStartingNodeIndex(int startingNodeIndex) {
    this.startingNodeIndex = startingNodeIndex;
  }

  /**
   * Getter of the array of the links in the tree.
   * 
   * @return the linkds.
   */
  public LineageLink[] getLinks() {
    // Returns the array itself. Links and nodes resolve their stored indexes against these arrays,
    // so replacing them must keep every index consistent.
    return links;
  }

  /**
   * Setter of the array of all links.
   * 
   * @param links to set.
   */
  public void setLinks(LineageLink[] links) {
    this.links = links;
  }

  /**
   * Getter of the array of the nodes of the tree.
   * 
   * @return the array of all nodes.
   */
  public LineageNode[] getNodes() {
    return nodes;
  }

  /**
   * Setter of the full set of nodes.
   * 
   * @param nodes to set.
   */
  public void setNodes(LineageNode[] nodes) {
    // Node, child, parent and link indexes all point into this array, so nodes and links must be
    // set together with matching positions.
    this.nodes = nodes;
  }

  /**
   * Getter of the 'partial' property of the object.
   * 
   * @return the partial property.
   */
  public boolean isPartial() {
    return partial;
  }

  /**
   * Setter of the 'partial' property of the object.
   * 
   * @param partial to set.
   */
  public void setPartial(boolean partial) {
    this.partial = partial;
  }
}
