package unnamed

/** The binding of a view that inflated its layout into itself: root is that view. */
class BindingHolder(@JvmField val root: Any)
