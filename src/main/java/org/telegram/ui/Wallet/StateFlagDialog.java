/*
 * Sheet created with mode 2 that sets its host's ready flag when it is dismissed.
 */
package org.telegram.ui.Wallet;

import android.content.Context;

import sheets.BaseSheet;

public final class StateFlagDialog extends BaseSheet {
   
   public final DialogHost host;
   
   public StateFlagDialog(DialogHost host, Context context, Theme theme) {
      super(context, theme, 2);
      this.host = host;
   }
   
   @Override public final void onDismissed() {
      host.ready = true;
   }
}
