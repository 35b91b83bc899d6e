/*
 * Helpers that copy entries from an entry builder into a values builder, pass each stored entry to
 * a collector, lower-case characters and strings with an ASCII fast path, and parse data read from
 * a receiver. The functions share no state and need no call order.
 */
package app.config

import app.coroutine.SafeFlowCollector
import app.parsing.parseData
import app.values.EntryBuilder
import app.values.TextValue
import app.values.ValueStore
import app.values.ValuesBuilder
import app.values.ValuesMap
import io.ktor.utils.io.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2
import java.io.Serializable

/**
 * Each name is passed with its whole list of values to appendAll, one call per entry.
 */
fun ValuesBuilder.fillFrom(builder: EntryBuilder) {
    builder.entries().forEach { (name, values) ->
        appendAll(name, values)
    }
}

fun Char.lowerChar(): Char {
    val thisCode = this.code
    // Upper-case ASCII letters are shifted by 32 to lower case, e.g. 'A' (65) becomes 'a' (97).
    if (thisCode in ('A'.code..'Z'.code)) {
        return (thisCode + 32).toChar()
    }
    // Only characters outside ASCII go through the full lowercase mapping
    if (thisCode < 0 || thisCode >= 128) {
        return this.lowercaseChar()
    }
    // Other ASCII characters, such as digits and punctuation, have no case and come back
    // unchanged.
    return this
}

fun emptyEntries(): ValuesMap = ValuesMap(0)

// Lowers the string from the first character that changes; returns it as is when none does
fun String.lowerLeadingPart(): String {
    // Holds the index of the first character that lowerChar changes; for "abC" it becomes 2, so
    // the result is "ab" plus "c".
    var index = -1
    for (start in 0 until this.length) {
        if (this[start].lowerChar() != this[start]) {
            index = start
            break
        }
    }
    // Returning the same instance avoids building a copy when nothing needs lowering.
    if (index == -1) return this

    return buildString(this.length) {
        append(this@lowerLeadingPart, 0, index).also {
            for (i in index..(this@lowerLeadingPart.length - 1)) {
                append(this@lowerLeadingPart[i].lowerChar())
            }
        }
    }
}

/**
 * Calls the collector once per stored entry with its key and value, in the order entries() yields
 * them.
 */
inline fun ValueStore.notifyEntries(
    target: SafeFlowCollector
) = this.entries().forEach { target(it.key, it.value) }

suspend fun u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2.resolveLightPower(): Serializable {
    // Data read from the receiver goes straight to parseData, whose result is returned.
    return parseData(readData(this))
}

fun String.toTitle() = TextValue(this)
