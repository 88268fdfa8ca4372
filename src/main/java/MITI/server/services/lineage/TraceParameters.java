package MITI.server.services.lineage;

/**
 * Holds parameters used to request information about lineage between 2 selected repository objects.
 */
public class TraceParameters {
  /** Type of the trace to run/execute. */
  private TraceType traceType;

  /** Control types to include in the results. */
  private ControlType controlType = ControlType.NONE;

  /** Indicator of whether a business trace is desired. */
  private boolean businessTrace = false;

  /** Use cache of related objects. */
  private boolean useLineageCache = true;

  /** Always dissolve single schemas in the results. */
  private boolean dissolveSingleSchemas = true;

  /** Whether the trace is recursive. */
  private boolean recursive = true;

  /**
   * Creates the parameters holder for the lineage query.
   * 
   * @param traceType Type of the lineage to request.
   */
  public TraceParameters(TraceType traceType) {
    // The other options start as no controls, no business trace, cache used, single schemas
    // dissolved and recursive. A null traceType matches no semantic type, so the trace counts as a
    // data trace.
    this.traceType = traceType;
  }

  /* Getters and setters for the local properties. * */

  /**
   * Get the type of the trace, e.g. lieange or impact.
   * 
   * @return The type of trace, e.g. lineage or impact.
   */
  public TraceType getTraceType() {
    return traceType;
  }

  /**
   * @return Controls types to include.
   */
  public ControlType getControlType() {
    return controlType;
  }

  /**
   * Sets control types to include.
   * 
   * @param controlType The control types.
   */
  public void setControlType(ControlType controlType) {
    this.controlType = controlType;
  }

  /**
   * Sets control types to include: all of them (true) or none (false).
   * 
   * @param includeControlLinks Whether control links are included.
   */
  public void setIncludeControlLinks(boolean includeControlLinks) {
    // The boolean maps only to FULL or NONE, so SIMPLE can be selected only through
    // setControlType.
    this.controlType = includeControlLinks ? ControlType.FULL : ControlType.NONE;
  }

  /**
   * @return True if the trace requested is business trace.
   */
  public boolean isBusinessTrace() {
    return businessTrace;
  }

  /**
   * Sets the flag to request a business trace.
   * 
   * @param businessTrace The business trace flag.
   */
  public void setBusinessTrace(boolean businessTrace) {
    this.businessTrace = businessTrace;
  }

  /**
   * @return True if the lineage cache should be used to search for lineage.
   */
  public boolean isUseLineageCache() {
    return useLineageCache;
  }

  /**
   * Sets the flag for determining if lineage cache should be used.
   * 
   * @param useLineageCache True if lineage cache should be used.
   */
  public void setUseLineageCache(boolean useLineageCache) {
    this.useLineageCache = useLineageCache;
  }

  /**
   * @return True if always dissolve single schemas.
   */
  public boolean isDissolveSingleSchemas() {
    return dissolveSingleSchemas;
  }

  /**
   * Sets the flag that indicates whether all single schemas within lineage should be disolved (true) or kept (false).
   * 
   * @param dissolveSingleSchemas Whether all single schemas should be dissolved or not.
   */
  public void setDissolveSingleSchemas(boolean dissolveSingleSchemas) {
    this.dissolveSingleSchemas = dissolveSingleSchemas;
  }

  /**
   * @return Whether the trace request is recursive or not.
   */
  public boolean isRecursive() {
    return recursive;
  }

  /**
   * Sets the request as recursive or non-recursive.
   * 
   * @param recursive Indication of whether the trace request is recursive or not.
   */
  public void setRecursive(boolean recursive) {
    this.recursive = recursive;
  }

  /**
   * Finds out if the trace type is a semantic definition trace.
   * 
   * @return true if the trace is a semantic definition; false otherwise.
   */
  public boolean isSemanticDefinition() {
    // SEMANTIC_USAGE is deliberately not a definition, but it is still included by
    // _isSemanticTrace.
    return traceType == TraceType.SEMANTIC_DEFINITION || traceType == TraceType.SEMANTIC_ONLY_DEFINITION;
  }

  /**
   * Finds out if the trace type is semantic. Semantic traces are ones that link to semantic objects of any type (synonyms, business
   * entries).
   * 
   * @return true if the trace is semantic; false otherwise.
   */
  public boolean _isSemanticTrace() {
    // Semantic traces are both definition types plus SEMANTIC_USAGE, and nothing else.
    return isSemanticDefinition() || traceType == TraceType.SEMANTIC_USAGE;
  }

  /**
   * Finds out if the trace type is data. Tracing data links is only true if the trace is not semantic.
   * 
   * @return true if the trace is a data trace; false otherwise.
   */
  public boolean _isDataTrace() {
    // Every non-semantic type counts as data, including the overview, report, process and
    // operation types and a null trace type.
    return !_isSemanticTrace();
  }
}
