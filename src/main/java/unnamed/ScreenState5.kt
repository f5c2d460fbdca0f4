/*
 * Holds the landscape flag; the second constructor ignores newConfig.
 */
package unnamed

import android.content.res.Configuration

class ScreenState5(
    val landscape: Boolean
) {
    constructor(landscape: Boolean, newConfig: Configuration) : this(landscape)
}
