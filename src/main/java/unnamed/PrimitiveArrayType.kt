/*
 * Array type descriptor named after its primitive plus "Array", so a primitive named Int gives
 * IntArray.
 */
package unnamed

class PrimitiveArrayType(primitive: TypeDescriptor) : ListTypeDescriptor(primitive) {

    override val name: String = primitive.name + "Array"
}
