/*
 * Holds three shared TaggedString markers, exposed to Java callers as static fields through
 * JvmField.
 */
package unnamed

import kotlin.jvm.JvmField

object Sentinels {
    @JvmField val NULL_MARKER = TaggedString("NULL")
    @JvmField val UNINITIALIZED_MARKER = TaggedString("UNINITIALIZED")
    @JvmField val DONE_MARKER = TaggedString("DONE")
}
