package unnamed

import dagger.internal.Preconditions

/** Dagger's null checks: a provider or a constructor refuses a null dependency. */
object NullChecks {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = Preconditions.checkNotNull<T>(value)

    @JvmStatic
    fun <T> check(value: T?): T = Preconditions.checkNotNullFromProvides<T>(value)

    @JvmStatic
    fun <T> checkProvided(value: T?): T = Preconditions.checkNotNullFromProvides<T>(value)
}
