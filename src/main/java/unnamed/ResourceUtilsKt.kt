/*
 * Loads drawables through AppCompatResources and fails on one that is missing. The package's
 * resource helpers are also exposed as JVM static methods on one object.
 */
package unnamed

import androidx.appcompat.content.res.AppCompatResources

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * AppCompatResources returns null when a drawable cannot be resolved; error turns that null into
 * an IllegalStateException that names the id.
 */
fun Context.getDrawableOrThrow(resId: Int): Drawable {
    return AppCompatResources.getDrawable(this, resId) ?: error("Invalid resource ID: $resId")
}

/** The app's resource reads as statics, the way the code calls them. */
object ResourceUtilsKt {
    @JvmStatic
    fun getStringRes(id: Int): String = unnamed.getStringRes(id)

    @JvmStatic
    fun getDrawableOrThrow(context: Context, resId: Int): Drawable = context.getDrawableOrThrow(resId)

    @JvmStatic
    fun resolveIcon(iconId: String): Int? = unnamed.resolveIcon(iconId)

    @JvmStatic
    fun resString(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): String =
        ComposeResourcesKt.resString(id, composer, changed)
}
