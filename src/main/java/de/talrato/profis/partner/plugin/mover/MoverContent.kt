package de.talrato.profis.partner.plugin.mover

import androidx.compose.runtime.Composable
import unnamed.MoverContentLambda
import unnamed.MoverPluginContent

/** The mover plugin's content (MoverPlugin.renderContent): its tab row ([MoverPluginContent]). */
@Composable
internal fun Main(plugin: MoverPlugin) {
    MoverPluginContent(plugin).content()
}

/** The mover plugin's dispose content (MoverPlugin.disposeContent): its config screen ([MoverContentLambda]). */
@Composable
internal fun StatusUpdate(plugin: MoverPlugin) {
    MoverContentLambda(plugin)()
}
