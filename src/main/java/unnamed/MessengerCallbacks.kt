/*
 * One callback type whose kind selects its behaviour and the type expected for target and input.
 * Kind 0 adds a collapsed item titled by the input string to a filter state's item groups. Any
 * other kind takes a download result and either launches calendar entry creation in the fragment's
 * lifecycle scope or shows a fixed error snackbar. A mismatched target or input fails with
 * ClassCastException, and each path returns Unit.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ItemCategory as FilterItem
import unnamed.ObservableValues as TextValues

/** The flat-price form's item groups, which kind 0 adds to (as LambdaAdapter adds to categoriesStates). */
private val EnquiryFilterState.items: ListStateHolder<FilterItem> get() = categoriesStates

/**
 * target must be an EnquiryFilterState for kind 0 and a MessengerFragment for any other kind.
 */
class MessengerCallbacks(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val title = input as String
                val filterState = target as EnquiryFilterState
                // New items start collapsed.
                val item = FilterItem(TextValues.of(title), expanded = false)
                filterState.items.add(item)
                Unit
            }
            else -> {
                // A null input is accepted here and takes the error branch like any non-success
                // result.
                val result = input as DownloadResult?
                if (result is DownloadResult.Success) {
                    val fragment = target as MessengerFragment
                    // Runs in the fragment's lifecycle scope, so the work is cancelled along with
                    // that lifecycle.
                    LifecycleScopes.of(fragment).launch(
                        block = MessengerFragment.CalendarEntryCreation(fragment, result, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    Snackbars.showError("Der Kalendereintrag konnte nicht erstellt werden. Bitte versuchen Sie es erneut.")
                }
                Unit
            }
        }
    }
}
