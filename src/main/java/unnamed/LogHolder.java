/*
 * Holds the constant 0 and creates a class-named logger at load without keeping it.
 */
package unnamed;

import java.util.logging.Logger;

public final class LogHolder {

    public static final int DEFAULT_VALUE;


    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(LogHolder.class.getName());
    }
}
