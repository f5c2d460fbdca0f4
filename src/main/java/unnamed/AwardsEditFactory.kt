package unnamed

/**
 * ProfileAwardsEditWebFragment's lazy navigator: the app link handler of the awards edit page's key
 * "profile_awards_edit" ([ProfileMusicianRepertoireScreen]), as [ContactEditFactory] is for the
 * contact edit page.
 */
class AwardsEditFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> WebNavigator {
    override fun invoke(): WebNavigator = ProfileMusicianRepertoireScreen()
}
