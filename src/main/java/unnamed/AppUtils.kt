package unnamed

import android.annotation.SuppressLint

/** Resource lookups by name, for remote settings that name the app's resources (RemoteConfigMappers). */
object AppUtils {
    /**
     * The app's drawable resource called [name] (a lessons profile setting's remote imageBundleId); null when the
     * app has no drawable of that name or no application is running yet, so the setting shows no image.
     */
    @JvmStatic
    @SuppressLint("DiscouragedApi")
    fun getDrawableId(name: String): Int? {
        val context = ApplicationHolder.application ?: return null
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id != 0) id else null
    }
}
