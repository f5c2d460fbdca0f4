package unnamed

import de.quarevio.askcharlie.MainActivity

/**
 * Receives the MainActivity on attach; onDetach signals that it is gone.
 */
interface ActivityCallback {
    fun onAttach(activity: MainActivity)
    fun onDetach()

    /** [onAttach] under the name the main activity calls it. */
    fun attach(activity: MainActivity) = onAttach(activity)

    /** [onDetach] under the name the main activity calls it. */
    fun detach() = onDetach()
}
