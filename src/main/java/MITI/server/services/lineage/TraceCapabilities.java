package MITI.server.services.lineage;

/**
 * Lineage capabilities for particular entity, e.g. whether simple operation details can be provided for a relationship between 2 lineage
 * nodes.
 */
public class TraceCapabilities {
}
