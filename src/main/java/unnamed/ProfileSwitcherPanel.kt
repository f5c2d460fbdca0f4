/*
 * Draws a horizontal tab strip that animates in only when there are at least two tabs, giving
 * every tab an equal share of the row. Each tab collects the active tab id from a flow and
 * compares it with its own id. When selected, the tab gets a thicker accent border, accent text
 * and bold weight. Clicks are reported back through the state's selection callback. The unselected
 * colours come from packed colour tokens that are converted on each read.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun renderProfileList(state: TabLayoutState) {
    // With one tab or none, the strip is hidden; growing to two tabs expands it horizontally, and
    // dropping back below two collapses it.
    AnimatedVisibility(
        state.tabItems.value.size > 1,
        enter = expandHorizontally(),
        exit = shrinkHorizontally()
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(40.dp),
            Arrangement.SpaceBetween,
            Alignment.CenterVertically
        ) {

            for (tab in state.tabItems.value) {
                // Collected inside the loop, so each tab holds its own collection of the same
                // flow, and selection is decided per tab by comparing ids.
                val isActiveTab by state.activeTab.collectAsStateWithLifecycle()
                val isSelected = isActiveTab == tab.tabId

                Box(
                    Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .weight(1F)
                        .clickable {
                            state.onTabSelected(tab.tabId)
                        }
                        .outlined(
                            border = if (isSelected) OutlineStyle(2, LocalTheme.current.accent) else OutlineStyle(1, colorLilac)
                        ), contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = tab.tabTitle,
                        style = LocalTypography.current.headlineMedium,
                        color = if (isSelected) LocalTheme.current.accent else colorBlueLight,
                        fontWeight = if (isSelected) ColorValues.fontWeightBold else ColorValues.fontWeightNormal
                    )
                }

            }
        }
    }
}

/** The craftsmen colour tokens (packed values, [CraftsmenColors]) that the unselected tabs draw with. */
private val colorLilac: Color get() = Color(CraftsmenColors.colorLilac.toULong())

/**
 * This is a getter rather than a stored value, so the packed token is converted again on every
 * access.
 */
private val colorBlueLight: Color get() = Color(CraftsmenColors.colorBlueLight.toULong())
