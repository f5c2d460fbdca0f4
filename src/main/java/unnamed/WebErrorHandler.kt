package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

/**
 * The post action's response side (PostActionHandler's ResponseCallbackAdapter): an unsuccessful answer shows the
 * same error as a failed call ([ErrorToastHandler]); the response is closed either way.
 */
internal class WebErrorHandler : (Call, Response) -> Unit {
    override fun invoke(call: Call, response: Response) {
        response.use {
            if (!it.isSuccessful) {
                ErrorToastHandler().invoke(call, IOException("HTTP ${it.code}"))
            }
        }
    }
}
