/*
 * Registers an androidx.startup initializer that has no dependencies and whose create does no
 * work.
 */
package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer

class StrictModeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()
}
