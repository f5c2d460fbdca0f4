/*
 * Forwards commitContent unchanged to the wrapped input connection, returning false when the
 * wrapper holds none; the method is final, so subclasses keep this behaviour.
 */
package unnamed

import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo

open class CommitContentConnection(connection: InputConnection, cleanup: CleanupCallback) : ConnectionWrapper(connection, cleanup) {
  final override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
    val target = this.inputConnection
    return target?.commitContent(inputContentInfo, flags, opts) ?: false
  }
}
