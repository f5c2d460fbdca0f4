package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The base of the view models whose screens pick and upload files (the events' quote form): the times
 * of the upload requests by id, and [onAction], which runs a screen action in the view model's scope.
 */
abstract class FilePickerViewModel : ViewModel() {
    /** The start time of each upload request, by the request's id. */
    abstract fun getRequestTimestampMap(): ConcurrentHashMap<UUID, Long>

    /** Runs [block] in the view model's scope (a click listener's work). */
    fun onAction(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
