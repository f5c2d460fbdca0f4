/*
 * Decides how an image result reaches its presenter. The factory returns a plain runner for errors
 * and memory-cache hits, and a crossfade for other successes. The crossfade blends the presenter's
 * current drawable into the result image, then hands the combined image to onSuccess or onError.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

class CrossfadeTransition(
    val target: ResultPresenter,
    val request: ActionResult,
    val durationMillis: Int,
    val crossfadeEnabled: Boolean
) : ActionRunner {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val start = target.drawable()
        val end = request.image()?.asDrawable(target.view().resources)
        val transition = request.imageRequest().scale

        // The fifth argument is false only for a successful result whose placeholder was cached;
        // every error result passes true.
        val nextDrawable = CrossfadeDrawable(
            start,
            end,
            transition,
            durationMillis,
            request !is SuccessResult || !request.isPlaceholderCached,
            crossfadeEnabled
        )

        // The factory only builds this class for SuccessResult, but direct construction can also
        // pass an ErrorResult; any other result type throws.
        when (request) {
            is SuccessResult -> target.onSuccess(nextDrawable.asImage())
            is ErrorResult -> target.onError(nextDrawable.asImage())
            else -> throw NoWhenBranchMatchedException()
        }
    }

	/** A [ActionRunner.Factory] implementation that creates [CrossfadeTransition]s. */
    class Factory(
        val durationMillis: Int,
    ) : ActionRunner.Factory {

        /**
         * Fixed at false, so every crossfade made by this factory is built with crossfadeEnabled
         * off.
         */
        val crossfadeEnabled: Boolean = false

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: ResultPresenter, request: ActionResult): ActionRunner {
            // Non-success results, such as errors, skip the crossfade and go straight to the
            // presenter.
            if (request !is SuccessResult) {
                return ActionPresenterRunner(target, request)
            }

            // Results served from the memory cache are shown without a crossfade.
            when (request.dataSource) {
                ImageDataSource.MEMORY_CACHE -> {
                    return ActionPresenterRunner(target, request)
                }
                else -> {
                    return CrossfadeTransition(target, request, durationMillis, crossfadeEnabled)
                }
            }
        }
    }
}
