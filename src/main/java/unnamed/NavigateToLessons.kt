package unnamed

import androidx.fragment.app.Fragment

/**
 * [navigateToLessons] with the link first, as the lessons link handlers call it (LessonsAppLinkHandler,
 * ExampleAppLinkHandler): the fragment they create is a BaseC24Fragment.
 */
fun navigateToLessons(appLink: AppLink<*>, fragment: Fragment, navOptions: NavOptions = NavOptions()) =
    appLink.navigateToLessons(fragment as BaseC24Fragment, navOptions)
