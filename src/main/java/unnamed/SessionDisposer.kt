package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Stops [session] observing [liveData] once the flow's channel closes; on the main thread. */
class SessionDisposer(private val liveData: MutableLiveData<Any>, private val session: Session) : () -> Unit {
    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke() {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            liveData.removeObserver(session)
        }
    }
}
