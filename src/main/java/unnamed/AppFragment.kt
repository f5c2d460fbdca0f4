package unnamed

import androidx.fragment.app.Fragment

/** The fragment type that app-link handlers create ([BaseAppFragment]). */
typealias AppFragment = Fragment
