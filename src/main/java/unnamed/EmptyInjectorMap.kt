package unnamed

import dagger.android.AndroidInjector
import javax.inject.Provider

/** The empty map of injector factories by class name: a plugin injects its fragments by class only. */
object EmptyInjectorMap {
    @JvmField
    val EMPTY_INJECTOR_FACTORY: Map<String, Provider<AndroidInjector.Factory<*>>> = emptyMap()
}
