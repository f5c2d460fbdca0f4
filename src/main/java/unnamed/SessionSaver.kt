/*
 * Registers the session itself as a lifecycle-independent observer of the live data.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class SessionSaver(
    private val liveData: MutableLiveData<Any>,
    private val session: Session
) {
    fun save() {
        liveData.observeForever(session)
    }
}
