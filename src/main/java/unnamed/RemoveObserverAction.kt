/*
 * Holds a LiveData and an observer; invoking it detaches that observer from the LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData

internal class RemoveObserverAction(
    private val liveData: LiveData<Any>,
    private val observer: ChangeObserver<Any>,
) {

    suspend fun CoroutineScopeOwner.invoke() {
        liveData.removeObserver(observer)
    }
}
