/*
 * Forwards a text and key to StringDecoder.decode and returns its result.
 */
package L0

import app.codec.StringDecoder

object c_2 {
    @JvmStatic
    fun n(text: String, key: String): String = StringDecoder.decode(text, key)
}
