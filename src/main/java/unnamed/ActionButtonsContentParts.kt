package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

/*
 * ConstraintLayout's compiled content as ActionButtonsContent (the welcome screen's button strip) and ContentLambda29
 * (the welcome screen's body) call it, under the names that code uses; each hands on to constraintlayout-compose's own
 * scope.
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
class ConstraintRefsScope(val scope: ConstraintLayoutScope) {
    /** [scope], as ContentLambda29 reads it. */
    val owner: ConstraintLayoutScope get() = scope
}

/** A new ref of the scope ([ConstraintLayoutScope.createRef]), as ContentLambda29 creates its two. */
fun ConstraintLayoutScope.newScope(): ConstrainedLayoutReference = createRef()

/** [ConstraintRefsFactory] under the name ContentLambda29 opens its content by. */
object StateScopes {
    fun obtain(scope: ConstraintLayoutScope, composer: Composer, key: Int): ConstraintRefsScope =
        ConstraintRefsFactory.create(scope, composer, key)
}

/** The welcome pager's state (Compose's PagerState) under the name ContentLambda29 takes it by. */
typealias InteractionHolder = androidx.compose.foundation.pager.PagerState

/**
 * The welcome body's first child, the button strip, as ContentLambda29 calls it: PagerScreen's strip (164 dp on the
 * background, the pager's dots and the two buttons: ActionButtonsContent), laid out by Compose's ConstraintLayout
 * (PagerScreen, left out, lays it out through the library's internals); the library's layout keeps its own remeasure
 * trigger and helpers check, so the content's are idle here.
 */
object SelectionRow {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(modifier: Modifier, pagerState: InteractionHolder, hasNetworkConnection: NetworkConnectionState, composer: Composer, changed: Int) {
        val strip: @Composable () -> Unit = {
            ConstraintLayout(modifier.fillMaxWidth().height(164.dp).background(LocalTheme.current.background)) {
                ActionButtonsContent(remember { mutableStateOf(Unit) }, this, {}, pagerState, hasNetworkConnection).invoke(currentComposer, 0)
            }
        }
        (strip as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The welcome body's second child, which no file declares: an empty spacer in its place (the body gives it only its
 * modifier; the other argument is left at its default).
 */
object ItemRow {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(changed: Int, default: Int, composer: Composer, unused: Any?, modifier: Modifier) {
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        (spacer as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The button strip's constraints in the welcome body: along the layout's bottom. */
object FirstItemMapper : (ConstrainScope) -> Unit {
    val INSTANCE: FirstItemMapper get() = this

    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

/** The second child's constraints in the welcome body: none (it stands at the layout's start). */
object SecondItemMapper : (ConstrainScope) -> Unit {
    val INSTANCE: SecondItemMapper get() = this

    override fun invoke(scope: ConstrainScope) {}
}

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
