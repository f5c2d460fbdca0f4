/*
 * Disposable-effect body that registers a global-layout listener for the view and its state on the
 * given tree observer. It returns a result holding that same observer and listener pair.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import kotlin.jvm.functions.Function1

class ViewTreeObserverDisposable(
	private val observer: ViewTreeObserver,
	private val view: View,
	private val listener: MutableState2<ConnectionState>,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
	override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
		// A new listener is created each time the effect runs, so every registration is paired
		// with its own result.
		val layoutListener = GlobalLayoutStateListener(view, listener)
		observer.addOnGlobalLayoutListener(layoutListener)
		return GlobalLayoutListenerDisposable(observer, layoutListener)
	}

}
