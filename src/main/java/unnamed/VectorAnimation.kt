/*
 * Animates a value with a vectorized decay spec. The constructor converts the initial value to a
 * vector and computes the target value, the total duration and the end velocity once. While
 * isFinishedAt is false, getValueAt and getVelocityVectorAt compute results from the play time.
 * After that they return the values computed up front.
 */
package unnamed

import kotlin.math.max

class VectorAnimation<T, V : FloatVectorBuffer>(
    spec: AnimationSpec2<T>,
    @JvmField val typeConverter: ValueConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V
) : AnimationBase<T, V> {
    @JvmField
    val state: VectorDecayAnimation<V> = spec.vectorize()
    @JvmField
    val initialValueField: T = initialValue
    @JvmField
    val initialVector: V = typeConverter.convertToVector.invoke(initialValueField)
    /**
     * Holds VectorUtils.copyVector of the starting velocity. getValueAt and getVelocityVectorAt
     * pass it as the velocity argument.
     */
    @JvmField
    val targetVector: V = VectorUtils.copyVector(initialVelocityVector)
    @JvmField
    val targetValue: T = typeConverter.convertFromVector.invoke(
        state.computeTargetVector(initialVector, initialVelocityVector)
    )
    /**
     * The duration is the largest per-component decay time. If component velocities give 300 ms
     * and 500 ms, the animation lasts 500 ms. The loop bound comes from the state's velocity
     * scratch vector, which is created from initialVector the first time.
     */
    @JvmField
    val durationNanos: Long = run {
        val velocityVector = state.velocityVector ?: VectorUtils.newVectorInstance(initialVector)
            .also { state.velocityVector = it }
        var duration = 0L
        for (i in 0 until velocityVector.getSize()) {
            val velocity = initialVelocityVector.getFloat(i)
            val d = state.decaySpec.getDurationNanos(velocity)
            duration = max(duration, d)
        }
        duration
    }
    @JvmField
    val endVelocityVector: V = run {
        val v = VectorUtils.copyVector(state.updateVelocityVector(durationNanos, initialVector, initialVelocityVector))
        for (i in 0 until v.getSize()) {
            val value = v.getFloat(i).coerceIn(-state.decayRate, state.decayRate)
            v.addFloat(value, i)
        }
        v
    }

    override fun isInfinite(): Boolean = false

    override fun getDurationNanos(): Long = durationNanos

    override fun getVectorizedSpec(): ValueConverter<T, V> = typeConverter

    override fun getVelocityVectorAt(playTimeNanos: Long): V {
        return if (!isFinishedAt(playTimeNanos)) {
            state.updateVelocityVector(playTimeNanos, initialVector, targetVector)
        } else {
            endVelocityVector
        }
    }

    override fun isFinishedAt(playTimeNanos: Long): Boolean {
        return AnimationTiming.isFinished(this, playTimeNanos)
    }

    override fun getValueAt(playTimeNanos: Long): T {
        return if (!isFinishedAt(playTimeNanos)) {
            val fn = typeConverter.convertFromVector
            // The state's value scratch vector is created once from initialVector and refilled on
            // each call, not reallocated.
            val result = state.valueVector ?: VectorUtils.newVectorInstance(initialVector)
                .also { state.valueVector = it }
            for (i in 0 until result.getSize()) {
                val newValue = state.decaySpec.computeValue(
                    initialVector.getFloat(i),
                    targetVector.getFloat(i),
                    playTimeNanos
                )
                result.addFloat(newValue, i)
            }
            fn.invoke(result)
        } else {
            targetValue
        }
    }

    override fun getTargetValue(): T = targetValue
}
