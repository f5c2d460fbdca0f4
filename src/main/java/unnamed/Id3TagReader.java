/*
 * Reads ID3 tags from packets and writes each tag as one metadata sample. packetStarted opens a
 * tag when a flag bit is set. consume first fills a 10-byte header to learn the tag size, then
 * copies tag bytes to trackOutput. packetFinished emits the sample once every byte has been
 * written. createTracks must run first, because consume and packetFinished check trackOutput.
 */
package unnamed;

public final class Id3TagReader implements StreamPayloadReader {
    public final ByteArrayReader scratch;
    public SampleOutput trackOutput;
    public long timeUs;
    public boolean writing;
    public int bytesRead;
    /**
     * The header's size field plus the 10 header bytes; it stays 0 until the header is complete.
     */
    public int tagSize;

    public Id3TagReader() {
        this.scratch = new ByteArrayReader(10);
        // Marks timeUs as unset, and packetFinished refuses to emit a sample while it holds this
        // value.
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(final ByteArrayReader byteArrayReader) {
        Checks.checkNotNull(this.trackOutput);
        if (!this.writing) {
            return;
        }
        final int bytesAvailable = byteArrayReader.bytesLeft();
        if (this.bytesRead < 10) {
            final int min = Math.min(bytesAvailable, 10 - this.bytesRead);
            System.arraycopy(byteArrayReader.data, byteArrayReader.position, this.scratch.data, this.bytesRead, min);
            if (this.bytesRead + min == 10) {
                this.scratch.setPosition(0);
                // A header whose first three bytes are not 73, 68 and 51 is dropped, and writing
                // stops until the next tag start.
                if (73 != this.scratch.readUnsignedByte() || 68 != this.scratch.readUnsignedByte() || 51 != this.scratch.readUnsignedByte()) {
                    ErrorLogger.logRemoteError("Id3Reader", "Discarding invalid ID3 tag");
                    this.writing = false;
                    return;
                }
                this.scratch.skipBytes(3);
                // For example, a synch-safe size of 30 gives tagSize 40; with 50 bytes available
                // and bytesRead 0, 40 bytes go to trackOutput and bytesRead becomes 40.
                this.tagSize = this.scratch.readSynchSafeInt() + 10;
            }
        }
        // Stops writing at the tag end, so bytes past tagSize stay in the input.
        final int min2 = Math.min(bytesAvailable, this.tagSize - this.bytesRead);
        this.trackOutput.sampleData(min2, byteArrayReader);
        this.bytesRead += min2;
    }

    @Override
    public final void createTracks(final TrackSink extractorOutput, final TsPayloads.TrackIds idGenerator) {
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        final SampleOutput output = this.trackOutput = extractorOutput.track(idGenerator.trackId, 5);
        final TrackFormat.Builder builder = new TrackFormat.Builder();
        idGenerator.checkInitialized();
        builder.id = idGenerator.formatId;
        builder.sampleMimeType = MimeTypeNames.normalize("application/id3");
        output.format(new TrackFormat(builder));
    }

    @Override
    public final void packetStarted(final int flags, final long timeUs) {
        // A packet without bit 0x4 in flags continues the current tag instead of starting a new
        // one.
        if ((flags & 0x4) == 0x0) {
            return;
        }
        this.writing = true;
        this.timeUs = timeUs;
        this.tagSize = 0;
        this.bytesRead = 0;
    }

    @Override
    public final void packetFinished(boolean isLastPacketOfStream) {
        Checks.checkNotNull(trackOutput);
        if (writing) {
            final int tagSize = this.tagSize;
            // Only a complete tag is emitted: the sample is written at timeUs with flag 1 and size
            // tagSize, and then writing stops.
            if (tagSize != 0 && this.bytesRead == tagSize) {
                Checks.checkState(this.timeUs != -9223372036854775807L);
                this.trackOutput.sampleMetadata(this.timeUs, 1, this.tagSize, 0, null);
                this.writing = false;
                return;
            }
        }
    }

    @Override
    public final void reset() {
        this.writing = false;
        this.timeUs = -9223372036854775807L;
    }
}
