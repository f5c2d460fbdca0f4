package unnamed

import android.content.res.Configuration

/**
 * Only the enabled flag is stored; no configuration data is kept.
 */
internal class ConfigFlag(
    val enabled: Boolean
) {
    // The configuration is only required, its values are not read.
    constructor(enabled: Boolean, newConfig: Configuration) : this(
        enabled
    )
}
