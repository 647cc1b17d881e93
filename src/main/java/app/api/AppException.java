/*
 * Abstract IOException base shared by ApiException, NetworkException and UnknownErrorException.
 */
package app.api;

import java.io.IOException;

public abstract class AppException extends IOException {}
