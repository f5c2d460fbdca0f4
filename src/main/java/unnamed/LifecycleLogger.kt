/*
 * Listens to a FragmentManager's fragment lifecycle callbacks and writes one info log line per
 * event under the tag "LifecycleMonitor". Each override forwards its event name to
 * logLifecycleEvent. Only onFragmentCreated passes details, which are the fragment's arguments as
 * text. Nothing is logged unless the application's debug settings report enabled. logLevel then
 * picks which fragments are logged: all of them, only FragmentFacade instances, or only fragments
 * that are not FragmentFacade instances.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class LifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {
        /**
         * Starts null, and a null mode matches none of the branches in logLifecycleEvent, so
         * nothing is logged until a caller sets a mode.
         */
        var logLevel: LifecycleLogMode? = null

        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            logLifecycleEvent(fragment, "onFragmentResumed", "")
        }

        override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
            logLifecycleEvent(fragment, "onFragmentPaused", "")
        }

        override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
            logLifecycleEvent(fragment, "onFragmentAttached", "")
        }

        @Deprecated("Deprecated in Java")
        override fun onFragmentActivityCreated(
            fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?
        ) {
            logLifecycleEvent(fragment, "onFragmentActivityCreated", "")
        }

        override fun onFragmentCreated(
            fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?
        ) {
            // Details are "arguments=" followed by the formatted bundle, or an empty string when
            // the fragment has no arguments.
            logLifecycleEvent(
                fragment,
                "onFragmentCreated",
                fragment.arguments?.let { bundle -> "arguments=" + BundleFormatter.bundleToString(bundle) }
                    ?: ""
            )
        }

        override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
            logLifecycleEvent(fragment, "onFragmentDestroyed", "")
        }

        override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
            logLifecycleEvent(fragment, "onFragmentDetached", "")
        }

        override fun onFragmentPreAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
            logLifecycleEvent(fragment, "onFragmentPreAttached", "")
        }


        override fun onFragmentPreCreated(
            fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?
        ) {
            logLifecycleEvent(fragment, "onFragmentPreCreated", "")
        }

        override fun onFragmentSaveInstanceState(
            fm: FragmentManager, fragment: Fragment, outState: Bundle
        ) {
            logLifecycleEvent(fragment, "onFragmentSaveInstanceState", "")
        }

        override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
            logLifecycleEvent(fragment, "onFragmentStarted", "")
        }

        override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
            logLifecycleEvent(fragment, "onFragmentStopped", "")
        }

        override fun onFragmentViewCreated(
            fm: FragmentManager,
            fragment: Fragment,
            v: View,
            savedInstanceState: Bundle?
        ) {
            logLifecycleEvent(fragment, "onFragmentViewCreated", "")
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
            logLifecycleEvent(fragment, "onFragmentViewDestroyed", "")
        }

        fun logLifecycleEvent(
            fragment: Fragment, event: String, details: String
        ) {
            ApplicationInitQueue.initializers
            // requireNotNull throws IllegalArgumentException while no application is stored, so
            // callbacks must not fire before ApplicationHolder holds one.
            val application = requireNotNull(ApplicationHolder.application)
            // The cast throws ClassCastException if the application does not implement
            // CoreServicesProvider. The debug check runs on every event, so toggling it takes
            // effect on the next callback.
            if ((application as CoreServicesProvider).services().debugSettings.isEnabled()) {
                val level = logLevel
                if (level == LifecycleLogMode.ALL) {
                    val label = fragment.getLabelOrEmpty()
                    // canonicalName is null for anonymous and local classes, so the simple name,
                    // cut to at most 23 characters, is used instead. A fixed package prefix is
                    // then removed; for example, that prefix followed by "ui.HomeFragment" becomes
                    // "ui.HomeFragment".
                    val fragmentClassName = (fragment.javaClass.canonicalName
                        ?: fragment.javaClass.simpleName.take(23))
                        .replace("de.talrato.profis.partner.", "")
                    // Gives "[event-label] details ClassName". With empty details two spaces
                    // separate the bracket and the class name, as in "[onFragmentStarted-label]
                    // ui.HomeFragment".
                    val logMessage = "[" + event + "-" + label + "] " +
                            details + " " + fragmentClassName
                    logInfoTagged("LifecycleMonitor", logMessage)
                } else if (level == LifecycleLogMode.C24 && fragment is FragmentFacade) {
                    val label = fragment.getLabelOrEmpty()
                    val fragmentClassName = (fragment.javaClass.canonicalName
                        ?: fragment.javaClass.simpleName.take(23))
                        .replace("de.talrato.profis.partner.", "")
                    val logMessage = "[" + event + "-" + label + "] " +
                            details + " " + fragmentClassName
                    logInfoTagged("LifecycleMonitor", logMessage)
                } else if (level == LifecycleLogMode.NOT_C24 && fragment !is FragmentFacade) {
                    val label = fragment.getLabelOrEmpty()
                    val fragmentClassName = (fragment.javaClass.canonicalName
                        ?: fragment.javaClass.simpleName.take(23))
                        .replace("de.talrato.profis.partner.", "")
                    // Unlike the other two branches, this message has no details part. Arguments
                    // from onFragmentCreated never appear in this mode, and a single space follows
                    // the bracket.
                    val logMessage = "[" + event + "-" + label + "] " + fragmentClassName
                    logInfoTagged("LifecycleMonitor", logMessage)
                }
            }
        }
    }
