package MITI.server.services.lineage;

import MITI.server.services.common.mir.ObjectIdentifier;

/**
 * Class which contains information that can be presented about an individual link.
 */
public class LineageLinkInfo {
  /**
   * Textual description of the link. (e.g. a description of an ETL/SQL operation.)
   */
  private String operationText = null;

  /**
   * Identifier of the process.
   */
  private ObjectIdentifier processId = null;

  /**
   * Both properties stay null until set, so callers must treat a missing operation text or process
   * identifier as null.
   */
  public String getOperationText() {
    return operationText;
  }

  public void setOperationText(String operationText) {
    this.operationText = operationText;
  }

  public ObjectIdentifier getProcessId() {
    return processId;
  }

  public void setProcessId(ObjectIdentifier processId) {
    this.processId = processId;
  }
}
