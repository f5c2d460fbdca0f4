/*
 * Describes a date input pattern that uses one delimiter character, and precomputes the same
 * pattern with every delimiter removed.
 */
package unnamed

class DateInputFormat(
    val delimiter: Char,
    val pattern: String
) {

    /**
     * For example, pattern "dd.MM.yyyy" with delimiter '.' gives "ddMMyyyy".
     */
    val patternWithoutDelimiters: String = pattern.replace(delimiter.toString(), "")

    /**
     * Only pattern and delimiter are compared, because patternWithoutDelimiters is derived from
     * them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateInputFormat) return false

        if (pattern != other.pattern) return false
        if (delimiter != other.delimiter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pattern.hashCode()
        result = 31 * result + delimiter.hashCode()
        return result
    }

    override fun toString(): String {
        return "DateInputFormat(patternWithDelimiters=$pattern, delimiter=$delimiter)"
    }
}
