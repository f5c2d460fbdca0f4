package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote

/** The lessons production environment asset's decoder ([ProductionEnvironmentDeserializer]), typed for [LessonAssetLoader] (EnvironmentSettingsManager). */
internal class BundledProductionEnvironmentMapper : (String) -> ProductionEnvironmentRemote {
    override fun invoke(text: String): ProductionEnvironmentRemote =
        ProductionEnvironmentDeserializer().invoke(text) as ProductionEnvironmentRemote
}
