package unnamed

/**
 * items is a mutable ArrayList, so equality follows its current contents.
 */
data class ProfileOverview(
    val profileSelectorState: ProfileSelectorState?,
    val activeProfileId: String,
    val items: ArrayList<ProfileOverviewItem>,
    val otherTools: ProfileOverviewOtherTools?,
)
