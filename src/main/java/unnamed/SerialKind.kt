/*
 * Kinds whose toString and hashCode come from their class's simple name.
 */
package unnamed

abstract class SerialKind {
    final override fun hashCode(): Int = this.toString().hashCode()

    final override fun toString(): String = this::class.simpleName!!

    object PrimitiveKind : SerialKind()

    object EnumKind : SerialKind()
}
