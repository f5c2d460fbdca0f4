/*
 * Dispatches on kind. With kind 0 it launches a submit coroutine in the PairViewModel's
 * viewModelScope for the received ID. With any other kind it hands the VideoListState's current
 * videos to the AnimationLauncher as an item count, key and index lambdas, and a composable item
 * body.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class ActionLambda6(val receiver: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val submumittedID = arg as String
                val pairViewModel = receiver as PairViewModel
                CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(pairViewModel), null, null, SubmitSuspendLambda2(pairViewModel, submumittedID, null), 3)

                return Unit
            }
            else -> {
                val animationLauncher = arg as AnimationLauncher
                val videoListState = receiver as VideoListState
                // The list is read once and shared by every item callback.
                val videos = videoListState.videos.value

                val chipListItemContent = ChipListItemContent(videos, videoListState)

                // videos.size gives the item count, and the same list instance backs the key,
                // index and content lambdas, so they all stay consistent for that launch.
                animationLauncher.launchAnimation(videos.size, MappedItemLambda(ExtractFieldLambda(), videos), null, ItemIndexLambda(NullLambda.INSTANCE, videos), ComposableLambdaHolder(699646206, true, chipListItemContent))

                return Unit
            }
        }
    }
}
