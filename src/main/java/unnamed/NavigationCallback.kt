/*
 * Singleton action listener that dismisses the given draw scope on every action.
 */
package unnamed

object NavigationCallback : ActionListener {
        override fun onAction(drawScope: DelegatingDrawScope) {
            drawScope.dismiss()
        }
    }
