package MITI.server.services.lineage;

import MITI.server.services.common.external.Entity;
import MITI.server.services.common.mir.ObjectIdentifier;

/**
 * Data structure that contains operations details. Normal operation detail requires only following information:
 * <ol>
 * <li>Identifier of the operation given the originModelId and the destination object.</li>
 * <li>Operation name</li>
 * <li>Operation text</li>
 * <li>Operation description (can be HTML).</li>
 * </ol>
 */
public class LineageOperationInfo {
  /** A valid object ID (if available). */
  private ObjectIdentifier operationId;
  /** Name of the operation, related expression/operation or any object name that can provide a name for the operation (e.g. feature name). */
  private String operationName;
  /** Text of the operation, related expression/operation or any object name that can provide a name for the operation (e.g. feature name).
   */
  private String operationText;
  /** Description of the operation. HTML is allowed. */
  private String operationDescription;
  /**
   * Context of the operation - used only if provided. Request of the caller does't imply that the data should be provided.
   */
  private Entity context;
  /**
   * Context of the operation in human readble form
   */
  private String operationContext;
  /** Whether this is an ETL link. */
  private boolean etl;
  /** Whether this is a data mapping link */
  private boolean dataMapping;
  /** Whether this is a semantic mapping link. */
  private boolean semanticMapping;

  /* ********* Getters and setter for the properties. * */
  /**
   * Getter of the object id property.
   * 
   * @return the object identifier (or NULL if not available).
   */
  public ObjectIdentifier getOperationId() {
    // Null when no valid object identifier was available for the operation.
    return operationId;
  }

  /**
   * Setter of the operation id property.
   * 
   * @param operationId to set.
   */
  public void setOperationId(ObjectIdentifier operationId) {
    this.operationId = operationId;
  }

  /**
   * Getter of the operationName property.
   * 
   * @return the operation name.
   */
  public String getOperationName() {
    return operationName;
  }

  /**
   * Setter of the operationName property.
   * 
   * @param operationName to set.
   */
  public void setOperationName(String operationName) {
    this.operationName = operationName;
  }

  /**
   * Getter of the operationText property.
   * 
   * @return the operation text.
   */
  public String getOperationText() {
    return operationText;
  }

  /**
   * Setter of the operationText property.
   * 
   * @param operationText to set.
   */
  public void setOperationText(String operationText) {
    this.operationText = operationText;
  }

  /**
   * Getter of the operation description property. Can include HTML.
   * 
   * @return the operation description.
   */
  public String getOperationDescription() {
    // May contain HTML, so display code must treat it as markup rather than plain text.
    return operationDescription;
  }

  /**
   * Setter of the operation description property. Can include HTML.
   * 
   * @param operationDescription to set.
   */
  public void setOperationDescription(String operationDescription) {
    this.operationDescription = operationDescription;
  }

  /**
   * Getter of the entity.
   * 
   * @return the context of the operation.
   */
  public Entity getEntity() {
    // getEntity and setEntity back the Entity field named context. This is separate from
    // operationContext, which holds the readable string.
    return context;
  }

  /**
   * Setter of the context property.
   * 
   * @param entity to set.
   */
  public void setEntity(Entity entity) {
    context = entity;
  }

  public String getOperationContext() {
    return operationContext;
  }

  /**
   * The parameter named context sets the string operationContext, not the Entity context field.
   */
  public void setOperationContext(String context) {
    this.operationContext = context;
  }

  /**
   * The etl, dataMapping and semanticMapping flags are independent, and nothing here stops more
   * than one from being true at once.
   */
  public boolean isEtl() {
    return etl;
  }

  public void setEtl(boolean etl) {
    this.etl = etl;
  }

  public boolean isDataMapping() {
    return dataMapping;
  }

  public void setDataMapping(boolean dataMapping) {
    this.dataMapping = dataMapping;
  }

  public boolean isSemanticMapping() {
    return semanticMapping;
  }

  public void setSemanticMapping(boolean semanticMapping) {
    this.semanticMapping = semanticMapping;
  }
}
