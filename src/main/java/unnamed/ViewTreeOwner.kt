package unnamed

/** The lifecycle owner that a view tree is tagged with (lifecycle's ViewTreeLifecycleOwner). */
typealias ViewTreeOwner = androidx.lifecycle.LifecycleOwner
