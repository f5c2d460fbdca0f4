/*
 * Callbacks for when a PaintableSurface is attached, updated or detached.
 */
package unnamed

interface ViewStateListener {
    fun onDetach(surface: PaintableSurface)
    fun onUpdate(surface: PaintableSurface)
    fun onAttach(surface: PaintableSurface)
}
