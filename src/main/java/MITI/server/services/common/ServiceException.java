package MITI.server.services.common;

/**
 * Thrown by a service call when there is a service problem.
 */
public class ServiceException extends Exception {
  /**
   * Creates the exception.
   * 
   * @param message the detail message.
   */
  public ServiceException(String message) {
    // The message is what getMessage() returns.
    super(message);
  }
}
