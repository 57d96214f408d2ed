// Stands in for kotlin.text's MatcherMatchResult groups (a regex match's group collection): b(index) is get(index)
package O4

class f_2(private val m: java.util.regex.MatchResult) {
    fun b(index: Int): MatchGroup? = m.group(index)?.let { MatchGroup(it, m.start(index) until m.end(index)) }
}
