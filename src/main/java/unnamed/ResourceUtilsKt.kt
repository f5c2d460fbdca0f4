package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

fun Context.getDrawableOrThrow(resId: Int): Drawable {
    // Throws IllegalStateException when the drawable cannot be resolved, rather than returning
    // null.
    return AppCompatResources.getDrawable(this, resId) ?: error("Invalid resource ID: $resId")
}
