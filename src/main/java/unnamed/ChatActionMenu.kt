/*
 * Builds a bottom-sheet action chooser for a chat and, when possible, shows it right away.
 * createActionChooser logs a tracking event and then collects the items. Chats that are not
 * read-only get two items that call the archiving and favoring use cases, labelled by the chat's
 * archived and favored flags. Every chat gets contact-sharing and event-sharing items. The sheet
 * is titled with the contact's name and returned. Before returning, the method searches the
 * current activity's fragments and those of its content fragment for an existing chooser, and
 * calls show only when none is found and the activity is at least resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.portal.feature.chats.domain.Chat
import de.talrato.profis.partner.pluginapi.actionchooser.ActionChooserBottomSheetFragment

class ChatActionMenu(
    val archivingUseCase: ArchivingUseCase,
    val favoringUseCase: FavoringUseCase
) {

    fun createActionChooser(chat: Chat): ActionChooserBottomSheetFragment {
        // Logged on every call, before building, whether or not the sheet ends up shown.
        TrackingUtils.trackEvent("pp_chats_long_clicked", null)

        val actions = buildList {

            // Read-only chats get only the two sharing items, so the list then holds 2 entries
            // instead of 4.
            if (!chat.readOnly) {
                val toggleArchiving: (Chat) -> Unit = { item -> archivingUseCase(item) }
                // Both label and icon follow chat.archived, so one item covers either state, and
                // the use case always receives the same chat.
                val iconResArchive = if (chat.archived) 2131231515 else 2131231444
                add(
                    ActionChooserItem(
                        text = if (chat.archived) getStringRes(2131953009) else getStringRes(2131953005),
                        icon = iconResArchive,
                        onClick = { toggleArchiving(chat) }
                    )
                )

                val toggleFavoring: (Chat) -> Unit = { item -> favoringUseCase(item) }
                add(
                    ActionChooserItem(
                        text = if (chat.favored) getStringRes(2131953011) else getStringRes(2131953007),
                        icon = 2131231368,
                        onClick = { toggleFavoring(chat) }
                    )
                )
            }

            // Both sharing items build the same ShareContactData from the chat, with
            // contactRequestUuid turned into a string, and hand it to a new
            // ContactSharingJsEventHandlers on each click.
            add(
                ActionChooserItem(
                    text = getStringRes(2131953006),
                    icon = 2131231344,
                    onClick = {
                        val contactData =
                            ShareContactData(
                                firstName = chat.firstName,
                                lastName = chat.lastName,
                                contactRequestUuid = chat.contactRequestUuid.toString()
                            )

                        ContactSharingJsEventHandlers().onContactSharingClicked(contactData)
                    }
                ))

            add(
                ActionChooserItem(
                    text = getStringRes(2131953008),
                    icon = 2131231370,
                    onClick = {
                        val event =
                            ShareContactData(
                                firstName = chat.firstName,
                                lastName = chat.lastName,
                                contactRequestUuid = chat.contactRequestUuid.toString()
                            )
                        ContactSharingJsEventHandlers().onEventSharingClicked(event)
                    }
                ))

        }

        return ActionChooserBottomSheetFragment().apply {
            // The title is first and last name joined by one space, set on the fragment's view
            // model before any show.
            viewModel.value.title.value = "${chat.firstName} ${chat.lastName}"
            setActions(
                actions = actions
            )
        }.also { actionChooser ->

            val activity: HostActivity? = ActivityTracker.currentActivity()
            // Without a current activity the fragment is only returned, never shown.
            if (activity != null) {
                // A failed lookup counts as "already showing", so nothing is shown then
                val isActionChooserShowing = runCatching {
                    val fragment = FragmentFinder.getContentFragment(activity)

                    val childFragments =
                        fragment?.childFragmentManager?.fragments.orEmpty()
                    val activityFragments = activity.supportFragmentManager.fragments
                    // Covers a chooser attached either inside the content fragment or directly to
                    // the activity, so a second sheet is not stacked on top.
                    val allFragments = childFragments + activityFragments

                    allFragments.any { it is ActionChooserBottomSheetFragment }
                }.getOrDefault(true)

                // The RESUMED check limits show to an activity in the foreground.
                if (!isActionChooserShowing && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // The content fragment is looked up again here; the sheet goes to its child
                    // manager, or to the activity's manager when there is none.
                    val fragmentManager = FragmentFinder.getContentFragment(activity)?.childFragmentManager
                        ?: activity.supportFragmentManager
                    // The canonical class name serves as the tag, the same for every chooser.
                    actionChooser.show(fragmentManager, ActionChooserBottomSheetFragment::class.java.canonicalName)
                }
            }
        }
    }

}
