/*
 * Runs one of two cleanup actions chosen by actionId. With 0 it disconnects the HttpURLConnection
 * held in the argument's ObjectRef, ignoring errors. Any other id removes the argument listener
 * from the target RecyclerView.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref

internal class DisconnectOrScrollAction(
	private val actionId:Int,
	private val target:Any?,
	private val argument:Any?,
):Function0<Unit> {
	override fun invoke() {
		when(this.actionId) {
			0 ->try{
				((argument as Ref.ObjectRef<*>).element as HttpURLConnection?)?.disconnect()
			}
			catch(ignored:Throwable) {
				// Errors while disconnecting are ignored.
			}

			else -> (target as RecyclerView).removeOnScrollListener(argument as PaginationScrollListener)
		}
	}
}
