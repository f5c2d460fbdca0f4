package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The craftsmen cards list: ItemsMappingLambda loads it through [createService] and publishes it in [cardsList].
 * Starts as null, so "not loaded" differs from an empty list.
 */
internal class CraftsmenRepositoryImpl3 {

    val cardsList: MutableStateFlow<List<ImageItem2>?> = MutableStateFlow(null)

    companion object {
        /** The last-signals API, built as the sibling craftsmen repositories build theirs. */
        @JvmStatic
        fun createService(repository: CraftsmenRepositoryImpl3): LastSignalsApi =
            CraftsmenRepository3.createService(LastSignalsApi::class.java)
    }
}
