package unnamed

import java.time.Instant

/** The default value InstantProvider supplies: the current instant. */
object DefaultFlags {
    @JvmStatic
    fun defaultValue(): Any = Instant.now()
}
