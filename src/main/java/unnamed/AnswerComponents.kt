/*
 * Builds a 60dp top bar from a State<TopNavigationConfig>. AnswerScreen lays out one full-width
 * row: the leading hint or up arrow, the weighted title or logo content, the feedback button and
 * the profile widget. It can also draw a bottom divider. Every piece reads config.value during
 * composition, so any change to the config recomposes the parts that depend on it. The hint and
 * the up arrow share the leading slot, and both are keyed on showUpArrow, so only one of them is
 * shown once animations settle.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.events.EventsPlugin
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

// The up arrow's transitions join two animations: Compose's EnterTransition / ExitTransition plus.
private fun EnterTransition.combine(other: EnterTransition): EnterTransition = this + other
private fun ExitTransition.combine(other: ExitTransition): ExitTransition = this + other

// The up arrow's navigator: the composition's back navigation (RememberNavigator.kt).
@Composable
private fun currentNavigator(): RememberedNavigator = rememberNavigator()

// The hint's slot is a compiled composable lambda (TopNavigationSlots): run it as the AnimatedVisibility content.
@Composable
private fun AnimatedVisibility(visible: Boolean, modifier: Modifier, content: ComposableLambdaHolder) =
    AnimatedVisibility(visible = visible, modifier = modifier) {
        // The holder is invoked with the AnimatedVisibilityScope as its receiver and with the
        // composer that is currently active.
        content.invoke(this, androidx.compose.runtime.currentComposer, 0)
    }

@Composable
fun FeedbackButton(config: State<TopNavigationConfig>) {
    // Both sides of the condition must hold: a debug switch (the DebugState flag or the events
    // plugin feature flag) and showDebugIcon in the config. If either is false, nothing is
    // emitted, including the trailing spacer.
    if ((DebugState.title.current || EventsPlugin.routeList.instance().featureFlag.isEnabled()) && config.value.showDebugIcon) {
        IconBox(
            painter = painterResource(R.drawable.ic_help),
            instruction = "",
            modifier = Modifier
                .size(28.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = RippleIndications.create(0f),
                    onClick = { Events.sendEvents() }
                ),
            tint = ColorKeys.title.current.onSurface
        )
        // The spacer sits inside the if, so a hidden button leaves no 16dp gap before the profile
        // widget.
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
fun AnswerContent(config: State<TopNavigationConfig>, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A title takes priority over the logo: a config with title text and showLogo set shows
        // only the title. With neither, only customContent is drawn.
        if (config.value.title.hasText()) {
            Text(
                text = config.value.title.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 1.dp),
                color = ColorKeys.title.current.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.title.current.headlineLarge
            )
            Spacer(modifier = Modifier.width(16.dp))
        } else if (config.value.showLogo) {
            // The logo is wrapped in a weighted Row so it takes the same leftover width a title
            // would, which keeps customContent pushed to the end.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top
            ) {
                IconBox(
                    painter = painterResource(R.drawable.ic_logo_earth),
                    instruction = null,
                    modifier = Modifier.height(32.dp),
                    tint = ColorKeys.title.current.primary
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
        // customContent runs with this RowScope as its receiver, so it can use weight or align; a
        // null value draws nothing.
        config.value.customContent?.invoke(this)
    }
}

@Composable
fun AnswerSpacer(config: State<TopNavigationConfig>) {
    // The profile widget and its 7dp trailing gap appear or disappear together.
    if (config.value.showProfileIconWidget) {
        RandomSeedScreen()
        Spacer(modifier = Modifier.width(7.dp))
    }
}

@Composable
fun AnswerScreen(config: State<TopNavigationConfig>) {
    Box(
        modifier = Modifier
            .height(60.dp)
            .background(color = ColorKeys.title.current.surface, shape = RectangleShape)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxHeight().fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AnimatedAnswerHint(config)
            // Only AnswerContent is weighted, so the feedback button and the profile widget keep
            // their natural width at the right edge.
            AnswerContent(config, Modifier.weight(1f))
            FeedbackButton(config)
            AnswerSpacer(config)
        }

        if (config.value.showDivider) {
            // The divider is aligned in the Box rather than the Row, so it overlays the bottom of
            // the 60dp bar instead of adding height.
            Divider(Modifier.align(Alignment.BottomCenter), 1.dp, color = ColorKeys.title.current.outline)
        }
    }
}

@Composable
fun AnimatedAnswerHint(config: State<TopNavigationConfig>) {
    // The navigator is read here at composition level because the click lambda below cannot call
    // composables.
    val navigator = currentNavigator()

    // The hint needs no up arrow plus either a logo or a title. For example, showUpArrow false
    // with showLogo true shows the hint; setting showUpArrow true hides the hint and shows the
    // arrow.
    AnimatedVisibility(
        visible = !config.value.showUpArrow &&
                (config.value.showLogo || config.value.title.hasText()),
        modifier = Modifier.fillMaxHeight().wrapContentWidth(),
        content = TopNavigationSlots.animatedVisibilityContent
    )

    // The arrow animates in and out with the primary and secondary AnimationDefaults transitions
    // played together.
    AnimatedVisibility(
        visible = config.value.showUpArrow,
        modifier = Modifier.fillMaxHeight().wrapContentWidth(),
        enter = AnimationDefaults
            .enterTransition()
            .combine(AnimationDefaults.secondaryEnterTransition()),
        exit = AnimationDefaults
            .exitTransition()
            .combine(AnimationDefaults.secondaryExitTransition()),
        content = {
            IconBox(
                painter = painterResource(R.drawable.ic_arrow_back),
                instruction = "",
                modifier = ResponseLogger.withAlpha(
                    Modifier.padding(start = 16.dp, end = 8.dp),
                    180f
                ).clickableWithoutRipple {
                    // The arrow has no ripple; a tap goes up one level through the navigator
                    // remembered above.
                    navigator.navigateUp()
                },
                tint = ColorKeys.title.current.onSurface
            )
        }
    )
}
