package unnamed

import androidx.lifecycle.o

class SessionSaver(
    private val liveData: o<Any>,
    private val session: Session
) {
    /**
     * Runs on the immediate dispatcher from SessionLoader.load, before the close wait begins.
     */
    fun save() {
        liveData.observeForever(session)
    }
}
