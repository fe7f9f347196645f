/*
 * Immutable data for one promo card: style, layouts, texts and click handler.
 */
package app.premium

class PromoCard(
    val style: Int,
    val layoutIds: IntArray?,
    val title: String,
    val text: String,
    val freeLabel: String,
    val premiumLabel: String,
    val onClick: Function1<*, *>?
)
