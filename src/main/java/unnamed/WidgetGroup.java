/*
 * Groups constraint widgets by orientation and measures a group's span within its container.
 * updateGroup merges a group's widgets into the group named by groupId and drops empty groups from
 * the list; assignGroup does the moving and tags each widget with the target id. measure runs the
 * measurer over the container and every widget, then reads the container's size in one direction.
 * Each call to measure replaces measures.
 */
package unnamed;

import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class WidgetGroup {
    public static int counter;
    /**
     * Widgets of this group; assignGroup adds them to another group's list without removing them
     * from here.
     */
    public ArrayList<ConstraintWidget> widgets;
    /**
     * Matched against other groups' groupId in updateGroup.
     */
    public int id;
    /**
     * 0 is horizontal, 1 vertical and 2 both, as toString names them.
     */
    public int orientation;
    /**
     * Id of the group to merge into; -1 means none.
     */
    public int groupId;
    public ArrayList<Measurement> measures;

    public static final class Measurement {}

    /**
     * The size is taken before any merge, so only a group that started empty is removed; every
     * list entry whose id matches receives the widgets.
     */
    public final void updateGroup(ArrayList<WidgetGroup> list) {
        int size = this.widgets.size();
        if (this.groupId != -1 && size > 0) {
            for (int index = 0; index < list.size(); index++) {
                WidgetGroup next = list.get(index);
                if (this.groupId == next.id) {
                    assignGroup(this.orientation, next);
                }
            }
        }
        if (size == 0) {
            list.remove(this);
        }
    }

    /**
     * Returns 0 for an empty group; otherwise the first widget's parent is taken as the container
     * for all of them.
     */
    public final int measure(Measurer measurer, int orientation) {
        int start;
        int end;
        ArrayList<ConstraintWidget> widgetList = this.widgets;
        int size = widgetList.size();
        if (size == 0) {
            return 0;
        }
        ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer) widgetList.get(0).parent;
        // The container is measured before its children. Wrap is then applied only for the
        // requested orientation, and only when that orientation's wrap count is above 0, so
        // orientation 2 gets no wrap.
        measurer.beginMeasure();
        constraintWidgetContainer.measure(measurer, false);
        for (int index = 0; index < widgetList.size(); index++) {
            widgetList.get(index).measure(measurer, false);
        }
        if (orientation == 0 && constraintWidgetContainer.horizontalWrap > 0) {
            Optimizer.applyWrap(constraintWidgetContainer, measurer, widgetList, 0);
        }
        if (orientation == 1 && constraintWidgetContainer.verticalWrap > 0) {
            Optimizer.applyWrap(constraintWidgetContainer, measurer, widgetList, 1);
        }
        // A failing endMeasure does not stop the method: the exception and its stack trace,
        // stripped of brackets and commas, go to standard error.
        try {
            measurer.endMeasure();
        } catch (Exception exception) {
            PrintStream printStream = System.err;
            StringBuilder sb = new StringBuilder();
            sb.append(exception.toString());
            sb.append("\n");
            sb.append(Arrays.toString(exception.getStackTrace()).replace("[", "").replace(",", "").replace("]", ""));
            printStream.println(sb.toString());
        }
        // Each call builds a fresh list with one Measurement per widget.
        ArrayList<Measurement> measurements = new ArrayList<>();
        this.measures = measurements;
        for (int index = 0; index < widgetList.size(); index++) {
            ConstraintWidget constraintWidget = widgetList.get(index);
            Measurement measurement = new Measurement();
            new WeakReference<>(constraintWidget);
            Measurer.sizeOf(constraintWidget.mLeft);
            Measurer.sizeOf(constraintWidget.mTop);
            Measurer.sizeOf(constraintWidget.mRight);
            Measurer.sizeOf(constraintWidget.mBottom);
            Measurer.sizeOf(constraintWidget.mBaseline);
            measurements.add(measurement);
        }
        // Orientation 0 reads the left and right anchors, and any other value reads top and
        // bottom; e.g. sizes of 10 and 250 give 240.
        if (orientation == 0) {
            start = Measurer.sizeOf(constraintWidgetContainer.mLeft);
            end = Measurer.sizeOf(constraintWidgetContainer.mRight);
            measurer.beginMeasure();
        } else {
            start = Measurer.sizeOf(constraintWidgetContainer.mTop);
            end = Measurer.sizeOf(constraintWidgetContainer.mBottom);
            measurer.beginMeasure();
        }
        return end - start;
    }

    /**
     * The contains check keeps the target free of duplicates; orientation picks horizontalGroup
     * for 0 and verticalGroup otherwise.
     */
    public final void assignGroup(int orientation, WidgetGroup widgetGroup) {
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget next = it.next();
            ArrayList<ConstraintWidget> targetWidgets = widgetGroup.widgets;
            if (!targetWidgets.contains(next)) {
                targetWidgets.add(next);
            }
            int targetId = widgetGroup.id;
            if (orientation == 0) {
                next.horizontalGroup = targetId;
            } else {
                next.verticalGroup = targetId;
            }
        }
        this.groupId = widgetGroup.id;
    }

    @Override
    public final String toString() {
        // Labels 0, 1 and 2 as Horizontal, Vertical and Both, and anything else as Unknown,
        // followed by the id and each widget's debugName.
        int orientation = this.orientation;
        String str = "Unknown";
        if (orientation == 0) {
            str = "Horizontal";
        } else if (orientation == 1) {
            str = "Vertical";
        } else if (orientation == 2) {
            str = "Both";
        }
        String appendBracketed = StringBuilderHelper.appendBracketed(new StringBuilder().append(str).append(" ["), this.id, "] <");
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            appendBracketed = StringUtils.appendWith(appendBracketed, " ").append(it.next().debugName).toString();
        }
        return KeyUtils.appendEnd(appendBracketed, " >");
    }
}
