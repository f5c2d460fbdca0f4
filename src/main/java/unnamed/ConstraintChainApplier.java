/*
 * Links a list of widgets into one vertical chain inside a ChainLayout. apply resets every widget,
 * then walks the list once. The first widget is tied to the chain's start, each later widget is
 * linked to its predecessor in both directions, and after the walk the last widget is tied to the
 * chain's end. The first widget then also carries the chain's bias and style. An empty widget list
 * leaves everything untouched, and a single widget is both first and last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ConstraintChainApplier extends ChainBase {
    @Override
    public final void apply() {
        ArrayList<Object> widgets = this.widgets;
        Iterator<Object> iterator = widgets.iterator();
        ChainLayout layout = this.layout;
        while (iterator.hasNext()) {
            // All widgets are reset in their own pass before any link is set, so no reset runs on
            // a widget that has already been linked.
            layout.getWidget(iterator.next()).reset();
        }
        Iterator<Object> iterator2 = widgets.iterator();
        ChainWidget firstWidget = null;
        ChainWidget lastWidget = null;
        while (true) {
            boolean hasNext = iterator2.hasNext();
            ChainLayout.Direction bottomToTop = ChainLayout.Direction.BOTTOM_TO_TOP;
            if (hasNext) {
                Object item = iterator2.next();
                ChainWidget currentWidget = layout.getWidget(item);
                ChainLayout.Direction direction = ChainLayout.Direction.TOP_TO_BOTTOM;
                // Start handling runs once, for the first widget. firstReference wins over
                // lastReference; with neither, the widget is set to reference 0 and tied by leftId
                // and rightId of its own name.
                if (firstWidget == null) {
                    Object obj = firstReference;
                    if (obj != null) {
                        currentWidget.setReference(obj);
                        currentWidget.connectStart(startId).setMargin(endMargin);
                    } else {
                        Object anchor = lastReference;
                        if (anchor != null) {
                            currentWidget.direction = direction;
                            currentWidget.chainAnchor = anchor;
                            currentWidget.connectStart(startId).setMargin(endMargin);
                        } else {
                            String name = currentWidget.title.toString();
                            currentWidget.setReference(0);
                            currentWidget.connectLeft(leftId(name)).connectRight(rightId(name));
                        }
                    }
                    firstWidget = currentWidget;
                }
                // For a list a, b, c: at b, a points down to b as chainHead and b points up to a
                // as chainAnchor; at c the same happens for b and c.
                if (lastWidget != null) {
                    String lastName = lastWidget.title.toString();
                    String currentName = currentWidget.title.toString();
                    
                    Object currentObj = currentWidget.title;
                    lastWidget.direction = bottomToTop;
                    lastWidget.chainHead = currentObj;
                    lastWidget.connectLeft(topId(lastName)).connectRight(bottomId(lastName));
                    
                    Object lastObj = lastWidget.title;
                    currentWidget.direction = direction;
                    currentWidget.chainAnchor = lastObj;
                    currentWidget.connectLeft(leftId(currentName)).connectRight(rightId(currentName));
                }
                String idStr = item.toString();
                HashMap<String, Float> biasMap = this.biasMap;
                float bias = -1.0F;
                // -1 marks an absent entry, so a widget with no entry, or with -1 stored, keeps
                // its verticalBias.
                if (biasMap.containsKey(idStr)) {
                    bias = ((Float) biasMap.get(idStr)).floatValue();
                }
                if (bias != -1.0F) {
                    currentWidget.verticalBias = bias;
                }
                lastWidget = currentWidget;
            } else {
                // End handling runs once, on the widget left in lastWidget. headReference wins
                // over singleReference; with neither, the widget is centred on 0 and tied by topId
                // and bottomId of its name.
                if (lastWidget != null) {
                    Object obj = headReference;
                    if (obj != null) {
                        lastWidget.direction = bottomToTop;
                        lastWidget.chainHead = obj;
                        lastWidget.connectStart(endId).setMargin(startMargin);
                    } else {
                        Object obj2 = singleReference;
                        if (obj2 != null) {
                            lastWidget.setCenter(obj2);
                            lastWidget.connectStart(endId).setMargin(startMargin);
                        } else {
                            String name = lastWidget.title.toString();
                            lastWidget.setCenter(0);
                            lastWidget.connectLeft(topId(name)).connectRight(bottomId(name));
                        }
                    }
                }
                
                if (firstWidget != null) {
                    float bias = this.bias;
                    // A bias of 0.5 leaves horizontalBias as it was; any other value, such as 0.3,
                    // is copied onto the first widget only.
                    if (bias != 0.5F) {
                        firstWidget.horizontalBias = bias;
                    }
                    // Ordinals 0, 1 and 2 map to horizontalChainStyle 0, 1 and 2; any other
                    // ordinal leaves the style unchanged.
                    int i = chainStyle.ordinal();
                    if (i != 0) {
                        if (i != 1) {
                            if (i == 2) {
                                firstWidget.horizontalChainStyle = 2;
                            }
                        } else {
                            firstWidget.horizontalChainStyle = 1;
                        }
                    } else {
                        firstWidget.horizontalChainStyle = 0;
                    }
                }
                return;
            }
        }
    }

    public ConstraintChainApplier(ChainLayout layout, ChainLayout.Style style) {
        super(layout, style);
    }
}
