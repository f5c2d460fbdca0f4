/*
 * Fetches items through a service built from the repository, drops any item lacking an id or a
 * name, and emits the mapped list into the repository's cardsList.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ImageItem2 as ImageItem

/**
 * Loads the items from the service and publishes those with an id and a name.
 */
internal class ItemsMappingLambda(
    private val instance: CraftsmenRepositoryImpl3
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val cardsList = instance.cardsList
        val response = CraftsmenRepositoryImpl3.createService(instance).syncLastSignals()
        cardsList.emit(
            response.items?.mapNotNull {
                val id = it.id
                val name = it.name
                if (id == null || name == null) null
                else {
                    // A missing display name falls back to the name, so name "Tiles" with no
                    // display name gives "Tiles".
                    ImageItem(
                        id = id,
                        name = name,
                        displayName = it.displayName ?: name
                    )
                }
            }
        )
    }
}
