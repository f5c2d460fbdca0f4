/*
 * Resource and asset helpers that take their Context from ActivityTracker.currentActivity, or else
 * ApplicationHolder.application, and throw IllegalArgumentException when both are null. The work
 * is done in Kotlin extensions, and ResourceUtilsKt2 exposes a few of them as Java statics.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * Converts dp to pixels with the context's display metrics; for example, 8f at density 2.0 gives
 * 16f.
 */
fun Float.dpToPx() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    requireNotNull(ActivityTracker.currentActivity ?: ApplicationHolder.application).resources.displayMetrics,
)

/**
 * This uses system metrics rather than the activity's and truncates the result, so 25 px at
 * density 2.0 gives 12.
 */
val Int.pxToDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * From API 24 (N), the two-argument call with legacy mode is used, and older SDKs use the
 * deprecated one-argument call.
 */
val String.fromHtml: Spanned
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)!!
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)!!
    }

val Int.boolean: Boolean
    get() = requireNotNull(ActivityTracker.currentActivity ?: ApplicationHolder.application).resources.getBoolean(
        this,
    )

val Int.color: Int
    get() = ContextCompat.getColor(
        requireNotNull(ActivityTracker.currentActivity ?: ApplicationHolder.application),
        this,
    )

/**
 * This throws both when no context exists and when the id yields no drawable.
 */
val Int.drawable: Drawable
    get() = requireNotNull(
        ContextCompat.getDrawable(
            requireNotNull(ActivityTracker.currentActivity ?: ApplicationHolder.application),
            this,
        ),
    )

val Int.resourceName: String
    get() = requireNotNull(ActivityTracker.currentActivity ?: ApplicationHolder.application).resources.getResourceEntryName(
        this,
    )

val Int.string: String
    get() = requireNotNull(ActivityTracker.currentActivity ?: ApplicationHolder.application).resources.getString(
        this,
    )

/**
 * Returns null when context is null; any exception, such as a missing asset, is printed and also
 * gives null.
 */
fun String.readAssetFile(context: Context?): String? {
    return try {
        context
            ?.assets
            ?.open(this)
            ?.bufferedReader()
            ?.use { it.readText() }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun String.readAppAsset(): String? {
    return readAssetFile(requireNotNull(ActivityTracker.currentActivity ?: ApplicationHolder.application))
}

/** The app asset at [path] as text, or null when it can't be read. */
@JvmName("readAppAssetOf")
fun readAppAsset(path: String): String? = path.readAppAsset()

/** The functions above as statics of the file, the way the code calls them. */
object ResourceUtilsKt2 {
    @JvmStatic
    fun getStringRes(id: Int): String = id.string

    @JvmStatic
    fun textOf(id: Int): String = id.string

    @JvmStatic
    fun pxToDp(px: Int): Int = px.pxToDp
}
