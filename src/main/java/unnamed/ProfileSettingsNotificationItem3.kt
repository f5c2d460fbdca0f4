package unnamed

/** One notification section of the profile settings info, as the network sends it. */
typealias ProfileSettingsNotificationItem3 = ProfileSettingsNotificationItemRemote
