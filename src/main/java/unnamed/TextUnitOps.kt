package unnamed

import androidx.compose.ui.unit.TextUnit

/** Compares text units (packed unit and value). */
object TextUnitOps {
    val UNSPECIFIED: TextUnit = TextUnit.Unspecified

    @JvmStatic fun equal(first: TextUnit, second: TextUnit): Boolean = first == second
}
