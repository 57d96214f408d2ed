// Stands in for f1.j_2, an obfuscated library class whose e() ClickListener kind 6 calls; its effect is not readable here: e() runs the action it holds
package f1

class j_2(private val action: () -> Unit) { fun e() = action() }
