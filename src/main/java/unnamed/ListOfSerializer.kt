package unnamed

/**
 * The list serializer of the generated serializers' child caches (ProfilesListRemote): the tree's
 * ArrayListSerializer, [Hn], over the element serializer.
 */
internal typealias ListOfSerializer<E> = Hn<E>
