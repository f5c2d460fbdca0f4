/*
 * Builds the tab model for the jobs screen. For each of six job statuses it creates bound
 * references to the load, click, long-click, archive-toggle and favor-toggle methods of one
 * JobsViewModel and packs them into a JobTab. It then adds a banner-refresh task and returns
 * everything as a single JobTabs. Nothing is cached, so each invoke allocates a fresh set of
 * objects, and all of them call back into the same view model.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class JobTabsFactory implements Function0 {
    /**
     * The single receiver bound into every method reference that invoke creates, so all six tabs
     * dispatch to this one instance.
     */
    public final JobsViewModel viewModel;

    public JobTabsFactory(JobsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Each of the six blocks below follows the same recipe: take a status constant, build five
     * references of status-specific classes, and combine them into a JobTab.
     */
    @Override
    public final Object invoke() {
        // Quotation tab. In every reference below, the leading count equals the number of
        // parameters in the signature string: 2 for load and 1 for the item handlers. The trailing
        // value is 8 only on the long-click references, whose signature returns a bottom-sheet
        // fragment instead of void.
        JobStatus quotationStatus = JobStatus.QUOTATION;
        JobsViewModel viewModel = this.viewModel;
        // The load signature takes paging LoadParams and a JobStateHolder, which matches the count
        // of 2 passed first.
        JobsViewModel.LoadQuotation loadQuotation = new JobsViewModel.LoadQuotation(2, viewModel, JobsViewModel.class, "load",
                "load(Lde/talrato/profis/partner/shared/paging/LoadParams;Lde/talrato/profis/partner/plugin/portal/feature/jobs/JobStateHolder;)V",
                0);
        // onClick takes a single JobItem. Each tab gets its own reference object, even though all
        // six name the same view model method.
        JobsViewModel.ClickQuotation clickQuotation = new JobsViewModel.ClickQuotation(1, viewModel, JobsViewModel.class, "onClick",
                "onClick(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        // Unlike the other five tabs, this long-click names onLongClickQuotation rather than
        // onLongClick. The name and signature are plain strings, so the compiler does not catch a
        // rename in JobsViewModel here.
        JobsViewModel.LongClickQuotation longClickQuotation = new JobsViewModel.LongClickQuotation(1, viewModel, JobsViewModel.class, "onLongClickQuotation",
                "onLongClickQuotation(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)Lde/talrato/profis/partner/pluginapi/actionchooser/ActionChooserBottomSheetFragment;",
                8);
        // The archive toggle is built before the favor toggle, but JobTab receives the two in the
        // opposite order.
        JobsViewModel.ToggleArchivingQuotation toggleArchivingQuotation = new JobsViewModel.ToggleArchivingQuotation(1, viewModel, JobsViewModel.class, "toggleArchiving",
                "toggleArchiving(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        // The favor toggle takes one JobItem and returns void, like the archive toggle.
        JobsViewModel.ToggleFavoringQuotation toggleFavoringQuotation = new JobsViewModel.ToggleFavoringQuotation(1, viewModel, JobsViewModel.class, "toggleFavoring",
                "toggleFavoring(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        // JobTab takes its arguments as status, click, long-click, favor toggle, archive toggle,
        // then load. This differs from the order of construction above, so any new tab must follow
        // the constructor order.
        JobTab quotationTab = new JobTab(quotationStatus, clickQuotation, longClickQuotation, toggleFavoringQuotation, toggleArchivingQuotation, loadQuotation);

        // Selection tab, with the same five handlers as quotation, built from Selection-specific
        // reference classes.
        JobStatus selectionStatus = JobStatus.SELECTION;
        JobsViewModel.LoadSelection loadSelection = new JobsViewModel.LoadSelection(2, viewModel, JobsViewModel.class, "load",
                "load(Lde/talrato/profis/partner/shared/paging/LoadParams;Lde/talrato/profis/partner/plugin/portal/feature/jobs/JobStateHolder;)V",
                0);
        JobsViewModel.ClickSelection clickSelection = new JobsViewModel.ClickSelection(1, viewModel, JobsViewModel.class, "onClick",
                "onClick(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        // From this tab on, the long-click reference names onLongClick with the same
        // fragment-returning signature and the trailing value of 8.
        JobsViewModel.LongClickSelection longClickSelection = new JobsViewModel.LongClickSelection(1, viewModel, JobsViewModel.class, "onLongClick",
                "onLongClick(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)Lde/talrato/profis/partner/pluginapi/actionchooser/ActionChooserBottomSheetFragment;",
                8);
        JobsViewModel.ToggleArchivingSelection toggleArchivingSelection = new JobsViewModel.ToggleArchivingSelection(1, viewModel, JobsViewModel.class, "toggleArchiving",
                "toggleArchiving(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobsViewModel.ToggleFavoringSelection toggleFavoringSelection = new JobsViewModel.ToggleFavoringSelection(1, viewModel, JobsViewModel.class, "toggleFavoring",
                "toggleFavoring(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobTab selectionTab = new JobTab(selectionStatus, clickSelection, longClickSelection, toggleFavoringSelection, toggleArchivingSelection, loadSelection);

        // Negotiation tab, identical in shape to the selection tab.
        JobStatus negotiationStatus = JobStatus.NEGOTIATION;
        JobsViewModel.LoadNegotiation loadNegotiation = new JobsViewModel.LoadNegotiation(2, viewModel, JobsViewModel.class, "load",
                "load(Lde/talrato/profis/partner/shared/paging/LoadParams;Lde/talrato/profis/partner/plugin/portal/feature/jobs/JobStateHolder;)V",
                0);
        JobsViewModel.ClickNegotiation clickNegotiation = new JobsViewModel.ClickNegotiation(1, viewModel, JobsViewModel.class, "onClick",
                "onClick(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobsViewModel.LongClickNegotiation longClickNegotiation = new JobsViewModel.LongClickNegotiation(1, viewModel, JobsViewModel.class, "onLongClick",
                "onLongClick(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)Lde/talrato/profis/partner/pluginapi/actionchooser/ActionChooserBottomSheetFragment;",
                8);
        JobsViewModel.ToggleArchivingNegotiation toggleArchivingNegotiation = new JobsViewModel.ToggleArchivingNegotiation(1, viewModel, JobsViewModel.class, "toggleArchiving",
                "toggleArchiving(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobsViewModel.ToggleFavoringNegotiation toggleFavoringNegotiation = new JobsViewModel.ToggleFavoringNegotiation(1, viewModel, JobsViewModel.class, "toggleFavoring",
                "toggleFavoring(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobTab negotiationTab = new JobTab(negotiationStatus, clickNegotiation, longClickNegotiation, toggleFavoringNegotiation, toggleArchivingNegotiation, loadNegotiation);

        // Tab for jobs whose status is FULFILLMENT_DONE.
        JobStatus fulfillmentDoneStatus = JobStatus.FULFILLMENT_DONE;
        JobsViewModel.LoadFulfillmentDone loadFulfillmentDone = new JobsViewModel.LoadFulfillmentDone(2, viewModel, JobsViewModel.class, "load",
                "load(Lde/talrato/profis/partner/shared/paging/LoadParams;Lde/talrato/profis/partner/plugin/portal/feature/jobs/JobStateHolder;)V",
                0);
        JobsViewModel.ClickFulfillmentDone clickFulfillmentDone = new JobsViewModel.ClickFulfillmentDone(1, viewModel, JobsViewModel.class, "onClick",
                "onClick(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobsViewModel.LongClickFulfillmentDone longClickFulfillmentDone = new JobsViewModel.LongClickFulfillmentDone(1, viewModel, JobsViewModel.class, "onLongClick",
                "onLongClick(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)Lde/talrato/profis/partner/pluginapi/actionchooser/ActionChooserBottomSheetFragment;",
                8);
        JobsViewModel.ToggleArchivingFulfillmentDone toggleArchivingFulfillmentDone = new JobsViewModel.ToggleArchivingFulfillmentDone(1, viewModel, JobsViewModel.class, "toggleArchiving",
                "toggleArchiving(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobsViewModel.ToggleFavoringFulfillmentDone toggleFavoringFulfillmentDone = new JobsViewModel.ToggleFavoringFulfillmentDone(1, viewModel, JobsViewModel.class, "toggleFavoring",
                "toggleFavoring(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobTab fulfillmentDoneTab = new JobTab(fulfillmentDoneStatus, clickFulfillmentDone, longClickFulfillmentDone, toggleFavoringFulfillmentDone, toggleArchivingFulfillmentDone, loadFulfillmentDone);

        // A single status constant covers both rejected and canceled jobs, so they share one tab.
        JobStatus rejectedCanceledStatus = JobStatus.REJECTED_CANCELED;
        JobsViewModel.LoadRejectedCanceled loadRejectedCanceled = new JobsViewModel.LoadRejectedCanceled(2, viewModel, JobsViewModel.class, "load",
                "load(Lde/talrato/profis/partner/shared/paging/LoadParams;Lde/talrato/profis/partner/plugin/portal/feature/jobs/JobStateHolder;)V",
                0);
        JobsViewModel.ClickRejectedCanceled clickRejectedCanceled = new JobsViewModel.ClickRejectedCanceled(1, viewModel, JobsViewModel.class, "onClick",
                "onClick(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobsViewModel.LongClickRejectedCanceled longClickRejectedCanceled = new JobsViewModel.LongClickRejectedCanceled(1, viewModel, JobsViewModel.class, "onLongClick",
                "onLongClick(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)Lde/talrato/profis/partner/pluginapi/actionchooser/ActionChooserBottomSheetFragment;",
                8);
        JobsViewModel.ToggleArchivingRejectedCanceled toggleArchivingRejectedCanceled = new JobsViewModel.ToggleArchivingRejectedCanceled(1, viewModel, JobsViewModel.class, "toggleArchiving",
                "toggleArchiving(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobsViewModel.ToggleFavoringRejectedCanceled toggleFavoringRejectedCanceled = new JobsViewModel.ToggleFavoringRejectedCanceled(1, viewModel, JobsViewModel.class, "toggleFavoring",
                "toggleFavoring(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobTab rejectedCanceledTab = new JobTab(rejectedCanceledStatus, clickRejectedCanceled, longClickRejectedCanceled, toggleFavoringRejectedCanceled, toggleArchivingRejectedCanceled, loadRejectedCanceled);

        // The archived tab still gets an archive toggle and a favor toggle, the same as the other
        // five tabs.
        JobStatus archivedStatus = JobStatus.ARCHIVED;
        JobsViewModel.LoadArchived loadArchived = new JobsViewModel.LoadArchived(2, viewModel, JobsViewModel.class, "load",
                "load(Lde/talrato/profis/partner/shared/paging/LoadParams;Lde/talrato/profis/partner/plugin/portal/feature/jobs/JobStateHolder;)V",
                0);
        JobsViewModel.ClickArchived clickArchived = new JobsViewModel.ClickArchived(1, viewModel, JobsViewModel.class, "onClick",
                "onClick(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobsViewModel.LongClickArchived longClickArchived = new JobsViewModel.LongClickArchived(1, viewModel, JobsViewModel.class, "onLongClick",
                "onLongClick(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)Lde/talrato/profis/partner/pluginapi/actionchooser/ActionChooserBottomSheetFragment;",
                8);
        JobsViewModel.ToggleArchivingArchived toggleArchivingArchived = new JobsViewModel.ToggleArchivingArchived(1, viewModel, JobsViewModel.class, "toggleArchiving",
                "toggleArchiving(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobsViewModel.ToggleFavoringArchived toggleFavoringArchived = new JobsViewModel.ToggleFavoringArchived(1, viewModel, JobsViewModel.class, "toggleFavoring",
                "toggleFavoring(Lde/talrato/profis/partner/plugin/portal/feature/jobs/domain/JobItem;)V", 0);
        JobTab archivedTab = new JobTab(archivedStatus, clickArchived, longClickArchived, toggleFavoringArchived, toggleArchivingArchived, loadArchived);

        // The refreshBanner signature takes a kotlin.coroutines.Continuation and returns Object,
        // which is the shape of a Kotlin suspend function. It is therefore wrapped as a
        // one-argument reference instead of being called here.
        JobsViewModel.RefreshBanner refreshBanner = new JobsViewModel.RefreshBanner(1, viewModel, JobsViewModel.class, "refreshBanner",
                "refreshBanner(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        // The refresh reference is handed to RefreshTask together with a constant 1.
        RefreshTask refreshTask = new RefreshTask(refreshBanner, 1);
        // The argument order fixes the order JobTabs receives the tabs: quotation, selection,
        // negotiation, fulfillment done, rejected/canceled and archived, followed by the refresh
        // task.
        return new JobTabs(quotationTab, selectionTab, negotiationTab, fulfillmentDoneTab, rejectedCanceledTab, archivedTab, refreshTask);
    }
}
