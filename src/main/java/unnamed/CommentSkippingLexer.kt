package unnamed

internal class CommentSkippingLexer(source: String) : Lexer(source) {

    override fun isWhitespaceNext(): Boolean {
        val after = skipWhitespaceAndComments()
        return after < source.length && after != -1 && isWhitespace(source[after])
    }

    override fun nextToken(): Byte {
        val start = skipWhitespaceAndComments()
        if (start < source.length && start != -1) {
            pos = start + 1
            return tokenOf(source[start])
        }
        // token of the end of input
        return 10
    }

    override fun expect(c: Char) {
        val start = skipWhitespaceAndComments()
        if (start < source.length && start != -1) {
            pos = start + 1
            if (source[start] == c) {
                return
            }
            failExpected(c)
        }
        // Setting pos to -1 makes every later skip return -1, so any further call behaves as at
        // the end of input.
        pos = -1
        failExpected(c)
    }

    override fun peekToken(): Byte {
        val start = skipWhitespaceAndComments()
        if (start < source.length && start != -1) {
            pos = start
            return tokenOf(source[start])
        }
        // token of the end of input
        return 10
    }

    override fun skipWhitespaceAndComments(): Int {
        var result = pos

        if (result == -1) {
            return -1
        }

        while (result < source.length) {
            val c0 = source[result]
            // skip whitespace
            if (c0 == ' ' || c0 == '\n' || c0 == '\r' || c0 == '\t') {
                result++
                continue
            }
            // skip comments
            if (c0 == '/' && result + 1 < source.length) {
                val c1 = source[result + 1]
                when (c1) {
                    '*' -> {
                        val end = source.indexOf("*/", startIndex = result + 2)
                        if (end == -1) {
                            pos = source.length
                            fail("Expected end of the block comment: \"*/\", but had EOF instead")
                        }
                        result = end + 2
                        continue
                    }

                    '/' -> {
                        // Example: in "a // x\nb" from 2, the newline search from 4 finds 6 and
                        // scanning resumes at 7 on 'b'. A comment on the last line runs to the end
                        // of the source.
                        result = source.indexOf('\n', startIndex = result + 2)
                        if (result == -1) {
                            result = source.length
                        } else {
                            result++
                        }
                        continue
                    }
                }
            }
            break
        }

        pos = result

        return result
    }
}
