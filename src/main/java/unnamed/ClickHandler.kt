package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

// Two callbacks sharing one class; variant selects which body runs.
class ClickHandler(val variant: Int) : Function1<Any?, Unit> {
    private var dialog: DialogFragment? = null

    /** The close button of a text dialog: a click dismisses [dialog]. */
    constructor(dialog: DialogFragment, variant: Int) : this(variant) {
        this.dialog = dialog
    }

    override fun invoke(value: Any?) {
        dialog?.let {
            it.dismiss()
            return
        }
        // Variant 0 expects a String and only logs when debug flags are on. Any other variant
        // expects a DebugMenuButton and sends a favor event.
        when (variant) {
            0 -> {
                value as String
                if (DebugFlags.enabled) {
                    DebugLog.report("[craftsmen]BannerContent onDismiss not set, default is empty lambda, which is wrong!")
                }
            }

            else -> {
                value as DebugMenuButton
                AnalyticsTracker.trackEvent(
                    "pp_chats_conversation_favor_sent",
                    bundleOf("favored" to true),
                )
            }
        }
    }
}
