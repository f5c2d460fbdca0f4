package unnamed

import androidx.fragment.app.e

/**
 * Adds no members of its own; it only passes the activity and tag to FragmentRuntimeException.
 */
public class ActivityFragmentHost(
    activity: e,
    tag: String,
) : FragmentRuntimeException(activity, tag)
