/*
 * One zero-argument action that switches on kind: kind 0 casts target to InboxRequestsFragment and
 * returns its viewModelFactory, and any other kind disconnects target as an HttpURLConnection and
 * returns Unit.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsFragment

import java.net.HttpURLConnection

class FragmentOrStreamAction(val target: Any, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when(kind) {
        0 -> (target as InboxRequestsFragment).viewModelFactory
        else -> {
            if(BuildConfig.DEBUG) {
                Log2.d("[Events] [FileUpload] Upload usecase finished, Closing url connection")
            }
            (target as HttpURLConnection).disconnect()
            Unit
        }
    }
}
