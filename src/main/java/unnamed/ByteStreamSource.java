/*
 * Contract for a byte source that opens on an input, reports its location and seeks.
 */
package unnamed;

import java.io.IOException;

public interface ByteStreamSource {
    SourceLocation getUri();

    long open(ExtractorInput2 extractorInput2) throws IOException;

    void seek(long j);
}
