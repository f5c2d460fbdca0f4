/*
 * Builds a coroutine-backed ViewContinuation for a view and ties its teardown to both the view's
 * detach and its lifecycle. The context gains the UI thread dispatcher, an optional observation
 * holder and a scale context, then backs both the continuation and the scope handed to the
 * lifecycle observer. A view without a lifecycle owner fails with an exception.
 */
package unnamed

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Creates a [ViewContinuation] whose lifetime follows the view's attach state and its lifecycle owner.
 */
class ViewBinderFactoryImpl : ViewBinderFactory {
    
    override fun bindView(view: View): ViewContinuation {
        val durationScales = AnimatorScaleCache.durationScaleCache
        val baseScope: CoroutineContext = EmptyCoroutineContext
        val dimensionRef = Ref.ObjectRef<ScaledContextElement>()
        
        // Fall back to the current UI thread dispatcher unless an interceptor and element are already present
        val withPlugin =
            if (baseScope[ContinuationInterceptor] != null && baseScope[ScopedElement.ElementKey.instance] != null) {
                baseScope
            } else {
                // The base context is empty, so this branch is always the one taken.
                UiThreadDispatcher.current() + baseScope
            }
        val observation = withPlugin[ScopedElement.ElementKey.instance]?.let { inner ->
            ScopedElementHolder(inner).also { 
                synchronized(it.registry.lock) { it.registry.active = false } 
            }
        }
        
        val scaleCache = withPlugin[ScaledContextElement.ElementKey.instance] ?: run {
            // When no scale context is present, a default one is created and recorded in
            // dimensionRef for the lifecycle observer; otherwise the ref stays empty.
            DefaultScaledContext().also { dimensionRef.element = it }
        }
        
        val binding = withPlugin + (observation ?: baseScope) + scaleCache
        val viewBindingCleanup = ViewContinuation(binding).apply { start() }
        val scope = CoroutineUtils.createScope(binding)
        // Looked up before any listener is added, so a failure here leaves no listener on the
        // view.
        val lifecycle = findOwner(view)?.lifecycle 
            ?: throwIllegalStateNamed("ViewTreeLifecycleOwner not found from $view")
        
        view.addOnAttachStateChangeListener(DetachCleanupListener(view, viewBindingCleanup))
        lifecycle.addObserver(
            LifecycleAnimationObserver(
                coroutineScope = scope,
                observer = observation,
                viewBindingCleanup = viewBindingCleanup,
                handlerRef = dimensionRef,
                targetView = view,
            )
        )
        
        return viewBindingCleanup
    }
}
