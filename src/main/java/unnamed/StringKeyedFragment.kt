/*
 * FragmentRuntimeException subtype built from a fragment and a string screen key.
 */
package unnamed

import androidx.fragment.app.Fragment

class StringKeyedFragment(
        fragment: Fragment,
        screenKey: String,
    ) : FragmentRuntimeException(fragment, screenKey)
