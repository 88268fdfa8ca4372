package MITI.server.services.repository;

import MITI.server.services.common.AuthenticationException;
import MITI.server.services.common.AuthorizationException;
import MITI.server.services.common.ServiceException;
import MITI.server.services.common.SessionHandle;
import MITI.server.services.common.mir.ObjectIdentifier;

/**
 * Repository service definition.
 */
public abstract class Repository {
  /**
   * Gets the version of the given object within the given context.
   * 
   * @param sessionHandle The repository session handle.
   * @param contextId The context in which to look for the object's version.
   * @param objectId The identifier of the object.
   * @return the version identifier of the object within the context.
   * @throws AuthenticationException if the user is not authenticated.
   * @throws AuthorizationException if there is a privilege violation.
   * @throws ServiceException if there is a repository service problem.
   */
  public abstract ObjectIdentifier getContextVersionId(SessionHandle sessionHandle, ObjectIdentifier contextId, ObjectIdentifier objectId)
          throws AuthenticationException, AuthorizationException, ServiceException;
}
