/*
 * Filters the app-link history dialog's items by a search query and writes the result into the
 * view model's item state, so the visible list follows the query.
 */
package unnamed

import de.talrato.profis.partner.core.debugmenu.applinkhistory.AppLinksHistoryDialogFragment

internal class AppLinksHistorySearchFilter(private val fragment: AppLinksHistoryDialogFragment)
        : (String) -> Unit {

    override fun invoke(query: String) {
        fragment.viewModel.apply {
            // A blank query restores the full list instead of filtering.
            if (query.isBlank()) {
                state.items.value = items
            } else {
                // Items whose model is not EventData are dropped. Matching is a case-sensitive
                // substring search over the name, the formatted timestamp and the nullable fields,
                // and a null field never matches; a query "push" keeps an item whose url contains
                // "push".
                state.items.value = items.filter {
                    (it.model as? EventData)?.run {
                        if (query.isNotEmpty()) {
                            this.name.contains(query) ||
                                    this.description?.contains(query) == true ||
                                    this.timestamp.timestampToDateUtil().contains(query) ||
                                    this.pluginId?.contains(query) == true ||
                                    this.url?.contains(query) == true ||
                                    this.source?.contains(query) == true ||
                                    this.key?.contains(query) == true ||
                                    this.environment?.contains(query) == true ||
                                    this.stack?.contains(query) == true
                        } else {
                            return@run false
                        }

                    } ?: return@filter false
                }
            }
        }
    }
}
