package unnamed

class ArrayReverseIterator(val descriptor: NamedElementsDescriptor) : Iterator<String> {
    // Number of element names still to be returned.
    var index = descriptor.elementsCount

    override fun hasNext(): Boolean = index > 0

    override fun next(): String {
        // Index counts down, so with 3 names this reads 0, 1, then 2.
        return descriptor.elementNames[descriptor.elementsCount - index--]
    }
}
