/*
 * Assembles a ScreenState3 from callbacks that all act on one StateViewModel. Each callback is a
 * reference object that records the target method's name and JVM signature. The references are
 * grouped into list actions, upload parameters and upload state, which are passed together with
 * the refresh reference. Every invoke builds a fresh set of objects, so results from separate
 * calls share nothing but the view model.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DocumentsStateFactory implements Function0 {

    public final StateViewModel viewModel;

    public DocumentsStateFactory(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        StateViewModel viewModel = this.viewModel;

        // Every reference is bound to this same view model instance, so any action taken through
        // the screen state runs on it.
        StateViewModel.RefreshReference refreshReference = new StateViewModel.RefreshReference(0, viewModel,
                StateViewModel.class, "refreshDocuments", "refreshDocuments(Z)V", 0);

        StateViewModel.OpenDocumentReference openDocumentReference = new StateViewModel.OpenDocumentReference(1, viewModel,
                StateViewModel.class, "openDocument", "openDocument(Lde/talrato/profis/partner/plugin/craftsmen/features/profile/documents/domain/DocumentItem;)V", 0);

        StateViewModel.DeleteDocumentReference deleteDocumentReference = new StateViewModel.DeleteDocumentReference(1, viewModel,
                StateViewModel.class, "deleteDocument", "deleteDocument(Lde/talrato/profis/partner/plugin/craftsmen/features/profile/documents/domain/DocumentItem;)V", 0);

        // List actions pair the open and delete references in that order; swapping them would open
        // where deletion was meant.
        DocumentListActions listActions = new DocumentListActions(openDocumentReference, deleteDocumentReference, 1);

        StateViewModel.UploadLimitReachedReference uploadLimitReachedReference = new StateViewModel.UploadLimitReachedReference(0, viewModel,
                StateViewModel.class, "onUploadLimitReached", "onUploadLimitReached()V", 0);

        StateViewModel.CreatePhotoUriReference createPhotoUriReference = new StateViewModel.CreatePhotoUriReference(0, viewModel,
                StateViewModel.class, "createNewCameraCaptureImage", "createNewCameraCaptureImage()Landroid/net/Uri;", 0);

        StateViewModel.PrepareSelectedDocumentReference prepareSelectedDocumentReference = new StateViewModel.PrepareSelectedDocumentReference(1, viewModel,
                StateViewModel.class, "processingSelectedDocument", "processingSelectedDocument(Landroid/net/Uri;)V", 0);

        // Dismissal is a DismissCallbackLambda that captures the view model, not a method
        // reference like the others.
        DismissCallbackLambda dismissCallback = new DismissCallbackLambda(viewModel, 1);

        // Upload parameters gather the steps of picking or capturing a document: processing a
        // selected URI, dismissing, handling the upload limit and creating a camera-capture URI,
        // passed positionally in this order.
        DocumentUploadParams uploadParams = new DocumentUploadParams(prepareSelectedDocumentReference, dismissCallback,
                uploadLimitReachedReference, createPhotoUriReference, 3);

        StateViewModel.UploadDocumentReference uploadDocumentReference = new StateViewModel.UploadDocumentReference(0, viewModel,
                StateViewModel.class, "uploadDocument", "uploadDocument()V", 0);

        StateViewModel.ResetOverviewReference resetOverviewReference = new StateViewModel.ResetOverviewReference(0, viewModel,
                StateViewModel.class, "changeScreenStateToOverview", "changeScreenStateToOverview()V", 0);

        // Upload state pairs the upload action with the one that returns the screen to its
        // overview state.
        DocumentUploadState uploadState = new DocumentUploadState(uploadDocumentReference, resetOverviewReference, 7);

        // ScreenState3 takes refresh, list actions, upload parameters and upload state
        // positionally, so this order must match its constructor.
        return new ScreenState3(refreshReference, listActions, uploadParams, uploadState, 7);
    }
}
