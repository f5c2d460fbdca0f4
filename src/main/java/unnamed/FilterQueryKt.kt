/*
 * Builds request query parameters from the filter header state, adding a key only for each filter
 * that is active or selected, so an untouched state gives an empty map.
 */
package unnamed

internal fun buildQueryParams(state: FilterHeaderState): Map<String, String> =
    buildMap {
        if (state.unreadFilter.isActive.value) put("unreadFilter", "true")
        // The selected item's identifier must match an enum constant name. A missing identifier or
        // an unknown name makes runCatching yield null, and the key is then still put, with an
        // empty string as its value.
        if (state.statusFilter.isSelected.value) {
            put(
                "statusFilter",
                kotlin
                    .runCatching {
                        StatusFilterOption.valueOf(requireNotNull(state.statusFilter.selectedItem.value?.identifier))
                    }.getOrNull()
                    ?.value ?: "",
            )
        }
        if (state.serviceFilter.isSelected.value) {
            put(
                "serviceFilter",
                kotlin
                    .runCatching {
                        ServiceFilterOption.valueOf(
                            requireNotNull(state.serviceFilter.selectedItem.value?.identifier),
                        )
                    }.getOrNull()
                    ?.value ?: "",
            )
        }
        // The favoured filter is sent under the key "markedFilter".
        if (state.favoredFilter.isActive.value) put("markedFilter", "true")
        if (state.archivedFilter.isActive.value) put("archivedFilter", "true")
        // Search text is sent only from three characters on: "ab" is left out and "abc" is sent.
        if (state.searchBar.input.value.text.length >= 3) {
            put(
                "searchText",
                state.searchBar.input.value.text,
            )
        }
    }
