package unnamed

/** Marks a device-specific workaround flag holder (such as FireTvDetector); it has no members. */
interface DeviceQuirk
