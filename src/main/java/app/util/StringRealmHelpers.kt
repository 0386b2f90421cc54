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

inline fun String.concatStringInt(size: Int): String {
    return this + size
}

/**
 * The returned realm has an open transaction, so the caller must commit or cancel it and then
 * close the realm.
 */
inline fun beginRealmTransaction(): Realm {
    val realm = RealmHelper.get().getRealm()
    realm.beginTransaction()
    return realm
}

inline fun String.concatStringIntString(size: Int, type: String): String {
    return this + size + type
}

inline fun String.concatStringIntStringInt(count: Int, type: String, size: Int): String {
    return this + count + type + size
}

inline fun String.concatStringLong(size: Long): String {
    return this + size
}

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
 * Integer overflow wraps silently. For "ab" (hash 3105), track 1 and multiplier 2 give 6212.
 */
inline fun String.hashCodeScaled(track: Int, multiplier: Int): Int {
    return (this.hashCode() + track) * multiplier
}

inline fun String.concatStringObject(identifier: Any?): String {
    return this + identifier
}

inline fun String.concatTwoStrings(value: String): String {
    return this + value
}

inline fun String.concatThreeStrings(context: String, suffix: String): String {
    return this + context + suffix
}

/**
 * Appends change the receiver builder; the returned string is a snapshot taken after them.
 */
inline fun StringBuilder.appendIntChar(iBuilder: Int, suffix: Char): String {
    return this.append(iBuilder).append(suffix).toString()
}

inline fun StringBuilder.appendIntString(sb: Int, suffix: String): String {
    return this.append(sb).append(suffix).toString()
}

inline fun StringBuilder.appendLongString(lb: Long, suffix: String): String {
    return this.append(lb).append(suffix).toString()
}

inline fun StringBuilder.appendObjectString(num: Any?, suffix: String): String {
    return this.append(num).append(suffix).toString()
}

inline fun StringBuilder.appendTwoStrings(first: String, type: String): String {
    return this.append(first).append(type).toString()
}

inline fun StringBuilder.appendThreeStrings(first: String, second: String, name: String): String {
    return this.append(first).append(second).append(name).toString()
}

inline fun StringBuilder.appendBooleanString(bb: Boolean, suffix: String): String {
    return this.append(bb).append(suffix).toString()
}

/**
 * A negative b wraps through toUInt, so adding it subtracts: 5u with b = -1 gives 4u.
 */
inline fun addToUInt(bytesCount: UInt, b: Int): UInt {
    return bytesCount + b.toUInt()
}

/**
 * Only the first value arguments are passed to the format. If value exceeds the array size the
 * extra slots are null and print as "null", and a negative value throws. For example, an array of
 * 2 with value 3 formats (a, b, null).
 */
inline fun Array<Any>.formatChecked(value: Int, Scheme: String): String {
    return String.format(Scheme, *this.copyOf(value))
}

inline fun newStringBufferWith(toAppend: String): StringBuffer {
    return StringBuffer().append(toAppend)
}

inline fun newStringBuilderChar(toAppend: Char): StringBuilder {
    return StringBuilder().append(toAppend)
}

inline fun newStringBuilderCapacityFour(capacity: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
}

inline fun newStringBuilderWith(description: String): StringBuilder {
    return StringBuilder().append(description)
}

inline fun newStringBuilderStringInt(bb: String, bBody: Int, sb: String): StringBuilder {
    return StringBuilder().append(bb).append(bBody).append(sb)
}

/**
 * For example, 5f with x 2f, scale 3f and offset 1f gives (5 - 2) * 3 + 1 = 10.
 */
inline fun Float.scaleAndOffset(x: Float, scale: Float, offset: Float): Float {
    return (this - x) * scale + offset
}

inline fun newStringBuilderMixed(bb: String, bBody: Int, sb: String, bytesCount: Int, ratio: String): StringBuilder {
    return StringBuilder().append(bb).append(bBody).append(sb).append(bytesCount).append(ratio)
}

/**
 * The sum wraps on overflow before it is rotated left by start bits.
 */
// The called member is package-private in its Java class.
@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
inline fun combineHashes(fragment: Int, view: Int, monitoredTracker: Int, start: Int): Int {
    return NTLMEngineImpl.rotintlft(fragment + view + monitoredTracker, start)
}

inline fun String.newStringBuilderFromString(value: String): StringBuilder {
    return StringBuilder(this).append(value)
}

/**
 * Refreshing makes this instance see the latest committed data before the caller reads.
 */
inline fun getRefreshedRealm(): Realm {
    val realm = RealmHelper.get().getRealm()
    realm.refresh()
    return realm
}

inline fun String.newStringBuilderTwo(type: String): StringBuilder {
    return StringBuilder().append(this).append(type)
}

/**
 * Returns null when no row's field equals this experience's key.
 */
inline fun <E : RealmModel> PositiveExperience.findByExperienceKey(query: RealmQuery<E>, field: String): E? {
    return query.equalTo(field, this.getKey()).findFirst()
}

inline fun newStringBuilderThree(platform: String, url: String, type: String): StringBuilder {
    return StringBuilder().append(platform).append(url).append(type)
}

inline fun <E : RealmModel> Realm.findFirstWhere(cls: Class<E>, id: String, type: String): E? {
    return this.where(cls).equalTo(id, type).findFirst()
}

inline fun RealmObjectProxy.getRowIndex(): Long {
    return this.`realmGet$proxyState`().`getRow$realm`().getIndex()
}

inline fun <E : RealmModel> RealmQuery<E>.findFirstWhereTwice(trigger: String, type: String, position: String, callback: String): E? {
    return this.equalTo(trigger, type).equalTo(position, callback).findFirst()
}

inline fun listOfFive(element: String, total: String, version: String, flags: String, str: String): ArrayList<String> {
    val list = ArrayList<String>()
    list.add(element)
    list.add(total)
    list.add(version)
    list.add(flags)
    list.add(str)
    return list
}

/**
 * checkIfValid throws if the realm is closed or used from another thread, so that error surfaces
 * instead of the returned exception.
 */
inline fun ProxyState<*>.createRealmException(message: String): RealmException {
    this.`getRealm$realm`().checkIfValid()
    return RealmException(message)
}

/**
 * put replaces any list already stored under this key, dropping it.
 */
inline fun LinkedHashMap<Any, ArrayList<Any>>.putNewListLinked(builder: Any): ArrayList<Any> {
    val arrayList = ArrayList<Any>()
    this.put(builder, arrayList)
    return arrayList
}

/**
 * The value is consumed first so the reader stays positioned after it. The exception is returned
 * rather than thrown, so the caller must throw it.
 */
@Throws(IOException::class)
inline fun JsonReader.skipToIllegalArgument(elem: String): IllegalArgumentException {
    this.skipValue()
    return IllegalArgumentException(elem)
}

/**
 * put replaces any list already stored under this key, dropping it.
 */
inline fun MutableMap<Any, ArrayList<Any>>.putNewListMap(parseMap: Any): ArrayList<Any> {
    val arrayList = ArrayList<Any>()
    this.put(parseMap, arrayList)
    return arrayList
}

/**
 * An index outside the sequence throws before the lambda runs.
 */
inline fun CharSequence.applyToChar(index: Int, parseUInt: (Char) -> Any): Any {
    return parseUInt(this[index])
}

/**
 * The backing list is reachable only through this view, so the result cannot be changed.
 */
inline fun unmodifiableListOf(element: String, total: String, version: String): List<String> {
    val list = ArrayList<String>()
    list.add(element)
    list.add(total)
    list.add(version)
    return Collections.unmodifiableList(list)
}

inline fun UByteArray.applyToUByte(index: Int, parseULong: (UByte) -> Any): Any {
    return parseULong(this[index])
}

inline fun Int.restoreCanvasCount(canvas: Canvas) {
    canvas.restoreToCount(this)
}

inline fun UIntArray.applyToUInt(index: Int, parseUByte: (UInt) -> Any): Any {
    return parseUByte(this[index])
}

/**
 * The receiver is the first value. A repeated key keeps only the last value written to it.
 */
inline fun Int.putFourInts(map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String, third: Int, thirdKey: String, fourth: Int, fourthKey: String) {
    map.put(firstKey, this)
    map.put(secondKey, second)
    map.put(thirdKey, third)
    map.put(fourthKey, fourth)
}

inline fun ULongArray.applyToULong(index: Int, parseUInt: (ULong) -> Any): Any {
    return parseUInt(this[index])
}

inline fun ReceiveChannel<out Any>.cancelConsumedChannel(cause: Throwable?) {
    this.cancelConsumed(cause)
}

/**
 * The multiplication happens before the integer division, which truncates toward zero: 7 times 3,
 * divided by 2, plus 1 gives 11. A large product can overflow before the division.
 */
inline fun Int.computeScaled(multiplier: Int, divisor: Int, remainder: Int): Int {
    return this * multiplier / divisor + remainder
}

/**
 * The realm is released before onComplete, so anything triggered by completion runs with this
 * instance already closed.
 */
inline fun Realm.closeRealmAndComplete(e: ObservableEmitter<out Any>) {
    RealmHelper.get().closeRealm(this)
    e.onComplete()
}

inline fun UShortArray.applyToUShort(index: Int, parseUInt: (UShort) -> Any): Any {
    return parseUInt(this[index])
}

inline fun RealmObjectProxy.addRowIndexToLinkView(value: LinkView) {
    value.add(this.`realmGet$proxyState`().`getRow$realm`().getIndex())
}

inline fun newStringBuilderToString(capacity: Int, prefix: String, ids: Int): String {
    return StringBuilder(capacity).append(prefix).append(ids).toString()
}

inline fun Table.appendLinkTargetName(column: Long, sb: StringBuilder, suffix: String) {
    sb.append(this.getLinkTarget(column).getName())
    sb.append(suffix)
}

inline fun buildStringWithCapacity(capacity: Int, url: String, platform: String, start: String): String {
    return StringBuilder(capacity).append(url).append(platform).append(start).toString()
}

/**
 * The returned value is just linkType plus offset and does not depend on the map write.
 */
inline fun Table.putColumnTypeAndSum(column: Long, map: HashMap<String, Any>, roomName: String, linkType: Long, offset: Long): Long {
    map.put(roomName, this.getColumnType(column))
    return linkType + offset
}

// The called member is package-private in its Java class.
@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
inline fun RecyclerView.appendExceptionLabel(sb: StringBuilder): String {
    sb.append(this.exceptionLabel())
    return sb.toString()
}

inline fun appendClassNameString(cls: Class<*>, actualType: StringBuilder, varName: String) {
    actualType.append(cls.getName())
    actualType.append(varName)
}

inline fun ProxyState<*>.getTableName(): String {
    return this.`getRow$realm`().getTable().getName()
}

inline fun String.logWarning(message: Int, tag: String) {
    Log.w(tag, this + message)
}

inline fun RealmObjectProxy.getRealmPath(): String {
    return this.`realmGet$proxyState`().`getRealm$realm`().getPath()
}

/**
 * The message is wrapped in a plain Throwable, so subscribers cannot tell the error apart by type.
 */
inline fun String.emitError(e: ObservableEmitter<*>) {
    e.onError(Throwable(this))
}

inline fun Table.appendTableName(sb: StringBuilder, suffix: String): String {
    sb.append(this.getName())
    sb.append(suffix)
    return sb.toString()
}

inline fun String.logWarningTagged(message: String, tag: String) {
    Log.w(tag, this + message)
}

inline fun Table.appendPrimaryKeyName(sb: StringBuilder, suffix: String): String {
    sb.append(this.getColumnName(this.getPrimaryKey()))
    sb.append(suffix)
    return sb.toString()
}

inline fun StringBuilder.appendStringCharString(message: String, char: Char, bb: String) {
    this.append(message).append(char).append(bb)
}

inline fun Class<*>.concatClassString(message: String): String {
    return this.toString() + message
}

inline fun StringBuilder.appendThreeToBuilder(action: String, errorTag: String, message: String) {
    this.append(action).append(errorTag).append(message)
}

inline fun Class<*>.appendClassNameToBuilder(errorTag: StringBuilder): String {
    errorTag.append(this.getName())
    return errorTag.toString()
}

inline fun StringBuilder.appendFourToBuilder(param: String, action: String, error: String, errorTag: String) {
    this.append(param).append(action).append(error).append(errorTag)
}

/**
 * A null input becomes the text "null", so null with extra 2 gives 6.
 */
inline fun lengthPlus(adapterPosition: String?, extra: Int): Int {
    return adapterPosition.toString().length + extra
}

/**
 * This passes the error to the global RxJava 1 plugin handler instead of throwing it.
 */
inline fun Throwable.handleRxError() {
    RxJavaPlugins.getInstance().getErrorHandler().handleError(this)
}

inline fun appendClassNameAndString(cls: Class<*>, value: StringBuilder, varName: String): String {
    value.append(cls.getName())
    value.append(varName)
    return value.toString()
}

inline fun ArrayList<String>.addFourToList(element: String, total: String, version: String, flags: String) {
    this.add(element)
    this.add(total)
    this.add(version)
    this.add(flags)
}

inline fun appendObjectClassName(obj: Any, errorType: StringBuilder, bb: String): String {
    errorType.append(obj.javaClass.name)
    errorType.append(bb)
    return errorType.toString()
}

/**
 * The receiver string is the bundle key and record is its value.
 */
inline fun String.newBundleWithString(record: String): Bundle {
    val bundle = Bundle()
    bundle.putString(this, record)
    return bundle
}
