/*
 * Builds the contact overlay: it reads the contact title and subtitle from the current settings,
 * keeps only those registered components whose key, without its "plugin." prefix, is among the
 * current user's plugins, and passes them with dial and mail actions to ProfileCards.ItemCardList.
 */
package de.talrato.profis.partner.pluginapi.contact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.ApplicationHolder
import unnamed.ComponentUiState
import unnamed.ContactOverlayDialogState
import unnamed.CorePluginServices
import unnamed.CorePluginServicesProvider
import unnamed.DialPhoneAction
import unnamed.ProfileCards
import unnamed.SendEmailAction
import unnamed.getUiState

@Composable
fun ContactsContent(fragment: ContactsDialogFragment) {
    val title = CorePluginServices.getInstance().settings.current().contact.title
    val subtitle = CorePluginServices.getInstance().settings.current().contact.subtitle
    val contactItemIds: Map<String, ComponentUiState> = CorePluginServices.getInstance().components.getAll()

    // Keep only the contact items whose plugin is enabled for the current user
    val contactItems = contactItemIds.filterKeys { item ->
        val contactItem = item.removePrefix("plugin.")
        val application = requireNotNull(ApplicationHolder.getApplication())
        val services = (application as CorePluginServicesProvider).getUiState()
        val plugins = services.session.currentUser()?.plugins
        // A key such as "plugin.portal" is kept only if the user's plugins contain "portal"; with
        // no user or no plugin list nothing is kept, and a missing application throws at
        // requireNotNull.
        return@filterKeys plugins != null && plugins.contains(contactItem)
    }.values.toList()

    // remember keeps the same action objects across recompositions, so the dialog state receives
    // stable instances.
    val dialPhoneAction = remember { DialPhoneAction() }
    val sendEmailAction = remember { SendEmailAction() }

    ProfileCards.ItemCardList(
        overlayDialogState = ContactOverlayDialogState(
            title = title,
            subtitle = subtitle,
            contactItems = contactItems,
            dialPhone = dialPhoneAction,
            sendMail = sendEmailAction
        )
    )
}
