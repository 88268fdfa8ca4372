package MITI.server.services.lineage;

import MITI.sdk.MIR_Object;
import MITI.server.services.common.external.Entity;
import MITI.server.services.common.external.EntityType;
import MITI.server.services.common.mir.ObjectIdentifier;

/**
 * Lineage tree node object provides description of the object/entity that has its metadata somehow stored in the repository. This node
 * can provide various details about the entity including its name (logical, physical), description, icon path and type. It also provides
 * access to other objects traced as lineage to/from within one lineage tree.
 */
public class LineageNode extends ObjectIdentifier {
  /** Level of the node - feature. */
  public static final short LEVEL_FEATURE = 1;
  /** Level of the node - classifier. */
  public static final short LEVEL_CLASSIFIER = LEVEL_FEATURE + 1;
  /** Level of the node - package. */
  public static final short LEVEL_PACKAGE = LEVEL_CLASSIFIER + 1;
  /** Level of the node - model. */
  public static final short LEVEL_MODEL = LEVEL_PACKAGE + 1;
  /** Lineage that owns the given node. */
  private LineageTree owner = null;
  /** Index of the object in the array of all entities in the parse object. */
  private int index = -1;
  /** Index of the parent in the object array. */
  private int parentNodeIndex = -1;
  /** Indexes of the child nodes. */
  private int[] childNodeIndexes = null;
  /** Indexes of the incoming link objects. */
  private int[] destinationOfLinkIndexes = null;
  /** Indexes of the outgoing linked objects. */
  private int[] sourceOfLinkIndexes = null;
  /** Indexes of the links for which this node is the process. */
  private int[] processOfLinkIndexes = null;
  /** Modifiers defining temporary behavior of the node (different from the one defined by the type). */
  private int modifiers = 0;
  /** Type of the object. */
  private EntityType entityType = null;
  /** Name of the object. */
  private String objectName = "";
  /** Physical name of the object. */
  private String physicalName = "";
  /** Description of the object. */
  private String description = "";
  /** Icon related to this node, if null, then use default for the system type. */
  private String iconPath = null;

  /**
   * Gets object type of the node.
   * 
   * @return always -1.
   * @deprecated use {@link #getEntityType()} instead
   */
  @Deprecated
  public short getObjectType() {
    // The value is a fixed -1 and carries no type information; the entity type holds the real
    // classification.
    return -1;
  }

  /**
   * Creates entity object representing this lineage node.
   * 
   * @return an entity object representing this node.
   */
  public Entity toEntity() {
    Entity entity = new Entity();
    // The node itself serves as the entity id, since LineageNode is an ObjectIdentifier.
    entity.setId(this);
    entity.setEntityType(entityType);
    entity.setName(objectName);
    return entity;
  }

  /* ****** Getters & setters of local variables. * */
  /**
   * Getter for the entityType property.
   * 
   * @return the entity type.
   */
  public EntityType getEntityType() {
    return entityType;
  }

  /**
   * Setter of the entityType property.
   * 
   * @param entityType to set.
   */
  public void setEntityType(EntityType entityType) {
    this.entityType = entityType;
  }

  /**
   * Getter of the name of the object.
   * 
   * @return the object name.
   */
  public String getObjectName() {
    return objectName;
  }

  /**
   * Setter of the object name.
   * 
   * @param objectName to set.
   */
  public void setObjectName(String objectName) {
    this.objectName = objectName;
  }

  /**
   * Getter of the physical name of the entity.
   * 
   * @return the physical name of the entity.
   */
  public String getPhysicalName() {
    return physicalName;
  }

  /**
   * Sets physical name of the entity.
   * 
   * @param physicalName to set.
   */
  public void setPhysicalName(String physicalName) {
    this.physicalName = physicalName;
  }

  /**
   * Getter of the entity description. Description can be in HTML.
   * 
   * @return the description.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Setter of the description.
   * 
   * @param description to set.
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Getter of the icon path property. It specifies icon related to this node. If NULL, then it means that default icon for the object
   * type is used.
   * 
   * @return the icon path.
   */
  public String getIconPath() {
    return iconPath;
  }

  /**
   * Setter of the icon path property.
   * 
   * @param iconPath to set.
   */
  public void setIconPath(String iconPath) {
    this.iconPath = iconPath;
  }

  /* ***** Getters for the name of the object and its type. * */
  /**
   * Getter of the physical name or logical name of the object if the first is not present.
   * 
   * @return the name of the object.
   */
  public String getPhysicalNameOrName() {
    String name = getPhysicalName();
    // An empty physical name falls back to the object name. The null check covers values passed to
    // the setters, because both fields default to "".
    if (name == null || name.isEmpty()) {
      name = getObjectName();
    }
    // Never returns null. For example, a physical name of "" with a null object name yields "".
    return (name == null) ? "" : name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Starts with an empty prefix, and each child level adds " - ", so a grandchild line begins
    // with " -  - ".
    toString(sb, "");
    return sb.toString();
  }

  /**
   * Returns a readable string representation of the system type
   * 
   * @param systemType the system type.
   * @return the name of the system type; empty for unknown codes.
   */
  public static String getSystemTypeString(int systemType) {
    String systemTypeString = "";
    // Codes outside 1 to 9 yield an empty string rather than an error.
    switch (systemType) {
    case 1:
      systemTypeString = "Classifier";
      break;
    case 2:
      systemTypeString = "Feature";
      break;
    case 3:
      systemTypeString = "Diagram";
      break;
    case 4:
      systemTypeString = "Connection";
      break;
    case 5:
      systemTypeString = "Schema";
      break;
    case 6:
      systemTypeString = "Content";
      break;
    case 7:
      systemTypeString = "Synonym";
      break;
    case 8:
      systemTypeString = "Hierarchy";
      break;
    case 9:
      systemTypeString = "Model";
      break;
    }
    return systemTypeString;
  }

  /**
   * Internal method that prints a structured representation of the node
   * 
   * @param sb Where to write the result.
   * @param prefix Prefix to write.
   */
  private void toString(StringBuilder sb, String prefix) {
    sb.append(prefix);
    // Requires entityType to be set, since its system type is read unconditionally.
    sb.append(super.toString() + " " + objectName + " [" + getSystemTypeString(entityType.getSystemType()) + "]");
    if (modifiers != 0) {
      // At most one marker is printed, in priority order: starting point, then ultimate
      // source/destination, then public, then immediate. A node that is both an ultimate source
      // and destination prints " (USD)".
      if (_isStartingPoint())
        sb.append(" (ST)");
      else if (_isUltimateDataSource() || _isUltimateDataDestination()) {
        sb.append(" (U");
        if (_isUltimateDataSource())
          sb.append('S');
        if (_isUltimateDataDestination())
          sb.append('D');
        sb.append(")");
      } else if (_isPublic()) {
        sb.append(" (PB)");
      } else if (_isImmediate())
        sb.append(" (IM)");
    }
    // Recurses through child indexes, so the owner must be set and the child structure must not
    // loop back to an ancestor, or the recursion never ends.
    for (int i = 0; i < _getChildNodeCount(); i++) {
      LineageNode node = _getChildNode(i);
      sb.append("\n");
      node.toString(sb, prefix + " - ");
    }
  }

  /**
   * Node level.
   * 
   * @return the level of the node.
   */
  @SuppressWarnings("deprecation")
  public short _getLevel() {
    // System types 6 and 9 map to model, 1 and 13 to classifier, and 2 to feature. Anything else
    // is decided by its meta type below.
    int systemType = entityType.getSystemType();
    switch (systemType) {
    case 6:
    case 9:
      return LEVEL_MODEL;
    case 1:
    case 13:
      return LEVEL_CLASSIFIER;
    case 2:
      return LEVEL_FEATURE;
    default: {
      int metaType = entityType.getId();
      // Meta types below 357 that derive from one of the classifier-like base types (203, 3, 334) count as classifiers
      if (metaType < 357) {
        if (MIR_Object.isInstanceOf((short) metaType, (short) 203) ||
            MIR_Object.isInstanceOf((short) metaType, (short) 3) ||
            MIR_Object.isInstanceOf((short) metaType, (short) 334)) {
          return LEVEL_CLASSIFIER;
        }
      }
      // Every remaining meta type, including any at 357 or above, is treated as a package.
      return LEVEL_PACKAGE;
    }
    }
  }

  /**
   * Getter of the owner of the node.
   * 
   * @return the lineage tree that owns the node.
   */
  public LineageTree getOwner() {
    return owner;
  }

  /**
   * Getter of the parent node for the current node.
   * 
   * @return the parent node.
   */
  public LineageNode _getParentNode() {
    // Parent lookup resolves through the owner's node array, so a detached node cannot walk
    // upward.
    if (owner == null)
      throw new IllegalStateException("Uninitialized lineage tree.");

    // A negative parent index marks a top-level node, which returns null instead of indexing the
    // array.
    if (parentNodeIndex < 0)
      return null;
    return owner.getNodes()[parentNodeIndex];
  }

  /**
   * Returns the model containing lineage node.
   * 
   * @return the model containing lineage node. Null is the model cannot be located (e.g. top level objects do not have a parent).
   */
  public LineageNode _getParentModel() {
    // The walk includes this node itself, so a node of system type 9 or 6 returns itself. It
    // returns null when no ancestor has either system type.
    LineageNode n = this;
    // walk up until a node of system type 9 or 6 is found
    while (n != null && n.getEntityType().getSystemType() != 9 &&
           n.getEntityType().getSystemType() != 6) {
      n = n._getParentNode();
    }
    return n;
  }

  /**
   * Finds out if the given node is within in the semantic sub-model. To find that out it analysis the parent nodes and looks for a semantic
   * submodel (meta type 266).
   * 
   * @return true if the node is a child of the semantic model; false otherwise.
   */
  public boolean _isSemanticNode() {
    // Checks this node first and then each parent until the top, where _getParentNode returns
    // null. Every node on the path needs an owner and an entity type.
    LineageNode n = this;
    while (n != null) {
      if (n.getEntityType().getId() == 266) {
        return true;
      }
      n = n._getParentNode();
    }
    return false;
  }

  /**
   * Finds out if the given node is within in the store connection model (system type 4).
   * 
   * @return true if the node is a descendant of the store connection model; false otherwise.
   */
  public boolean _isStoreConnectionNode() {
    // This is the same upward walk as _isSemanticNode, keyed on system type 4 instead of meta type
    // 266.
    LineageNode n = this;
    while (n != null) {
      if (n.getEntityType().getSystemType() == 4) {
        return true;
      }
      n = n._getParentNode();
    }
    return false;
  }

  /**
   * Returns a count of child nodes of the given node.
   * 
   * @return the count of child nodes.
   */
  public int _getChildNodeCount() {
    // A null index array means the node has no children, so the count is 0.
    if (childNodeIndexes == null) {
      return 0;
    } else {
      return childNodeIndexes.length;
    }
  }

  /**
   * Gets a child node at a given 0-based index.
   * 
   * @param index the index of the child node to get.
   * @return The child node at the given index.
   */
  public LineageNode _getChildNode(int index) {
    if (owner == null)
      throw new IllegalStateException("Uninitialized lineage tree.");
    // Returns null only when there are no children at all; otherwise index must lie within
    // childNodeIndexes.
    if (childNodeIndexes == null) {
      return null;
    }
    return owner.getNodes()[childNodeIndexes[index]];
  }

  /**
   * Returns a count of outgoing linked objects.
   * 
   * @return the count of the outcoming link objects.
   */
  public int _getSourceOfLinkCount() {
    if (sourceOfLinkIndexes == null) {
      return 0;
    } else {
      return sourceOfLinkIndexes.length;
    }
  }

  /**
   * Returns an outgoing link at 0-based index in the outgoing links.
   * 
   * @param index of the outgoing link.
   * @return A link in the outgoing link lists.
   */
  public LineageLink _getSourceOfLink(int index) {
    if (owner == null)
      throw new IllegalStateException("Uninitialized lineage tree.");
    // There is no null guard here, so call this only when _getSourceOfLinkCount() is greater than
    // zero.
    return owner.getLinks()[sourceOfLinkIndexes[index]];
  }

  /**
   * Returns a count of incoming links.
   * 
   * @return the count of the incoming link objects.
   */
  public int _getDestinationOfLinkCount() {
    if (destinationOfLinkIndexes == null) {
      return 0;
    } else {
      return destinationOfLinkIndexes.length;
    }
  }

  /**
   * Returns an incoming link at 0-based index in the incoming links.
   * 
   * @param index of the incoming link.
   * @return A link in the incoming link lists.
   */
  public LineageLink _getDestinationOfLink(int index) {
    if (owner == null)
      throw new IllegalStateException("Uninitialized lineage tree.");
    // Call this only when _getDestinationOfLinkCount() is greater than zero; the index array is
    // read without a null check.
    return owner.getLinks()[destinationOfLinkIndexes[index]];
  }

  /**
   * Returns a count of links for which this node is the process.
   * 
   * @return the count of the process link objects.
   */
  public int _getProcessOfLinkCount() {
    return (processOfLinkIndexes == null) ? 0 : processOfLinkIndexes.length;
  }

  /**
   * Returns a process at 0-based index in the process references.
   * 
   * @param index of the process link.
   * @return A process link in the list.
   */
  public LineageLink _getProcessOfLink(int index) {
    if (owner == null)
      throw new IllegalStateException("Uninitialized lineage tree.");
    // Call this only when _getProcessOfLinkCount() is greater than zero; the index array is read
    // without a null check.
    return owner.getLinks()[processOfLinkIndexes[index]];
  }

  /**
   * Getter of the lineage node index in the array.
   * 
   * @return the index.
   */
  public int getIndex() {
    return index;
  }

  /**
   * Setter of the lienage node index in the array.
   * 
   * @param index to set.
   */
  public void setIndex(int index) {
    this.index = index;
  }

  /**
   * Getter of the indexes of the child nodes.
   * 
   * @return the indexes.
   */
  public int[] getChildNodeIndexes() {
    return childNodeIndexes;
  }

  /**
   * Setter of the child node indexes.
   * 
   * @param childNodeIndexes to set.
   */
  public void setChildNodeIndexes(int[] childNodeIndexes) {
    this.childNodeIndexes = childNodeIndexes;
  }

  /**
   * Getter of the indexes of the incoming links.
   * 
   * @return the indexes.
   */
  public int[] getDestinationOfLinkIndexes() {
    return destinationOfLinkIndexes;
  }

  /**
   * Setter of the incoming link indexes.
   * 
   * @param destinationOfLinkIndexes to set.
   */
  public void setDestinationOfLinkIndexes(int[] destinationOfLinkIndexes) {
    this.destinationOfLinkIndexes = destinationOfLinkIndexes;
  }

  /**
   * Getter of the index of the parent node.
   * 
   * @return the index.
   */
  public int getParentNodeIndex() {
    return parentNodeIndex;
  }

  /**
   * Setter of the parent node index.
   * 
   * @param parentNodeIndex to set.
   */
  public void setParentNodeIndex(int parentNodeIndex) {
    this.parentNodeIndex = parentNodeIndex;
  }

  /**
   * Getter of the indexes of the outgoing links.
   * 
   * @return the indexes.
   */
  public int[] getSourceOfLinkIndexes() {
    return sourceOfLinkIndexes;
  }

  /**
   * Setter of the outgoing link indexes.
   * 
   * @param sourceOfLinkIndexes to set.
   */
  public void setSourceOfLinkIndexes(int[] sourceOfLinkIndexes) {
    this.sourceOfLinkIndexes = sourceOfLinkIndexes;
  }

  /**
   * Getter of the indexes of the process links.
   * 
   * @return the indexes.
   */
  public int[] getProcessOfLinkIndexes() {
    return processOfLinkIndexes;
  }

  /**
   * Setter of the process link indexes.
   * 
   * @param processOfLinkIndexes to set.
   */
  public void setProcessOfLinkIndexes(int[] processOfLinkIndexes) {
    this.processOfLinkIndexes = processOfLinkIndexes;
  }

  /**
   * Setter of the owner tree.
   * 
   * @param owner to set.
   */
  public void setOwner(LineageTree owner) {
    this.owner = owner;
  }

  /**
   * Returns modifiers that describe behaviour of the node (different then the one defined by system type or type).
   * 
   * @return Modifiers.
   */
  public int getModifiers() {
    return modifiers;
  }

  /**
   * Sets modifiers for the node. See {@link #getModifiers()} for explanation of modifiers.
   * 
   * @param modifiers Modifier flags to apply.
   */
  public void setModifiers(int modifiers) {
    this.modifiers = modifiers;
  }

  /**
   * Enables or disables a specific modifier. See {@link #getModifiers()} for explanation of modifiers.
   * 
   * @param modifier Modifier flag to enable/disable.
   * @param add Whether to add (true) or remove (false) the flag.
   */
  public void setModifier(int modifier, boolean add) {
    if (add) {
      // OR sets every bit in the mask, so passing several flags combined enables all of them at
      // once.
      modifiers |= modifier;
    } else {
      // Clears exactly the bits in the mask and leaves all other flags untouched.
      modifiers &= ~modifier;
    }
  }

  /**
   * Tests if the referenced object has a specific flag enabled. See {@link #getModifiers()} for explanation of modifiers.
   * 
   * @param modifier Modifier flag to check.
   * @return Whether the flag is set or not.
   */
  public boolean isModifier(int modifier) {
    // True when any bit of the mask is set, not all of them; _isInternal relies on this with a
    // combined mask.
    return (modifiers & modifier) != 0;
  }

  /**
   * Returns true of the node is a feature (system type 2).
   * 
   * @return If the node is a feature, returns true; otherwise false.
   */
  private boolean _isFeature() {
    // Requires entityType to be set. Every feature-gated flag getter below depends on this check.
    return entityType.getSystemType() == 2;
  }

  /**
   * Returns true of the node is ambiguous.
   * 
   * @return If the node is ambiguous, returns true; otherwise false.
   */
  public boolean _isAmbiguous() {
    // Bit value 1. Unlike the aggregated, sorted and query flags, this one is reported for every
    // node, not just features.
    return isModifier(1);
  }

  /**
   * Sets 'ambiguous' flag in the node modifier.
   * 
   * @param ambiguous The value of ambiguous flag.
   */
  public void _setAmbiguous(boolean ambiguous) {
    setModifier(1, ambiguous);
  }

  /**
   * Returns true if the node is a feature and aggregated.
   * 
   * @return If the node is an aggregated feature, returns true; otherwise false.
   */
  public boolean _isAggregated() {
    // The setter stores bit 2 for any node, but it reads back true only on features. A non-feature
    // with the bit set reports false.
    return _isFeature() && isModifier(2);
  }

  /**
   * Sets 'aggregated' flag in the node modifier.
   * 
   * @param aggregated The value of aggregated flag.
   */
  public void _setAggregated(boolean aggregated) {
    setModifier(2, aggregated);
  }

  /**
   * Returns true if the node is sorted.
   * 
   * @return If the node is sorted, returns true; otherwise false.
   */
  public boolean _isSorted() {
    return _isFeature() && isModifier(4);
  }

  /**
   * Sets 'sorted' flag in the node modifier.
   * 
   * @param sorted The value of sorted flag.
   */
  public void _setSorted(boolean sorted) {
    setModifier(4, sorted);
  }

  /**
   * Returns <i>true</i> if the node is not part of the model. A 'temporary' node is a node that is added to the lineage tree, but that
   * does not actually exist in the model (e.g. constants, SQL system columns).
   * 
   * @return If the node is temporary, return <i>true</i>; otherwise <i>false</i>.
   */
  public boolean isTemporary() {
    // Bit value 1024 (bit 10). It has no setter here and is reported regardless of system type.
    return this.isModifier(1024);
  }

  /**
   * Returns true if an outgoing node is an input to the looked up object.
   * 
   * @return If the node is looked up, returns true; otherwise false.
   */
  public boolean isQueryLookup() {
    // Bit value 8. Like the filter (64), join (32), union (16) and condition (128) flags, it is
    // stored for any node but reported only for features.
    return _isFeature() && isModifier(8);
  }

  /**
   * Flags an object as lookup one.
   * 
   * @param flag Indication of the lookup.
   */
  public void setQueryLookup(boolean flag) {
    setModifier(8, flag);
  }

  /**
   * Returns true if an outgoing node is an input to the filter object.
   * 
   * @return If the node is a filter query, returns true; otherwise false.
   */
  public boolean isQueryFilter() {
    return _isFeature() && isModifier(64);
  }

  /**
   * Flags an object as a query filter.
   * 
   * @param flag Indication of the filter.
   */
  public void setQueryFilter(boolean flag) {
    setModifier(64, flag);
  }

  /**
   * Returns true if an outgoing node is an input to a join query.
   * 
   * @return If the node is a join query, returns true; otherwise false.
   */
  public boolean isQueryJoin() {
    return _isFeature() && isModifier(32);
  }

  /**
   * Flags an object as a join query.
   * 
   * @param flag Indication of the join.
   */
  public void setQueryJoin(boolean flag) {
    setModifier(32, flag);
  }

  /**
   * Returns true if an outgoing node is an input to an union query.
   * 
   * @return If the node feeds / is fed by a UNION-type flow, returns true; otherwise false.
   */
  public boolean isQueryUnion() {
    return _isFeature() && isModifier(16);
  }

  /**
   * Flags an object as an union query.
   * 
   * @param flag Indication of the union.
   */
  public void setQueryUnion(boolean flag) {
    setModifier(16, flag);
  }

  /**
   * Returns true if an outgoing node is used as a logical condition over a query.
   * 
   * @return If the node is used by a query for filtering, returns true; otherwise false.
   */
  public boolean isCondition() {
    return _isFeature() && isModifier(128);
  }

  /**
   * Flags an object as a condition to a query.
   * 
   * @param flag Indication of the condition.
   */
  public void setCondition(boolean flag) {
    setModifier(128, flag);
  }

  /**
   * Returns true if the node is the node from which the Lineage Tree was initiated.
   * 
   * @return If the node is the starting point of a trace, returns true; otherwise false.
   */
  public boolean _isStartingPoint() {
    // Bit value 1048576 is bit 20. The ending-point flag below uses bit 21 (2097152).
    return isModifier(1048576);
  }

  /**
   * Sets 'startingPoint' flag in the node modifier.
   * 
   * @param isStartingPoint The value of startingPoint flag.
   */
  public void _setStartingPoint(boolean isStartingPoint) {
    setModifier(1048576, isStartingPoint);
  }

  /**
   * Returns true if the node is the ending point of the trace.
   * 
   * @return If the node is the ending point of a trace, returns true; otherwise false.
   */
  public boolean _isEndingPoint() {
    return isModifier(2097152);
  }

  /**
   * Sets 'endingPoint' flag in the node modifier.
   * 
   * @param isEndingPoint The value of endingPoint flag.
   */
  public void _setEndingPoint(boolean isEndingPoint) {
    setModifier(2097152, isEndingPoint);
  }

  /**
   * Returns true if an object was marked as one being an ultimate data source.
   * 
   * @return If the object is an ultimate data source, returns true; otherwise false.
   */
  public boolean _isUltimateDataSource() {
    // Bit value 16777216 is bit 24. The ultimate destination flag uses bit 25 (33554432), and
    // public uses bit 26 (67108864).
    return isModifier(16777216);
  }

  /**
   * Sets 'ultimateDataSource' flag in the node modifier.
   * 
   * @param ultimateDataSource The value of ultimateDataSource flag.
   */
  public void _setUltimateDataSource(boolean ultimateDataSource) {
    setModifier(16777216, ultimateDataSource);
  }

  /**
   * Returns true if the object was marked as one being an ultimate data destination.
   * 
   * @return If the object is an ultimate data destination, returns true; otherwise false.
   */
  public boolean _isUltimateDataDestination() {
    return isModifier(33554432);
  }

  /**
   * Sets 'ultimateDataDestination' flag in the node modifier.
   * 
   * @param ultimateDataDestination The value of ultimateDataDestination flag.
   */
  public void _setUltimateDataDestination(boolean ultimateDataDestination) {
    setModifier(33554432, ultimateDataDestination);
  }

  /**
   * @return true if node is public.
   */
  public boolean _isPublic() {
    return isModifier(67108864);
  }

  /**
   * Marks/unmarks object feature as 'public'.
   * 
   * @param isPublic The value of public flag.
   */
  public void _setPublic(boolean isPublic) {
    setModifier(67108864, isPublic);
  }

  /**
   * @return true if node should be collapsed in the initial view.
   */
  public boolean _isCollapseByDefault() {
    // Bit value 536870912 is bit 29. It is not part of the _isInternal mask, so a node collapsed
    // by default can still count as internal.
    return isModifier(536870912);
  }

  /**
   * Marks/unmarks object feature as 'collapsed in the beginning'
   * 
   * @param isCollapsedInTheBeginning The value of flag.
   */
  public void _setCollapseByDefault(boolean isCollapsedInTheBeginning) {
    setModifier(536870912, isCollapsedInTheBeginning);
  }

  /**
   * @return true if node is immediate.
   */
  public boolean _isImmediate() {
    // Bit value 1073741824 is bit 30, the highest flag used here and still within a positive int.
    return isModifier(1073741824);
  }

  /**
   * Marks/unmarks object feature as 'immediate'.
   * 
   * @param isImmediate The value of immediate flag.
   */
  public void _setImmediate(boolean isImmediate) {
    setModifier(1073741824, isImmediate);
  }

  /**
   * Returns true if none of the ultimate data source, ultimate data destination, starting point, ending point, public or immediate
   * flags is set on the node.
   * 
   * @return If the node is internal, returns true; otherwise false.
   */
  public boolean _isInternal() {
    // The combined mask covers bits 20, 21, 24, 25, 26 and 30. Any one of them being set makes the
    // node non-internal, while the low flags such as ambiguous or query flags do not.
    return !isModifier(16777216 | 33554432 | 1048576 | 2097152 | 67108864 | 1073741824);
  }
}
