package unnamed

/**
 * The third of the device's mobile-services checks (PluginStatusKt's thirdLazy, after Google Play
 * services and the core services' readiness): whether the other push provider's services (Huawei
 * Mobile Services, "gms or hms" in the push code) can be used. The build bundles no HMS library, so
 * they never can.
 */
fun ThirdPartyCheck(): Boolean = false
