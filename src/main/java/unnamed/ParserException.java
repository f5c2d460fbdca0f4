/*
 * Extends IOException with two diagnostic fields and provides three factories that fix those
 * fields.
 */
package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    /**
     * The cause must be a RuntimeException, so checked exceptions cannot be chained through this
     * constructor.
     */
    public ParserException(String message, RuntimeException cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /**
     * Produces contentIsMalformed true and dataType 1.
     */
    public static ParserException createFromCause(String message, RuntimeException cause) {
        return new ParserException(message, cause, true, 1);
    }

    /**
     * Produces contentIsMalformed true and dataType 4, with no cause.
     */
    public static ParserException createForDataType(String message) {
        return new ParserException(message, null, true, 4);
    }

    /**
     * Produces contentIsMalformed false and dataType 1, with no cause.
     */
    public static ParserException createForMalformed(String message) {
        return new ParserException(message, null, false, 1);
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        StringBuilder sb = new StringBuilder();
        // A null base message is appended as the text "null", followed by both fields inside
        // braces.
        sb.append(super.getMessage());
        sb.append(" {contentIsMalformed=");
        sb.append(this.contentIsMalformed);
        sb.append(", dataType=");
        return StringBuilderHelper.finish(sb, this.dataType, "}");
    }
}
