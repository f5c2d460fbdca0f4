/*
 * Renders the inbox filter chip strip. ChipsSection shows a shimmering placeholder while
 * filterState has no chips and switches to ChipsRow once it has some. ChipsRow draws one chip per
 * filterState.filterChips entry, choosing its kind by type, and adds an action row while
 * chipsState is true. Option chips get an action built from selectedChip and showSheet, the same
 * two states BottomSheet reads to decide whether to open. Every row action shares sheetScope,
 * filterState and bottomSheetScope, so selections and searches all go back into the one
 * FilterChipsManager.
 */
@file:JvmName("InboxChipsKt")

package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import kotlin.random.nextInt

@Composable
internal fun ChipsRow(filterState: FilterChipsManager) {
    val sheetScope = rememberCoroutineScope()
    // Holds the option chip whose group the sheet lists; while it is null, BottomSheet stays
    // closed even if showSheet is true.
    val selectedChip = remember { mutableStateOf<SelectableOption?>(null) }
    val showSheet = remember { mutableStateOf(false) }
    // The same bottomSheetScope feeds the row modifier and every action, so they all act on one
    // sheet scope.
    val bottomSheetScope = rememberBottomSheetScope()

    Row(modifier = Modifier.fillMaxWidth()
        .height(48.dp)
        .horizontalBiasModifier(bottomSheetScope), verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(12.dp))
        // SelectableOption entries go through the sheet, and SelectableItem3 entries select
        // directly. Any other type renders nothing, since this when has no else branch.
        filterState.filterChips.forEach { tab ->
            when(tab) {
                is SelectableOption -> Chip(tab, action = ChipClickAction(selectedChip, tab, showSheet))
                is SelectableItem3 -> {
                    SelectableChip(
                        title = tab.title,
                        isSelected = tab.selected,
                        action = SelectChipAction(
                            sheetScope = sheetScope,
                            filterState = filterState,
                            item = tab,
                            bottomSheetScope = bottomSheetScope
                        )
                    )
                }
            }
        }

        // The show-all action appears only while chipsState is true.
        if(filterState.chipsState.value) {
            ActionRow(action = ShowAllChipsAction(sheetScope, filterState, bottomSheetScope))
        }

        // Placed inside the Row, but it emits nothing unless showSheet is true and a chip is
        // stored.
        BottomSheet(selectedChip, filterState, showSheet, onClick = ChipSelectAction(sheetScope, selectedChip, filterState, bottomSheetScope))
    }
}

@Composable
fun ChipsLoadingPlaceholder() {
    val bottomSheetScope = rememberBottomSheetScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .horizontalBiasModifier(bottomSheetScope),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(8.dp))
        // Four fixed placeholders. Each width is picked at random between 100 and 180 dp inclusive
        // whenever this composes.
        repeat(4) {
            ShimmerLoader(
                modifier = Modifier
                    .width(Random.nextInt(100..180).dp)
                    .padding(4.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.placeholderColor())
                    .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), CircleShape)
                    .height(32.dp),
                onClick = {},
                verticalAlignment = Alignment.CenterVertically,
                content = {}
            )
        }
    }

}

@Composable
internal fun ChipsSection(filterState: FilterChipsManager) {
    // Keyed on emptiness, so the placeholder shows until the first chip arrives and comes back if
    // the list empties.
    Crossfade(targetState = filterState.filterChips.isEmpty(), label = "ChipsLoading") { isEmpty ->
        if(isEmpty) {
            ChipsLoadingPlaceholder()
        } else {
            ChipsRow(filterState)
        }
    }
}

/**
 * Shows a modal sheet with the stored chip's group only when both conditions at the check below
 * hold; dismissal passes showSheet to DismissSheetAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheet(
    bottomSheetChipContent: MutableState<SelectableOption?>,
    inboxChipsRowState: FilterChipsManager,
    showSheet: MutableState<Boolean>,
    onClick: (SelectableItem2) -> Unit
) {
    val sheetState = rememberModalBottomSheetState()
    // This scope is separate from ChipsRow's sheetScope and serves only the search handler.
    val scope = rememberCoroutineScope()

    // Copied to a local so the null check below smart-casts for the sheet content.
    val chip = bottomSheetChipContent.value
    if (showSheet.value && chip != null) {
        // The empty dragHandle lambda means the sheet draws no handle.
        ModalBottomSheet(
            onDismissRequest = DismissSheetAction(showSheet),
            sheetState = sheetState,
            dragHandle = {}
        ) {
            ChipGroup(
                chip = chip,
                onClick = onClick,
                onSearchQueryChange = SearchQueryHandler2(scope, inboxChipsRowState)
            )
        }
    }
}
