package unnamed

/**
 * dagger.android's DispatchingAndroidInjector: the plugin's injector for its Android components.
 */
typealias DispatchingInjector<T> = dagger.android.DispatchingAndroidInjector<T>
