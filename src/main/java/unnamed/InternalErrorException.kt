/*
 * IO exception whose message combines the title with the internal code.
 */
package unnamed

import java.io.IOException

public class InternalErrorException(
    public val title: String,
    public val code: String,
) : IOException("Message: $title (internal code: $code)")
