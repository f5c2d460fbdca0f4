package unnamed

import com.google.common.collect.ImmutableMap
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Guava's empty immutable map, under the name a plugin's injector table passes for "no injectors by name". */
object RegularClassMap {
    @JvmField
    val EMPTY: Map<String, Provider<AndroidInjector.Factory<*>>> = ImmutableMap.of()
}
