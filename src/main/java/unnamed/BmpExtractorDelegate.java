package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import java.io.EOFException;
import java.util.List;

/**
 * Extractor for image/bmp that forwards seek, sniff, init and read to one inner extractor.
 */
public final class BmpExtractorDelegate implements Extractor {
    public final ImageStreamExtractor bmpExtractor = new ImageStreamExtractor("image/bmp", 16973, 2);

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long j, long j2) {
        this.bmpExtractor.seek(j, j2);
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        return this.bmpExtractor.sniff(extractorInput);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.bmpExtractor.init(extractorOutput);
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder extractorPosition) throws EOFException, ContainerException.Failure, SampleParser.Failure, AudioParser.Failure, BaseDataSourceException, ParserState.Failure, UnrecognizedFormatException.Failure {
        return this.bmpExtractor.read(extractorInput, extractorPosition);
    }

    @Override
    public final List getSniffFormats() {
        ImmutableSequence.Itr emptyIterator = ImmutableSequence.EMPTY_ITR;
        return ArrayImmutableSequence.EMPTY;
    }
}
