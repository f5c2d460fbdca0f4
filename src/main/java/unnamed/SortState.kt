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

    /** Sets the chosen sort pairs; the inbox reload passes an empty list, which clears the sort. */
    fun sortQuery(query: List<Pair<String, String>>) {
        sortQueryList.value = query
    }

    /** The sort query as SortCoroutine reads it: fetchItems(pairs) sets the chosen pairs (FilterCoroutine refetches on each). */
    val sortQuery: SortQuery = SortQuery()

    inner class SortQuery {
        fun fetchItems(query: List<Pair<String, String>>) = this@SortState.sortQuery(query)
    }

    /** The sort options the header's sort button offers (SearchComposables2: shown only while there are any). */
    val suggestions: ListStateHolder<SelectableItem4> get() = sortParameters

    /** Whether a sort option is chosen (the button's "selection active" dot): a selected Boolean or radio value. */
    val hasSelection: androidx.compose.runtime.State<Boolean> =
        androidx.compose.runtime.derivedStateOf { sortItems.value != null || sortOptions.value != null }
}

/** The state the chosen sort pairs are kept in (Compose's mutableStateOf). */
private fun <T> mutableList(value: T): MutableState2<T> = androidx.compose.runtime.mutableStateOf(value)

/** A Compose derived state over [calculation]. */
@Suppress("UNCHECKED_CAST")
private fun <T> derivedState(calculation: () -> T): DerivedState<T> =
    androidx.compose.runtime.derivedStateOf(calculation) as DerivedState<T>

/** The sort parameters as a plain list. */
private fun <T> ListStateHolder<T>.getAll(): List<T> = toList()
