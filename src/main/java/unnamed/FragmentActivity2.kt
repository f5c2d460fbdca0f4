package unnamed

/** The androidx fragment activity under the name the orientation locker takes. */
typealias FragmentActivity2 = androidx.fragment.app.FragmentActivity
