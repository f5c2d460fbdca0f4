/*
 * Exception for parse failures that keeps the message and a source description taken from the
 * given DG, using "unknown" when none is given.
 */
package unnamed;

public final class CLParsingException extends Exception {
    public final String from;
    public final String reason;

    public CLParsingException(String str, DG dg) {
        super(str);
        this.reason = str;
        if (dg != null) {
            this.from = dg.k();
        } else {
            this.from = "unknown";
        }
    }

    @Override
    public final String toString() {
        int hashCode = hashCode();
        return "CLParsingException (" + hashCode + ") : " + (this.reason + " (" + this.from + " at line 0)");
    }
}
