/*
 * Routes a plus-menu action by the path of its URL. The take-picture, upload-pictures and
 * upload-documents paths start the matching launcher, and every other URL goes to the view model
 * as a UrlClickEvent. Paths are matched by substring in order, so the first match wins. The menu
 * is hidden after every branch.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import de.talrato.profis.nativemessenger.NativeEvent
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import de.talrato.profis.nativemessenger.features.plusmenu.model.PlusActionUiItem

fun NativeMessengerFragment.plusActionClickHandler(action: PlusActionUiItem) {
    // A URL without a path gives null here and falls through to the UrlClickEvent branch.
    val path = Uri.parse(action.url).path
    when {
        path?.contains("action/take_picture") == true -> {
            // If the package info cannot be read, the camera permission is assumed to be declared,
            // so the permission-request branch is taken.
            val hasCameraInManifest = try {
                val packageInfo = requireContext().packageManager.getPackageInfo(
                    requireContext().packageName,
                    PackageManager.GET_PERMISSIONS
                )
                val permissions = packageInfo.requestedPermissions?.toList().orEmpty()
                permissions.contains(Manifest.permission.CAMERA)
            } catch (e: Exception) {
                AppLog.logger().warn("PackageInfo could not be obtained", e)
                true
            }
            // When CAMERA is declared in the manifest it must be granted before a camera capture
            // intent may be used, so the permission is requested first. Without the declaration
            // the camera is launched directly.
            if (hasCameraInManifest) {
                pickImageLauncher.launch(Manifest.permission.CAMERA)
            } else {
                launchCamera()
            }
        }
        path?.contains("action/upload_pictures") == true ->
            this.launchContract(
                permissionLauncher,
                Unit,
                PicturesLaunchFallback(),
            )
        path?.contains("action/upload_documents") == true ->
            this.launchContract(
                documentLauncher,
                Unit,
                DocumentsLaunchFallback(),
            )
        else -> viewModel.sendEvent(NativeEvent.UrlClickEvent(action.url))
    }
    PlusMenuHelper.hideMenu(this)
}

/** What a click on a plus-menu action hands the chosen item to (the messenger fragment's onPlusActionClick). */
typealias PlusActionClickHandler2 = (PlusActionUiItem) -> Unit
