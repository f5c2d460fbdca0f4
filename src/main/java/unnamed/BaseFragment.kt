package unnamed

/**
 * The core's base fragment (BaseC24Fragment), which every plugin's own BaseFragment extends, under
 * the name the app link handlers and fragment transactions use.
 */
typealias BaseFragment = BaseC24Fragment
