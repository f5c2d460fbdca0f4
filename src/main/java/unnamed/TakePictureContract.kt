/*
 * Activity result contract that starts image capture, writing to the given Uri, and reports
 * success as a Boolean.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

class TakePictureContract : ResultContract<Uri, Boolean>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    /**
     * True only for RESULT_OK; the returned intent is not read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK

    override fun immediateResult(
        context: Context,
        input: Uri
    ): ResultContract.ImmediateResult<Boolean>? {
        // No immediate result is offered for any input.
        return null
    }
}
