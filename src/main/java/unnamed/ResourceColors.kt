package unnamed

import androidx.annotation.ColorRes

/** Colors of the app's color resources, as color ints (SnackbarConfigurer's snack bar color). */
object ResourceColors {
    fun fromRes(@ColorRes id: Int): Int = resourceOf(id)
}
