/*
 * Maps each loop-related Operator constant to a small case number from 1 to 8, so a switch over
 * those operators can branch on this table instead of on ordinals. The table is filled once, when
 * the class is first initialized.
 */
package unnamed;

// Ordinal lookup table for switches over the loop operators.
public final class ForLoopTypeSwitchMap {
    /**
     * Indexed by Operator ordinal and sized to the number of constants. Every operator not listed
     * below keeps the default 0.
     */
    public static final int[] $SwitchMap$unnamed$Operator = new int[Operator.values().length];

    static {
        // Each entry is set in its own try block. If a constant is absent at run time, its
        // NoSuchFieldError is swallowed, that slot stays 0, and the remaining entries are still
        // filled.
        try {
            $SwitchMap$unnamed$Operator[Operator.FOR_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Operator[Operator.FOR_IN_CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Operator[Operator.FOR_IN_LET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Operator[Operator.FOR_LET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Operator[Operator.FOR_OF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Operator[Operator.FOR_OF_CONST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Operator[Operator.FOR_OF_LET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Operator[Operator.WHILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
