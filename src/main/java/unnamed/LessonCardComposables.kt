/*
 * Draws the lessons top bar: a 60 dp toolbar-coloured box holding one vertically centred row and
 * an optional bottom divider. Every piece reads the same State<TopNavigationConfig>, so a change
 * to that config recomposes the bar. Inside the row, renderAnimatedText supplies the back arrow or
 * a leading gap, renderContent takes the remaining width for title or logo plus actions and custom
 * content, and the close button and progress indicator follow.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import unnamed.ColorAndTextUtils as TextUtils

@Composable
fun renderDismissButton(config: State<TopNavigationConfig>) {
    // In previews the close button is always shown.
    val isAllowedToDismiss = LocalInspectionMode.current || LessonsPlugin.component().closeButtonFeature.isEnabled()

    // The icon needs both the feature check and the config flag; either one false drops the icon
    // and its trailing 16 dp gap.
    if (isAllowedToDismiss && config.value.showCloseButton) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .size(28.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(radius = 0.dp),
                    onClick = {}
                ),
            tint = LocalAppColors.current.content
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
fun renderContent(config: State<TopNavigationConfig>, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val title = config.value.title
        val hasTitle = TextUtils.isNotEmpty(title)

        // A non-empty title wins over the logo; with neither, actions and custom content start at
        // the row's left edge.
        if (hasTitle) {
            Text(
                text = title,
                modifier = Modifier
                    .weight(1.0f, true)
                    .padding(bottom = 1.dp),
                color = LocalAppColors.current.content,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.title
            )
            Spacer(modifier = Modifier.width(16.dp))
        } else if (config.value.showLogo) {
            // Wrapping the logo in a weighted row gives it the same flexible width a title would
            // have, keeping the actions at the end.
            Row(modifier = Modifier.weight(1.0f, true)) {
                Icon(
                    modifier = Modifier.height(32.dp),
                    painter = painterResource(id = R.drawable.logo_profis),
                    contentDescription = null,
                    tint = LocalAppColors.current.brand
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
        // Actions run with this row as receiver, so they can use RowScope modifiers such as
        // weight.
        config.value.actions?.invoke(this)
        // The screen's toolbar content (customContent) follows in the same row, as in the other plugins' bars.
        config.value.customContent?.invoke(this)
    }
}

@Composable
fun renderSpacer(config: State<TopNavigationConfig>) {
    // The 7 dp gap after the indicator is added only together with the indicator.
    if (config.value.showProgress) {
        ToolbarProgressIndicator()
        Spacer(modifier = Modifier.width(7.dp))
    }
}

/** The lessons top bar ([TopNavigationCard]) under the name the lessons screen calls it. */
object LessonCardComposables {
    @Composable
    fun renderCard(config: State<TopNavigationConfig>) = TopNavigationCard(config)
}

/**
 * Order in the row is fixed: leading arrow or gap, weighted content, close button, then progress;
 * reordering these calls moves them on screen.
 */
@Composable
fun TopNavigationCard(config: State<TopNavigationConfig>) {
    Box(
        modifier = Modifier
            .height(60.dp)
            .background(LocalAppColors.current.toolbarBackground, RectangleShape)
            .fillMaxWidth(1.0f),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight(1.0f)
                .fillMaxWidth(1.0f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            renderAnimatedText(config)
            // Only renderContent gets weight here, so the other three keep their natural width and
            // the content absorbs the rest.
            renderContent(config, Modifier.weight(1.0f, true))
            renderDismissButton(config)
            renderSpacer(config)
        }

        // Box stacks its children, so the divider is drawn over the row's bottom edge instead of
        // taking height of its own.
        if (config.value.showDivider) {
            Divider(
                modifier = Modifier.align(Alignment.BottomCenter),
                thickness = 1.dp,
                color = LocalAppColors.current.divider
            )
        }
    }
}

@Composable
fun renderAnimatedText(config: State<TopNavigationConfig>) {
    val navigator = rememberNavigator()
    val state = config.value.showBackButton

    // Both visibility blocks hinge on showBackButton in opposite ways, so once settled at most one
    // shows: the 16 dp gap appears only without a back arrow and when a logo or title exists.
    AnimatedVisibility(
        visible = !state && (config.value.showLogo || TextUtils.isNotEmpty(config.value.title)),
        modifier = Modifier
            .fillMaxHeight(1.0f)
            .wrapContentWidth()
    ) {
        Spacer(modifier = Modifier.width(16.dp))
    }

    AnimatedVisibility(
        visible = state,
        modifier = Modifier
            .fillMaxHeight(1.0f)
            .wrapContentWidth(),
        enter = expandHorizontally() + fadeIn(),
        exit = shrinkHorizontally() + fadeOut()
    ) {
        // The filter-list drawable is drawn rotated 180 degrees; tapping it calls navigateUp on
        // the navigator.
        Icon(
            painter = painterResource(R.drawable.ic_filter_list),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .rotate(180.0f)
                .clickableIcon(onClick = { navigator.navigateUp() }),
            tint = LocalAppColors.current.content
        )
    }
}
