package MITI.server.services.common;

/**
 * Handle of a repository session, passed through every service call.
 */
public class SessionHandle {
}
