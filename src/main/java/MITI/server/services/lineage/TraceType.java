package MITI.server.services.lineage;

/**
 * Enumeration of traces that can be requested. Each trace has specific relationship between destination and root object looked for in
 * the associated repository.
 */
public enum TraceType {
  /**
   * These three constants carry no description. Apart from SEMANTIC_DEFINITION,
   * SEMANTIC_ONLY_DEFINITION and SEMANTIC_USAGE, every constant is treated as a data trace by
   * TraceParameters.
   */
  DATA_LINEAGE, DATA_IMPACT, DATA_OVERVIEW,
  /** Overview that presents all features. */FULL_OVERVIEW,
  /** View WITHOUT data feeds. (e.g. all transformation links taking place in the given model).) */TRANSFORMATION_OVERVIEW,
  /**
   * Represents a summarized chain of impacts from feature through database entry, schema up a package (folder of DB entries where diagram
   * resides) up to a report.
   */
  SUMMARY_OVERVIEW,
  /** Displays definitions of a semantic object. */
  SEMANTIC_DEFINITION,
  /**
   * Displays usages of objects to which the repository object is linked as a semantic object.
   */
  SEMANTIC_USAGE, SEMANTIC_ONLY_DEFINITION,
  /**
   * Retrieves to/from data for all dependencies.
   */
  CONTENT_DEPENDENCIES,
  /** Displays all operations which are running through the data flow being traced. */
  OPERATION_DETAILS,
  /** Retrieves all features which are involved in joins between two schema objects. */
  JOIN_RELATIONSHIPS,
  /** Retrieves all related reports for a given object. */
  RELATED_REPORTS,
  /**
   * Retrieves all the procesess that are used by the selected model entry.
   */
  PROCESS_USAGE;
}
