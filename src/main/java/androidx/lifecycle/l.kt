package androidx.lifecycle

/** The app's lost name for [androidx.lifecycle.LifecycleEventObserver]. */
typealias l = androidx.lifecycle.LifecycleEventObserver
