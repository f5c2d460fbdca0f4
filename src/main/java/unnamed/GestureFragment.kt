package unnamed

/**
 * The fragment a gesture detector is built for (DeferredAction's kind 0 reads only its context,
 * as GestureDetectorFactory2 does for its sheet): any androidx Fragment.
 */
typealias GestureFragment = androidx.fragment.app.Fragment
