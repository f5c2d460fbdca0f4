/*
 * Builds a 60 dp top bar from a MoverConfig state. ConfigScreen shows the bar only while the
 * config is visible. Inside, a row places sections left to right: ExpandableSection (a leading gap
 * or a back button), MessageContent (a title or up arrow plus custom content), the mover icon, and
 * a progress indicator. An optional divider sits at the bottom of the bar. Every section reads
 * config.value, so each one updates when the state changes. The invoke extension lets a
 * ButtonScope lambda use the Row's weight and align.
 */
@file:JvmName("ConfigSectionsKt")
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.mover.MoverPlugin

@Composable fun ShowIconIfVisible(config: State<MoverConfig>) {
    // Previews always show the icon, without asking the plugin
    val isVisible = LocalInspectionMode.current || MoverPlugin.INSTANCE.configuration().settings.doShowAppbar()
    // The icon needs both the appbar setting (or preview mode) and showMoverIcon; if either fails,
    // neither the icon nor its trailing spacer is added.
    if (isVisible && config.value.showMoverIcon) {
        val painter = painterResource(id = R.drawable.ic_mover)
        PainterButton(
            Modifier.size(28.dp),
            painter,
            tint = LocalAppColors.current.textColor,
            onClick = {}
        )

        // This 16 dp gap, before the progress section, exists only while the icon is shown.
        Spacer(Modifier.width(16.dp))
    }
}

@Composable fun MessageContent(config: State<MoverConfig>, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val title = config.value.title
        // A non-empty title takes precedence: the up arrow is drawn only when there is no title,
        // even if showUpArrow is set.
        if (TextChecks.isNotEmpty(title)) {
            // weight(1f) lets the title take the width left over, which pushes any custom content
            // to the row's end; long titles are cut to one line with an ellipsis.
            Text(
                text = title.orEmpty(),
                modifier = Modifier.weight(1f).padding(bottom = 1.dp),
                color = LocalAppColors.current.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.title
            )
            Spacer(Modifier.width(16.dp))
        } else if (config.value.showUpArrow) {
            // The arrow sits in its own weighted Row so that custom content is pushed to the end,
            // just as it is with a title.
            Row(modifier = Modifier.weight(1f)) {
                // With a null contentDescription, accessibility services skip the arrow as
                // decoration, and it has no click handler of its own.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back_24dp),
                    contentDescription = null,
                    modifier = Modifier.height(32.dp),
                    tint = LocalAppColors.current.accent
                )
                Spacer(Modifier.width(16.dp))
            }
        }
        if (config.value.customContent != null) {
            // Runs the content through the invoke extension below, with this Row as its scope.
            config.value.customContent?.invoke(this)
        }
    }
}

// The toolbar's custom content runs in the title row: its ButtonScope hands on to the Row's weight / align (the mover's, events' and lessons' bars).
@Composable
internal operator fun (@Composable ButtonScope.() -> Unit).invoke(row: androidx.compose.foundation.layout.RowScope) =
    invoke(object : ButtonScope {
        // Both overrides call the captured RowScope, so these modifiers only work on direct
        // children of that Row.
        override fun Modifier.weightModifier(weight: Float, fill: Boolean): Modifier = with(row) { weight(weight, fill) }
        override fun Modifier.alignModifier(alignment: Alignment.Vertical): Modifier = with(row) { align(alignment) }
    })

@Composable fun ProgressSection(config: State<MoverConfig>) {
    if (config.value.showProgress) {
        ProgressIndicator()
        Spacer(Modifier.width(7.dp))
    }
}

@Composable fun ConfigScreen(config: State<MoverConfig>) {
    // When isVisible is false the whole bar is hidden, divider included.
    AnimatedVisibilityColumn(visible = config.value.isVisible) {
        Box(
            modifier = Modifier
                .height(60.dp)
                .background(LocalAppColors.current.topBarBackground)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The call order fixes the left-to-right order; MessageContent's weight keeps the
                // icon and progress at the right edge.
                ExpandableSection(config)
                MessageContent(config, Modifier.weight(1f))
                ShowIconIfVisible(config)
                ProgressSection(config)
            }
            if (config.value.showDivider) {
                // The divider is drawn over the row at the bottom of the same 60 dp box, so it
                // adds no height.
                HorizontalDivider(Modifier.align(Alignment.BottomCenter), 1.dp, LocalAppColors.current.divider)
            }
        }
    }
}

@Composable fun ExpandableSection(config: State<MoverConfig>) {
    // The navigator is fetched once per composition here and used by the back button's click.
    val navigator = rememberNavigator()
    val showBackButton = config.value.showBackButton
    // The gap and the back button never show together. With no back button, the gap appears only
    // when there is an arrow or title; with title empty and showUpArrow false, nothing is shown at
    // the start.
    AnimatedVisibility(
        visible = !showBackButton && (config.value.showUpArrow || TextChecks.isNotEmpty(config.value.title)),
        modifier = Modifier.fillMaxHeight().wrapContentWidth()
    ) {
        // Uses AnimatedVisibility's default enter and exit, unlike the back button below.
        Spacer(Modifier.width(16.dp))
    }

    AnimatedVisibility(
        visible = showBackButton,
        modifier = Modifier.fillMaxHeight().wrapContentWidth(),
        enter = expandHorizontally() + fadeIn(),
        exit = shrinkHorizontally() + fadeOut()
    ) {
        // The right chevron turned around serves as the back arrow
        PainterButton(
            Modifier.padding(start = 16.dp, end = 8.dp).rotate(180f),
            painterResource(id = R.drawable.ic_chevron_right_16dp),
            14.dp,
            tint = LocalAppColors.current.textColor,
            onClick = { navigator.navigateBack() }
        )
    }
}
