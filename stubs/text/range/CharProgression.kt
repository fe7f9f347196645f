// Stand-in for the Kotlin runtime's CharProgression, relocated into this package: a first and a last char.
package text.range

open class CharProgression(val start: Char, val endInclusive: Char)
