package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshRunner {
    /**
     * Both refreshes run their block on Dispatchers.IO and suspend until it completes.
     */
    suspend fun refreshFirst(adsSettings: String) {
        withContext(Dispatchers.IO, RequestMoverCoroutine(this@RefreshRunner, adsSettings, null))
    }

    suspend fun refreshSecond(adsSettings: String) {
        withContext(Dispatchers.IO, InvokeMoverSync(this@RefreshRunner, adsSettings, null))
    }
}
