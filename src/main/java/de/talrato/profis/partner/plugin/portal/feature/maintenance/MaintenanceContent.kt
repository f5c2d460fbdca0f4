package de.talrato.profis.partner.plugin.portal.feature.maintenance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.portal.R
import unnamed.ComposeSurface

/** The app theme and background around the maintenance screen, as the portal's other compose fragments have it. */
@Composable
internal fun ThemedView(content: @Composable () -> Unit) = ComposeSurface(false, content)

/** The maintenance notice: the maintenance title and text (the maintenance banner's strings), centred on the screen. */
@Composable
internal fun MaintenanceScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.profis_core_open_maintenance_banner_title),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.profis_core_open_maintenance_banner_text),
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
    }
}
