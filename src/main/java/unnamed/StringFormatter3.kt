/*
 * Formats format with only the first count entries of args, using String.format.
 */
package unnamed

public object StringFormatter3 {

    public fun formatArgs(args: Array<Any?>, count: Int, format: String, message: String?): String {
        // copyOf pads with nulls. Example: count 3 with 2 args makes the third argument null.
        val formatted = String.format(format, *args.copyOf(count))
        return formatted
    }

}
