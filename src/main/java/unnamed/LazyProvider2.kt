/*
 * Supplies an object chosen by kind when invoked.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.rejectpair.RejectPairBottomSheet
import kotlin.jvm.functions.Function0
import unnamed.InboxListState as LoadingDetector

class LazyProvider2(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            // Kind 0 builds a ChatListViewModel whose two loading detectors watch the view model's
            // loading and refreshing state, with refresh callbacks bound to that same view model
            // instance.
            0 -> with(owner as InboxCustomerViewModel) {
                ChatListViewModel(
                    LoadingDetector(chatListLoading, 55),
                    LoadingDetector(chatListRefreshing, 55),
                    this::onRefresh,
                    this::onUserRefreshesChatList,
                    207
                )
            }
            else -> (owner as RejectPairBottomSheet).viewModelFactory
        }
    }
}
