package unnamed

import androidx.lifecycle.o
import androidx.lifecycle.Observer as ValueObserver

class SessionObserver(
    private val liveData: o<Any>,
    private val observer: ValueObserver<Any>
) {
    /**
     * Registers the observer given at construction. Each call passes that same observer again.
     */
    fun observe() {
        liveData.observeForever(observer)
    }
}
