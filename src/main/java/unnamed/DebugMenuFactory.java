/*
 * Builds the debug menu entry titled Portal as one flat list. Headers and some clickable items go
 * straight into a top-level builder, while screens, dialogs, tutorials, banners and tracking
 * events are each collected in their own builder and added as a titled section. The screen and
 * banner builders are sorted by a comparator before becoming sections; the others keep the order
 * of their calls. Every call builds fresh lists and fresh action objects, and the toggle reads its
 * current value at that moment, so a rebuilt menu shows the toggle state at build time.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DebugMenuFactory {
    /**
     * Shared instance; createPortalMenu is static and does not read it.
     */
    public static final DebugMenuFactory instance = new DebugMenuFactory();

    public static DebugMenuEntry createPortalMenu() {
        // Top-level builder; everything ends up here, either directly or wrapped by addSection,
        // and CollectionsKt.build freezes it at the end.
        List list = CollectionsKt.createListBuilder();
        ListItemBuildersKt.addHeader("Portal", list);
        // addClickableItem takes the target list first, then title, optional subtitle, a boolean
        // and the action; when adding an item, copy the final integer from an existing line with
        // the same null or non-null subtitle and boolean, since each such combination here always
        // pairs with one value (2, 6 or 4).
        ListItemBuildersKt.addClickableItem(list, "Shared Preferences", null, true, new DisplaySharedPreferencesAction(), 2);
        // The Features header is followed by a single item added directly, not by a section.
        ListItemBuildersKt.addHeader("Features", list);
        ListItemBuildersKt.addClickableItem(list, "ShowKase", null, true, new ShowkaseClickHandlerFactory(), 2);
        // Screen deep links are collected separately; DeepLinkItems.addLink takes the label first
        // and the list second, the reverse of the ListItemBuildersKt helpers, and hands the path
        // string on unchanged.
        List list1 = CollectionsKt.createListBuilder();
        DeepLinkItems.addLink("Blocker Screen", list1, "portal/psp/unified/web/activation/pending");
        DeepLinkItems.addLink("Welcome Screen (only logged out state)", list1, "portal/welcome");
        DeepLinkItems.addLink("Password Reset Screen (only logged out state)", list1,
                "/portal/psp/unified/web/set-password/RESET_TOKEN_PLACEHOLDER");
        DeepLinkItems.addLink("Login Screen", list1, "portal/psp/unified/web/login");
        DeepLinkItems.addLink("Bank Account Details", list1, "payments/bank-account-details/account");
        DeepLinkItems.addLink("Payment Center", list1, "portal/psp/payment/web/payments");
        DeepLinkItems.addLink("Payment Verification", list1, "/portal/psp/payment/web/verification");
        DeepLinkItems.addLink("Dashboard", list1, "portal/psp/web/dashboard");
        DeepLinkItems.addLink("Inbox: offen", list1, "portal/psp/inbox/web/pairs");
        DeepLinkItems.addLink("Inbox: Beworben", list1, "portal/inbox/selection");
        DeepLinkItems.addLink("Inbox: In Verhandlung", list1, "portal/inbox/negotiation");
        DeepLinkItems.addLink("Inbox: Beauftragt", list1, "portal/psp/inbox/web/orders");
        DeepLinkItems.addLink("Inbox: abgesagt", list1, "portal/inbox/rejected");
        DeepLinkItems.addLink("Inbox: Archiviert", list1, "portal/psp/inbox/web/archive");
        DeepLinkItems.addLink("Payment: Overview", list1, "portal/psp/payment/web/payments/overview");
        DeepLinkItems.addLink("Payment: Open", list1, "portal/psp/payment/web/open");
        DeepLinkItems.addLink("Payment: Balance", list1, "portal/psp/payment/web/balance");
        DeepLinkItems.addLink("Payment: Payments", list1, "portal/psp/payment/web/payments");
        DeepLinkItems.addLink("Payment Edit", list1, "portal/psp/payment/web/settings");
        DeepLinkItems.addLink("Payment Request: Details", list1, "portal/psp/payment/web/payment/pa_py_pQ21PDk3JKBDVG9OVyZXaALb");
        DeepLinkItems.addLink("Payment Request: Customer Transactions", list1, "portal/psp/payment/web/customer/2003344150/payments");
        DeepLinkItems.addLink("Chats: Search", list1, "portal/chats/search");
        DeepLinkItems.addLink("Chats", list1, "portal/chats");
        DeepLinkItems.addLink("Settings", list1, "portal/psp/settings/web/overview");
        DeepLinkItems.addLink("Tutorial Inbox", list1, "portal/tutorial/inbox");
        DeepLinkItems.addLink("Data Privacy Overview", list1, "portal/data-privacy-overview");
        DeepLinkItems.addLink("Remove Account", list1, "portal/settings/privacy/account_deletion");
        // The screen builder is frozen and sorted with ScreenTitleComparator before being wrapped,
        // so the menu shows the comparator's order rather than the order of the addLink calls
        // above; a new screen can be added anywhere in the block.
        ListItemBuildersKt.addSection("Screens", list, CollectionsKt.sortedWith(CollectionsKt.build(list1), new ScreenTitleComparator<>()),
                "Convienient Way to acess all available screens.");
        // Dialog items are not sorted, so their order here is the order in the menu; several share
        // a title such as Api Error Dialog and differ only by their subtitle.
        List list2 = CollectionsKt.createListBuilder();
        ListItemBuildersKt.addClickableItem(list2, "Basic Dialog (No Title)", null, false, new BasicDialogAction(), 6);
        ListItemBuildersKt.addClickableItem(list2, "Basic Dialog (With Title)", null, false, new BasicDialogWithTitleAction(1), 6);
        ListItemBuildersKt.addClickableItem(list2, "General Error Dialog", null, false, new GeneralErrorDialogAction(1), 6);
        ListItemBuildersKt.addClickableItem(list2, "Api Error Dialog", null, false, new ApiErrorDialogAction(), 6);
        ListItemBuildersKt.addClickableItem(list2, "Api Error Dialog", "reloadable", false, new ReloadableApiErrorDialogAction(), 4);
        ListItemBuildersKt.addClickableItem(list2, "Api Error Dialog", "reloadable | cancelable", false, new CancelableApiErrorDialogAction(), 4);
        ListItemBuildersKt.addClickableItem(list2, "Fatal Error Dialog", null, false, new FatalErrorDialogAction(), 6);
        ListItemBuildersKt.addClickableItem(list2, "Intent not Resolvable Dialog", null, false, new IntentNotResolvableDialogAction(), 6);
        ListItemBuildersKt.addClickableItem(list2, "Quote Api Error Dialog", "Case quote Already sent", false, new QuoteAlreadySentDialogAction(), 4);
        ListItemBuildersKt.addClickableItem(list2, "Quote Api Error Dialog", "All other cases", false, new QuoteApiErrorDialogAction(0), 4);
        ListItemBuildersKt.addClickableItem(list2, "Blacklisted Dialog", null, false, new BlacklistedDialogAction(), 6);
        // Subtitles here are plain display text telling the tester what to expect; the item
        // supplies only the label, and the behaviour lives in the action object.
        ListItemBuildersKt.addClickableItem(list2, "Trigger two Dialogs (Identical)", "Only one should be displayed", false, new IdenticalDialogsAction(1), 4);
        ListItemBuildersKt.addClickableItem(list2, "Trigger two Dialogs (Different)", "Second should be displayed with delay", false, new DifferentDialogsAction(), 4);
        ListItemBuildersKt.addClickableItem(list2, "Trigger three Dialogs", "A, B, A. Third dialog should be filtered out and not shown.", false,
                new ThreeDialogsAction(), 4);
        Unit unit = Unit.INSTANCE;
        // Dialogs become a section with a null description, unlike Screens and Banners, which pass
        // a description string.
        ListItemBuildersKt.addSection("Dialogs", list, CollectionsKt.build(list2), null);
        // This builder is declared with element type RandomIdBase; its first item uses
        // addClickableEntry, which takes no trailing integer, while the others use
        // addClickableItem.
        List<RandomIdBase> list3 = CollectionsKt.createListBuilder();
        ListItemBuildersKt.addClickableEntry(list3, "Inbox Tutorial", "Open Inbox Tutorial", true, new OpenInboxTutorialAction());
        ListItemBuildersKt.addClickableItem(list3, "Payment Center Tutorial", null, true, new TutorialPaymentLauncher(), 2);
        ListItemBuildersKt.addClickableItem(list3, "Reset Tutorials", null, false, new ResetTutorialsAction(), 6);
        // Tutorials section, again with no description.
        ListItemBuildersKt.addSection("Tutorials", list, CollectionsKt.build(list3), null);
        List list4 = CollectionsKt.createListBuilder();
        DeepLinkItems.addLink("enquiry_unavailable", list4, "portal/psp/inbox/entry/pairs/banner/enquiry_unavailable");
        DeepLinkItems.addLink("quote_not_allowed", list4, "portal/psp/inbox/entry/pairs/banner/quote_not_allowed");
        DeepLinkItems.addLink("enquiry_deleted", list4, "portal/psp/inbox/entry/pairs/banner/enquiry_deleted");
        DeepLinkItems.addLink("double_quote", list4, "portal/psp/inbox/entry/pairs/banner/double_quote");
        DeepLinkItems.addLink("pair_rejected", list4, "portal/psp/inbox/entry/pairs/banner/pair_rejected");
        DeepLinkItems.addLink("quote_sent", list4, "portal/psp/inbox/entry/pairs/banner/quote_sent");
        // Banner links are sorted with BannerTitleComparator before becoming a section, just as
        // the screen links are.
        ListItemBuildersKt.addSection("Banners", list, CollectionsKt.sortedWith(CollectionsKt.build(list4), new BannerTitleComparator<>()),
                "Dispatch links to preview banners");
        // Tracking items are not sorted; each subtitle is display text only, and a click runs the
        // given action object.
        List list5 = CollectionsKt.createListBuilder();
        ListItemBuildersKt.addClickableItem(list5, "Chats Open Conversation", "Chat&Chat Search Fragment - open messenger", false, new ChatOpenTracker(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Chats Search Clicked", "Chat Fragment - on search bar clicked", false, new ChatsSearchClickHandler(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Chats Search Name", "Chat Search Fragment - on 3 or more character typed", false, new SearchClickAction(), 4);
        ListItemBuildersKt.addClickableItem(list5, "ChatsLongClicked", "Chat Fragment - on chats long clicked", false, new ChatLongClickTracker(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Sent Chats Conversation Favor", "debug tracking sample value: true", false, new ClickHandler(1), 4);
        ListItemBuildersKt.addClickableItem(list5, "Chats Action Archive Sent", "Chat&Chat Search Fragment - on sent to archive", false, new ChatsArchiveSentTracking(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Chats Show Match Clicked", "Chat&Chat Search Fragment - show match clicked", false, new ShowMatchClickTracker(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Chats Show Insights Clicked", "Chat&Chat Search Fragment - show insights clicked", false,
                new ShowInsightsClickHandler(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Jobs Open Conversation", "Quote Archived&Pending&Sent&Won Fragment", false, new OpenConversationAction(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Jobs Long Clicked", "Quote Archived&Pending&Sent&Won Fragments", false, new LongClickTracker(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Jobs Create Quote Clicked", "Quote Archived&Pending&Sent&Won Fragments", false, new CreateQuoteClickHandler(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Jobs Archive Sent", "Quote Pending&Sent&Won Fragments", false, new JobsArchiveSentTracker(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Jobs Show Match Clicked", "QuoteArchived&Pending&Sent&Won,OpenEnquiry Fragments", false,
                new JobsShowMatchTracking(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Jobs Show Insights Clicked", "QuoteArchived&Pending&Sent&Won,OpenEnquiry Fragments", false,
                new InsightsClickHandler(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Tutorial Inbox Close Clicked", "Tutorial Inbox Fragment - on view close clicked", false,
                new InboxTutorialClosedHandler(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Tutorial Inbox Cta Clicked", "Tutorial Inbox Video Fragment - on accept clicked", false,
                new TutorialClosedTracker(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Rating Dialog Shown", "On rating dialog showed", false, new RatingDialogShownTracking(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Rating Dialog Star Clicked", "debug tracking sample value : 5", false, new RatingStarClickAction(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Rating Dialog Store Cancel Clicked", "Rating Dialog - on store cancel clicked", false, new RatingDialogCancelHandler(),
                4);
        ListItemBuildersKt.addClickableItem(list5, "Rating Dialog Store Confirm Clicked", "Rating Dialog - on store confirm clicked", false,
                new RatingDialogStoreClickHandler(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Feedback Dialog Cancel Clicked", "Feedback Dialog - on cancel clicked", false, new FeedbackDialogCancelHandler(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Feedback Dialog Confirm Clicked", "Feedback Dialog - on confirm clicked", false, new FeedbackConfirmAction(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Settings Permissions Clicked", "More Fragment - on permission clicked", false, new SettingsPermissionsClickHandler(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Settings Payment Settings Clicked", "More Fragment - on payment settings clicked", false,
                new PaymentSettingsClickHandler(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Settings Feedback Clicked", "More Fragment - on feedback clicked", false, new FeedbackClickAction(), 4);
        ListItemBuildersKt.addClickableItem(list5, "Settings Logout Clicked", "More Fragment - on logout clicked", false, new LogoutClickHandler(), 4);
        // Tracking section, with no description.
        ListItemBuildersKt.addSection("Tracking", list, CollectionsKt.build(list5), null);
        // Toggles get a header and then their items spliced into the top-level list with addAll,
        // so they appear without a section wrapper.
        ListItemBuildersKt.addHeader("Toggles", list);
        List list6 = CollectionsKt.createListBuilder();
        DebugToggles toggles = DebugToggles.INSTANCE;
        // The toggle's initial state is the value the DebugToggles delegate returns for
        // properties[1], cast to Boolean; since it is read on every call, each rebuilt menu shows
        // the current value.
        ListItemBuildersKt.addToggle(list6, "Tutorial Button in More Tab",
                (Boolean) DebugToggles.tutorialButtonDelegate.getValue(toggles, DebugToggles.properties[1]), new TutorialButtonToggleAction(), 2);
        list.addAll(CollectionsKt.build(list6));
        // Freezes the top-level builder; the entry is titled Portal like the first header and gets
        // null as its third argument.
        List list7 = CollectionsKt.build(list);
        return new DebugMenuEntry("Portal", list7, null);
    }
}
