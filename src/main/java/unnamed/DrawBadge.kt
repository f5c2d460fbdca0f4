/*
 * Defines enter and exit transitions and the drawBadge composable, a clickable card surface whose
 * elevation follows interaction. enterTransition adds a vertical expand to a fade-in, and
 * exitTransition adds a vertical shrink to a fade-out, both anchored at badgeAlignment. drawBadge
 * keeps a remembered ProgressState fed by two launched effects: one keyed on the progress
 * snapshot, one on the interaction source. CardSurface then receives the state's current animated
 * value next to the base elevation.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private val fastSpec = AnimationDefaults.fadeIn(AnimationSpecs.tween(100, 0, ColorPalette.info, 2), 2)
private val badgeSpec = AnimationSpecs.tween(500, 0, ColorPalette.primary, 2)
private val badgeAlignment = Alignments.defaults.anchor
private val enterTransition = fastSpec.plus(AnimationDefaults.expandVertically(badgeSpec, badgeAlignment, 12))
private val exitTransition = AnimationDefaults.fadeOut(CacheConfig(200, 100, ColorPalette.info), 0.0f, 2)
    .plus(AnimationDefaults.shrinkVertically(AnimationSpecs.tween(500, 0, ColorPalette.primary, 2), badgeAlignment, 12))

@Composable
fun drawBadge(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: BorderShape = ShapeResolver.resolve(BadgeTokens.containerShape),
    backgroundColor: Long,
    contentColor: Long = ColorDefaults.contentColorFor(backgroundColor),
    progress: ProgressSnapshot = ProgressSnapshot(
        BadgeTokens.elevation,
        BadgeTokens.pressedElevation,
        BadgeTokens.focusedElevation,
        BadgeTokens.hoveredElevation,
    ),
    interactionSource: InteractionSource? = null,
    content: ComposableLambda,
) {
    // Remembered, so a badge given no source keeps one interaction source across recompositions.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val modifier1 = ClickableModifier2.semantics(modifier, false, ScopeLambda.instance)
    val elevation = progress.base
    // Keyed on source, so a new source gets a fresh ProgressState seeded from the snapshot's
    // elevations.
    val state = remember(source) { ProgressState(progress.base, progress.pressed, progress.hovered, progress.focused) }
    val animateElevation = remember(state, progress) { ProgressStateCoroutine(state, progress, null) }
    LaunchEffects.launchOnChange(progress, animateElevation)
    val trackInteractions = remember(source, state) { InteractionStateCoroutine(source, state, null) }
    LaunchEffects.launchOnChange(source, trackInteractions)
    // The animated value is read from the animatable on each composition and cast to DpValue
    // before it is passed.
    ContentColors.CardSurface(
        onClick,
        modifier1,
        false,
        shape,
        backgroundColor,
        contentColor,
        elevation,
        (state.animatable.animationState.valueState.value as DpValue).value,
        null,
        source,
        ComposableLambdas.rememberLambda(1249316354, ThemedContainerContent(contentColor, content))
    )
}
