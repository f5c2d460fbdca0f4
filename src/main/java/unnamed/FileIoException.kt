/*
 * An IOException that carries only a message string.
 */
package unnamed

import java.io.IOException

class FileIoException(message: String) : IOException(message) {
}
