/*
 * Keeps the java.util.logging logger named okio.Okio, fetched once when the object initializes.
 */
package unnamed

import java.util.logging.Logger

object OkioLogHolder {
    val LOGGER: Logger = Logger.getLogger("okio.Okio")
}
