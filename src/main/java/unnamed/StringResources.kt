package unnamed

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * Helper to load strings from application resources based on id.
 */
object StringResources {
    /**
     * Must run inside composition because it reads composition locals; the text follows the
     * context's current resources.
     */
    @Composable
    fun stringResource(id: Int): String {
        // read so that the string is loaded again when the configuration changes
        LocalConfiguration.current
        val context = LocalContext.current
        return context.resources.getString(id)
    }

    private val application get() = requireNotNull(ApplicationHolder.application)

    @JvmStatic
    fun getStringRes(id: Int): String = application.getString(id)

    @JvmStatic
    fun getString(id: Int): String = getStringRes(id)

    @JvmStatic
    fun get(id: Int): String = getStringRes(id)

    @JvmStatic
    fun fromResource(id: Int): String = getStringRes(id)

    /** The string resource, read by composition code written with an explicit composer. */
    @JvmStatic
    fun get(id: Int, composer: Composer): String = getStringResource(id, composer)

    @JvmStatic
    fun load(id: Int, composer: Composer): String = getStringResource(id, composer)

    @JvmStatic
    fun string(id: Int, composer: Composer): String = getStringResource(id, composer)

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = getStringResource(id, composer)

    @JvmStatic
    @JvmName("stringResourceCompiled")
    fun stringResource(id: Int, composer: Composer, changed: Int): String = getStringResource(id, composer)

    /** The string resource formatted with [args]. */
    @JvmStatic
    fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String = application.getString(id, *args)

    @JvmStatic
    fun getDrawableRes(id: Int): Drawable? = ContextCompat.getDrawable(application, id)

    @JvmStatic
    fun getColorRes(id: Int): Int = ContextCompat.getColor(application, id)

    @JvmStatic
    fun dpToPx(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), application.resources.displayMetrics)

    /** The HTML text as styled text. */
    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The text of an asset of the app (null when it can't be read). */
    @JvmStatic
    fun readAppAsset(path: String): String? =
        runCatching { application.assets.open(path).bufferedReader().use { it.readText() } }.getOrNull()
}
