package unnamed

/** A class that can hand out the component its dependencies come from. */
interface ComponentSupplier {
    fun generatedComponent(): Any
}
