package unnamed

object Checks {
    @JvmStatic
    fun checkState(condition: Boolean, message: String) {
        check(condition) { message }
    }
}
