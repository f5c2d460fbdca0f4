/*
 * Produces a serializer from the serializers of a type's arguments. NoSerializerFactory always
 * throws NullPointerException and offers no arguments provider. SingleSerializerFactory ignores
 * the arguments and returns its one fixed serializer, with equality and hashing based on that
 * serializer.
 */
package unnamed

abstract class SerializerFactory {

    abstract fun createSerializer(typeArgumentsSerializers: List<Serializer<*>>): Serializer<*>

    class NoSerializerFactory : SerializerFactory() {
        override fun createSerializer(typeArgumentsSerializers: List<Serializer<*>>): Serializer<*> {
            throw NullPointerException()
        }

        fun typeArgumentsProvider(): ((List<Serializer<*>>) -> Serializer<*>)? = null
    }

    class SingleSerializerFactory(val serializer: TypedSerializer<*>) : SerializerFactory() {
        override fun createSerializer(typeArgumentsSerializers: List<Serializer<*>>): Serializer<*> = serializer

        override fun equals(other: Any?): Boolean {
            return other is SingleSerializerFactory && other.serializer == serializer
        }

        override fun hashCode(): Int = serializer.hashCode()
    }
}
