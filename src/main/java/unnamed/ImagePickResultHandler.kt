package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo.QblMainInfoFragment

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
            val options = com.yalantis.ucrop.a.a_2()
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
