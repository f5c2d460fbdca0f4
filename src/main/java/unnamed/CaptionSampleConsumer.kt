package unnamed

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.CeaUtil

/** Hands each reordered caption sample to the closed caption tracks of [owner] (media3's CeaUtil.consume). */
class CaptionSampleConsumer(private val owner: ClosedCaptionOutputs) : PendingSampleQueue.SampleOutput {
    override fun consume(timestamp: Long, sampleBuffer: ByteArrayReader) {
        // CeaUtil reads a media3 buffer: the same bytes, limit and read position, handed back after.
        val buffer = ParsableByteArray(sampleBuffer.data, sampleBuffer.limit)
        buffer.position = sampleBuffer.position
        CeaUtil.consume(timestamp, buffer, owner.trackOutputs)
        sampleBuffer.position = buffer.position
    }
}
