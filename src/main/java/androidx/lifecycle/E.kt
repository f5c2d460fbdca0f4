package androidx.lifecycle

/** The app's lost name for [androidx.lifecycle.ViewModelProvider]. */
typealias E = androidx.lifecycle.ViewModelProvider
