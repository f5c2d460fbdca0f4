/*
 * Lists every item of a category, each with its own edit action, then adds an editing section that
 * animates in and out with the read-only flag.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
fun ChipGroup(
    state: ItemCategory,
    isReadOnly: BooleanState2,
    categoryName: String,
    ) {

    // The index goes into the edit action so that it can refer to this item's position within
    // state.categoryItems.
    state.categoryItems.forEachIndexed { index, categoryItem ->
        AddCategoryItem(
            state = categoryItem,
            openAddCategoryItem = OpenEditCategoryAction(
                categoryItem,
                categoryName,
                state,
                index
            )::invoke,
        )
    }

    // The section is shown only while isReadOnly is false; all four transitions last 100 ms,
    // fading plus a vertical expand or shrink.
    androidx.compose.animation.AnimatedVisibility(
        visible = !isReadOnly.value,
        enter = androidx.compose.animation.fadeIn(
            animationSpec = tween(
                durationMillis = 100
            )
        ) + androidx.compose.animation.expandVertically(
            animationSpec = tween(
                durationMillis = 100
            )
        ),
        exit = androidx.compose.animation.fadeOut(
            animationSpec = tween(
                durationMillis = 100
            )
        ) + androidx.compose.animation.shrinkVertically(
            animationSpec = tween(
                durationMillis = 100
            )
        )
    ) {
        with(AnimatedVisibilityContent10(state, categoryName)) { invoke() }
    }
}
