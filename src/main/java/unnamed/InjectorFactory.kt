package unnamed

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

/** Dagger's factory of a plugin's DispatchingAndroidInjector from its injector factories by class and by name. */
object InjectorFactory {
    @JvmStatic
    fun create(
        byClass: Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
        byName: Map<String, Provider<AndroidInjector.Factory<*>>>,
    ): DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(byClass, byName)
}
