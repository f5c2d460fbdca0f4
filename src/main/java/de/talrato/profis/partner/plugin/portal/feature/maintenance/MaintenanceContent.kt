package de.talrato.profis.partner.plugin.portal.feature.maintenance

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import unnamed.AnimatedBannerContent
import unnamed.BannerHost
import unnamed.ComposeSurface

/** The app theme and background around the maintenance screen, as the portal's other compose fragments have it. */
@Composable
internal fun ThemedView(content: @Composable () -> Unit) = ComposeSurface(false, content)

/**
 * The maintenance notice: the maintenance banner (its title and text), centred on the screen; its tap leads on as the
 * screen's back does, to the jobs tab ([MaintenanceFragment.isActive]).
 */
@Composable
internal fun MaintenanceScreen(modifier: Modifier = Modifier) {
    val fragment = LocalView.current.findFragment<MaintenanceFragment>()
    Box(modifier = modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        AnimatedVisibility(visible = true) {
            AnimatedBannerContent(BannerHost { fragment.isActive() })
        }
    }
}
