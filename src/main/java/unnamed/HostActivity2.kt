package unnamed

import androidx.fragment.app.FragmentActivity

/** The fragment-hosting activity. */
typealias HostActivity2 = FragmentActivity
