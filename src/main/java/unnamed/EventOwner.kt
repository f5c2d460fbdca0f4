package unnamed

// The lifecycle that a back-press callback is bound to (SentryHelper's collectWith).
typealias EventOwner = androidx.lifecycle.LifecycleOwner
