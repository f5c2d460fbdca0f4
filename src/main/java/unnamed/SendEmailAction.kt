/*
 * Opens a mail app to compose an email to the given address through a mailto: SENDTO intent;
 * without a current activity nothing happens.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import unnamed.ActivityTracker.currentActivity

/**
 * Send email action lambda
 */
class SendEmailAction : Function1<String, Unit> {

    override fun invoke(value: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(value))
        }

        currentActivity()?.startActivity(intent)
    }
}
