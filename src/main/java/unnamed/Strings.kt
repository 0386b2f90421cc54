/*
 * Forwards to StringUtils.concat, so null parts become empty text too.
 */
package unnamed

object Strings {
    @JvmStatic
    fun concat(vararg parts: String?): String = StringUtils.concat(*parts)
}
