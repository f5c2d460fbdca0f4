package unnamed

/** The remote form of a banner setting, which toBannerConfiguration maps to BannerConfiguration3. */
typealias BannerConfig = BannerConfigurationRemote
