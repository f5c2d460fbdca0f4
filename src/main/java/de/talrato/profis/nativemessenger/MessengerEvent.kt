package de.talrato.profis.nativemessenger

/**
 * The messenger's outgoing events, under the name some senders use.
 */
typealias MessengerEvent = NativeEvent

typealias MessengerErrorEvent = NativeEvent.MessengerErrorEvent
