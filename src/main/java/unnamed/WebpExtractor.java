/*
 * Extractor for WebP images: sniff checks the container signature, and reading, seeking and output
 * setup go to a WebpReader built for "image/webp". scratch is a 4-byte buffer reused for each
 * checked word. release does nothing, and sniff never reports failure details.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

public final class WebpExtractor implements Extractor {
    public final ByteArrayReader scratch;
    public final WebpReader webpReader;

    public WebpExtractor() {
        scratch = new ByteArrayReader(4);
        webpReader = new WebpReader("image/webp", -1, -1);
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public final int read(final ExtractorInput input, final ExtractorPosition positionHolder) throws EOFException, ContainerException, ParserException, DecoderException, NetworkDataException, ParserState, UnrecognizedFormatException {
        return webpReader.read(input, positionHolder);
    }

    @Override
    public final boolean sniff(final ExtractorInput input) {
        scratch.reset(4);
        final ExtractorInput2 peekInput = (ExtractorInput2) input;
        // Expects a RIFF header followed by the WEBP form type.
        peekInput.peekFully(scratch.data, 0, 4, false);
        // The first word, read as an unsigned int, must equal a fixed constant; any other value
        // rejects the input.
        if (scratch.readUnsignedInt() != 1380533830L) {
            return false;
        }
        // Skips the four bytes between the two checked words, so the second check reads the four
        // bytes that begin eight bytes after the first.
        peekInput.advancePeekPosition(4, false);
        scratch.reset(4);
        peekInput.peekFully(scratch.data, 0, 4, false);
        // scratch is reset before this peek so that readUnsignedInt starts at offset 0 again.
        return scratch.readUnsignedInt() == 1464156752L;
    }

    @Override
    public final void seek(final long position, final long timeUs) {
        webpReader.seek(position, timeUs);
    }

    @Override
    public final List getSniffFailureDetails() {
        final ImmutableSeq.Itr emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
        // Always returns the shared empty list.
        return RegularImmutableSeq.EMPTY;
    }

    @Override
    public final void init(final ExtractorOutput output) {
        webpReader.init(output);
    }

    @Override
    public final void release() {
    }
}
