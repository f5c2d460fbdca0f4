package androidx.lifecycle

/**
 * The app's lost name for [androidx.lifecycle.LifecycleObserver]: its users add it to and remove it
 * from a Lifecycle.
 */
typealias G = androidx.lifecycle.LifecycleObserver
