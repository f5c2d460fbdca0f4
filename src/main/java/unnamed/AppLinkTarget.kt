package unnamed

import androidx.fragment.app.Fragment

/** The fragment an app link handler shows for a link (RequestCachePolicy.createCacheEntry's result). */
typealias AppLinkTarget = Fragment
