/*
 * Disposable-effect setup that registers the memory-trimming callbacks on the application context
 * and returns a remover built from the same context and callback.
 */
package unnamed

import android.content.Context

internal class ContextCallbackRegistrar(private val context: Context, private val callback: MemoryTrimmingCallbacks) :
    Function1<DisposableEffectScope, ContextCallbackRemover> {
    override fun invoke(p1: DisposableEffectScope): ContextCallbackRemover {
        context.applicationContext.registerComponentCallbacks(callback)
        return ContextCallbackRemover(context, callback)
    }
}
