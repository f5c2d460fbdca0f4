/*
 * Activity whose whole content is the ToolbarField Compose sample, set once in onCreate after the
 * base activity's setup.
 */
package de.talrato.profis.partner.core.debugmenu.composables

import android.os.Bundle
import unnamed.BaseActivity
import unnamed.ComposableSamples
import unnamed.setComposeContent

@Deprecated("migrate to fragment")
class ComposeTestActivity : BaseActivity() {
    override val message = "plugin.demo"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent(ComposableSamples.ToolbarField)
    }
}
