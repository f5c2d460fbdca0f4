package unnamed

import android.os.Handler

/**
 * activity and activityContext hold the same instance passed in.
 */
abstract class ActivityComponent<H> constructor(activity: HostActivity2): FragmentInstantiator() {
    val activity: HostActivity2 = activity
    val activityContext: HostActivity2 = activity
    /**
     * Handler() binds to the looper of the thread that constructs this component.
     */
    val handler: Handler = Handler()
    val dispatcher: FragmentManager2 =
        // The library's own FragmentManagerImpl (package-private) is FragmentManager with nothing added.
        object : FragmentManager2() {}
}
