/*
 * Holds configuration strings that are never kept as plain literals: each getter combines fixed
 * constants with results of platform calls into five arguments, passes them to decode, and returns
 * the rebuilt string interned. decode reads the shared byteTable and seed fields that initTables
 * fills, and the object's init block runs initTables before any getter can be called. decode hands
 * the index arithmetic and the first character to methods found by reflection and memoized in
 * ReflectionCache.cache. The cursor fields feed only the parity checks that choose a branch or
 * throw.
 */
package br.com.bravodex.issuergp.util

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.bravodex.issuersdk.DecodeState
import br.com.bravodex.issuersdk.ReflectionCache
import java.lang.reflect.Method

object Config {
    /**
     * Table entries, seeds and intermediate values are combined with this mask through xor (or, in
     * one branch, and) and then truncated to an Int, Short or Byte, so only the mask's low bits
     * reach those results.
     */
    private const val KEY_MASK = -0x63d9173af664e936L

    /**
     * Source data for decode, which walks it from a start index downward; the copies decode builds
     * never replace this field.
     */
    private var byteTable: ByteArray? = null
    /**
     * Read by decode only when byteTable is null, with the same offset arithmetic that byteTable
     * uses.
     */
    private var shortTable: ShortArray? = null

    /**
     * After masking, added to offset to find the start position, and passed to method k when
     * decode locates the length entry.
     */
    private var seedB = 0
    /**
     * Passed to method k together with the length index, and, after masking, added to the head
     * value that becomes the length.
     */
    private var keySeed = 0
    /**
     * Passed only to method n, which yields the first character.
     */
    private var extraSeed = 0

    // Scratch counters; they are updated on every call but never affect a result.
    private var cursorA = 0
    private var cursorB = 1
    private var decodeCursorA = 0
    private var decodeCursorB = 1

    /**
     * initTables must run first because every getter calls decode; cursorB starts at 1, so step is
     * 52, which is even, and construction finishes without throwing.
     */
    init {
        initTables()
        val step = cursorB + 51
        cursorA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns true on every call; the counter updates have no effect on the result.
     */
    fun isRelease(): Boolean {
        val step = cursorB + 65
        cursorA = step % 128
        val next = cursorA + 109
        cursorB = next % 128
        return true
    }

    /**
     * Each getter passes its five values to decode in the order tag, index, offset, address, key,
     * and interns the result so that equal strings share one instance; nothing is cached, so every
     * call runs the full decode again.
     */
    fun apiKey(): String {
        val step = cursorB + 115
        cursorA = step % 128
        val tag = 1979367293 - KeyEvent.getModifierMetaStateMask().toByte()
        val key = -67 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val datum = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1445517344
        val index = (AndroidCharacter.getMirror('0').code - 48).toShort()
        val value = (-47 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
        val arrayOfNulls = arrayOfNulls<Any>(1)
        decode(tag, key, datum, index, value, arrayOfNulls)
        val decoded = (arrayOfNulls[0] as String).intern()
        val next = cursorA + 67
        cursorB = next % 128
        return decoded
    }

    fun certPinner(): String {
        val step = cursorB + 57
        cursorA = step % 128
        val tag = 1979367312 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val key = -48 - TextUtils.indexOf("", "", 0)
        val datum = (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1445517313
        val index = TextUtils.getOffsetAfter("", 0).toShort()
        val value = ((ViewConfiguration.getKeyRepeatDelay() shr 16) - 96).toByte()
        val arrayOfNulls = arrayOfNulls<Any>(1)
        decode(tag, key, datum, index, value, arrayOfNulls)
        val decoded = (arrayOfNulls[0] as String).intern()
        val next = cursorA + 41
        cursorB = next % 128
        return decoded
    }

    fun issuerServer(): String {
        val step = cursorA + 91
        cursorB = step % 128
        val tag = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1979367301
        val cpuTime = Process.getElapsedCpuTime()
        val key = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 52
        val datum = TextUtils.indexOf("", '0', 0, 0) - 1445517462
        val minVolume = AudioTrack.getMinVolume()
        val index = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort()
        val value = ((ViewConfiguration.getEdgeSlop() shr 16) + 97).toByte()
        val arrayOfNulls = arrayOfNulls<Any>(1)
        decode(tag, key, datum, index, value, arrayOfNulls)
        val decoded = (arrayOfNulls[0] as String).intern()
        val next = cursorB + 101
        cursorA = next % 128
        // Whether this throws depends only on the counter values left by earlier getter calls, not
        // on the decoded string.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return decoded
    }

    fun issuerServerOauth(): String {
        val step = cursorA + 71
        cursorB = step % 128
        val tag = 1979367300 - TextUtils.lastIndexOf("", '0', 0, 0)
        val key = -51 - TextUtils.indexOf("", "", 0)
        val datum = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1445517463
        val index = View.MeasureSpec.getSize(0).toShort()
        val value = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 97).toByte()
        val arrayOfNulls = arrayOfNulls<Any>(1)
        decode(tag, key, datum, index, value, arrayOfNulls)
        val decoded = (arrayOfNulls[0] as String).intern()
        val next = cursorB + 5
        cursorA = next % 128
        return decoded
    }

    fun oathPassword(): String {
        val step = cursorA + 63
        cursorB = step % 128
        val tag = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1979367267
        val key = -77 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val datum = -1445517397 - TextUtils.lastIndexOf("", '0')
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val index = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toShort()
        val value = (-13 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
        val arrayOfNulls = arrayOfNulls<Any>(1)
        decode(tag, key, datum, index, value, arrayOfNulls)
        val decoded = (arrayOfNulls[0] as String).intern()
        val next = cursorB + 87
        cursorA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return decoded
    }

    /**
     * The parity of cursorA + 101 picks which of the two argument computations feeds decode;
     * unlike the other getters, this one updates no counter after decoding.
     */
    fun oauthClientSecret(): String {
        val step = cursorA + 101
        cursorB = step % 128
        val decoded: Any?
        if (step % 2 == 0) {
            val tag = 1979367282 % (ViewConfiguration.getJumpTapTimeout() % 0)
            val key = 100 / TextUtils.getTrimmedLength("")
            val uptime = SystemClock.uptimeMillis()
            val datum = -1445517374 / (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
            val complex = TypedValue.complexToFloat(0)
            val index = (if (complex > 1.0f) 1 else if (complex == 1.0f) 0 else -1).toShort()
            val value = (119 shr View.MeasureSpec.makeMeasureSpec(0, 1)).toByte()
            val arrayOfNulls = arrayOfNulls<Any>(1)
            decode(tag, key, datum, index, value, arrayOfNulls)
            decoded = arrayOfNulls[0]
        } else {
            val tag = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1979367282
            val key = TextUtils.getTrimmedLength("") - 67
            val uptime = SystemClock.uptimeMillis()
            val datum = -1445517374 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
            val complex = TypedValue.complexToFloat(0)
            val index = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toShort()
            val value = (97 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
            val arrayOfNulls = arrayOfNulls<Any>(1)
            decode(tag, key, datum, index, value, arrayOfNulls)
            decoded = arrayOfNulls[0]
        }
        return (decoded as String).intern()
    }

    fun oauthPath(): String {
        val step = cursorB + 1
        cursorA = step % 128
        val tag = 1979367243 - TextUtils.lastIndexOf("", '0', 0)
        val realtime = SystemClock.elapsedRealtimeNanos()
        // The elapsed-realtime reading is folded to -1, 0 or 1 by sign, and that is what adjusts
        // the constant.
        val key = -77 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val datum = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) - 1445517417
        val index = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
        val value = (33 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
        val arrayOfNulls = arrayOfNulls<Any>(1)
        decode(tag, key, datum, index, value, arrayOfNulls)
        val decoded = (arrayOfNulls[0] as String).intern()
        val next = cursorB + 67
        cursorA = next % 128
        return decoded
    }

    /**
     * Rebuilds one encoded string from the tables set up in [initTables] and stores it in `result[0]`.
     */
    @JvmStatic
    private fun decode(tag: Int, index: Int, offset: Int, address: Short, key: Byte, result: Array<Any?>) {
        // state carries position, current, previous and count through method n and the character
        // loop.
        val state = DecodeState()
        val builder = StringBuilder()
        val seed = keySeed
        // Method k is resolved once and stored in ReflectionCache.cache under a fixed key, which
        // the two later lookups share; it maps index and keySeed to the length, and a result of -1
        // sends decode to read the length from a table.
        var length: Int = try {
            val cache = ReflectionCache.cache
            var method = cache[458244015]
            if (method == null) {
                // These resolveClass arguments are computed only on a cache miss, and the class
                // they produce must expose a static k taking two ints, or getMethod throws.
                val lookupIndex = -1 - TextUtils.lastIndexOf("", '0', 0)
                val lookupKey = (KeyEvent.getModifierMetaStateMask().toByte() + 30659).toChar()
                val owner = ReflectionCache.resolveClass(
                    lookupIndex, 46 - (ViewConfiguration.getJumpTapTimeout() shr 16), lookupKey
                ) as Class<*>
                method = owner.getMethod("k", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache[458244015] = method
            }
            (method as Method).invoke(null, index, seed) as Int
        } catch (t: Throwable) {
            // Reflection wraps what the invoked method throws, so rethrowing the cause hands that
            // exception to the getter.
            throw t.cause ?: t
        }

        val usesByteTable: Int
        if (length == -1) {
            val step = decodeCursorB + 39
            decodeCursorA = step % 128
            usesByteTable = 1
        } else {
            usesByteTable = 0
        }
        // Inside this block length is computed again, so the -1 returned by k never reaches the
        // character loop.
        if (usesByteTable != 0) {
            val step = decodeCursorB + 101
            var wrapped = step % 128
            decodeCursorA = wrapped
            var table = byteTable
            if (table != null) {
                wrapped += 5
                decodeCursorB = wrapped % 128
                // Method l is applied to a copy of each byte; only the local table changes, and
                // the byteTable field keeps its contents for the reads below.
                val decoded = ByteArray(table.size)
                for (pos in table.indices) {
                    val encoded = table[pos]
                    val plain = try {
                        val cache = ReflectionCache.cache
                        var method = cache[299486229]
                        if (method == null) {
                            val lookupIndex = ViewConfiguration.getEdgeSlop() shr 16
                            val lookupKey = (30657 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.resolveClass(
                                lookupIndex,
                                47 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                                lookupKey
                            ) as Class<*>).getMethod("l", Int::class.javaPrimitiveType)
                            cache[299486229] = method
                        }
                        (method as Method).invoke(null, encoded.toInt()) as Byte
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decoded[pos] = plain
                }
                table = decoded
            }
            if (table != null) {
                val next = decodeCursorB + 95
                decodeCursorA = next % 128
                val head: Byte
                val shift: Long
                // Both branches read the head byte at the position k returns for offset and seedB;
                // they differ in how that byte and keySeed are combined with the mask.
                if (next % 2 != 0) {
                    val source = byteTable
                    val seedValue = seedB
                    val position = try {
                        val cache = ReflectionCache.cache
                        var method = cache[458244015]
                        if (method == null) {
                            val lookupIndex = (Process.getThreadPriority(0) + 20) shr 6
                            val lookupKey = (30657 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val owner = ReflectionCache.resolveClass(
                                lookupIndex, 46 - (ViewConfiguration.getPressedStateDuration() shr 16), lookupKey
                            ) as Class<*>
                            method = owner.getMethod("k", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[458244015] = method
                        }
                        (method as Method).invoke(null, offset, seedValue) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    head = (source!![position].toLong() and KEY_MASK).toInt().toByte()
                    shift = keySeed / -7194807421710428470L
                } else {
                    val source = byteTable
                    val seedValue = seedB
                    val position = try {
                        val cache = ReflectionCache.cache
                        var method = cache[458244015]
                        if (method == null) {
                            val lookupIndex = TextUtils.getCapsMode("", 0, 0)
                            val lookupKey = (30658 - View.resolveSize(0, 0)).toChar()
                            val owner = ReflectionCache.resolveClass(
                                lookupIndex, TextUtils.getOffsetAfter("", 0) + 46, lookupKey
                            ) as Class<*>
                            method = owner.getMethod("k", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[458244015] = method
                        }
                        (method as Method).invoke(null, offset, seedValue) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    head = (source!![position].toLong() xor KEY_MASK).toInt().toByte()
                    shift = keySeed.toLong() xor KEY_MASK
                }
                // Truncating to a byte keeps length between -128 and 127; for example, a head of
                // 100 with a shift of 50 wraps 150 to -106, which the check below treats as no
                // characters.
                length = (head + shift.toInt()).toByte().toInt()
            } else {
                // Without a byte table, the length comes from shortTable at offset plus the masked
                // seedB; that entry is masked, added to the masked keySeed and truncated to a
                // short.
                length = ((shortTable!![offset + (seedB.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                    .toInt().toShort() + (keySeed.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                val next = decodeCursorB + 7
                decodeCursorA = next % 128
            }
        }

        // A length of zero or below skips decoding entirely, and result[0] receives an empty
        // string.
        if (length > 0) {
            // The start index is offset plus length minus two plus the masked seedB, and the
            // byte-table path adds one; the loop then walks downward from there.
            val start = offset + length - 2 + (seedB.toLong() xor KEY_MASK).toInt()
            val extra: Int
            if (usesByteTable != 0) {
                val step = decodeCursorB + 33
                decodeCursorA = step % 128
                extra = 1
            } else {
                extra = 0
            }
            state.position = start + extra
            val seedValue = extraSeed
            // Method n receives state, tag, extraSeed and the shared builder and must return a
            // StringBuilder, because the code casts the result and appends state.current to it as
            // the first character.
            val first = try {
                val cache = ReflectionCache.cache
                var method = cache[-2039741358]
                if (method == null) {
                    val lookupIndex = Process.getGidForName("") + 1
                    val lookupKey = (30658 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionCache.resolveClass(
                        lookupIndex, (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 46, lookupKey
                    ) as Class<*>
                    method = owner.getMethod(
                        "n",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    cache[-2039741358] = method
                }
                (method as Method).invoke(null, state, tag, seedValue, builder)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            (first as StringBuilder).append(state.current)
            state.previous = state.current

            var table = byteTable
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (pos in table.indices) {
                    decoded[pos] = (table[pos].toLong() xor KEY_MASK).toInt().toByte()
                }
                table = decoded
            }
            // fromBytes is 1 exactly when byteTable is non-null, so the loop reads bytes in that
            // case and shorts otherwise.
            val fromBytes: Int
            if (table != null) {
                val step = decodeCursorA + 109
                decodeCursorB = step % 128
                fromBytes = 1
            } else {
                fromBytes = 0
            }

            // count starts at 1 because method n already supplied the first character, so the loop
            // appends length minus one more.
            state.count = 1
            while (state.count < length) {
                // The condition holds only when fromBytes is 1, which sends the read to byteTable.
                if ((fromBytes xor 1) != 1) {
                    val step = decodeCursorA + 73
                    decodeCursorB = step % 128
                    // Reads the entry at state.position and then decrements the position, so
                    // characters come from successively lower indices.
                    val encoded = (byteTable!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                    // Each character is the previous one plus the masked entry, shifted by
                    // address, truncated and xored with key; for example, a previous 'A' (65) with
                    // a combined value of 1 gives 'B' (66).
                    state.current = (state.previous.code + ((encoded + address).toByte().toInt() xor key.toInt())).toChar()
                } else {
                    val encoded = (shortTable!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                    // Same step as above, but truncated to a short, so the added value can exceed
                    // the byte range.
                    state.current = (state.previous.code + ((encoded + address).toShort().toInt() xor key.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // The builder holds the first character plus each loop character, or nothing when length
        // was not positive.
        result[0] = builder.toString()
    }

    /**
     * Assigns the three seeds and byteTable; calling it again resets them to the same values, and
     * decode needs all four set.
     */
    @JvmStatic
    fun initTables() {
        seedB = 1605619293
        keySeed = 161158825
        extraSeed = -2086775255

        byteTable = byteArrayOf(
            -81, 85, 82, 84, 102, 85, -89, -98, 107, 84, -83, 94, -70, -87, 69, -82, -90,
            68, 85, -69, 84, -86, 83, -84, 87, -86, 94, -18, 86, -86, 110, -84, 90, -86, -90, 91, -87, -85, -95,
            -111, -85, 94, 108, -88, 87, -85, -89, -31, 18, 20, 19, -83, 47, 28, 23, -4, -38, 44, -17, 25, -23, -27,
            24, -22, -24, -30, -46, 63, -1, -54, 22, -60, -49, 41, 62, 50, 57, -10, 15, -15, -51, 19, -60, -34, 25,
            42, -43, 59, -115, 96, -122, 76, 71, -72, -96, 93, -83, -95, -85, 113, -71, 76, -115, -67, 108, -128,
            85, 83, 67, -87, -68, 90, 69, -86, -125, 68, 84, 118, -119, 25, -20, 26, 29, -93, 25, -27, 2, -11, 9,
            -17, 48, 27, -17, -10, -11, 18, 40, 30, -32, 29, -53, -14, 17, 26, -24, 25, 21, -28, -29, 9, -92, 71,
            125, -113, -123, 116, 99, -89, 74, -75, -106, -104, 116, 103, -116, 122, -123, 121, 111, 105, 115, -82,
            102, -104, 111, 121, 123, -116, -112, -109, 77, -109, 73, -115, -72, 110, -97, 111, 73, -117, 47, -47,
            97, 92, -109, 107, 105, -69, -109, -97, -54, -54, -54, -54, -54, -54
        )
    }
}
