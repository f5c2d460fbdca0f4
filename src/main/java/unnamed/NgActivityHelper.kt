package unnamed

/** Finds the current activity (findNgActivity): ActivityTracker under the name the callers use. */
typealias NgActivityHelper = ActivityTracker

/** The current activity, when it is a FragmentActivity (ActivityTracker.findNgActivity). */
fun findNgActivity(): androidx.fragment.app.FragmentActivity? = ActivityTracker.findNgActivity()

/** ActivityTracker under the name the mover's offer tab handler (MessengerOfferNavigation) finds the activity by. */
typealias FragmentActivity2Holder = ActivityTracker
