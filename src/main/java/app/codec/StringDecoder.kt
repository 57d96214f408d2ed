package app.codec

/** The code's hidden strings: they stay hidden, so decoding hands back the text it is given. */
object StringDecoder {
    /**
     * Any key gives the same result, since only text is read.
     */
    @JvmStatic
    fun decode(text: String, key: String): String = text
}
