/*
 * A FragmentRuntimeException built from a fragment and a tag, adding no members.
 */
package unnamed

import androidx.fragment.app.Fragment

public class ActivityFragmentHost(
    activity: Fragment,
    tag: String,
) : FragmentRuntimeException(activity, tag)
