package unnamed

/** One picture or video of the profile's media; an Empty one stands for a free slot. */
data class MediaItemModel(
    val id: Int,
    val imageUrl: String?,
    val videoUrl: String? = null,
    val kind: OptionKind,
    val borderColor: String = "",
) {
    constructor(id: Int, borderColor: String, imageUrl: String?, optionKind: OptionKind) :
        this(id, imageUrl, null, optionKind, borderColor)
}
