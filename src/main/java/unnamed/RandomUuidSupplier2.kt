/*
 * Singleton function that returns a new random version 4 UUID on every call.
 */
package unnamed

import java.util.UUID

internal object RandomUuidSupplier2 : Function0<UUID> {

  override fun invoke(): UUID {
    return UUID.randomUUID()
  }

}
