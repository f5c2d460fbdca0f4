/*
 * Holds a flat record of 31 optional properties, mostly strings plus three nested schedule objects
 * and one list, and converts it to and from kotlinx.serialization formats through the nested
 * Serializer object. The descriptor fixes the element names and the indices 0 to 30 that
 * serialize, deserialize and childSerializers all use, and the companion's serializers array
 * supplies the list serializer at index 17 to all three. Decoding gathers values into locals and a
 * bitmask, builds an empty Cms through the one-Int constructor, and copies each value whose bit is
 * set. equals, hashCode and toString all cover the 31 properties in declaration order. The
 * file-level suppression lets the code reach library members such as EMPTY_SERIALIZER_ARRAY and
 * PluginGeneratedSerialDescriptor that are not public API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.JvmField
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Binds Cms to the Serializer object declared below, so any format that asks for Cms's serializer
 * gets that object's descriptor, serialize and deserialize.
 */
@Serializable(with = Cms.Serializer::class)
class Cms {

    /**
     * The serializers array has one slot per element index, 31 in all, so slot numbers line up
     * with descriptor indices. Slot 17 holds the value built from HotlineSpecial.Serializer, cast
     * without a check to KSerializer<Any>. It is read with !! in serialize, deserialize and
     * childSerializers, so it must stay non-null.
     */
    companion object {
        // Shared element serializers; only hotlineSpecial (index 17) needs its own list serializer
        @JvmField
        val serializers: Array<KSerializer<Any>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            Hn(HotlineSpecial.Serializer) as KSerializer<Any>,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
        // serializer() is written here by the plugin, handing out [Serializer] (the class's `with`).
    }

    /**
     * Leaves every property at its null default, so two instances built this way are equal and
     * both hash to 0.
     */
    constructor()

    // Used by the deserializer, which assigns every property afterwards
    constructor(seen: Int)

    /**
     * The properties are declared in element-index order, companyId as 0 through wpset as 30. The
     * serializer's bit positions and write order use the same numbering.
     */
    var companyId: String? = null

    var email: String? = null

    var emailPgpFingerprint: String? = null

    var emailPremium: String? = null

    var emailSmimeFingerprint: String? = null

    var generaltracking: String? = null

    var hotline: String? = null

    var hotlineCallable: String? = null

    var hotlineConsulting: String? = null

    var hotlineForeign: String? = null

    var hotlineForeignCallable: String? = null

    var hotlinePremium: String? = null

    var hotlinePremiumCallable: String? = null

    var hotlinePremiumForeign: String? = null

    var hotlinePremiumForeignCallable: String? = null

    /**
     * The nested schedule values are encoded and decoded through their own Serializer objects, so
     * their inner fields follow those types' rules, not this file's.
     */
    var hotlineSaturday: HotlineSaturday? = null

    var hotlineSlogan: String? = null

    /**
     * This is the only collection property. Its elements go through the serializer in companion
     * slot 17 rather than a serializer named inline.
     */
    var hotlineSpecial: List<HotlineSpecial>? = null

    var hotlineSunday: HotlineSunday? = null

    var hotlineWeekdays: HotlineWeekdays? = null

    var id: String? = null

    var index: String? = null

    var name: String? = null

    var nameApp: String? = null

    var nameSSO: String? = null

    var nameShort: String? = null

    var providerParticipantLabel: String? = null

    var providerParticipantUrl: String? = null

    var url: String? = null

    var version: String? = null

    var wpset: String? = null

    /**
     * Identity is checked first. After that, `other is Cms` smart-casts other so its properties
     * can be read, and the chain of && stops at the first property that differs. The list and
     * nested objects are compared with ==, so their equality depends on their own equals methods.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is Cms && this.companyId == other.companyId && this.email == other.email && this.emailPgpFingerprint == other.emailPgpFingerprint && this.emailPremium == other.emailPremium && this.emailSmimeFingerprint == other.emailSmimeFingerprint && this.generaltracking == other.generaltracking && this.hotline == other.hotline && this.hotlineCallable == other.hotlineCallable && this.hotlineConsulting == other.hotlineConsulting && this.hotlineForeign == other.hotlineForeign && this.hotlineForeignCallable == other.hotlineForeignCallable && this.hotlinePremium == other.hotlinePremium && this.hotlinePremiumCallable == other.hotlinePremiumCallable && this.hotlinePremiumForeign == other.hotlinePremiumForeign && this.hotlinePremiumForeignCallable == other.hotlinePremiumForeignCallable && this.hotlineSaturday == other.hotlineSaturday && this.hotlineSlogan == other.hotlineSlogan && this.hotlineSpecial == other.hotlineSpecial && this.hotlineSunday == other.hotlineSunday && this.hotlineWeekdays == other.hotlineWeekdays && this.id == other.id && this.index == other.index && this.name == other.name && this.nameApp == other.nameApp && this.nameSSO == other.nameSSO && this.nameShort == other.nameShort && this.providerParticipantLabel == other.providerParticipantLabel && this.providerParticipantUrl == other.providerParticipantUrl && this.url == other.url && this.version == other.version && this.wpset == other.wpset
    }

    /**
     * Builds the hash by folding all 31 properties in declaration order: multiply the running
     * value by 31, then add the next property's hash, with null counting as 0. Int overflow wraps
     * silently. For example, if only wpset is set, to "a", every earlier step stays 0 and the
     * result is "a".hashCode(), 97. The fields and order match equals, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = companyId?.hashCode() ?: 0
        result *= 31
        result += email?.hashCode() ?: 0
        result *= 31
        result += emailPgpFingerprint?.hashCode() ?: 0
        result *= 31
        result += emailPremium?.hashCode() ?: 0
        result *= 31
        result += emailSmimeFingerprint?.hashCode() ?: 0
        result *= 31
        result += generaltracking?.hashCode() ?: 0
        result *= 31
        result += hotline?.hashCode() ?: 0
        result *= 31
        result += hotlineCallable?.hashCode() ?: 0
        result *= 31
        result += hotlineConsulting?.hashCode() ?: 0
        result *= 31
        result += hotlineForeign?.hashCode() ?: 0
        result *= 31
        result += hotlineForeignCallable?.hashCode() ?: 0
        result *= 31
        result += hotlinePremium?.hashCode() ?: 0
        result *= 31
        result += hotlinePremiumCallable?.hashCode() ?: 0
        result *= 31
        result += hotlinePremiumForeign?.hashCode() ?: 0
        result *= 31
        result += hotlinePremiumForeignCallable?.hashCode() ?: 0
        result *= 31
        result += hotlineSaturday?.hashCode() ?: 0
        result *= 31
        result += hotlineSlogan?.hashCode() ?: 0
        result *= 31
        result += hotlineSpecial?.hashCode() ?: 0
        result *= 31
        result += hotlineSunday?.hashCode() ?: 0
        result *= 31
        result += hotlineWeekdays?.hashCode() ?: 0
        result *= 31
        result += id?.hashCode() ?: 0
        result *= 31
        result += index?.hashCode() ?: 0
        result *= 31
        result += name?.hashCode() ?: 0
        result *= 31
        result += nameApp?.hashCode() ?: 0
        result *= 31
        result += nameSSO?.hashCode() ?: 0
        result *= 31
        result += nameShort?.hashCode() ?: 0
        result *= 31
        result += providerParticipantLabel?.hashCode() ?: 0
        result *= 31
        result += providerParticipantUrl?.hashCode() ?: 0
        result *= 31
        result += url?.hashCode() ?: 0
        result *= 31
        result += version?.hashCode() ?: 0
        result *= 31
        // The last property is added without a further multiply by 31. Inserting a property
        // anywhere changes every hash that has non-null fields before it.
        return result + (wpset?.hashCode() ?: 0)
    }

    /**
     * Concatenates every property in declaration order. A null property prints as the text null.
     * Nested values and the list print through their own toString.
     */
    override fun toString(): String {
        return "Cms(companyId=" + this.companyId + ", email=" + this.email + ", emailPgpFingerprint=" + this.emailPgpFingerprint + ", emailPremium=" + this.emailPremium + ", emailSmimeFingerprint=" + this.emailSmimeFingerprint + ", generaltracking=" + this.generaltracking + ", hotline=" + this.hotline + ", hotlineCallable=" + this.hotlineCallable + ", hotlineConsulting=" + this.hotlineConsulting + ", hotlineForeign=" + this.hotlineForeign + ", hotlineForeignCallable=" + this.hotlineForeignCallable + ", hotlinePremium=" + this.hotlinePremium + ", hotlinePremiumCallable=" + this.hotlinePremiumCallable + ", hotlinePremiumForeign=" + this.hotlinePremiumForeign + ", hotlinePremiumForeignCallable=" + this.hotlinePremiumForeignCallable + ", hotlineSaturday=" + this.hotlineSaturday + ", hotlineSlogan=" + this.hotlineSlogan + ", hotlineSpecial=" + this.hotlineSpecial + ", hotlineSunday=" + this.hotlineSunday + ", hotlineWeekdays=" + this.hotlineWeekdays + ", id=" + this.id + ", index=" + this.index + ", name=" + this.name + ", nameApp=" + this.nameApp + ", nameSSO=" + this.nameSSO + ", nameShort=" + this.nameShort + ", providerParticipantLabel=" + this.providerParticipantLabel + ", providerParticipantUrl=" + this.providerParticipantUrl + ", url=" + this.url + ", version=" + this.version + ", wpset=" + this.wpset + ")"
    }

    /**
     * Provides the descriptor, the two conversion directions, and the child serializers for Cms.
     * The element index numbers must agree across all of them.
     */
    object Serializer : GeneratedSerializer<Cms> {
        /**
         * Opens one structure, writes the elements in index order 0 to 30, and closes it. Every
         * element is handed its own serializer, String.serializer() for the text fields.
         */
        override fun serialize(encoder: Encoder, obj: Cms) {
            val elementDesc: SerialDescriptor = descriptor
            // The CompositeEncoder returned here is the only target for element writes until
            // endStructure closes it at the end of this method.
            val local: CompositeEncoder = encoder.beginStructure(elementDesc)
            // A non-null property is always written. A null property is written only when the
            // first operand of the condition returns true. For example, if email is null and that
            // call returns false, index 1 is left out, and decoding later leaves email null
            // because bit 1 stays unset.
            if (local.e(elementDesc) || obj.companyId != null) {
                local.x(elementDesc, 0, String.serializer(), obj.companyId)
            }
            if (local.e(elementDesc) || obj.email != null) {
                local.x(elementDesc, 1, String.serializer(), obj.email)
            }
            if (local.e(elementDesc) || obj.emailPgpFingerprint != null) {
                local.x(elementDesc, 2, String.serializer(), obj.emailPgpFingerprint)
            }
            if (local.e(elementDesc) || obj.emailPremium != null) {
                local.x(elementDesc, 3, String.serializer(), obj.emailPremium)
            }
            if (local.e(elementDesc) || obj.emailSmimeFingerprint != null) {
                local.x(elementDesc, 4, String.serializer(), obj.emailSmimeFingerprint)
            }
            if (local.e(elementDesc) || obj.generaltracking != null) {
                local.x(elementDesc, 5, String.serializer(), obj.generaltracking)
            }
            if (local.e(elementDesc) || obj.hotline != null) {
                local.x(elementDesc, 6, String.serializer(), obj.hotline)
            }
            if (local.e(elementDesc) || obj.hotlineCallable != null) {
                local.x(elementDesc, 7, String.serializer(), obj.hotlineCallable)
            }
            if (local.e(elementDesc) || obj.hotlineConsulting != null) {
                local.x(elementDesc, 8, String.serializer(), obj.hotlineConsulting)
            }
            if (local.e(elementDesc) || obj.hotlineForeign != null) {
                local.x(elementDesc, 9, String.serializer(), obj.hotlineForeign)
            }
            if (local.e(elementDesc) || obj.hotlineForeignCallable != null) {
                local.x(elementDesc, 10, String.serializer(), obj.hotlineForeignCallable)
            }
            if (local.e(elementDesc) || obj.hotlinePremium != null) {
                local.x(elementDesc, 11, String.serializer(), obj.hotlinePremium)
            }
            if (local.e(elementDesc) || obj.hotlinePremiumCallable != null) {
                local.x(elementDesc, 12, String.serializer(), obj.hotlinePremiumCallable)
            }
            if (local.e(elementDesc) || obj.hotlinePremiumForeign != null) {
                local.x(elementDesc, 13, String.serializer(), obj.hotlinePremiumForeign)
            }
            if (local.e(elementDesc) || obj.hotlinePremiumForeignCallable != null) {
                local.x(elementDesc, 14, String.serializer(), obj.hotlinePremiumForeignCallable)
            }
            if (local.e(elementDesc) || obj.hotlineSaturday != null) {
                // Index 15 uses HotlineSaturday.Serializer, matching the serializer that
                // deserialize and childSerializers use for that index.
                local.x(elementDesc, 15, HotlineSaturday.Serializer, obj.hotlineSaturday)
            }
            if (local.e(elementDesc) || obj.hotlineSlogan != null) {
                local.x(elementDesc, 16, String.serializer(), obj.hotlineSlogan)
            }
            if (local.e(elementDesc) || obj.hotlineSpecial != null) {
                // The list is written through companion slot 17. The !! means a null slot would
                // throw NullPointerException here, before anything is written for this element.
                local.x(elementDesc, 17, Cms.serializers[17]!!, obj.hotlineSpecial)
            }
            if (local.e(elementDesc) || obj.hotlineSunday != null) {
                local.x(elementDesc, 18, HotlineSunday.Serializer, obj.hotlineSunday)
            }
            if (local.e(elementDesc) || obj.hotlineWeekdays != null) {
                local.x(elementDesc, 19, HotlineWeekdays.Serializer, obj.hotlineWeekdays)
            }
            if (local.e(elementDesc) || obj.id != null) {
                local.x(elementDesc, 20, String.serializer(), obj.id)
            }
            if (local.e(elementDesc) || obj.index != null) {
                local.x(elementDesc, 21, String.serializer(), obj.index)
            }
            if (local.e(elementDesc) || obj.name != null) {
                local.x(elementDesc, 22, String.serializer(), obj.name)
            }
            if (local.e(elementDesc) || obj.nameApp != null) {
                local.x(elementDesc, 23, String.serializer(), obj.nameApp)
            }
            if (local.e(elementDesc) || obj.nameSSO != null) {
                local.x(elementDesc, 24, String.serializer(), obj.nameSSO)
            }
            if (local.e(elementDesc) || obj.nameShort != null) {
                local.x(elementDesc, 25, String.serializer(), obj.nameShort)
            }
            if (local.e(elementDesc) || obj.providerParticipantLabel != null) {
                local.x(elementDesc, 26, String.serializer(), obj.providerParticipantLabel)
            }
            if (local.e(elementDesc) || obj.providerParticipantUrl != null) {
                local.x(elementDesc, 27, String.serializer(), obj.providerParticipantUrl)
            }
            if (local.e(elementDesc) || obj.url != null) {
                local.x(elementDesc, 28, String.serializer(), obj.url)
            }
            if (local.e(elementDesc) || obj.version != null) {
                local.x(elementDesc, 29, String.serializer(), obj.version)
            }
            if (local.e(elementDesc) || obj.wpset != null) {
                local.x(elementDesc, 30, String.serializer(), obj.wpset)
            }
            // Closes the structure opened at the start. It must come after the last element write,
            // since the encoder is finished once it returns.
            local.endStructure(elementDesc)
        }

        /**
         * Reads elements in whatever order the decoder reports them, keeps each in a local, and
         * records which indices arrived in a bitmask. After the input is closed, it copies the
         * values into a new Cms.
         */
        override fun deserialize(decoder: Decoder): Cms {
            // Holds the hotlineSpecial list while decoding. It is typed as the list because the
            // companion slot's serializer only yields Any.
            var cur: List<HotlineSpecial>? = null
            // Controls the read loop. It turns false only when the decoder signals that the
            // structure is done.
            var flag = true
            val desc: SerialDescriptor = descriptor
            val input: CompositeDecoder = decoder.beginStructure(desc)
            // The companion array is read once into a local. Index 17 then uses it inside the loop
            // without going back to the companion each time.
            val kSerializerArray: Array<KSerializer<Any>?> = Cms.serializers
            // Bitmask of decoded indices: bit i is set once element i has been read. All 31
            // elements fit in bits 0 to 30 of an Int, and an Int has no room beyond 32 elements,
            // since shifts by 32 or more wrap to low bits.
            var position: Int = 0
            var companyId: String? = null
            var email: String? = null
            var emailPgpFingerprint: String? = null
            var emailPremium: String? = null
            var emailSmimeFingerprint: String? = null
            var generaltracking: String? = null
            var hotline: String? = null
            var hotlineCallable: String? = null
            var hotlineConsulting: String? = null
            var hotlineForeign: String? = null
            var hotlineForeignCallable: String? = null
            var hotlinePremium: String? = null
            var hotlinePremiumCallable: String? = null
            var hotlinePremiumForeign: String? = null
            var hotlinePremiumForeignCallable: String? = null
            var hotlineSaturday: HotlineSaturday? = null
            var hotlineSlogan: String? = null
            var hotlineSunday: HotlineSunday? = null
            var hotlineWeekdays: HotlineWeekdays? = null
            var id: String? = null
            var index: String? = null
            var name: String? = null
            var nameApp: String? = null
            var nameSSO: String? = null
            var nameShort: String? = null
            var providerParticipantLabel: String? = null
            var providerParticipantUrl: String? = null
            var url: String? = null
            var version: String? = null
            var wpset: String? = null
            // decodeElementIndex returns the index of the next element present in the input, or -1
            // when the structure has ended. An element the input leaves out is never visited.
            loop@ while (flag) {
                val elementIndex: Int = input.decodeElementIndex(desc)
                // Any index outside -1..30 reaches the else branch and throws UnknownFieldException with that index.
                // A new element has to be added to the descriptor, this when, the bitmask,
                // serializers and childSerializers together.
                when (elementIndex) {
                    -1 -> {
                        // continue skips the bitmask update, so -1 is never shifted in. Kotlin
                        // would turn 1 shl -1 into bit 31.
                        flag = false
                        continue@loop
                    }
                    // The current local is passed as the previous value. If the same key appears
                    // twice, the decoder receives the earlier result, and the local holds whatever
                    // the second decode returns.
                    0 -> companyId = input.decodeNullableSerializableElement(desc, 0, String.serializer(), companyId)
                    1 -> email = input.decodeNullableSerializableElement(desc, 1, String.serializer(), email)
                    2 -> emailPgpFingerprint = input.decodeNullableSerializableElement(desc, 2, String.serializer(), emailPgpFingerprint)
                    3 -> emailPremium = input.decodeNullableSerializableElement(desc, 3, String.serializer(), emailPremium)
                    4 -> emailSmimeFingerprint = input.decodeNullableSerializableElement(desc, 4, String.serializer(), emailSmimeFingerprint)
                    5 -> generaltracking = input.decodeNullableSerializableElement(desc, 5, String.serializer(), generaltracking)
                    6 -> hotline = input.decodeNullableSerializableElement(desc, 6, String.serializer(), hotline)
                    7 -> hotlineCallable = input.decodeNullableSerializableElement(desc, 7, String.serializer(), hotlineCallable)
                    8 -> hotlineConsulting = input.decodeNullableSerializableElement(desc, 8, String.serializer(), hotlineConsulting)
                    9 -> hotlineForeign = input.decodeNullableSerializableElement(desc, 9, String.serializer(), hotlineForeign)
                    10 -> hotlineForeignCallable = input.decodeNullableSerializableElement(desc, 10, String.serializer(), hotlineForeignCallable)
                    11 -> hotlinePremium = input.decodeNullableSerializableElement(desc, 11, String.serializer(), hotlinePremium)
                    12 -> hotlinePremiumCallable = input.decodeNullableSerializableElement(desc, 12, String.serializer(), hotlinePremiumCallable)
                    13 -> hotlinePremiumForeign = input.decodeNullableSerializableElement(desc, 13, String.serializer(), hotlinePremiumForeign)
                    14 -> hotlinePremiumForeignCallable = input.decodeNullableSerializableElement(desc, 14, String.serializer(), hotlinePremiumForeignCallable)
                    15 -> hotlineSaturday = input.decodeNullableSerializableElement(desc, 15, HotlineSaturday.Serializer, hotlineSaturday)
                    16 -> hotlineSlogan = input.decodeNullableSerializableElement(desc, 16, String.serializer(), hotlineSlogan)
                    // This cast is unchecked because the slot serializer is typed for Any. A wrong
                    // element type inside the list would surface later, when the list is used.
                    17 -> cur = input.decodeNullableSerializableElement(desc, 17, kSerializerArray[17]!!, cur) as List<HotlineSpecial>?
                    18 -> hotlineSunday = input.decodeNullableSerializableElement(desc, 18, HotlineSunday.Serializer, hotlineSunday)
                    19 -> hotlineWeekdays = input.decodeNullableSerializableElement(desc, 19, HotlineWeekdays.Serializer, hotlineWeekdays)
                    20 -> id = input.decodeNullableSerializableElement(desc, 20, String.serializer(), id)
                    21 -> index = input.decodeNullableSerializableElement(desc, 21, String.serializer(), index)
                    22 -> name = input.decodeNullableSerializableElement(desc, 22, String.serializer(), name)
                    23 -> nameApp = input.decodeNullableSerializableElement(desc, 23, String.serializer(), nameApp)
                    24 -> nameSSO = input.decodeNullableSerializableElement(desc, 24, String.serializer(), nameSSO)
                    25 -> nameShort = input.decodeNullableSerializableElement(desc, 25, String.serializer(), nameShort)
                    26 -> providerParticipantLabel = input.decodeNullableSerializableElement(desc, 26, String.serializer(), providerParticipantLabel)
                    27 -> providerParticipantUrl = input.decodeNullableSerializableElement(desc, 27, String.serializer(), providerParticipantUrl)
                    28 -> url = input.decodeNullableSerializableElement(desc, 28, String.serializer(), url)
                    29 -> version = input.decodeNullableSerializableElement(desc, 29, String.serializer(), version)
                    30 -> wpset = input.decodeNullableSerializableElement(desc, 30, String.serializer(), wpset)
                    else -> throw UnknownFieldException(elementIndex)
                }
                // Example: if the input holds only companyId and hotlineSpecial, position ends as
                // 1 or (1 shl 17), which is 131073, and every other bit stays clear.
                position = position or (1 shl elementIndex)
            }
            // The decoder is closed before the object is built, so a format's end-of-structure
            // checks can still throw before any Cms exists.
            input.endStructure(desc)
            // Builds the object with the one-Int constructor, then assigns all 31 properties. Any
            // value the constructor left is overwritten.
            return Cms(0).also {
                // Each property is copied from its local only when its bit is set, and set to null
                // otherwise. Because every local starts as null, an absent element and an explicit
                // null both end up null. The difference survives only inside position.
                if (position and 1 == 0) it.companyId = null
                else it.companyId = companyId

                // Infix calls bind tighter than ==, so this reads as ((position shr 1) and 1) ==
                // 0. With position 131073, bit 1 is clear, so email becomes null.
                if (position shr 1 and 1 == 0) it.email = null
                else it.email = email

                if (position shr 2 and 1 == 0) it.emailPgpFingerprint = null
                else it.emailPgpFingerprint = emailPgpFingerprint

                if (position shr 3 and 1 == 0) it.emailPremium = null
                else it.emailPremium = emailPremium

                if (position shr 4 and 1 == 0) it.emailSmimeFingerprint = null
                else it.emailSmimeFingerprint = emailSmimeFingerprint

                if (position shr 5 and 1 == 0) it.generaltracking = null
                else it.generaltracking = generaltracking

                if (position shr 6 and 1 == 0) it.hotline = null
                else it.hotline = hotline

                if (position shr 7 and 1 == 0) it.hotlineCallable = null
                else it.hotlineCallable = hotlineCallable

                if (position shr 8 and 1 == 0) it.hotlineConsulting = null
                else it.hotlineConsulting = hotlineConsulting

                if (position shr 9 and 1 == 0) it.hotlineForeign = null
                else it.hotlineForeign = hotlineForeign

                if (position shr 10 and 1 == 0) it.hotlineForeignCallable = null
                else it.hotlineForeignCallable = hotlineForeignCallable

                if (position shr 11 and 1 == 0) it.hotlinePremium = null
                else it.hotlinePremium = hotlinePremium

                if (position shr 12 and 1 == 0) it.hotlinePremiumCallable = null
                else it.hotlinePremiumCallable = hotlinePremiumCallable

                if (position shr 13 and 1 == 0) it.hotlinePremiumForeign = null
                else it.hotlinePremiumForeign = hotlinePremiumForeign

                if (position shr 14 and 1 == 0) it.hotlinePremiumForeignCallable = null
                else it.hotlinePremiumForeignCallable = hotlinePremiumForeignCallable

                if (position shr 15 and 1 == 0) it.hotlineSaturday = null
                else it.hotlineSaturday = hotlineSaturday

                if (position shr 16 and 1 == 0) it.hotlineSlogan = null
                else it.hotlineSlogan = hotlineSlogan

                // This branch copies from cur, not from a same-named local. Bit 17 set in the
                // example above gives the decoded list.
                if (position shr 17 and 1 == 0) it.hotlineSpecial = null
                else it.hotlineSpecial = cur

                if (position shr 18 and 1 == 0) it.hotlineSunday = null
                else it.hotlineSunday = hotlineSunday

                if (position shr 19 and 1 == 0) it.hotlineWeekdays = null
                else it.hotlineWeekdays = hotlineWeekdays

                if (position shr 20 and 1 == 0) it.id = null
                else it.id = id

                if (position shr 21 and 1 == 0) it.index = null
                else it.index = index

                if (position shr 22 and 1 == 0) it.name = null
                else it.name = name

                if (position shr 23 and 1 == 0) it.nameApp = null
                else it.nameApp = nameApp

                if (position shr 24 and 1 == 0) it.nameSSO = null
                else it.nameSSO = nameSSO

                if (position shr 25 and 1 == 0) it.nameShort = null
                else it.nameShort = nameShort

                if (position shr 26 and 1 == 0) it.providerParticipantLabel = null
                else it.providerParticipantLabel = providerParticipantLabel

                if (position shr 27 and 1 == 0) it.providerParticipantUrl = null
                else it.providerParticipantUrl = providerParticipantUrl

                if (position shr 28 and 1 == 0) it.url = null
                else it.url = url

                if (position shr 29 and 1 == 0) it.version = null
                else it.version = version

                // Bit 30 is the highest bit in use. A new element would take bit 31 and must also
                // extend the constructor-side copying here.
                if (position shr 30 and 1 == 0) it.wpset = null
                else it.wpset = wpset

            }
        }

        /**
         * The element count passed here, 31, must equal the number of addElement calls. The order
         * of those calls fixes each name's index in serialize and deserialize. The true argument
         * marks every element optional, so a decoder accepts input that omits any of them.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.talrato.profis.partner.core.appdata.network.models.product.Cms", this, 31).apply {
            addElement("companyId", true)
            addElement("email", true)
            addElement("emailPgpFingerprint", true)
            addElement("emailPremium", true)
            addElement("emailSmimeFingerprint", true)
            addElement("generaltracking", true)
            addElement("hotline", true)
            addElement("hotlineCallable", true)
            addElement("hotlineConsulting", true)
            addElement("hotlineForeign", true)
            addElement("hotlineForeignCallable", true)
            addElement("hotlinePremium", true)
            addElement("hotlinePremiumCallable", true)
            addElement("hotlinePremiumForeign", true)
            addElement("hotlinePremiumForeignCallable", true)
            addElement("hotlineSaturday", true)
            addElement("hotlineSlogan", true)
            addElement("hotlineSpecial", true)
            addElement("hotlineSunday", true)
            addElement("hotlineWeekdays", true)
            addElement("id", true)
            addElement("index", true)
            addElement("name", true)
            addElement("nameApp", true)
            addElement("nameSSO", true)
            addElement("nameShort", true)
            addElement("providerParticipantLabel", true)
            addElement("providerParticipantUrl", true)
            addElement("url", true)
            addElement("version", true)
            addElement("wpset", true)
        }

        /**
         * Returns one serializer per descriptor index, in the same order, each wrapped as nullable
         * to match the property types. Slot 17 again comes from the companion array with !!.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf<KSerializer<*>>(
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                HotlineSaturday.Serializer.nullable,
                String.serializer().nullable,
                serializers[17]!!.nullable,
                HotlineSunday.Serializer.nullable,
                HotlineWeekdays.Serializer.nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable
            )
        }

        /**
         * Cms has no type parameters, so there are no parameter serializers to report.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return EMPTY_SERIALIZER_ARRAY
        }
    }
}
