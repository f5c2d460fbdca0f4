package de.talrato.profis.partner.plugin.mover

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.MoverContentLambda
import unnamed.MoverPluginContent

/**
 * The mover plugin's content (MoverPlugin.renderContent): its tab row ([MoverPluginContent]). The row fills its height,
 * so the bar's strip gives it one: 56 dp, icon and label.
 */
@Composable
internal fun Main(plugin: MoverPlugin) {
    Box(Modifier.height(56.dp)) { MoverPluginContent(plugin).content() }
}

/** The mover plugin's dispose content (MoverPlugin.disposeContent): its config screen ([MoverContentLambda]). */
@Composable
internal fun StatusUpdate(plugin: MoverPlugin) {
    MoverContentLambda(plugin)()
}
