package unnamed

import androidx.fragment.app.Fragment

/**
 * The fragment a link handler shows its link from (AppLinkHandler.showFragment's second parameter;
 * null when none hosts it), under the name SetPasswordLinkHandler's override gives it.
 */
typealias LinkHost = Fragment?
