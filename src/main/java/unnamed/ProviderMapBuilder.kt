package unnamed

import dagger.android.AndroidInjector
import dagger.internal.MapBuilder
import javax.inject.Provider

/** The map of injector factories by class that the portal plugin's dispatching injector takes. */
object ProviderMapBuilder {
    fun newMapBuilder(size: Int): MapBuilder<Class<*>, Provider<AndroidInjector.Factory<*>>> =
        MapBuilder.newMapBuilder(size)
}
