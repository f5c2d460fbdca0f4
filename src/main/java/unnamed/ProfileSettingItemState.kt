/*
 * Values for one profile settings row, including a link and two snapshot states.
 */
package unnamed

data class ProfileSettingItemState(
    val id : String,
    val imageResId: Int?,
    val linkLabel: String,
    val linkUrl: String,
    val notificationCount: SnapshotState,
    val notificationDisplayMode: SnapshotState
)
