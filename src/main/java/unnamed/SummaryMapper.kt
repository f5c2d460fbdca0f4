package unnamed

object SummaryMapper {
    // Mapper function
    fun toSummary(remote: TitleRemote): ItemizedHeadline {
        // A missing title becomes an empty label; a missing info leaves info1 and info2 null.
        return ItemizedHeadline(
            label = remote.title ?: "",             // Remote: title → Domain: label
            info1 = remote.info?.title,             // Remote: info.title → Domain: info1
            info2 = remote.info?.body              // Remote: info.body → Domain: info2
        )
    }
}
