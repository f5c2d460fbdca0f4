package unnamed

/** The lessons test environments as the plugin configuration API returns them (LoadLessonsContinuation). */
typealias TestEnvironmentDto = de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.TestEnvironmentRemote
