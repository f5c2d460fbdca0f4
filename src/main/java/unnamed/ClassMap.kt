package unnamed

import com.google.common.collect.ImmutableMap
import dagger.android.AndroidInjector
import javax.inject.Provider

/** A plugin's table of injector factories by class: Guava's immutable map builder, sized for its entries. */
object ClassMap {
    @JvmStatic
    fun builder(expectedSize: Int): ImmutableMap.Builder<Class<*>, Provider<AndroidInjector.Factory<*>>> =
        ImmutableMap.builderWithExpectedSize(expectedSize)
}
