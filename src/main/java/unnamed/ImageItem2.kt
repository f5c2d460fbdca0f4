package unnamed

/**
 * A card of the craftsmen cards list (CraftsmenRepositoryImpl3.cardsList): the second reading of the flattened name
 * ImageItem, as ItemsMappingLambda builds it.
 */
data class ImageItem2(
    val id: String,
    val name: String,
    val displayName: String,
)
