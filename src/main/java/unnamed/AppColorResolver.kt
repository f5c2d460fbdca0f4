package unnamed

import androidx.annotation.ColorRes

/** Resolves a color resource of the app to its color int (the name the Java-shaped callers use for [getColorRes]). */
object AppColorResolver {
    @JvmStatic
    fun colorOf(@ColorRes id: Int): Int = getColorRes(id)
}
