/*
 * Handles a list item click by logging the item's action model under the tag "clickerino", then
 * passing that action's URL to the listener's viewState callback, if one is set.
 */
package unnamed

import android.view.View

internal class ItemClickHandler3(private val listener: GenericMessageModel) :
    Function3<ListModel2<*>, View, Int, Unit> {
    override fun invoke(item: ListModel2<*>, view: View, position: Int) {
        val model = item.model
        val action = model as? GenericMessageActionModel
        val logger: TagLogger = LoggerFactory.provider.get()
        logger.tag = "clickerino"
        logger.debug("[onItemClick] $action by " + item, null)
        val handler =
            listener.viewState
        // A model that is not a GenericMessageActionModel sends "MISSING_URL".
        handler?.invoke(action?.url ?: "MISSING_URL")
    }
}
