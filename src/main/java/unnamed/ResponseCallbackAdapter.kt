/*
 * Adapts OkHttp's Callback to two function values: a delivered response goes to onResponseCallback
 * and an IOException to onFailureCallback, each together with its call.
 */
package unnamed

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ResponseCallbackAdapter(
    @JvmField val onResponseCallback: (call: Call, response: Response) -> Unit,
    @JvmField val onFailureCallback: (call: Call?, throwable: Throwable) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        onFailureCallback(call, e)
    }

    override fun onResponse(call: Call, response: Response) {
        onResponseCallback(call, response)
    }
}
