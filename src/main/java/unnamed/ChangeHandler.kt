/*
 * When called with a frame time, builds new AnimationData from the source's vectorized spec and
 * target value, starting at that time, with a cancel action bound to the sink. It then steps that
 * data once through updateAnimationState.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ChangeHandler(
    val resultRef: Ref.ObjectRef<AnimationData<Any?, Any>>,
    val key: Any?,
    val source: AnimationSource<Any?, Any>,
    val config: FloatVectorBuffer,
    val sink: AnimationSink<Any?, Any>,
    val threshold: Float,
    val onReady: (AnimationData<Any?, Any>) -> Unit
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        val converter = source.getVectorizedSpec()
        val initialValue = source.getTargetValue()
        val clearAction = ClearFlagAction(sink)
        val data = AnimationData(
            key = key,
            typeConverter = converter,
            animationTarget = config,
            frameTimeNanos = time,
            value = initialValue,
            startTimeNanos = time,
            onCancel = clearAction
        )
        updateAnimationState(data, time, threshold, source, sink, onReady)
        // The ref is set only after the first update, so readers get data that has already been
        // stepped once.
        resultRef.element = data
    }
}
