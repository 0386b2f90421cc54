// cancelConsumed is internal to kotlinx.coroutines; these suppressions let the helper below call it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("StringRealmHelpers")

package app.util

import air.com.musclemotion.common.tracking.PositiveExperience
import air.com.musclemotion.realm.RealmHelper
import android.graphics.Canvas
import android.os.Bundle
import android.util.JsonReader
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.media3.common.util.Log
import cz.msebera.android.httpclient.impl.auth.NTLMEngineImpl
import io.reactivex.ObservableEmitter
import io.realm.ProxyState
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.exceptions.RealmException
import io.realm.internal.LinkView
import io.realm.internal.RealmObjectProxy
import io.realm.internal.Table
import java.io.File
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import rx.plugins.RxJavaPlugins

/**
 * Collects small inline helpers that build strings by concatenation or StringBuilder appends, run
 * short Realm lookups and transactions, hand single values to callbacks, and pass errors to Rx
 * emitters or handlers. The functions share no state, and each call works only on its receiver and
 * arguments. Because every helper is inline, its body is copied into each caller. Order of steps
 * matters in a few of them: a transaction is begun before its Realm is returned, a refresh runs
 * before return, and a Realm is closed before its emitter completes.
 */
inline fun String.concatStringInt(size: Int): String {
    return this + size
}

/**
 * The returned Realm already has an open transaction, and nothing here commits or cancels it, so
 * the caller must do that on this same Realm.
 */
inline fun beginRealmTransaction(): Realm {
    val realm = RealmHelper.get().getRealm()
    realm.beginTransaction()
    return realm
}

inline fun String.concatStringIntString(size: Int, type: String): String {
    return this + size + type
}

/**
 * Every + after the receiver is string concatenation from left to right, so "n=" with 2, "x" and 5
 * gives "n=2x5", never a numeric sum.
 */
inline fun String.concatStringIntStringInt(count: Int, type: String, size: Int): String {
    return this + count + type + size
}

inline fun String.concatStringLong(size: Long): String {
    return this + size
}

/**
 * The fragment contributes only its toString text.
 */
inline fun String.concatStringFragmentString(fragment: Fragment, suffix: String): String {
    return this + fragment + suffix
}

inline fun String.concatStringFile(file: File): String {
    return this + file
}

inline fun String.concatStringFileString(file: File, suffix: String): String {
    return this + file + suffix
}

inline fun String.concatStringClass(cls: Class<*>): String {
    return this + cls
}

/**
 * Integer overflow wraps silently. For "ab" (hash 3105), offset 1 and multiplier 2 give 6212.
 */
inline fun String.hashCodeScaled(offset: Int, multiplier: Int): Int {
    return (this.hashCode() + offset) * multiplier
}

/**
 * A null value contributes the text "null", so "v=" with null gives "v=null".
 */
inline fun String.concatStringObject(value: Any?): String {
    return this + value
}

inline fun String.concatTwoStrings(value: String): String {
    return this + value
}

inline fun String.concatThreeStrings(middle: String, suffix: String): String {
    return this + middle + suffix
}

/**
 * The appends mutate the receiver, so the returned string holds everything the builder already
 * contained, and repeated calls on one builder keep growing it.
 */
inline fun StringBuilder.appendIntChar(value: Int, suffix: Char): String {
    return this.append(value).append(suffix).toString()
}

inline fun StringBuilder.appendIntString(value: Int, suffix: String): String {
    return this.append(value).append(suffix).toString()
}

inline fun StringBuilder.appendLongString(value: Long, suffix: String): String {
    return this.append(value).append(suffix).toString()
}

inline fun StringBuilder.appendObjectString(value: Any?, suffix: String): String {
    return this.append(value).append(suffix).toString()
}

inline fun StringBuilder.appendTwoStrings(first: String, second: String): String {
    return this.append(first).append(second).toString()
}

inline fun StringBuilder.appendThreeStrings(first: String, second: String, third: String): String {
    return this.append(first).append(second).append(third).toString()
}

/**
 * The boolean appends as "true" or "false".
 */
inline fun StringBuilder.appendBooleanString(value: Boolean, suffix: String): String {
    return this.append(value).append(suffix).toString()
}

/**
 * A negative delta wraps through toUInt, so adding it subtracts: 5u with delta = -1 gives 4u.
 */
inline fun addToUInt(value: UInt, delta: Int): UInt {
    return value + delta.toUInt()
}

/**
 * Only the first count arguments are passed to the format. If count exceeds the array size the
 * extra slots are null and print as "null", and a negative count throws. For example, an array of
 * 2 with count 3 formats (a, b, null).
 */
inline fun Array<Any>.formatChecked(count: Int, format: String): String {
    return String.format(format, *this.copyOf(count))
}

inline fun newStringBufferWith(toAppend: String): StringBuffer {
    return StringBuffer().append(toAppend)
}

inline fun newStringBuilderChar(toAppend: Char): StringBuilder {
    return StringBuilder().append(toAppend)
}

/**
 * Capacity is only the starting size: longer text still fits because the builder grows, but a
 * negative capacity throws NegativeArraySizeException.
 */
inline fun newStringBuilderCapacityFour(capacity: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
}

inline fun newStringBuilderWith(description: String): StringBuilder {
    return StringBuilder().append(description)
}

inline fun newStringBuilderStringInt(prefix: String, value: Int, suffix: String): StringBuilder {
    return StringBuilder().append(prefix).append(value).append(suffix)
}

/**
 * Shifts this by the origin x, scales, then offsets: for 5 with x = 2, scale = 3 and offset = 1
 * the result is (5 - 2) * 3 + 1 = 10.
 */
inline fun Float.scaleAndOffset(x: Float, scale: Float, offset: Float): Float {
    return (this - x) * scale + offset
}

inline fun newStringBuilderMixed(first: String, second: Int, third: String, fourth: Int, fifth: String): StringBuilder {
    return StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}

/**
 * The sum wraps on overflow before it is rotated left by shift bits.
 */
// The called member is package-private in its Java class.
@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
inline fun combineHashes(first: Int, second: Int, third: Int, shift: Int): Int {
    return NTLMEngineImpl.rotintlft(first + second + third, shift)
}

/**
 * Starting the builder from the receiver gives the same text as appending it first.
 */
inline fun String.newStringBuilderFromString(value: String): StringBuilder {
    return StringBuilder(this).append(value)
}

/**
 * The refresh happens before the Realm is handed back, so queries run on it see its latest
 * committed state.
 */
inline fun getRefreshedRealm(): Realm {
    val realm = RealmHelper.get().getRealm()
    realm.refresh()
    return realm
}

inline fun String.newStringBuilderTwo(value: String): StringBuilder {
    return StringBuilder().append(this).append(value)
}

/**
 * Compares the given field with this experience's key; findFirst yields null when no object
 * matches.
 */
inline fun <E : RealmModel> PositiveExperience.findByExperienceKey(query: RealmQuery<E>, field: String): E? {
    return query.equalTo(field, this.getKey()).findFirst()
}

inline fun newStringBuilderThree(first: String, second: String, third: String): StringBuilder {
    return StringBuilder().append(first).append(second).append(third)
}

inline fun <E : RealmModel> Realm.findFirstWhere(cls: Class<E>, field: String, value: String): E? {
    return this.where(cls).equalTo(field, value).findFirst()
}

inline fun RealmObjectProxy.getRowIndex(): Long {
    return this.`realmGet$proxyState`().`getRow$realm`().getIndex()
}

/**
 * Consecutive equalTo conditions combine with AND, so both fields must match for a result.
 */
inline fun <E : RealmModel> RealmQuery<E>.findFirstWhereTwice(firstField: String, firstValue: String, secondField: String, secondValue: String): E? {
    return this.equalTo(firstField, firstValue).equalTo(secondField, secondValue).findFirst()
}

/**
 * The list is mutable and keeps argument order and any duplicates.
 */
inline fun listOfFive(first: String, second: String, third: String, fourth: String, fifth: String): ArrayList<String> {
    val list = ArrayList<String>()
    list.add(first)
    list.add(second)
    list.add(third)
    list.add(fourth)
    list.add(fifth)
    return list
}

/**
 * The validity check runs first and can throw for a closed Realm; otherwise the RealmException is
 * only built and returned, so the caller must throw it.
 */
inline fun ProxyState<*>.createRealmException(message: String): RealmException {
    this.`getRealm$realm`().checkIfValid()
    return RealmException(message)
}

/**
 * put replaces any list already stored under key, dropping it; a re-put key keeps its original
 * place in the LinkedHashMap order.
 */
inline fun LinkedHashMap<Any, ArrayList<Any>>.putNewListLinked(key: Any): ArrayList<Any> {
    val arrayList = ArrayList<Any>()
    this.put(key, arrayList)
    return arrayList
}

/**
 * skipValue consumes the current JSON value so the reader sits past it; the exception is returned,
 * not thrown.
 */
@Throws(IOException::class)
inline fun JsonReader.skipToIllegalArgument(message: String): IllegalArgumentException {
    this.skipValue()
    return IllegalArgumentException(message)
}

/**
 * As with the linked variant, an existing list under the same key is replaced by the new empty
 * one.
 */
inline fun MutableMap<Any, ArrayList<Any>>.putNewListMap(key: Any): ArrayList<Any> {
    val arrayList = ArrayList<Any>()
    this.put(key, arrayList)
    return arrayList
}

/**
 * An out-of-range index throws before action runs; whatever action returns is passed straight
 * back.
 */
inline fun CharSequence.applyToChar(index: Int, action: (Char) -> Any): Any {
    return action(this[index])
}

/**
 * The result is a read-only view, and add or remove on it throws UnsupportedOperationException.
 */
inline fun unmodifiableListOf(first: String, second: String, third: String): List<String> {
    val list = ArrayList<String>()
    list.add(first)
    list.add(second)
    list.add(third)
    return Collections.unmodifiableList(list)
}

inline fun UByteArray.applyToUByte(index: Int, action: (UByte) -> Any): Any {
    return action(this[index])
}

/**
 * The receiver should be a count returned by Canvas.save, and restoreToCount pops saved states
 * back to that level.
 */
inline fun Int.restoreCanvasCount(canvas: Canvas) {
    canvas.restoreToCount(this)
}

inline fun UIntArray.applyToUInt(index: Int, action: (UInt) -> Any): Any {
    return action(this[index])
}

/**
 * Puts run in order, so if two keys are equal the later value wins: firstKey "a" and secondKey "a"
 * leave second under "a".
 */
inline fun Int.putFourInts(map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String, third: Int, thirdKey: String, fourth: Int, fourthKey: String) {
    map.put(firstKey, this)
    map.put(secondKey, second)
    map.put(thirdKey, third)
    map.put(fourthKey, fourth)
}

inline fun ULongArray.applyToULong(index: Int, action: (ULong) -> Any): Any {
    return action(this[index])
}

inline fun ReceiveChannel<out Any>.cancelConsumedChannel(cause: Throwable?) {
    this.cancelConsumed(cause)
}

/**
 * Multiplication comes before integer division, which truncates: 7 * 3 / 2 + 1 gives 10 + 1 = 11.
 * A zero divisor throws ArithmeticException and a large product wraps.
 */
inline fun Int.computeScaled(multiplier: Int, divisor: Int, addend: Int): Int {
    return this * multiplier / divisor + addend
}

/**
 * The Realm is handed to closeRealm before onComplete, so downstream observers see completion only
 * after that call.
 */
inline fun Realm.closeRealmAndComplete(e: ObservableEmitter<out Any>) {
    RealmHelper.get().closeRealm(this)
    e.onComplete()
}

inline fun UShortArray.applyToUShort(index: Int, action: (UShort) -> Any): Any {
    return action(this[index])
}

/**
 * Adds the index of the row behind this managed proxy to the link view.
 */
inline fun RealmObjectProxy.addRowIndexToLinkView(value: LinkView) {
    value.add(this.`realmGet$proxyState`().`getRow$realm`().getIndex())
}

inline fun newStringBuilderToString(capacity: Int, prefix: String, value: Int): String {
    return StringBuilder(capacity).append(prefix).append(value).toString()
}

/**
 * Appends the name of the table that the given link column points to, then the suffix; the builder
 * is mutated and nothing is returned.
 */
inline fun Table.appendLinkTargetName(column: Long, sb: StringBuilder, suffix: String) {
    sb.append(this.getLinkTarget(column).getName())
    sb.append(suffix)
}

inline fun buildStringWithCapacity(capacity: Int, first: String, second: String, third: String): String {
    return StringBuilder(capacity).append(first).append(second).append(third).toString()
}

/**
 * The returned value is just base plus offset and does not depend on the map write.
 */
inline fun Table.putColumnTypeAndSum(column: Long, map: HashMap<String, Any>, key: String, base: Long, offset: Long): Long {
    map.put(key, this.getColumnType(column))
    return base + offset
}

// The called member is package-private in its Java class.
@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
inline fun RecyclerView.appendExceptionLabel(sb: StringBuilder): String {
    // Returns the whole builder's text, including anything it held before this call.
    sb.append(this.exceptionLabel())
    return sb.toString()
}

inline fun appendClassNameString(cls: Class<*>, sb: StringBuilder, suffix: String) {
    sb.append(cls.getName())
    sb.append(suffix)
}

inline fun ProxyState<*>.getTableName(): String {
    return this.`getRow$realm`().getTable().getName()
}

/**
 * The message is the receiver followed by the number, so "retry " with 3 logs "retry 3" at warning
 * level under tag.
 */
inline fun String.logWarning(value: Int, tag: String) {
    Log.w(tag, this + value)
}

inline fun RealmObjectProxy.getRealmPath(): String {
    return this.`realmGet$proxyState`().`getRealm$realm`().getPath()
}

/**
 * The text becomes the message of a plain Throwable, and onError ends the stream for that emitter.
 */
inline fun String.emitError(e: ObservableEmitter<*>) {
    e.onError(Throwable(this))
}

inline fun Table.appendTableName(sb: StringBuilder, suffix: String): String {
    sb.append(this.getName())
    sb.append(suffix)
    return sb.toString()
}

/**
 * The receiver is the message start and tag is the last parameter, not the first.
 */
inline fun String.logWarningTagged(message: String, tag: String) {
    Log.w(tag, this + message)
}

/**
 * getPrimaryKey gives a column index, which is turned into that column's name.
 */
inline fun Table.appendPrimaryKeyName(sb: StringBuilder, suffix: String): String {
    sb.append(this.getColumnName(this.getPrimaryKey()))
    sb.append(suffix)
    return sb.toString()
}

inline fun StringBuilder.appendStringCharString(first: String, char: Char, second: String) {
    this.append(first).append(char).append(second)
}

/**
 * Class.toString adds a kind prefix, so String::class.java gives "class java.lang.String" before
 * message, unlike getName used nearby.
 */
inline fun Class<*>.concatClassString(message: String): String {
    return this.toString() + message
}

inline fun StringBuilder.appendThreeToBuilder(first: String, second: String, third: String) {
    this.append(first).append(second).append(third)
}

inline fun Class<*>.appendClassNameToBuilder(sb: StringBuilder): String {
    sb.append(this.getName())
    return sb.toString()
}

inline fun StringBuilder.appendFourToBuilder(first: String, second: String, third: String, fourth: String) {
    this.append(first).append(second).append(third).append(fourth)
}

/**
 * A null text becomes the string "null" of length 4, so lengthPlus(null, 1) returns 5.
 */
inline fun lengthPlus(text: String?, extra: Int): Int {
    return text.toString().length + extra
}

/**
 * Passes the throwable to the error handler registered with RxJavaPlugins instead of throwing it.
 */
inline fun Throwable.handleRxError() {
    RxJavaPlugins.getInstance().getErrorHandler().handleError(this)
}

inline fun appendClassNameAndString(cls: Class<*>, sb: StringBuilder, suffix: String): String {
    sb.append(cls.getName())
    sb.append(suffix)
    return sb.toString()
}

inline fun ArrayList<String>.addFourToList(first: String, second: String, third: String, fourth: String) {
    this.add(first)
    this.add(second)
    this.add(third)
    this.add(fourth)
}

/**
 * javaClass reports the runtime class, so a subclass instance appends the subclass name.
 */
inline fun appendObjectClassName(obj: Any, sb: StringBuilder, suffix: String): String {
    sb.append(obj.javaClass.name)
    sb.append(suffix)
    return sb.toString()
}

/**
 * The receiver is used as the bundle key and record as its value.
 */
inline fun String.newBundleWithString(record: String): Bundle {
    val bundle = Bundle()
    bundle.putString(this, record)
    return bundle
}
