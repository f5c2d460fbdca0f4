/*
 * Where the blocker leaves to: the inbox, or a deeplink URL.
 */
package de.talrato.profis.partner.plugin.portal.feature.blocker

sealed class BlockerDestination {
    data object Inbox : BlockerDestination()
    data class Deeplink(val url: String) : BlockerDestination()
}
