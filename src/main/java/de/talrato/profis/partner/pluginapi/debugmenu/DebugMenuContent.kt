/*
 * Lays out the debug menu screen as one column. The column holds a top section, then a header
 * stretched with fillMaxSize that renders the state held by the parent fragment's view model, then
 * a bottom section.
 */
package de.talrato.profis.partner.pluginapi.debugmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.BottomSection
import unnamed.LocalTheme
import unnamed.MusicianHeader
import unnamed.RectangleShape
import unnamed.TopSection
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun DebugMenuContent(parent: DebugMenuDialogFragment) {
    Column {
        TopSection(
            Modifier.background(
                LocalTheme.title.current.background,
                RectangleShape
            )
        )
        // Reading parent.viewModel.value creates the view model on first access, in the fragment's
        // own view model store.
        MusicianHeader(
            Modifier.fillMaxSize(1.0f).background(
                LocalTheme.title.current.background,
                RectangleShape
            ),
            parent.viewModel.value.state
        )
        BottomSection()
    }
}
