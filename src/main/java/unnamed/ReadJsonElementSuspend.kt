/*
 * Reads one JSON element by peeking at the lexer's next token. Token 1 or 0 reads a value with
 * true or false, 6 reads an object through reader, 8 reads an array, and any other token fails.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

suspend fun ReadJsonElementSuspend(reader: RecursiveReadScope, decoder: JsonElementReader): JsonElement? {
    val lexer = decoder.lexer
    return when (lexer.peekNextToken()) {
        1 -> {
            decoder.readValue(true)
        }
        0 -> {
            decoder.readValue(false)
        }
        6 -> {
            decoder.readObject(reader)
        }
        8 -> {
            decoder.readArray()
        }
        else -> {
            lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
