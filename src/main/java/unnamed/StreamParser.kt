package unnamed

import java.io.BufferedInputStream

/** Parses a buffered stream (NullStreamParser parses nothing); null when nothing was parsed. */
interface StreamParser {
    fun parse(stream: BufferedInputStream): ParsedStream?
}

/** What a StreamParser makes of a stream; nothing reads its members. */
class ParsedStream
