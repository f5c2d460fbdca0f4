package unnamed

suspend fun SortCoroutine(owner: SortState, key: String) {
    // Only parameters matching key stay selected; an unknown key deselects all and skips the
    // fetch.
    owner.sortParameters.forEach { sortParam ->
        sortParam.selectedState.value = sortParam.identifier == key
    }

    // Find the appropriate SortParameter and update the query
    val selectedParam = owner.sortParameters.firstOrNull { it.identifier == key }

    if (selectedParam != null) {
        val params = listOf("sort" to selectedParam.identifier)
        owner.sortQuery.fetchItems(params)


    }
}

/** The call form SortingSaveCoroutine runs: applies the stored sort [sortId] to [itemsHolder]; no stored sort changes nothing. */
class SortCoroutine(val itemsHolder: SortState, val sortId: String?) {
    suspend fun run() {
        val key = sortId ?: return
        SortCoroutine(owner = itemsHolder, key = key)
    }
}
