/*
 * Exposes a ButtonScope composable lambda that builds a ChatOverviewActionIcon and runs its scoped
 * invoke in that scope.
 */
package de.talrato.profis.partner.plugin.portal.feature.chats.overview

import androidx.compose.runtime.Composable
import unnamed.ButtonScope

object ChatOverviewComposables {
    val content: @Composable ButtonScope.() -> Unit = {
        ChatOverviewActionIcon().run { invoke() }
    }
}
