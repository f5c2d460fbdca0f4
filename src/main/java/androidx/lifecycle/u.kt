package androidx.lifecycle

import android.app.Activity

/** The app's lost name for [ReportFragment]; `u.a` is its companion. */
object u {
    object a {
        /** injectIfNeededIn(activity). */
        @JvmStatic
        fun b(activity: Activity) = ReportFragment.injectIfNeededIn(activity)
    }
}
