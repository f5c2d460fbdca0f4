/*
 * Function object that, given a native messenger event flow, launches a coroutine in the
 * fragment's view lifecycle scope, where MessengerActionCollector collects actions from that flow.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment
import kotlinx.coroutines.launch

public class MessengerEventObserver(private val fragment: MessengerFragment) : (Flow2<NativeEvent>) -> Unit {

    override fun invoke(nativeMessengerEventFlow: Flow2<NativeEvent>) {
        // Tied to the view lifecycle, so collection is cancelled when the fragment's view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            with(MessengerActionCollector(nativeMessengerEventFlow, fragment)) { collectActions() }
        }
    }
}
