package unnamed

/** A downloaded environment file is decoded as the bundled one is. */
typealias DownloadedEnvironmentDecoder = AssetEnvironmentDecoder

/** A downloaded test environments file is decoded as the bundled one is. */
typealias DownloadedTestEnvironmentDecoder = AssetTestEnvironmentDecoder

/** A downloaded settings file is decoded as the bundled one is. */
typealias DownloadedSettingsDecoder = AssetSettingsDecoder
