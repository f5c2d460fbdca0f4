/*
 * Bundles an observable, nullable title with an observable list of chooser items.
 */
package unnamed

public data class ActionChooserStateHolder(
    public val title: ObservableValue<String?>,
    public val actions: ObservableValue<List<ActionChooserItem>>
)
