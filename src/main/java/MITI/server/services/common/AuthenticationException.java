package MITI.server.services.common;

/**
 * Thrown by a service call when the user is not authenticated.
 */
public class AuthenticationException extends Exception {
  /**
   * Creates the exception.
   * 
   * @param message the detail message.
   */
  public AuthenticationException(String message) {
    // The message is what getMessage() returns.
    super(message);
  }
}
