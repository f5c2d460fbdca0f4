package unnamed

/** [SdkChecks.isBelowT] as a top-level function (DeviceInfoProvider). */
fun isBelowT(): Boolean = SdkChecks.isBelowT()

/** [SdkChecks.isBelowT] as a top-level value (PushNotificationRequestFragment). */
val isBelowT: Boolean
    @JvmName("isBelowTValue") get() = SdkChecks.isBelowT()
