package unnamed

/**
 * Posted by [debugMenuAnimationJob] once the dialog's window animation is reset: recreates the
 * current activity, so a changed debug setting takes effect and the menu comes back unanimated.
 */
class DebugMenuViewRunnable : Runnable {

    override fun run() {
        ActivityTracker.getCurrentActivity()?.recreate()
    }
}
