package unnamed

import android.window.OnBackInvokedCallback
import androidx.annotation.RequiresApi

/** A platform back callback (API 33) that runs [onBack]. */
@RequiresApi(33)
class FunctionBackCallback(private val onBack: () -> Unit) : OnBackInvokedCallback {
    override fun onBackInvoked() = onBack()
}
