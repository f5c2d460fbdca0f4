package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/*
 * ConstraintLayout's compiled content as ActionButtonsContent (the welcome screen's body) calls it, under the
 * names that code uses; each hands on to constraintlayout-compose's own scope.
 */

/** ConstraintLayout's remeasure trigger: Unit is written to it on every run of the content. */
typealias SignalState = MutableState<Unit>

/**
 * The scope's helpers hash (ConstraintLayoutScope.helpersHashCode, read through Java): ConstraintLayout reads it
 * before and after the content to see whether helpers changed.
 */
val ConstraintLayoutScope.helpersHash: Int
    get() = InlineScopeHelpers.helpersHash(this)

/** The scope that the content's refs come from ([ConstraintRefsFactory.create]). */
class ConstraintRefsScope(val scope: ConstraintLayoutScope)

/**
 * ConstraintLayout's content start: opens the content's replace group under [key] (ActionButtonsContent closes
 * it after its last child) and resets [scope] before the content creates its refs.
 */
object ConstraintRefsFactory {
    fun create(scope: ConstraintLayoutScope, composer: Composer, key: Int): ConstraintRefsScope {
        composer.startReplaceGroup(key)
        scope.reset()
        return ConstraintRefsScope(scope)
    }
}

/** [ConstraintLayoutScope]'s `Modifier.constrainAs(ref, constrainBlock)` with the modifier as first argument. */
fun ConstraintLayoutScope.constrainAs(
    modifier: Modifier,
    ref: ConstrainedLayoutReference,
    constrainBlock: (Any?) -> Unit,
): Modifier = modifier.constrainAs(ref, constrainBlock)

/** The state's current value, as the compiled welcome body reads it. */
fun <T> State<T>.getCurrent(): T = value

/** Marks the side effect that follows ([Composer.recordSideEffect]); the object itself, as ActionButtonsContent reads it. */
object SideEffectMarker {
    val instance: SideEffectMarker get() = this
}

/** Theme colours the welcome body reads beyond the scheme's own. */
object ThemeColorExtensions {
    /** The logo pager indicator's inactive colour: the scheme's surfaceVariant (Material 3's track colour). */
    fun trackColor(scheme: ColorScheme): Color = scheme.surfaceVariant
}

/** Compose colour helpers under the name ActionButtonsContent reads them by (imported there `as ColorUtils`). */
object ComposeColorUtils {
    val transparent: Color get() = Color.Transparent

    /** [color] with its alpha set to [alpha]. */
    fun alpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
