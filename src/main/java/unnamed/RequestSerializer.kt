package unnamed

/**
 * The events graph's request serializer node (EventsComponentFactory.RequestSerializerFactory builds it with
 * `new RequestSerializer()`); the analytics tracker and remote config factories take it as an input and read
 * no member of it.
 */
class RequestSerializer
