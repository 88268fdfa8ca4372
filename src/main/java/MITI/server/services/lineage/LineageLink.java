package MITI.server.services.lineage;

import MITI.server.services.common.mir.ObjectIdentifier;

/**
 * Holds information about one link between two nodes within a lineage result.
 */
public class LineageLink {
  /** Internal type of the link as defined by the server. */
  private byte type = 0;
  /** Index of the link in the links array. */
  private int index = -1;
  /** Index of the source node for the link. */
  private int sourceNodeIndex = -1;
  /** Index of the destination node for the link. */
  private int destinationNodeIndex = -1;
  /**
   * Indicates if the link is bidirectional. Needed when 2 links were merged one into another. Link not only links one object to another
   * but also points on both sides which end was specified.
   */
  private boolean bidirectional = false;
  /**
   * Marks the link as 'summarized'. This means that it's a merge of multiple links. The summarized link is used only as an indicator that
   * its a combination of some links in the tree.
   */
  private boolean isSummarized = false;
  /** Owner lineage tree. */
  private LineageTree owner;
  /** Links identifier (if available) NULL otherwise. */
  private ObjectIdentifier[] linkIds = null;

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Without an owner the node indexes cannot be resolved, so this falls back to the default
    // Object form instead of throwing from _getSourceNode.
    if (owner == null) {
      return super.toString();
    }
    // Renders as "source-->destination (type)". For example, a link of type 2 between nodes A and
    // B prints "A-->B (2)".
    return _getSourceNode().toString() + "-->" + _getDestinationNode().toString() + " (" + type + ")";
  }

  /**
   * Gets the source of the link node.
   * 
   * @return the source node.
   */
  public LineageNode _getSourceNode() {
    // Node indexes only mean something against the owner's node array, so a link must be attached
    // to a tree before its ends can be resolved.
    if (owner == null)
      throw new IllegalStateException("Uninitialized lineage tree.");
    // sourceNodeIndex starts at -1 and must be set to a position within owner.getNodes() before
    // this call, or the array access throws.
    return owner.getNodes()[sourceNodeIndex];
  }

  /**
   * Gets the destination of the link node.
   * 
   * @return the destination node.
   */
  public LineageNode _getDestinationNode() {
    if (owner == null)
      throw new IllegalStateException("Uninitialized lineage tree.");
    // The same rule applies as for the source: destinationNodeIndex must address a slot in
    // owner.getNodes().
    return owner.getNodes()[destinationNodeIndex];
  }

  /* ***** Getters and setters of local variables. * */

  /**
   * Getter of the index of the lineage link.
   * 
   * @return the index of the backing array.
   */
  public int getIndex() {
    return index;
  }

  /**
   * Setter of the index.
   * 
   * @param index to set.
   */
  public void setIndex(int index) {
    this.index = index;
  }

  /**
   * Getter of the index of the destination.
   * 
   * @return the index of the destination in the backing array.
   */
  public int getDestinationNodeIndex() {
    return destinationNodeIndex;
  }

  /**
   * Setter of the index of the destination.
   * 
   * @param destinationNodeIndex to set.
   */
  public void setDestinationNodeIndex(int destinationNodeIndex) {
    this.destinationNodeIndex = destinationNodeIndex;
  }

  /**
   * Getter of the owner lineage tree object.
   * 
   * @return the owner lineage tree.
   */
  public LineageTree getOwner() {
    return owner;
  }

  /**
   * Setter of the owner lineage tree.
   * 
   * @param owner the lineage tree to set.
   */
  public void setOwner(LineageTree owner) {
    // Setting the owner is what enables _getSourceNode, _getDestinationNode and the full toString
    // form.
    this.owner = owner;
  }

  /**
   * Getter of the index of the source.
   * 
   * @return the index of the source in the backing array.
   */
  public int getSourceNodeIndex() {
    return sourceNodeIndex;
  }

  /**
   * Setter of the index of the source.
   * 
   * @param sourceNodeIndex to set.
   */
  public void setSourceNodeIndex(int sourceNodeIndex) {
    this.sourceNodeIndex = sourceNodeIndex;
  }

  /**
   * Getter of the bidirectional property of the link. Needed when 2 links were merged one into another. Link not only links one object to
   * another but also points on both sides which end was specified.
   * 
   * @return the bidirectional property.
   */
  public boolean isBidirectional() {
    return bidirectional;
  }

  /**
   * Setter of the bidirectional property of the link. Needed when 2 links were merged one into another. Link not only links one object to
   * another but also points on both sides which end was specified.
   * 
   * @param bidirectional to set.
   */
  public void setBidirectional(boolean bidirectional) {
    this.bidirectional = bidirectional;
  }

  /**
   * Getter of a property that indicates if this link is a summarization of multiple links as a result of a summarized trace.
   * 
   * @return the flag that indicates if the link is summarized or not.
   */
  public boolean isSummarized() {
    return isSummarized;
  }

  /**
   * Setter of a property that indicates that this is a summarized link.
   * 
   * @param isSummarized the flag that indicates if the link is summarized or not.
   */
  public void setSummarized(boolean isSummarized) {
    this.isSummarized = isSummarized;
  }

  /**
   * Getter of the type property. The type of link is set by the server and internally passed to client. It specified what is the type of
   * the line being passed (e.g. solid vs. dotted, etc.).
   * 
   * @return the type parameter as set by the server.
   */
  public byte getType() {
    return type;
  }

  /**
   * Setter of the type property. The type of link is set by the server and internally passed to client. It specified what is the type of
   * the line being passed (e.g. solid vs. dotted, etc.).
   * 
   * @param type parameter as set by the server.
   */
  public void setType(byte type) {
    this.type = type;
  }

  /**
   * Getter of the object identifiers of the links.
   * 
   * @return Identifiers (if available)
   * @see #linkIds
   */
  public ObjectIdentifier[] getLinkIds() {
    // Returns the stored array itself, which stays null when no identifiers were set, so callers
    // must handle null.
    return linkIds;
  }

  /**
   * Setter of the object identifiers of the links.
   * 
   * @param linkIds Identifiers (if available)
   * @see #linkIds
   */
  public void setLinkIds(ObjectIdentifier[] linkIds) {
    this.linkIds = linkIds;
  }
}
