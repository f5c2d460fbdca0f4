/*
 * Evaluates the script bitwise operators AND, OR, XOR, NOT and the three shifts for the expression
 * engine. execute maps the operator name to an Operator constant and picks a case. Each case
 * passes the expected argument count to EvalUtils.checkArgumentCount, evaluates the operands left
 * to right through context.evaluator, and converts each to a 32-bit int with EvalUtils.toInt32. It
 * returns the integer result as a NumberValue holding a double. Any other name goes to
 * throwUnsupported.
 */
package unnamed;

import java.util.ArrayList;

public final class BitwiseOperators
extends CommandHandler {
    @Override
    public final TypeValue execute(String name, Writer8 context, ArrayList args) {
        switch (EvalUtils.parseOperator(name)) {
            case BITWISE_AND: {
                EvalUtils.checkArgumentCount(Operator.BITWISE_AND, 2, args);
                TypeValue first = (TypeValue)args.get(0);
                int left = EvalUtils.toInt32(context.evaluator.evaluate(context, first).asNumber());
                TypeValue second = (TypeValue)args.get(1);
                int right = EvalUtils.toInt32(context.evaluator.evaluate(context, second).asNumber());
                // The int result is widened to double, so it is always a whole number in the
                // signed 32-bit range. For example, 6 & 3 gives 2.0.
                return new NumberValue((double)(left & right));
            }
            case BITWISE_LEFT_SHIFT: {
                EvalUtils.checkArgumentCount(Operator.BITWISE_LEFT_SHIFT, 2, args);
                TypeValue first = (TypeValue)args.get(0);
                int left = EvalUtils.toInt32(context.evaluator.evaluate(context, first).asNumber());
                TypeValue second = (TypeValue)args.get(1);
                // Only the low five bits of the shift count are kept, so shifts fall in 0..31. For
                // example, a count of 33 becomes 1. Shifting past bit 31 wraps to a negative
                // value: 1 << 31 gives -2147483648.0.
                int shift = (int)(EvalUtils.toInt32(context.evaluator.evaluate(context, second).asNumber()) & 0x1FL);
                return new NumberValue((double)(left << shift));
            }
            case BITWISE_NOT: {
                EvalUtils.checkArgumentCount(Operator.BITWISE_NOT, 1, args);
                TypeValue first = (TypeValue)args.get(0);
                int operand = EvalUtils.toInt32(context.evaluator.evaluate(context, first).asNumber());
                // ~x equals -x - 1 in two's complement. For example, ~5 gives -6.0.
                return new NumberValue((double)~operand);
            }
            case BITWISE_OR: {
                EvalUtils.checkArgumentCount(Operator.BITWISE_OR, 2, args);
                TypeValue first = (TypeValue)args.get(0);
                int left = EvalUtils.toInt32(context.evaluator.evaluate(context, first).asNumber());
                TypeValue second = (TypeValue)args.get(1);
                int right = EvalUtils.toInt32(context.evaluator.evaluate(context, second).asNumber());
                return new NumberValue((double)(left | right));
            }
            case BITWISE_RIGHT_SHIFT: {
                EvalUtils.checkArgumentCount(Operator.BITWISE_RIGHT_SHIFT, 2, args);
                TypeValue first = (TypeValue)args.get(0);
                int left = EvalUtils.toInt32(context.evaluator.evaluate(context, first).asNumber());
                TypeValue second = (TypeValue)args.get(1);
                int shift = (int)(EvalUtils.toInt32(context.evaluator.evaluate(context, second).asNumber()) & 0x1FL);
                // The arithmetic shift keeps the sign bit, so -8 >> 1 gives -4.0.
                return new NumberValue((double)(left >> shift));
            }
            case BITWISE_UNSIGNED_RIGHT_SHIFT: {
                EvalUtils.checkArgumentCount(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, args);
                TypeValue first = (TypeValue)args.get(0);
                // Masking the int into a long reads its 32 bits as unsigned, so the result is
                // never negative. For example, -1 becomes 4294967295, and shifting it right by 28
                // gives 15.0.
                long left = EvalUtils.toInt32(context.evaluator.evaluate(context, first).asNumber()) & 0xFFFFFFFFL;
                TypeValue second = (TypeValue)args.get(1);
                int shift = (int)(EvalUtils.toInt32(context.evaluator.evaluate(context, second).asNumber()) & 0x1FL);
                return new NumberValue((double)(left >>> shift));
            }
            case BITWISE_XOR: {
                EvalUtils.checkArgumentCount(Operator.BITWISE_XOR, 2, args);
                TypeValue first = (TypeValue)args.get(0);
                int left = EvalUtils.toInt32(context.evaluator.evaluate(context, first).asNumber());
                TypeValue second = (TypeValue)args.get(1);
                int right = EvalUtils.toInt32(context.evaluator.evaluate(context, second).asNumber());
                return new NumberValue((double)(left ^ right));
            }
            default:
                throwUnsupported(name);
                // If throwUnsupported returns instead of throwing, this line still ends the method
                // by throwing a NullPointerException.
                throw null;
        }
    }
}
