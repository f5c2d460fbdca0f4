/*
 * Sets a feature area's state to true in the core plugin services, then publishes the trigger's
 * key as a plugin event. The application must be set and implement CorePluginServicesProvider.
 */
package unnamed

suspend fun runPluginSetup(
    preferences: FeatureArea,
    trigger: PluginTrigger
) {
    // requireNotNull throws if no application has been stored yet.
    val tj =
        requireNotNull(ApplicationHolder2.application)
            as CorePluginServicesProvider
    (tj.corePluginServices as CorePluginServices).featureStates.updateState(
        preferences,
        true
    )
    val provider =
        requireNotNull(ApplicationHolder2.application)
            as CorePluginServicesProvider
    (provider.corePluginServices as CorePluginServices)
        .pluginEvents.publish(
            trigger.key
        )
}
