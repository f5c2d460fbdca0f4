package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.SettingsRemote

/** The lessons settings asset's decoder: [SettingsRemoteParser], typed for [LessonAssetLoader]. */
class LessonsSettingsDeserializer : (String) -> SettingsRemote {
    override fun invoke(json: String): SettingsRemote = SettingsRemoteParser().invoke(json) as SettingsRemote
}
