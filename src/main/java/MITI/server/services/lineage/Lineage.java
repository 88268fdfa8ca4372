package MITI.server.services.lineage;

import MITI.server.services.common.AuthenticationException;
import MITI.server.services.common.AuthorizationException;
import MITI.server.services.common.ServiceException;
import MITI.server.services.common.SessionHandle;
import MITI.server.services.common.external.Entity;
import MITI.server.services.common.mir.ObjectIdentifier;
import MITI.server.services.lineage.semantic.SemanticObject;
import MITI.server.services.lineage.semantic.SemanticParameters;

import java.util.Collection;
import java.util.Map;

/**
 * Lineage service definition.
 */
public abstract class Lineage {
  /**
   * Returns lineage capabilities for particular entity, e.g. whether simple operation details can be provided for a relationship
   * between 2 lineage nodes.
   * 
   * @param sessionHandle The repository session handle
   * @param entity The entity to get capabilities for.
   * @return the lineage capabilities.
   * @throws AuthenticationException if the user is not authenticated.
   * @throws AuthorizationException if there is a privilege violation.
   * @throws ServiceException if there is a lineage service problem.
   */
  public abstract TraceCapabilities getTraceCapabilities(SessionHandle sessionHandle, Entity entity) throws AuthenticationException,
          AuthorizationException, ServiceException;

  /**
   * Returns default trace type depending on what relationship (if any) is between provided object and relationship. This type can be
   * used as a very broad hint for the user to pick which trace to run between these objects.
   * 
   * @param sessionHandle The repository session handle.
   * @param baseObjectId base object for the potential trace.
   * @param relatedObjectId related object for the potential trace.
   * @return the best trace type to run for the given pair of objects; null if no predefined relation can be found between objects.
   * @throws AuthenticationException if the user is not authenticated.
   * @throws AuthorizationException if there is a privilege violation.
   * @throws ServiceException if there is a lineage service problem.
   */
  public abstract TraceType getDefaultTraceType(SessionHandle sessionHandle, ObjectIdentifier baseObjectId,
          ObjectIdentifier relatedObjectId) throws AuthenticationException, AuthorizationException, ServiceException;

  /**
   * Performs a trace of lineage by building a tree of ancestors of the base object in a given repository to the destination object in
   * the repository. Note that only one destination object can be specified.
   * 
   * @param sessionHandle The identifier of the repository session.
   * @param baseObjectId The identifier of the base object in the repository to start the trace.
   * @param destinationObjectId The identifier of the destination object in the repository.
   * @param traceParameters The trace parameters.
   * @return A lineage tree.
   * @throws AuthenticationException if the user is not authenticated
   * @throws AuthorizationException if there is a privilege violation
   * @throws ServiceException if there is a lineage service problem
   */
  public abstract LineageTree trace(SessionHandle sessionHandle, ObjectIdentifier baseObjectId, ObjectIdentifier destinationObjectId,
          TraceParameters traceParameters) throws AuthenticationException, AuthorizationException, ServiceException;

  /**
   * Retrieves information about the operation, such as the operation text, name and description given a destination model and selected
   * source and destination objects. Depending on the trace type, totally different operations are presented (e.g. context for feature
   * and lineage based, expressions for sematic).
   * 
   * @param sessionHandle The repository session identifier
   * @param baseObjectId The identifier of the base object in the repository to start the trace.
   * @param destinationObjectId The identifier of the destination object in the repository.
   * @param sourceObjectId The selected source object.
   * @param destinationModelId the selected model to which the trace should drill to
   * @param includeEtlOperations information is included for contextual/label links (ETLs)
   * @return operation details if available; null otherwise
   * @throws AuthenticationException if the user is not authenticated
   * @throws AuthorizationException if there is a privilege violation
   * @throws ServiceException if there is a lineage service problem
   */
  public abstract LineageTree traceOperationDetails(SessionHandle sessionHandle, ObjectIdentifier baseObjectId,
          ObjectIdentifier destinationObjectId, ObjectIdentifier sourceObjectId, ObjectIdentifier destinationModelId,
          boolean includeEtlOperations) throws AuthenticationException, AuthorizationException, ServiceException;

  /**
   * Returns all operation texts for the passed IDs
   * 
   * @param sessionHandle The repository session identifier
   * @param originModelId The base model of the search.
   * @param operationIds Identifiers of the operations objects for which operation details are needed.
   * @param etlLink the operation is also used to return operation context
   * @param dataMappingLink the operation returns also the data mappings
   * @return array or operation details from a SessionHandle to an operationId.
   * @throws AuthenticationException if the user is not authenticated
   * @throws AuthorizationException if there is a privilege violation
   * @throws ServiceException if there is a lineage service problem
   */
  public abstract LineageOperationInfo[] getOperationTexts(SessionHandle sessionHandle, ObjectIdentifier originModelId,
          ObjectIdentifier[] operationIds, boolean etlLink, boolean dataMappingLink) throws AuthenticationException,
          AuthorizationException, ServiceException;

  /**
   * Returns description of the entity including semantic information like its definitions. Basically any information related to semantic
   * mappings can be potentially blended in in the current implementation but application will need to filter this information out for
   * particular operation (e.g. if it does interpretation of particular descriptions of mappings).
   * 
   * @param sessionHandle The repository session identifier.
   * @param mappableModelId The model within which to look for semantic definitions.
   * @param sourceObjectId The identifier of the source object.
   * @param semanticParameters The parameters of the semantic definition search.
   * @return Retrieves the semantic definitions.
   * @throws AuthenticationException if the user is not authenticated
   * @throws AuthorizationException if there is a privilege violation
   * @throws ServiceException if there is a lineage service problem
   */
  public abstract Collection<SemanticObject> getSemanticDefinitions(SessionHandle sessionHandle, ObjectIdentifier mappableModelId,
          ObjectIdentifier sourceObjectId, SemanticParameters semanticParameters) throws AuthenticationException, AuthorizationException,
          ServiceException;

  /**
   * Returns description of the source/destination objects including semantic information like its definitions. Basically any information
   * related to semantic mappings can be potentially blended in in the current implementation but application will need to filter this
   * information out for particular operation (e.g. if it does interpretation of particular descriptions of mappings). This call is more
   * optimal than calling individual API call on any object.
   * 
   * @param sessionHandle The repository session identifier.
   * @param mappableModelId The model within which to look for semantic definitions.
   * @param objectIds The object identifiers of the source objects.
   * @param semanticParameters The parameters of the semantic definition search.
   * @return a map between object identifiers to sets of a collection of semantic definitions.
   * @throws AuthenticationException if the user is not authenticated
   * @throws AuthorizationException if there is a privilege violation
   * @throws ServiceException if there is a lineage service problem
   */
  public abstract Map<ObjectIdentifier, Collection<SemanticObject>> getSemanticDefinitions(SessionHandle sessionHandle,
          ObjectIdentifier mappableModelId, ObjectIdentifier[] objectIds, SemanticParameters semanticParameters)
          throws AuthenticationException, AuthorizationException, ServiceException;

  /**
   * Returns description of the entity including semantic information like its definitions. Basically any information related to semantic
   * mappings can be potentially blended in in the current implementation but application will need to filter this information out for
   * particular operation (e.g. if it does interpretation of particular descriptions of mappings).
   * 
   * @param sessionHandle The repository session identifier.
   * @param relationalModelId The model within which to look for semantic definitions.
   * @param sourceObjectId The identifier of the source object.
   * @param reverseSearch Whether to search for usages (true), e.g. where the relational object is used in semantics, or definitions
   *            (false), e.g. where semantics of an object is build from relational model.
   * @return Retrieves the semantic definitions.
   * @throws AuthenticationException if the user is not authenticated
   * @throws AuthorizationException if there is a privilege violation
   * @throws ServiceException if there is a lineage service problem
   */
  public abstract Collection<SemanticObject> getSemanticUsages(SessionHandle sessionHandle, ObjectIdentifier relationalModelId,
          ObjectIdentifier sourceObjectId, boolean reverseSearch) throws AuthenticationException, AuthorizationException,
          ServiceException;

  /**
   * Returns the related reports for any model object.
   * 
   * @param sessionHandle The repository session identifier.
   * @param relationalModelId The model within which to look for semantic definitions.
   * @param sourceObjectId The identifier of the source object.
   * @param singleHop false if endpoints limited to reports.
   * @return Retrieves the objects representing the related reports.
   * @throws AuthenticationException if the user is not authenticated.
   * @throws AuthorizationException if there is a privilege violation.
   * @throws ServiceException if there is a lineage service problem.
   */
  public abstract Collection<Entity> getRelatedReports(SessionHandle sessionHandle, ObjectIdentifier relationalModelId,
          ObjectIdentifier sourceObjectId, boolean singleHop) throws AuthenticationException, AuthorizationException, ServiceException;

  /**
   * Returns the related processes for any model object.
   * 
   * @param sessionHandle The repository session identifier.
   * @param relationalModelId The model within which to look for semantic definitions.
   * @param sourceObjectId The identifier of the source object.
   * @param singleHop false if endpoints limited to reports.
   * @return Retrieves the objects representing the related processes.
   * @throws AuthenticationException if the user is not authenticated.
   * @throws AuthorizationException if there is a privilege violation.
   * @throws ServiceException if there is a lineage service problem.
   */
  public abstract Collection<Entity> getProcessUsage(SessionHandle sessionHandle, ObjectIdentifier relationalModelId,
          ObjectIdentifier sourceObjectId, boolean singleHop) throws AuthenticationException, AuthorizationException, ServiceException;
}
