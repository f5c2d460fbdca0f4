package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds list contents and a count, both null until assigned.
 */
class ListState : ViewModel() {
    var items: ArrayList<Any>? = null
    var total: Int? = null
    var loaded: Boolean = false
}
