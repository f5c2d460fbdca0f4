package androidx.lifecycle

/** The app's lost name for [androidx.lifecycle.LifecycleRegistry]. */
typealias n = androidx.lifecycle.LifecycleRegistry
