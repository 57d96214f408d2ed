package app.model

data class PulseSummary(val title: String, val description: String, val category: Int, val offset: Int) {

    override fun toString(): String =
        L0.c_2.n("", "") + title +
            L0.c_2.n("", "") + description +
            L0.c_2.n("", "") + category +
            L0.c_2.n("", "") + offset + ')'
}
