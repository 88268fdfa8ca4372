package MITI.server.services.common.external;

/**
 * Type of a repository entity: its MIR meta type and its system type.
 */
public class EntityType {
  /** MIR meta type of the entity. */
  private final int id;
  /** System type of the entity (e.g. classifier, feature, model). */
  private final int systemType;

  /**
   * Creates the entity type.
   * 
   * @param id the MIR meta type.
   * @param systemType the system type.
   */
  public EntityType(int id, int systemType) {
    // Both fields are final, so the tests change a node's type by setting a new EntityType. The
    // tests build id as (profile << 16) | metaType.
    this.id = id;
    this.systemType = systemType;
  }

  /**
   * Getter of the MIR meta type.
   * 
   * @return the meta type.
   */
  public int getId() {
    return id;
  }

  /**
   * Getter of the system type.
   * 
   * @return the system type.
   */
  public int getSystemType() {
    return systemType;
  }
}
