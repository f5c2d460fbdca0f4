package androidx.lifecycle

/** The app's lost name for [LifecycleCoroutineScope]. */
typealias j = LifecycleCoroutineScope
