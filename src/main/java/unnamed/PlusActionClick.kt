package unnamed

import de.talrato.profis.nativemessenger.NativeMessengerFragment

/** The picture picker's fallback when no activity takes its intent: the failure is logged. */
class PicturesLaunchFallback : (String, Throwable) -> Unit {
    override fun invoke(message: String, throwable: Throwable) {
        AppLog.logger().warn(message, throwable)
    }
}

/** The document picker's fallback when no activity takes its intent: the failure is logged. */
class DocumentsLaunchFallback : (String, Throwable) -> Unit {
    override fun invoke(message: String, throwable: Throwable) {
        AppLog.logger().warn(message, throwable)
    }
}

/** The plus menu's action chooser ([PlusActionsOpener]) of a messenger. */
object PlusMenuHelper {
    /** Closes the messenger's action chooser, if it shows. */
    fun hideMenu(fragment: NativeMessengerFragment) {
        (fragment.childFragmentManager.findFragmentByTag(ActionChooserFragment.TAG) as? ActionChooserFragment)?.dismissAllowingStateLoss()
    }
}
