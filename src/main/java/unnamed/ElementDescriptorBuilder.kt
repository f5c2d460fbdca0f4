package unnamed

/** [JsonElementDescriptorBuilder] under the name JsonElementSerializer builds its descriptor's elements with. */
typealias ElementDescriptorBuilder = JsonElementDescriptorBuilder
