/*
 * Attaches the observer with no lifecycle owner, so it stays registered until it is explicitly
 * removed.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer as ValueObserver

class SessionObserver(
    private val liveData: MutableLiveData<Any>,
    private val observer: ValueObserver<Any>
) {
    fun observe() {
        liveData.observeForever(observer)
    }
}
