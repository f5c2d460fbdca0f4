/*
 * Composes the proposal sections. Each section is a collapsible header over a block that fades in
 * and out over 200 ms, and each proposal item is a bordered card. A card lists the item's
 * services, its files or a placeholder, and a price row for enabled items. Only enabled cards
 * respond to clicks, and each click is throttled.
 */
package unnamed

import unnamed.R as Res
// The titled header that toggles the section's flag (the top-level one takes the flag only).
import unnamed.ExpandableSectionComposables.ExpandableHeader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

object ProposalSections {

    @Composable
    fun PlaceholderText(modifier: Modifier) {
        // Shows one ellipsized line for an item with no files, indented only at the top.
        Text(
            text = resString(
                Res.string.craftsmen_proposals_no_files
            ),
            modifier = modifier.padding(start = 0.dp, top = 4.dp),
            color = LocalColorScheme.current.subtleContent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.bodyMedium,
        )
    }

    @Composable
    fun ProposalPairSection(
        pairId: String,
        list: List<SectionItem>,
    ) {
        // Each section starts expanded and keeps its flag across recompositions, and the header
        // receives the state object itself rather than its value.
        val toggle = remember { mutableStateOf(true) }
        ExpandableHeader(
            title = resString(Res.string.craftsmen_proposals_maximum_files_maximum_requirement_header),
            isExpanded = toggle,
        )
        AnimatedVisibility(
            visible = toggle.value,
            enter = fadeIn(animationSpec = tween(200)),
            exit = fadeOut(animationSpec = tween(200)),
            content = { CertificatesAnimationContent(options = list, title = pairId) },
        )
    }

    @Composable
    fun ProposalPairList(
        id: String,
        list: List<SectionItem>,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            list.forEach { ProposalItem(it, id) }
        }
    }

    @Composable
    fun ProposalItem(
        item: SectionItem,
        id: String,
    ) {
        // Leaves 16 dp above the headline and 8 dp between the headline and the card.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = item.headline,
            color = LocalColorScheme.current.defaultContent,
            style = LocalTypography.current.displaySmall,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // This is remembered against the item and id. If a later recomposition brings a different
        // item or id, a new listener is built for them.
        val listener = remember(item, id) { CertificateSheetLambda(1, item, id) }
        // The border uses the same small shape as the clip and is drawn in the content color.
        val baseModifier = Modifier
            .clip(LocalShapes.current.small)
            .background(LocalColorScheme.current.background, RectangleShape)
            .border(
                1.dp,
                LocalColorScheme.current.defaultContent,
                LocalShapes.current.small,
            )
        // Disabled items get the same styled card with no click handling.
        val interactiveModifier = baseModifier.modifyIf(item.enabled) {
            // The click lambda is remembered against the listener, so it changes only when a new
            // listener is built.
            val onClick = remember<() -> Unit>(listener) { { listener() } }
            throttleClickable(onClick)
        }

        Column(
            modifier = interactiveModifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            val sectionModifier = Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .defaultMinSize(minHeight = 24.dp)
            // Each service is shown as a SearchField through ServiceRowList, using the same
            // padded, min-height modifier as the file rows.
            ServiceRowList(
                item.services,
                sectionModifier,
                3,
                rowComposable = { service -> SearchField(sectionModifier, service) },
            )
            // The divider after the services appears only when there are services, while the
            // divider after the files is always drawn.
            if (item.services.isNotEmpty()) Divider()

            val fileItems = item.files
            fileItems.forEach { file -> StatusMessage(sectionModifier, file) }
            if (fileItems.isEmpty()) PlaceholderText(sectionModifier)
            Divider()
            if (item.enabled) {
                // The price text comes from LessonsActions, read through derivedStateOf and cast
                // to String, and the item's subtitle goes with it.
                PriceRow(derivedStateOf(LessonsActions(item, 0)).value as String, item.subtitle)
            }
        }
    }
}
