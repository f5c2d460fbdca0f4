/*
 * Wraps an upstream source whose data comes in runs of chunkSize bytes, each run after the first
 * preceded by a one-byte length and a metadata block. read passes payload through while counting
 * down remaining; when it reaches zero, the next read consumes the length byte and block, hands
 * any non-empty block to the loadable's metadata output, and restarts the count. open and close
 * throw, so the upstream is opened and closed elsewhere.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class LengthPrefixedDataSource implements MediaDataSource {
    public final int chunkSize;
    public final byte[] singleByte = new byte[1];
    public final MediaDataSource upstream;
    public final ProgressiveLoader.Loadable outputHolder;

    public LengthPrefixedDataSource(MediaDataSource upstream, int i, ProgressiveLoader.Loadable loadable) {
        Preconditions3.checkArgument(i > 0);
        this.upstream = upstream;
        this.chunkSize = i;
        this.outputHolder = loadable;
        // Starting at chunkSize means the stream opens with payload, not with a length byte.
        this.remaining = i;
    }

    public int remaining;

    @Override
    public void addTransferListener(TransferObserver observer) {
        observer.getClass();
        this.upstream.addTransferListener(observer);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public long open(DataSpecification dataSpecification) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws AssetStream.ReadException, RawResourceStream.ReadException, ContentStream.ReadException, HttpReadException, UdpStream.ReadException, FileStream.ReadException {
        ProgressiveLoader.Loadable loadable;
        if (this.remaining == 0) {
            if (this.upstream.read(this.singleByte, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts 16-byte units: a byte of 3 means a 48-byte block, and the
            // largest is 255 * 16 = 4080 bytes.
            int i3 = (this.singleByte[0] & 255) << 4;
            if (i3 != 0) {
                byte[] bArr2 = new byte[i3];
                int i4 = 0;
                int i5 = i3;
                // Loops because an upstream read may return fewer bytes than asked; end of input
                // partway through the block ends this read with -1.
                while (i5 > 0) {
                    int i6 = this.upstream.read(bArr2, i4, i5);
                    if (i6 == -1) {
                        return -1;
                    }
                    i4 += i6;
                    i5 -= i6;
                }
                // Drop trailing zero padding from the metadata block.
                while (i3 > 0 && bArr2[i3 - 1] == 0) {
                    i3--;
                }
                if (i3 > 0) {
                    ByteArrayReader byteArrayData = new ByteArrayReader(bArr2, i3);
                    loadable = this.outputHolder;
                    long j;
                    // The first block is stamped with seekTimeUs, and later ones with the larger
                    // of that and the owner's largest queued timestamp, so none is stamped before
                    // the seek point.
                    if (!loadable.seenMetadata) {
                        j = loadable.seekTimeUs;
                    } else {
                        Map map = ProgressiveLoader.METADATA_HEADERS;
                        j = Math.max(loadable.owner.largestQueuedTimestampUs(true), loadable.seekTimeUs);
                    }
                    int length = byteArrayData.bytesLeft();
                    SampleOutput metadataOutput = loadable.metadataOutput;
                    metadataOutput.getClass();
                    metadataOutput.sampleData(length, byteArrayData);
                    metadataOutput.sampleMetadata(j, 1, length, 0, null);
                    loadable.seenMetadata = true;
                }
            }
            // Reset even when the block was empty or all zeros, so a full chunk of payload always
            // comes before the next length byte.
            this.remaining = this.chunkSize;
        }
        // Caps the request at what is left of the chunk, so a read never runs into the next length
        // byte; a -1 leaves remaining unchanged.
        int bytesRead = this.upstream.read(bArr, i, Math.min(this.remaining, i2));
        if (bytesRead != -1) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }
}
