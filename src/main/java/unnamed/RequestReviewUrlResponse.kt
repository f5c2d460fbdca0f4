package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder as ValueEncoder

@Serializable(with = RequestReviewUrlResponse.RequestReviewUrlResponseSerializer::class)
data class RequestReviewUrlResponse(
  @SerialName("review_link") val reviewLink: String? = null,
) {

  /** This response as the domain's review link (RequestReviewMappers.toDomain; ResultLoader reads it so). */
  fun toDomain(): ReviewLinkResult = RequestReviewMappers.toDomain(this)

  object RequestReviewUrlResponseSerializer : GeneratedSerializer<RequestReviewUrlResponse> {
    override val descriptor: SerialDescriptor =
        GeneratedSerialDescriptor("de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews.datasource.network.model.incoming.RequestReviewUrlResponse", this, 1).apply {
            // The true flag marks the element optional, so input without review_link decodes to
            // the null default.
            addElement("review_link", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(makeNullable(StringSerializer))
    }

    @Suppress("DuplicatedCode")
    override fun deserialize(decoder: Decoder): RequestReviewUrlResponse {
        var reviewLink: String? = null
        val input = decoder.getTypeAdapter(descriptor)
        var reading = true
        while (reading) {
            // Elements may arrive in any order or be missing. The loop continues until
            // decodeElementIndex reports the end, and any index other than 0 is rejected with
            // UnknownFieldIndexException.
            val elementIndex = input.decodeElementIndex(descriptor)
            when (elementIndex) {
                0 -> {
                    val previous = reviewLink
                    // The earlier value is passed in as the previous value, so a repeated
                    // review_link key is decoded with it at hand.
                    reviewLink = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, previous)
                }
                // -1 marks the end of the structure
                -1 -> {
                    reading = false
                }
                else -> throw UnknownFieldIndexException(elementIndex)
            }
        }

        // endStructure has to follow the loop to close the structure that getTypeAdapter began.
        input.endStructure(descriptor)

        return RequestReviewUrlResponse(reviewLink)
    }

    @Suppress("DuplicatedCode")
    override fun serialize(encoder: ValueEncoder, value: RequestReviewUrlResponse) {
        val structureOutput = encoder.beginStructure(descriptor)
        // Example: with reviewLink null and a format that drops defaults, nothing is written. A
        // non-null link is always written.
        if (structureOutput.shouldEncodeElementDefault(descriptor, 0) || value.reviewLink != null) {
            structureOutput.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.reviewLink)
        }

        structureOutput.endStructure(descriptor)
    }
  }
}

/** The nullable form of [serializer]. */
private fun <T : Any> makeNullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

/** Starts reading the structure of [descriptor] (kotlinx's beginStructure). */
private fun Decoder.getTypeAdapter(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)
