package unnamed

import de.quarevio.askcharlie.MainActivity

/**
 * Receives the MainActivity on attach; onDetach signals that it is gone.
 */
interface ActivityCallback {
    fun onAttach(activity: MainActivity)
    fun onDetach()
}
