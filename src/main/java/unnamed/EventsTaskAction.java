/*
 * One Function0 class serving two actions, chosen by kind. Kind 0 launches a TaskLaunchBlock for
 * an EnquiryDetailsState in a ContextScope. Any other kind checks the events plugin's debug mode
 * first. With debug mode on, it may add a fake attachment to a QuoteEventsFormState's items. With
 * debug mode off, it runs the wrapped Function0. Both branches return Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.EventsPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class EventsTaskAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object source;

    public EventsTaskAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.source = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineBuilders.launch((ContextScope) this.owner, null, null, new TaskLaunchBlock((EnquiryDetailsState) this.source, null), 3);
                return Unit.INSTANCE;
            default:
                EventsPlugin.Companion companion = EventsPlugin.companion;
                // In debug mode the wrapped action in source is never run.
                if (companion.getDebugProvider().debugMode.isEnabled()) {
                    if (FeatureFlags.loggingEnabled) {
                        Log2.logDebug("[Events] Debug Mode enabled: Adding fake attachment item to state");
                    }
                    ItemsHolder itemsHolder = ((QuoteEventsFormState) this.owner).itemsHolder;
                    itemsHolder.getClass();
                    // The fake attachment is added only when that debug setting is on; otherwise
                    // debug mode adds nothing.
                    if (companion.getDebugSettings().fakeAttachment.isEnabled()) {
                        // IntRange bounds are inclusive, so the suffix is a six-digit number from
                        // 111111 to 999999; e.g. 123456 gives the file name Anhang_123456.pdf.
                        long suffix = RangesKt.random(new IntRange(111111, 999999), Random.Default);
                        itemsHolder.attachments.add(new QuoteAttachment(suffix, "Anhang_" + suffix + ".pdf", "", null, null, MimeType.JPEG));
                    }
                } else {
                    ((Function0) this.source).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
