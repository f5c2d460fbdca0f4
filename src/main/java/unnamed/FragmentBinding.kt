package unnamed

/** androidx.fragment's strict-mode Violation (a fragment and its message) under the name its subclasses use. */
typealias FragmentBinding = androidx.fragment.app.strictmode.Violation
