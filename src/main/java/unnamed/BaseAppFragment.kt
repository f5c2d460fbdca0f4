package unnamed

import androidx.fragment.app.Fragment

/** The fragment type that app links show. */
typealias BaseAppFragment = Fragment
