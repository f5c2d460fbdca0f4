/*
 * Takes two constructor arguments but declares no body, properties or members.
 */
package unnamed

public class ServiceBootstrap constructor(
    pluginServiceProvider: AppServices,
    remoteConfigService: EnvironmentResolver,
)
