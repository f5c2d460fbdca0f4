/*
 * Maps an integer position to the backbone UUID of the file at that index in the current files
 * list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemLabelMapper implements Function1 {
    public final PdfFilesState state;

    public ItemLabelMapper(PdfFilesState pdfFilesState) {
        this.state = pdfFilesState;
    }

    public Object invoke(Object p1) {
        return this.state.getFiles().getValue().get(((Integer) p1).intValue()).getBackboneUuid();
    }
}
