/*
 * A draw-node provider that also handles clicks and item selection.
 */
package unnamed

interface ClickListener: DrawNodeProvider {
    fun onClick()

    fun onItemSelected(
        settingsDrawScope: DelegatingDrawScope,
    )
}
