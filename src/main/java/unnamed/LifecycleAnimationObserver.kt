/*
 * Drives AnimationViewModel from lifecycle events of the owner it observes. On create, it launches
 * a coroutine in the window scope that keeps the animator in step with the animator duration scale
 * of the app context, then runs the view model's frame loop in the view model's scope until that
 * loop ends. On start, it opens the holder's gate so suspended waiters continue, then starts the
 * view model. Stop and destroy are forwarded directly. When the frame-loop coroutine finishes or
 * fails, the observer removes itself from the lifecycle.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import unnamed.CoroutineBuilders.launchCoroutineDefault
import unnamed.CoroutineBuilders.withCoroutineContext

/**
 * Ties [AnimationViewModel] to the lifecycle of the observed owner and runs its frame loop once the owner is created.
 */
internal class LifecycleAnimationObserver(
    private val scope: WindowScope,
    private val pendingHolder: ObserverHolder?,
    private val viewModel: AnimationViewModel,
    private val animatorRef: Ref.ObjectRef<AnimationState>,
    private val rootView: View
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                scope.launchCoroutineDefault(start = StartMode.UNDISPATCHED) {
                    var subscription: JobHandle? = null
                    try {
                        // When no animator is held, scale syncing is skipped but the frame loop
                        // below still runs.
                        animatorRef.element?.run {
                            val scale = AnimatorScaleCache.animatorDurationScale(
                                rootView.context.applicationContext
                            )
                            // The animator takes the current scale first, and later changes arrive
                            // through the child collector kept in subscription.
                            animator.update(scale.value)
                            subscription = launchCoroutineDefault {
                                scale.collect {
                                    animator.update(it)
                                }
                            }
                        }

                        val frameLoop = ViewModelLoop(viewModel, null)
                        val frameClock = frameClockOf(kotlin.coroutines.coroutineContext)
                        // Suspends until FrameClockRunner returns, so the finally block runs only
                        // once the frame loop is over or the coroutine is cancelled.
                        withCoroutineContext(
                            viewModel.scope,
                            FrameClockRunner(viewModel, frameLoop, frameClock, null)
                        )
                    } finally {
                        // The scale collector is cancelled and the observer detached here, so
                        // neither outlives the frame loop on any exit path.
                        subscription?.cancel()
                        source.lifecycle.removeObserver(this@LifecycleAnimationObserver)
                    }
                }
            }

            Lifecycle.Event.ON_START -> {
                val holder = pendingHolder
                if (holder != null) {
                    // Opens the gate once and resumes everything that was waiting on it
                    val gate = holder.gate
                    // The lock makes the open check and the swap atomic, so two ON_START events
                    // cannot resume the same waiters twice.
                    synchronized(gate.lock) {
                        if (!gate.isOpen()) {
                            // The waiting list is swapped with the spare list before resuming, and
                            // opened is set first, so anything arriving during resumption sees an
                            // open gate. The emptied list then becomes the next spare.
                            val awaiters = gate.awaiters
                            gate.awaiters = gate.spareAwaiters
                            gate.spareAwaiters = awaiters
                            gate.opened = true
                            for (i in 0 until awaiters.size) {
                                awaiters[i].resume(Unit)
                            }
                            awaiters.clear()
                        }
                    }
                }
                // Runs on every ON_START, whether or not a holder exists or the gate was already
                // open.
                viewModel.start()
            }

            Lifecycle.Event.ON_STOP -> {
                viewModel.stop()
            }

            Lifecycle.Event.ON_DESTROY -> {
                viewModel.destroy()
            }

            // Pause, resume and ON_ANY need no handling here.
            Lifecycle.Event.ON_PAUSE -> {
                // no-op
            }

            Lifecycle.Event.ON_RESUME -> {
                // no-op
            }

            Lifecycle.Event.ON_ANY -> {
                // no-op
            }
        }
    }
}
