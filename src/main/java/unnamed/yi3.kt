package unnamed

/** A class that hands out the component its dependencies come from. */
interface yi3 {
    fun g(): Any
}
