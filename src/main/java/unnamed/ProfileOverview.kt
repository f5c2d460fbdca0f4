package unnamed

/**
 * items is a mutable ArrayList, so equality follows its current contents.
 */
data class ProfileOverview(
    val profileSelectorState: ProfileSelectorState?,
    val activeProfileId: String,
    val items: ArrayList<ProfileOverviewItem>,
    val otherTools: ProfileOverviewOtherTools?,
) {
    /** The mapper's form ([toProfileSnapshot]): the switcher, the current profile id and the ordered sections. */
    constructor(
        profileSwitcher: ProfileSelectorState?,
        currentProfileId: String,
        sections: List<ProfileOverviewSection>,
        otherTools: ProfileOverviewOtherTools?,
    ) : this(profileSwitcher, currentProfileId, ArrayList(sections), otherTools)
}
