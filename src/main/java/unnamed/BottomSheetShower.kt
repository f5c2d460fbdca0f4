/*
 * Shows a bottom sheet dialog fragment over the messenger screen by adding it in a transaction on
 * the fragment manager of the fragment that owns the messenger's container view.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.findFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

class BottomSheetShower(private val messengerFragment: MessengerFragment) : suspend (BottomSheetDialogFragment) -> Unit {

    override suspend fun invoke(bottomSheetFragment: BottomSheetDialogFragment) {
        Log2.logInfo("Showing BottomSheetFragment: ${bottomSheetFragment::class.java.name}")
        // With a null binding nothing is added, but the info line above is still logged.
        messengerFragment.binding?.apply {
            // findFragment resolves the Fragment holding the container view; commit(false) commits
            // without allowing state loss.
            container.findFragment<Fragment>().parentFragmentManager
                ?.commit(
                    false
                ) {
                    // The class's simple name is the tag, so sheets of one class share a tag.
                    add(R.id.container, bottomSheetFragment, bottomSheetFragment::class.java.simpleName)
                }
        }
    }
}
