/*
 * Implements sK0 by calling d on the buffer with an empty string, 0 and buffer.a.a(); all
 * instances are equal.
 */
package unnamed

internal class DeleteAllCommand : sK0 {

    override fun a(buffer: JL0) {
        buffer.d("", 0, buffer.a.a())
    }

    override fun equals(other: Any?): Boolean {
        return other is DeleteAllCommand
    }

    override fun hashCode(): Int = DeleteAllCommand::class.hashCode()

    override fun toString(): String = "DeleteAllCommand()"
}
