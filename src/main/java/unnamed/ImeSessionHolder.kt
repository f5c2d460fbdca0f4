/*
 * Keeps the current input method session in an atomic reference and builds input connections for
 * it. startInputMethod replaces any earlier session through the lock helper and never returns
 * normally. createInputConnection asks the live session for a connection, wraps it for the
 * platform version and records the wrapper weakly on the session.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the current input method session of [view] and creates input connections for it.
 */
class ImeSessionHolder(
    override val view: View,
    val editorState: TextInputServiceHandle,
    val scope: CoroutineScope,
) : TextInputSessionScope, CoroutineScope {

    val sessionRef: AtomicReference<Any?> = SessionLock.create()

    override suspend fun startInputMethod(request: InputMethodRequest): Nothing =
        SessionLock.runCancellingPrevious(sessionRef, SessionInitializer(request, this), SessionRunner(this, null))

    fun createInputConnection(outAttrs: EditorInfo): SafeInputConnection? {
        val iy = SessionLock.currentSession(sessionRef) as ImeSession?
        var ic: SafeInputConnection? = null
        if (iy != null) {
            // The session's lock keeps disposal from racing connection creation. An absent or
            // disposed session leaves the result null.
            synchronized(iy.reentrantLock) {
                if (!iy.isDisposed) {
                    val connection = iy.baseInputConnection.createInputConnection(outAttrs)
                    val onClosed = ConnectionClosedHandler(iy, 0)
                    val sdkInt = Build.VERSION.SDK_INT
                    // pick the wrapper matching the platform version
                    val wrapper: SafeInputConnection = when {
                        sdkInt >= 34 -> SafeInputConnectionApi34(connection, onClosed)
                        sdkInt >= 25 -> SafeInputConnectionApi25(connection, onClosed)
                        sdkInt >= 24 -> SafeInputConnectionApi24(connection, onClosed)
                        else -> SafeInputConnection(connection, onClosed)
                    }
                    ic = wrapper
                    // Held weakly so the session's list does not keep the wrappers reachable.
                    iy.activeConnections.add(WeakReference(wrapper))
                }
            }
        }
        return ic
    }

    val isSessionActive: Boolean
        get() {
            val iy = SessionLock.currentSession(sessionRef) as ImeSession?
            return iy != null && !iy.isDisposed
        }

    /**
     * Delegates to the given scope, so work launched here follows that scope's lifetime.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
