package unnamed

import androidx.compose.ui.focus.FocusRequester
import de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment

/** FocusRequester's requestFocus under its lost name (as CopyTextHandler focuses the field it fills). */
internal fun FocusRequester.b() = requestFocus()

class ProviderLambda2(val source: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): (Any?) {
        // kind fixes the expected source type, and a source of another type throws
        // ClassCastException.
        return when (kind) {
            0 -> (source as GenericMessageModel).hasBodyPreview

            1 -> (source as JobsFragment).viewModelFactory

            else -> {
                (source as FocusRequester).b()
                // The third case runs only for its side effect.
                Unit
            }
        }
        }
    }
