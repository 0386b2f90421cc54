/*
 * Joins strings; appendAndBuild appends to the caller's builder, and concat reads null parts as
 * empty.
 */
package unnamed

object StringUtils {
    @JvmStatic
    fun appendAndBuild(first: String, second: String, builder: StringBuilder): String =
        builder.append(first).append(second).toString()

    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}
