@file:Suppress("ClassName")

package unnamed

import dagger.internal.Preconditions

/** Dagger's Preconditions under its lost name: b is checkNotNullFromProvides. */
object XI2 {
    @JvmStatic
    fun <T> b(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
