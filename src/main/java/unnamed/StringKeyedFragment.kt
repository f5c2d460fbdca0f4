package unnamed

import androidx.fragment.app.e

/**
 * Passes the fragment and screen key through to FragmentRuntimeException.
 */
class StringKeyedFragment(
        fragment: e,
        screenKey: String,
    ) : FragmentRuntimeException(fragment, screenKey)
