package unnamed

/** Dagger's HasAndroidInjector, under the name the portal plugin implements. */
typealias AndroidInjectorHost = dagger.android.HasAndroidInjector
