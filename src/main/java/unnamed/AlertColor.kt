/*
 * Gives WARNING banners, in any case, one color; null or other types another.
 */
package unnamed

import android.graphics.Color

fun Banner.getBannerColor(): Int = if (type?.uppercase() == "WARNING") {
    Color.parseColor("#FFFFEDDB")
} else {
    Color.parseColor("#FFEBF7FC")
}
