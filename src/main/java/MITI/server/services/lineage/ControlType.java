package MITI.server.services.lineage;

/**
 * Enumeration of control types. Controls are optional relationships between objects that are defined explicitly by the user or
 * implicitly by the source.
 */
public enum ControlType {
  /** None of the controls are included. */
  NONE,
  /** Only the simplest form of a control is included. */
  SIMPLE,
  /** Full controls as defined by the source are included. */
  FULL
}
