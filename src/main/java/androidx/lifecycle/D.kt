package androidx.lifecycle

/** The app's lost name for [androidx.lifecycle.ViewModelLazy]. */
typealias D<VM> = androidx.lifecycle.ViewModelLazy<VM>
