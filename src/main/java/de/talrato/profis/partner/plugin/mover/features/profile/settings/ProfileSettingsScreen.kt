package de.talrato.profis.partner.plugin.mover.features.profile.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.AccountSettings

/** The mover plugin's profile settings screen: the core account settings, scrolling as the lessons plugin's. */
@Composable
internal fun Screen() {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        AccountSettings()
    }
}
