/*
 * Supplies a fresh random UUID on each call, through a shared instance.
 */
package unnamed

import java.util.UUID

class UuidFactory : () -> UUID {
    override fun invoke() = UUID.randomUUID()

    companion object {
        val instance = UuidFactory()
    }
}
