package androidx.lifecycle

/** The app's lost name for [androidx.lifecycle.Observer]. */
typealias G<T> = androidx.lifecycle.Observer<T>
