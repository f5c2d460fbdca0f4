/*
 * Binds a Compose view to the platform AutofillManager. Construction fetches the service from the
 * view's context, throwing if it is absent, and then calls AutofillSupport.prepare on the view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.autofill.AutofillManager

import androidx.compose.ui.platform.AndroidComposeView

class AutofillBinding(val view: AndroidComposeView, val session: AutofillValues) : Ur {
    val autofillManager: AutofillManager

    init {
        val service =
            view.context.getSystemService(AutofillManager::class.java)
                ?: error("Autofill service could not be located.")
        this.autofillManager = service
        AutofillSupport.prepare(view)
    }
}
