/*
 * Defines a lite protobuf message with a double amount, a float ratio, a long count, two strings
 * and a repeated list of nested messages of the same type. Presence of the scalar and string
 * fields is tracked in bitField0: title uses bit 1, label 2, count 4, ratio 8 and amount 16.
 * Static helpers mutate a given instance directly. The Builder calls copyOnWrite and then these
 * helpers. k answers the protobuf runtime with new instances, builders, the default instance and a
 * lazily made parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageProto
		extends GeneratedMessageLite<MessageProto, MessageProto.Builder>
		implements KT4 {
	private static final MessageProto defaultInstance;
	private static volatile Parser<MessageProto> cachedParser;
	private double amount;
	private float ratio;
	private long count;
	private int bitField0;
	private String title = "";
	private String label = "";
	/**
	 * items starts as the shared empty list, which is not modifiable, so the first add copies it.
	 */
	private FieldList<MessageProto> items = (FieldList<MessageProto>) (FieldList) ProtoArrayList.EMPTY_LIST;

	static {
		defaultInstance = new MessageProto();
		registerDefaultInstance(MessageProto.class, defaultInstance);
	}

	public static void clearAmount(MessageProto message) {
		// -17 clears only bit 16; for example, bitField0 22 becomes 6, so hasAmount turns false.
		message.bitField0 &= -17;
		message.amount = 0.0;
	}

	public static void clearCount(MessageProto message) {
		message.bitField0 &= -5;
		message.count = 0L;
	}

	public static void setLabel(MessageProto message, String value) {
		// getClass throws NullPointerException on null, so a null label is rejected before any bit
		// is set.
		value.getClass();
		message.bitField0 |= 2;
		message.label = value;
	}

	public static void clearItems(MessageProto message) {
		// No presence bit belongs to items, and resetting to the shared empty list makes the next
		// add copy again.
		message.items = (FieldList<MessageProto>) (FieldList) ProtoArrayList.EMPTY_LIST;
	}

	public static void clearLabel(MessageProto message) {
		message.bitField0 &= -3;
		message.label = defaultInstance.label;
	}

	public static MessageProto.Builder newBuilder() {
		return (MessageProto.Builder) defaultInstance.createBuilder();
	}

	public static MessageProto getDefaultInstance() {
		return defaultInstance;
	}

	public static void setAmount(MessageProto message, double value) {
		message.bitField0 |= 16;
		message.amount = value;
	}

	public static void setCount(MessageProto message, long value) {
		message.bitField0 |= 4;
		message.count = value;
	}

	public static void setTitle(MessageProto message, String value) {
		value.getClass();
		message.bitField0 |= 1;
		message.title = value;
	}

	public static void addAllItems(MessageProto message, ArrayList values) {
		FieldList<MessageProto> list = message.items;
		if (!list.isModifiable()) {
			// The new capacity doubles the current size, so 3 items give 6 and an empty list gives
			// 0.
			message.items = list.mutableCopyWithCapacity(list.size() << 1);
		}
		ListUtils.addAll(message.items, values);
	}

	public static void addItems(MessageProto message, MessageProto item) {
		FieldList<MessageProto> list = message.items;
		if (!list.isModifiable()) {
			message.items = list.mutableCopyWithCapacity(list.size() << 1);
		}
		message.items.add(item);
	}

	public final float getRatio() {
		return this.ratio;
	}

	public final int getItemsCount() {
		return this.items.size();
	}

	public final long getCount() {
		return this.count;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getLabel() {
		return this.label;
	}

	public final List<MessageProto> getItemsList() {
		return this.items;
	}

	public final boolean hasAmount() {
		return (this.bitField0 & 16) != 0;
	}

	public final boolean hasRatio() {
		return (this.bitField0 & 8) != 0;
	}

	public final boolean hasCount() {
		return (this.bitField0 & 4) != 0;
	}

	public final boolean hasTitle() {
		return (this.bitField0 & 1) != 0;
	}

	public final boolean hasLabel() {
		return (this.bitField0 & 2) != 0;
	}

	@Override
	public final Object k(int methodToInvoke) {
		// Answers the protobuf runtime's requests, selected by method ordinal
		switch (MethodSwitchMap.indices[methodToInvoke - 1]) {
			case 1:
				return new MessageProto();
			case 2:
				return new MessageProto.Builder();
			case 3: {
				Object[] fieldInfo = {"", "", "", "", "", "", "", MessageProto.class};
				return new RawMessageInfo2(defaultInstance, "", fieldInfo);
			}
			case 4:
				return defaultInstance;
			case 5: {
				Parser<MessageProto> parser = cachedParser;
				if (parser == null) {
					// Double-checked locking on the class, with a volatile field, ensures that at
					// most one parser is made even under concurrent calls.
					synchronized (MessageProto.class) {
						parser = cachedParser;
						if (parser == null) {
							parser = new GeneratedMessageLite.a<>();
							cachedParser = parser;
						}
					}
				}
				return parser;
			}
			case 6:
				return (byte) 1;
			case 7:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public final double getAmount() {
		return this.amount;
	}

	public static final class Builder
			extends GeneratedMessageLite.Builder<MessageProto, MessageProto.Builder>
			implements KT4 {

		public Builder() {
			super(MessageProto.getDefaultInstance());
		}

		public final void setCount(long value) {
			// copyOnWrite runs before each static setter, so every change goes through the
			// builder's copy step first.
			copyOnWrite();
			MessageProto.setCount(instance, value);
		}

		public final void setTitle(String value) {
			copyOnWrite();
			MessageProto.setTitle(instance, value);
		}

		public final void setLabel(String value) {
			copyOnWrite();
			MessageProto.setLabel(instance, value);
		}
	}
}
