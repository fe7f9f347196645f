/*
 * Copies every entry of the given initial extras into the new instance.
 */
package app.viewmodel

class DefaultExtras(initialExtras: b9.a_2) : b9.a_2(2) {

    constructor() : this(d2.a_2.b)

    init {
        (a as LinkedHashMap<Any?, Any?>).putAll(initialExtras.a as LinkedHashMap<Any?, Any?>)
    }

}
