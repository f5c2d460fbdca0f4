/*
 * Media3 Extractor that forwards seek, sniff, init and read unchanged to one SingleSampleExtractor
 * set up with the image/bmp MIME type. release does nothing, and getUnderlyingImplementation
 * reports this wrapper instead of the inner extractor.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import com.google.common.collect.ImmutableList;
import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public final class BmpExtractorDelegate implements Extractor {
    /**
     * The only inner extractor; every call below except release and getUnderlyingImplementation
     * goes to it.
     */
    public final SingleSampleExtractor bmpExtractor = new SingleSampleExtractor(16973, 2, "image/bmp");

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long j, long j2) {
        this.bmpExtractor.seek(j, j2);
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        return this.bmpExtractor.sniff(extractorInput);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.bmpExtractor.init(extractorOutput);
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        // Returns the wrapper itself, so callers asking for the underlying extractor never reach
        // the inner SingleSampleExtractor.
        return this;
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder extractorPosition) throws IOException {
        // The inner extractor's result code and any seek position it sets in the holder are passed
        // back unchanged.
        return this.bmpExtractor.read(extractorInput, extractorPosition);
    }

    /** No sniff formats (Guava's empty list); Extractor's own getSniffFailureDetails gives the same empty list. */
    public final List getSniffFormats() {
        return ImmutableList.of();
    }
}
