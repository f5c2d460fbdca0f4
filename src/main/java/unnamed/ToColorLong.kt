package unnamed

import android.graphics.PorterDuff

/** An ARGB colour int as compose's packed colour value (Color(argb).value). */
fun Int.toColorLong(): Long = ColorConverter.fromArgb(this)

/** A packed compose colour value as an ARGB colour int (Color.toArgb()). */
fun Long.toArgbColor(): Int = ColorConverter.toArgb(this)

/** A compose blend mode, given by its int value, as the Porter-Duff mode that stands for it. */
fun Int.toPorterDuffMode(): PorterDuff.Mode = BlendModes.toPorterDuffMode(this)
