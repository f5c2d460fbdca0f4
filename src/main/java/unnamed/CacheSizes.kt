/*
 * Exposes two static Hover fields, built from 1000 and 1002, after init constructs two others.
 */
package unnamed

class CacheSizes {
    companion object {
        @JvmField
        val smallCache = Hover(1000)

        @JvmField
        val mediumCache: Hover

        init {
            // Created without being kept
            Hover(1007)
            Hover(1008)
            mediumCache = Hover(1002)
        }
    }
}
