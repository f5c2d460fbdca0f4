package unnamed

/**
 * One axis of a velocity tracker's history (PairedStateHolder holds x and y): the last
 * [HISTORY_SIZE] samples in a ring, [index] the slot the next sample takes. Resetting fills
 * [samples] with null and sets [index] to 0.
 */
internal class AccumulatorBuffer {
    val samples: Array<DataPointAtTime?> = arrayOfNulls(HISTORY_SIZE)

    var index: Int = 0

    /** Stores [dataPoint] at [time], reusing the slot's instance, and overwrites the oldest sample once full. */
    fun add(dataPoint: Float, time: Long) {
        val sample = samples[index]
        if (sample == null) {
            samples[index] = DataPointAtTime(time, dataPoint)
        } else {
            sample.time = time
            sample.dataPoint = dataPoint
        }
        index = (index + 1) % HISTORY_SIZE
    }

    private companion object {
        /** Compose's velocity tracker keeps 20 samples. */
        const val HISTORY_SIZE = 20
    }
}
