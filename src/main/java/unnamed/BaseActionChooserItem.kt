package unnamed

/** One row of the action chooser sheet: a list model its adapter binds (ListBinderAdapter.setItems). */
typealias BaseActionChooserItem = ListModel2<*>
