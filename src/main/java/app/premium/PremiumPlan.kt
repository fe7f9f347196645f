package app.premium

/** One premium plan: [months] of premium for [stars] stars. */
data class PremiumPlan(@JvmField val months: Int, @JvmField val stars: Long)
