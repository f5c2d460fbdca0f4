package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The storage permission launcher of a fragment (the craftsmen main info's logo upload): registered
 * with the fragment (so before it is created), [onDenied] runs when the user refuses the permission.
 */
fun Fragment.registerPermissionLauncher(onDenied: () -> Unit): StoragePermissionLauncher {
    val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) onDenied()
    }
    return StoragePermissionLauncher(this, launcher)
}

class StoragePermissionLauncher internal constructor(
    private val fragment: Fragment,
    private val launcher: ActivityResultLauncher<String>,
) {
    /** Asks for the storage permission unless it is granted already. */
    fun launchIfAllowed() {
        val context = fragment.context ?: return
        if (ContextCompat.checkSelfPermission(context, storagePermission) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(storagePermission)
        }
    }

    private companion object {
        /** Images on Android 13 and later, external storage before. */
        val storagePermission: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
