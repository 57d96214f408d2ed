package app.model

data class PulseSummary(val title: String, val path: String, val count: Int, val seconds: Int) {

    override fun toString(): String =
        L0.c_2.n("", "") + title +
            L0.c_2.n("", "") + path +
            L0.c_2.n("", "") + count +
            L0.c_2.n("", "") + seconds + ')'
}
