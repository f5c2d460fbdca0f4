/*
 * Holds one BannerData, set at construction and exposed read-only as config.
 */
package unnamed

class ConfigHolder3(val config: BannerData)
