package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ScopeFactory : () -> StateObserver {

    /**
     * A ConstraintLayout child's modifier as the welcome body (ContentLambda29) takes it after remembering its
     * constraints: closes the remember's replace group, then constrains [ref] by [constrainBlock] (ConstraintLayoutScope's
     * constrainAs, which reads no state of the scope beyond its animate-changes flag, off as in every layout here).
     */
    @Suppress("UNCHECKED_CAST")
    fun create(composer: Composer, ref: ConstrainedLayoutReference, constrainBlock: (Any?) -> Any?): Modifier {
        composer.endReplaceGroup()
        return with(ChildLayoutScope()) { Modifier.constrainAs(ref, constrainBlock as ConstrainScope.() -> Unit) }
    }

    @JvmStatic
    fun createScope(): ClosableCoroutineScope {
        // Falls back to an empty context when no main dispatcher is available.
        val context: CoroutineContext = try {
            MainDispatcherResolver.dispatcher.immediate()
        } catch (e: NotImplementedError) {
            EmptyCoroutineContext
        } catch (e: IllegalStateException) {
            EmptyCoroutineContext
        }
        // The thread counter element is added in both cases, so every scope gets it.
        return ClosableCoroutineScope(
            context + ThreadCounterProvider.create()
        )
    }

    /**
     * The observer is started before it is returned.
     */
    override fun invoke(): StateObserver {
        return StateObserver(ChangeExecutor).apply { start() }
    }
}
