package unnamed

/** Dagger's dispatching Android injector, under the name the plugins' injected fields use. */
typealias AndroidInjectorDispatcher<T> = dagger.android.DispatchingAndroidInjector<T>
