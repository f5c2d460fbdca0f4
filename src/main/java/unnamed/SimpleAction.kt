/*
 * Runs one of two actions chosen by kind: 0 calls b() on a FocusRequester target, and any other
 * value shares the target Dialog3's shareUrl as plain text through the system chooser.
 */
package unnamed

import android.app.Activity
import android.content.Intent

class SimpleAction(
    val target: Any,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> { (target as androidx.compose.ui.focus.FocusRequester).b() }
            else -> {
                val activity: Activity? = NgActivityHelper.findNgActivity()
                // With no activity found nothing happens, since starting the chooser here goes
                // through an Activity.
                if (activity != null) {
                    val shareText = (target as Dialog3).shareUrl
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND

                        putExtra(Intent.EXTRA_TEXT, shareText)
                        type = "text/plain"

                    }
                    activity.startActivity(
                        Intent.createChooser(
                            intent,
                            ResourceUtilsKt2.getStringRes(R.string.agent_contact_share_url_label)
                        )
                    )
                }
            }
        }
    }
}
