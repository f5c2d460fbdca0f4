/*
 * An IOException subclass that carries only a message, for network errors.
 */
package unnamed

import java.io.IOException

public class NetworkException(message: String) : IOException(message)
