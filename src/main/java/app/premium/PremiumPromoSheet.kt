package app.premium

import android.app.Dialog
import android.content.Context

/** A sheet that promotes premium; PopupHelper keeps the one on screen. */
class PremiumPromoSheet(context: Context) : Dialog(context)
