package unnamed

object SequenceUtils {
    @JvmStatic
    fun iteratorOf(views: ViewSequence): ViewIterator = ViewIterator(views.iterator())
}
