package unnamed

import dagger.android.AndroidInjector
import dagger.internal.MapBuilder
import javax.inject.Provider

/**
 * Dagger's MapBuilder of a plugin's injector factories by class, the map its dispatching injector
 * takes (InjectorFactory.create's byClass).
 */
class InjectorMapBuilder<T> private constructor(size: Int) {
    private val builder: MapBuilder<Class<*>, Provider<AndroidInjector.Factory<*>>> = MapBuilder.newMapBuilder(size)

    /** Puts the injector factory of [key]; a later put of the same class replaces it. */
    fun <C> put2(key: Class<C>, value: Provider<AndroidInjector.Factory<*>>): InjectorMapBuilder<T> {
        builder.put(key, value)
        return this
    }

    fun build(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = builder.build()

    companion object {
        /** A builder sized for [size] entries. */
        @JvmStatic
        fun <T> builder(size: Int): InjectorMapBuilder<T> = InjectorMapBuilder(size)
    }
}
