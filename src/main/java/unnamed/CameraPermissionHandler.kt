/*
 * Handles the camera permission result. A grant opens the camera, while a refusal is logged as
 * permanent or not and is then followed by an alert dialog.
 */
package unnamed

import android.Manifest
import de.talrato.profis.nativemessenger.NativeMessengerFragment

class CameraPermissionHandler(val fragment: NativeMessengerFragment) : ResultCallback3<Boolean> {

    override fun onResult(result: Boolean) {
        if (result) {
            fragment.launchCamera()
        } else {
            // If no rationale may be shown after a refusal, the decline counts as permanent.
            val isPermanentDecline =
                !fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

            if (isPermanentDecline) {
                AppLogger.get().log("Camera Permission permanently declined", null)
            } else {
                AppLogger.get().log("User declined Camera Permission", null)
            }

            fragment.showAlertDialog()
        }
    }
}
