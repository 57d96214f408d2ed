/*
 * Forwards a text and key to StringDecoder.decode and returns its result.
 */
package text

import app.codec.StringDecoder

object Decoder {
    @JvmStatic
    fun decode(text: String, key: String): String = StringDecoder.decode(text, key)
}
