package unnamed

/**
 * ProfileContactEditWebFragment's lazy navigator: the app link handler that opens the contact edit
 * page ([ProfileContactEditScreen], key "profile_contact_edit"), as the other web fragments'
 * navigators are the handlers of their own screens.
 */
class ContactEditFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> WebNavigator {
    override fun invoke(): WebNavigator = ProfileContactEditScreen()
}
