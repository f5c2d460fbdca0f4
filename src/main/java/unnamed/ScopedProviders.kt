package unnamed

import dagger.internal.DoubleCheck
import javax.inject.Provider

/** A graph's scoped bindings: the factory is called once, and every later get() returns that instance (Dagger's DoubleCheck). */
object ScopedProviders {
    @JvmStatic
    fun <T> singleton(factory: Provider<T>): Provider<T> = DoubleCheck.provider(factory)
}
