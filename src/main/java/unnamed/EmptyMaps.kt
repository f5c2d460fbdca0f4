package unnamed

import dagger.android.AndroidInjector
import javax.inject.Provider

/** The empty map of injector factories by class name (see [EmptyInjectorMap]). */
object EmptyMaps {
    @JvmField
    val EMPTY: Map<String, Provider<AndroidInjector.Factory<*>>> = EmptyInjectorMap.EMPTY_INJECTOR_FACTORY
}
