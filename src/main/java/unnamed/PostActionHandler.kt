/*
 * Link action handler under the key "post_action" that reads a link's postUrl query parameter and
 * runs sendPostAction with it on the IO dispatcher. showFragment launches that work in the
 * fragment's view lifecycle scope with a new error-handling adapter. handleLink instead lets the
 * caller suspend on the work with its own adapter. A link without postUrl passes null through.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostActionHandler : LinkActionHandler() {
    override val key = actionId

    override fun showFragment(appLink: AppLink<*>, fm: Fragment?) {
        val postUrl = Uri.parse(appLink.url).getQueryParameter("postUrl")

        val pg = ResponseCallbackAdapter(WebErrorHandler(), ErrorToastHandler())

        // With a null fragment nothing is launched and the link is not acted on.
        fm?.let {
            it.viewLifecycleOwner.lifecycleScope.launch {
                launchPostAction(postUrl, pg)
            }
        }
    }

    suspend fun handleLink(link: String, callbackAdapter: ResponseCallbackAdapter) {
        val postUrl = Uri.parse(link).getQueryParameter("postUrl")
        launchPostAction(postUrl, callbackAdapter)
    }

    suspend fun launchPostAction(postUrl: String?, callbackAdapter: ResponseCallbackAdapter): Result<Any?> {
        return withContext(Dispatchers.IO) {
            sendPostAction(postUrl, callbackAdapter)
        }
    }

    companion object {
        private const val actionId = "post_action"
    }
}
