package unnamed

import dagger.internal.Preconditions

/**
 * Dagger's check that a provides method returned a value (dagger.internal.Preconditions), under the
 * names the generated providers call it: each returns the value, or throws NullPointerException.
 */
object AppInitializer {
    fun <T> initialize(value: T): T = Preconditions.checkNotNullFromProvides(value)

    fun <T> checkInitialized(value: T): T = Preconditions.checkNotNullFromProvides(value)

    fun <T> checkNotNullFromProvides(value: T): T = Preconditions.checkNotNullFromProvides(value)

    fun <T> checkNotNull(value: T): T = Preconditions.checkNotNullFromProvides(value)

    fun <T> requireNonNull(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
