/*
 * Picks one of three actions by mode. Mode 0 calls the target on pointer-down and returns true for
 * every motion event. Mode 1 launches an upload on the mover plugin's scope and returns the text
 * value unchanged. Any other mode sets the target string as a snack bar's message and sets its
 * color.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.launch

class MultiActionLambda(
	private val target: Any,
	private val mode: Int
) : Function1<Any?, Any?> {

	override fun invoke(event: Any?): Any? {
		return when (mode) {
			0 -> {
				if ((event as MotionEvent).action == MotionEvent.ACTION_DOWN) {
					(target as () -> Unit).invoke()
				}
				true
			}

			1 -> {
				val textField = event as TextFieldValue
				val moverPlugin = MoverPlugin.getInstance()
				moverPlugin.scope.launch(block = UploadStateSuspendLambda(target as FilterHeaderState))
				textField
			}

			else -> {
				val snack = event as SnackBarBuilder
				snack.message = target as String
				snack.color = StringResources.getColorRes(2131100589)
				Unit
			}
		}
	}
}
