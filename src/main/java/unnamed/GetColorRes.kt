package unnamed

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour [id] from the application's resources, for code that has no Context at hand. */
@JvmName("getColorResOf")
fun getColorRes(@ColorRes id: Int): Int = ContextCompat.getColor(requireNotNull(ApplicationHolder.application), id)

fun Int.getColorRes(): Int = getColorRes(this)
