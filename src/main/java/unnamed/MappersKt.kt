/*
 * Maps an ItemizedHeadline to a HeadlineModel, adding a bottom sheet only when a sheet title
 * exists.
 */
package unnamed

internal fun ItemizedHeadline.toDomainModel(): HeadlineModel {
    // Held in a local so the null check smart-casts; missing content becomes an empty description.
    val bottomSheetTitle = this.bottomSheetTitle
    return HeadlineModel(
        text = this.title,
        bottomSheet = if (bottomSheetTitle != null) BottomSheetModel(
            title = bottomSheetTitle,
            description = this.bottomSheetContent.orEmpty()
        ) else null
    )
}

fun throwUnsupported() {
    throw UnsupportedOperationException()
}
