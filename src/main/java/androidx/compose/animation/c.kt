package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** The app's lost name for the functions of AnimationModifier.kt. */
object c {
    /** animateContentSize(animationSpec); bit 0 of [defaults] takes the library's default spring. */
    @JvmStatic
    fun a(modifier: Modifier, animationSpec: FiniteAnimationSpec<IntSize>?, defaults: Int): Modifier =
        modifier.animateContentSize(
            if (defaults and 1 != 0 || animationSpec == null)
                spring(stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow, visibilityThreshold = IntSize(1, 1))
            else animationSpec
        )
}
