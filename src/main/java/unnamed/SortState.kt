@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.DerivedState

class SortState(
    val sortQueryList: MutableState2<List<Pair<String, String>>> = mutableList(emptyList()),
) {
    val sortParameters: ListStateHolder<SelectableItem4> = ListStateHolder()
    internal val sortItems: DerivedState<*> = derivedState {
        // The first parameter holding a selected Boolean value, or null if none has one.
        sortParameters.getAll().find { sortItem ->
            sortItem.itemValues
                .filterIsInstance<SelectableItemValue4.Boolean>()
                .any { it.selected }
        }
    }
    internal val sortOptions: DerivedState<*> = derivedState {
        // The same lookup, but for selected RadioItem values.
        sortParameters.getAll().find { sortItem ->
            sortItem.itemValues
                .filterIsInstance<SelectableItemValue4.RadioItem>()
                .any { it.selected }
        }
    }
}
