package unnamed

/**
 * ProfileAboutMeEditWebFragment's lazy navigator: the app link handler that opens the about-me edit
 * page ([ProfileAboutMeEditScreen], key "profile_about_me_edit"), as [ContactEditFactory] is for the
 * contact edit page.
 */
class AboutMeEditFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> WebNavigator {
    override fun invoke(): WebNavigator = ProfileAboutMeEditScreen()
}
