package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo.QblMainInfoFragment
import com.yalantis.ucrop.UCrop

// uCrop's Options setters under their shrunk names: a(color) the toolbar colour (the colour passed is
// image_crop_toolbar), b..f the five boolean setters in the class's order, each with one fixed value.
private fun UCrop.Options.a(color: Int) = setToolbarColor(color)
private fun UCrop.Options.b() = setCircleDimmedLayer(false)
internal fun UCrop.Options.c() = setShowCropFrame(true)
private fun UCrop.Options.d() = setShowCropGrid(true)
internal fun UCrop.Options.e() = setHideBottomControls(true)
internal fun UCrop.Options.f() = setFreeStyleCropEnabled(false)

class ImagePickResultHandler(val fragment: QblMainInfoFragment) :
    androidx.activity.result.ActivityResultCallback<List<Uri>> {
    /**
     * The result must be a List of Uri or the cast throws. Only the first Uri is used, and an
     * empty list does nothing.
     */
    override fun onActivityResult(result: List<Uri>) {
        val uris = result as List<Uri>
        if (DebugFlags.DEBUG) {
            AppLogger.logInfo(
                "[craftsmen]Return from file selection intent"
            )
        }
        uris.firstOrNull()?.let { uri ->
            val options = com.yalantis.ucrop.UCrop.Options()
            options.c()
            options.f()
            options.e()
            options.d()
            options.a(AppColorResolver.colorOf(2131099698))
            options.b()
            fragment.permissionLauncher.invoke(
                uri,
                options,
                Pair(1.0f, 1.0f)
            )
        }
    }
}
