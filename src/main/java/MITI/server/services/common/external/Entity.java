package MITI.server.services.common.external;

import MITI.server.services.common.mir.ObjectIdentifier;

/**
 * A repository entity: its identifier, its type and its name.
 */
public class Entity {
  /** Identifier of the entity. */
  private ObjectIdentifier id;
  /** Type of the entity. */
  private EntityType entityType;
  /** Name of the entity. */
  private String name;

  /**
   * Getter of the identifier.
   * 
   * @return the identifier.
   */
  public ObjectIdentifier getId() {
    return id;
  }

  /**
   * Setter of the identifier.
   * 
   * @param id to set.
   */
  public void setId(ObjectIdentifier id) {
    // There is no check, so a null identifier is kept as is.
    this.id = id;
  }

  /**
   * Getter of the entity type.
   * 
   * @return the entity type.
   */
  public EntityType getEntityType() {
    return entityType;
  }

  /**
   * Setter of the entity type.
   * 
   * @param entityType to set.
   */
  public void setEntityType(EntityType entityType) {
    // LineageNode.toEntity hands over the node's own EntityType object, as the test checks with
    // assertSame.
    this.entityType = entityType;
  }

  /**
   * Getter of the name.
   * 
   * @return the name.
   */
  public String getName() {
    return name;
  }

  /**
   * Setter of the name.
   * 
   * @param name to set.
   */
  public void setName(String name) {
    this.name = name;
  }
}
