package unnamed

object SummaryMapper {
    // Mapper function
    fun toSummary(remote: TitleRemote): ItemizedHeadline {
        // A missing title becomes an empty title; a missing info leaves the bottom sheet texts null.
        return ItemizedHeadline(
            title = remote.title ?: "",             // Remote: title → Domain: title
            bottomSheetTitle = remote.info?.title,  // Remote: info.title → Domain: bottomSheetTitle
            bottomSheetContent = remote.info?.body // Remote: info.body → Domain: bottomSheetContent
        )
    }
}
