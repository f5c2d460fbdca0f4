/*
 * Models an appointment with required start and end time strings. A hand-written
 * GeneratedSerializer writes and reads it as a two-field structure named start_time and end_time.
 * Deserialization collects each field plus one bit per field into seenFields and hands all three
 * to the seenFields constructor, which rejects input that lacks either field. The two-string
 * constructor builds a value directly. equals, hashCode and toString use only the two times.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer
@kotlinx.serialization.Serializable(with = Appointment4.AppointmentSerializer::class)
class Appointment4 {
	val startTime: String
	val endTime: String

	/**
	 * Used by deserialize. startTime and endTime can be null only when their bit is absent, and in
	 * that case the check throws before the !! casts run.
	 */
	constructor(seenFields: Int, startTime: String?, endTime: String?) {
		// Bit 1 marks start_time and bit 2 marks end_time. Both are required, so if either bit is
		// missing, throwMissingFieldException is called with the descriptor.
		if (3 != (seenFields and 3)) {
			throwMissingFieldException(seenFields, 3, AppointmentSerializer.getDescriptor())
		}
		this.startTime = startTime!!
		this.endTime = endTime!!
	}

	constructor(startTime: String, endTime: String) {
		this.startTime = startTime
		this.endTime = endTime
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is Appointment4) {
			return false
		}
		if (startTime != other.startTime) {
			return false
		}
		if (endTime != other.endTime) {
			return false
		}
		return true
	}

	/**
	 * Combines the hashes as start*31+end. For example, hashes 2 and 5 give 67, while swapped they
	 * give 157, so the order of the two times matters.
	 */
	override fun hashCode(): Int {
		return startTime.hashCode() * 31 + endTime.hashCode()
	}

	override fun toString(): String {
		return "Appointment(startTime=$startTime, endTime=$endTime)"
	}

	object AppointmentSerializer : GeneratedSerializer<Appointment4> {
		override val descriptor: SerialDescriptor

		init {
			// The false flag marks each element as not optional. The order of the addElement calls
			// fixes indexes 0 and 1, which deserialize, serialize and childSerializers all rely
			// on.
			val serialDescriptor = PluginGeneratedSerialDescriptor("de.talrato.profis.partner.plugin.mover.features.appointment.create.datasource.network.outgoing.Appointment",
				this, 2)
			serialDescriptor.addElement("start_time", false)
			serialDescriptor.addElement("end_time", false)
			descriptor = serialDescriptor
		}

		override fun childSerializers(): Array<KSerializer<*>> {
			return arrayOf(String.serializer(), String.serializer())
		}

		override fun deserialize(decoder: Decoder): Appointment4 {
			val serialDescriptor = descriptor
			val input = decoder.beginStructure(serialDescriptor)
			var startTime: String? = null
			var reading = true
			var seenFields = 0
			var endTime: String? = null
			while (reading) {
				// -1 ends decoding, and an unknown index throws UnknownFieldException. A field that repeats
				// overwrites the earlier value.
				when (val index = input.decodeElementIndex(serialDescriptor)) {
					-1 -> reading = false
					0 -> {
						startTime = input.decodeStringElement(serialDescriptor, 0)
						seenFields = seenFields or 1
					}
					1 -> {
						endTime = input.decodeStringElement(serialDescriptor, 1)
						seenFields = seenFields or 2
					}
					else -> throw UnknownFieldException(index)
				}
			}
			input.endStructure(serialDescriptor)
			return Appointment4(seenFields, startTime, endTime)
		}

		/**
		 * JvmName is needed because the descriptor property already has a JVM getter named
		 * getDescriptor, so this function needs another JVM name.
		 */
		@JvmName("descriptorOf")
		fun getDescriptor(): SerialDescriptor {
			return descriptor
		}

		override fun serialize(encoder: Encoder, value: Appointment4) {
			val serialDescriptor = descriptor
			val output = encoder.beginStructure(serialDescriptor)
			// Writes both elements unconditionally in index order, since neither is optional.
			output.encodeStringElement(serialDescriptor, 0, value.startTime)
			output.encodeStringElement(serialDescriptor, 1, value.endTime)
			output.endStructure(serialDescriptor)
		}

		override fun typeParametersSerializers(): Array<KSerializer<*>> {
			return EMPTY_SERIALIZER_ARRAY
		}
	}

}
