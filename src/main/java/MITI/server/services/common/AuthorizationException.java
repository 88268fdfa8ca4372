package MITI.server.services.common;

/**
 * Thrown by a service call when there is a privilege violation.
 */
public class AuthorizationException extends Exception {
  /**
   * Creates the exception.
   * 
   * @param message the detail message.
   */
  public AuthorizationException(String message) {
    // The message is what getMessage() returns.
    super(message);
  }
}
