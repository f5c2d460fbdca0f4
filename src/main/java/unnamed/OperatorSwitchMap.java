/*
 * Maps each ArithmeticOperation constant, by ordinal, to a fixed case number from 1 to 10, so a
 * switch can dispatch on these numbers however the enum's constants are ordered. The table is
 * filled once, when this class initializes.
 */
package unnamed;

public final class OperatorSwitchMap {
    /**
     * Sized from values().length; any constant not assigned below keeps 0. Example: if ADD had
     * ordinal 3, slot 3 would hold 1.
     */
    public static final int[] $SwitchMap$unnamed$ArithmeticOperation = new int[ArithmeticOperation.values().length];

    static {
        // Each assignment has its own try so a NoSuchFieldError for one constant leaves only that
        // slot at 0 while the rest still fill.
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.DIVIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.MODULUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.MULTIPLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.NEGATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.POST_DECREMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.POST_INCREMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.PRE_DECREMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.PRE_INCREMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperation[ArithmeticOperation.SUBTRACT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
