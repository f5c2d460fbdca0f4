package androidx.lifecycle

/** The app's lost name for [androidx.lifecycle.Lifecycle]. */
typealias g = androidx.lifecycle.Lifecycle
