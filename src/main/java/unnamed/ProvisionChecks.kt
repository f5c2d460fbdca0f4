package unnamed

import dagger.internal.Preconditions

/** Dagger's check that a @Provides method did not return null. */
object ProvisionChecks {
    @JvmStatic
    fun <T> requireProvided(instance: T): T = Preconditions.checkNotNullFromProvides(instance)

    @JvmStatic
    fun <T> requireNonNull(instance: T): T = Preconditions.checkNotNullFromProvides(instance)

    @JvmStatic
    fun <T> checkProvided(instance: T): T = Preconditions.checkNotNullFromProvides(instance)

    @JvmStatic
    fun <T> checkNotNull(instance: T): T = Preconditions.checkNotNullFromProvides(instance)
}

/** [ProvisionChecks] under the name the craftsmen dao provider uses. */
typealias ProvidedValueChecks = ProvisionChecks
