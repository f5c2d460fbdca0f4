package de.talrato.profis.partner.core.appstartup

import android.content.Context
import unnamed.gy1

class StrictModeInitializer : gy1<Unit> {

    override fun create(context: Context) {
    }

    /**
     * Returns no classes, unlike the other initializers here.
     */
    override fun dependencies(): List<Class<out gy1<*>>> =
        emptyList()
}
