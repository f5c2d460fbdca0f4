/*
 * Turns a byte string into readable text by escaping quotes, backslashes and non-printable bytes
 * with backslash sequences. Printable ASCII bytes are copied through one for one.
 */
package unnamed;

public final class ByteStringEscaper {
    public static String escape(ByteString bytes) {
        // The builder starts at one char per byte and grows when escapes take up to four chars.
        StringBuilder sb = new StringBuilder(bytes.q());
        for (int i = 0; i < bytes.q(); i++) {
            byte value = bytes.c(i);
            switch (value) {
                case 7:
                    sb.append("");
                    break;
                case 8:
                    sb.append("");
                    break;
                case 9:
                    sb.append("");
                    break;
                case 10:
                    sb.append("");
                    break;
                case 11:
                    sb.append("");
                    break;
                case 12:
                    sb.append("");
                    break;
                case 13:
                    sb.append("");
                    break;
                default:
                    // The double quote, single quote and backslash are each written with a leading
                    // backslash so the output can sit inside a quoted literal.
                    switch (value) {
                        case 34:
                            sb.append("\\\"");
                            break;
                        case 39:
                            sb.append("\\'");
                            break;
                        case 92:
                            sb.append("\\\\");
                            break;
                        default:
                            // non-printable bytes are written as octal escapes
                            if (value < 32 || value > 126) {
                                sb.append('\\');
                                // Three octal digits come from bits 7-6, 5-3 and 2-0. For 127 this
                                // gives 1, 7, 7, so "\177". For the signed byte -1, the masks keep
                                // only the low eight bits, giving "\377".
                                sb.append((char) (((value >>> 6) & 3) + 48));
                                sb.append((char) (((value >>> 3) & 7) + 48));
                                sb.append((char) ((value & 7) + 48));
                                break;
                            } else {
                                // Only bytes from 32 to 126 get here and are copied as the same
                                // character.
                                sb.append((char) value);
                                break;
                            }
                    }
            }
        }
        return sb.toString();
    }
}
