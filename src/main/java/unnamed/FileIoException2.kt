/*
 * An IOException that carries only an optional message and no cause.
 */
package unnamed

import java.io.IOException

class FileIoException2(message: String?) : IOException(message)
