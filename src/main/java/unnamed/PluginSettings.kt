package unnamed

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

/** The injector that hands each Android class its members (dagger-android). */
typealias PluginSettings<T> = DispatchingAndroidInjector<T>

/** Builds a PluginSettings from the injector factories keyed by class and by class name. */
object PluginSettingsFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun newInstance(injectorFactoriesWithClassKeys: Map<*, *>, injectorFactoriesWithStringKeys: Map<*, *>): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(
            injectorFactoriesWithClassKeys as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
            injectorFactoriesWithStringKeys as Map<String, Provider<AndroidInjector.Factory<*>>>,
        )
}
