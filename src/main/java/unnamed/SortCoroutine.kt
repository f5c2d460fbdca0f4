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
