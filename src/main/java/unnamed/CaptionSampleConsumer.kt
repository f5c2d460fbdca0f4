package unnamed

import androidx.media3.extractor.CeaUtil

/** Hands each reordered caption sample to the closed caption tracks of [owner] (media3's CeaUtil.consume). */
class CaptionSampleConsumer(private val owner: ClosedCaptionOutputs) : PendingSampleQueue.SampleOutput {
    override fun consume(timestamp: Long, sampleBuffer: ByteArrayReader) =
        CeaUtil.consume(timestamp, sampleBuffer, owner.trackOutputs)
}
