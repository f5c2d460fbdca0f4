/*
 * Holds the state of a PES reader: a timestamp adjuster, a payload buffer, and flags for data
 * alignment, the first DTS and a found start. consume appends the fixed start code to the payload
 * buffer, marks the start as found and rewinds the input to position 0.
 */
package unnamed;

public final class PesReader {
    public boolean dataAligned;
    public boolean seenFirstDts;
    public long dtsUs;
    public long firstSampleTimestampUs;
    public long lastSampleTimestampUs;
    public boolean foundStart;
    public final TimestampAdjuster timestampAdjuster;
    public final ByteArrayReader payloadBuffer;

    public PesReader() {
        this.timestampAdjuster = new TimestampAdjuster(0L);
        // All three timestamps start at Long.MIN_VALUE + 1.
        this.dtsUs = -9223372036854775807L;
        this.firstSampleTimestampUs = -9223372036854775807L;
        this.lastSampleTimestampUs = -9223372036854775807L;
        this.payloadBuffer = new ByteArrayReader();
    }

    public final void consume(ExtractorInput2 extractorInput) {
        byte[] dataArray = ExoUtil.PES_START_CODE;

        this.payloadBuffer.getClass();
        this.payloadBuffer.append(dataArray, dataArray.length);
        this.foundStart = true;
        extractorInput.position = 0;
    }
}
