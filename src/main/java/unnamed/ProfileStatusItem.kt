package unnamed

/**
 * A profile overview item that shows a status to pick (ProfileTabItemHost draws it with
 * [ProfileStatusSection]; the status text, its options and the picked one are the screen's, in
 * [ServiceListState]): the section's title, badge and edit link.
 */
data class ProfileStatusItem(
    override val id: String,
    val title: String?,
    val badge: ProfileOverviewBadge?,
    val editUrl: String?,
) : Identifiable
