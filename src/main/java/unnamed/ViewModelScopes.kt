/*
 * Implements Eg4 with b, c, d and close doing nothing, and with a returning null for any
 * transaction. It also offers three helpers that each return the given ViewModel's viewModelScope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.sentry.ITransaction
import io.sentry.ITransaction as x
import io.sentry.ISpan as KS3
import kotlinx.coroutines.CoroutineScope

object ViewModelScopes : Eg4 {


    override fun b(value: x) {
        // Nothing
    }

    override fun c(item: KS3) {
        // Nothing
    }

    override fun d(item: KS3) {
        // Nothing
    }

    override fun close() {
        // Nothing
    }

    /**
     * Returns null for every transaction.
     */
    override fun a(target: ITransaction): List<*>? {
        return null
    }

    /** The view model's coroutine scope (lifecycle's viewModelScope), cancelled when it is cleared. */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /**
     * Same result as viewModelScope and of.
     */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
