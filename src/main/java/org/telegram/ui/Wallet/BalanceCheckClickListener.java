/*
 * Handles a click on a dialog button by starting a wallet request chosen by the state of a
 * checkbox cell. The cell is disabled while a request runs, and a click on a disabled cell does
 * nothing. When the box is unchecked, a BackupCallback in mode 0 runs on the session. When it is
 * checked, the balance is first compared with the stored amount. A low balance shows a warning
 * dialog; otherwise a mode 1 callback runs through an ActionRunnable, after logging "prepare
 * disable backup".
 */
package org.telegram.ui.Wallet;

import listeners.CancelListener;
import progress.ProgressHandle;
import runnables.ActionRunnable;

import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.AlertDialogParams;
import org.telegram.ui.ActionBar.DialogButtonListener;
import org.telegram.ui.Cells.CheckBoxCell;

public final class BalanceCheckClickListener implements DialogButtonListener {
   
   public final WalletFragment fragment;
   public final CheckBoxCell cell;
   public final WalletSession controller;
   public final Long amount;
   
   public BalanceCheckClickListener(WalletFragment fragment, CheckBoxCell cell, WalletSession controller, Long amount) {
      this.fragment = fragment;
      this.cell = cell;
      this.controller = controller;
      this.amount = amount;
   }
   
   @Override public final void onClick(AlertDialogParams alertDialog, int which) {
      final CheckBoxCell checkBoxCell = cell;
      // The cell is disabled further down before any request starts, so a repeated click while a
      // request runs returns here, and no second request is sent.
      if (!checkBoxCell.isEnabled()) {
         return;
      }
      
      final boolean checked = checkBoxCell.isChecked();
      final WalletFragment walletFragment = fragment;
      final WalletSession walletController = controller;
      final Long balanceWarning = amount;
      // Checked first checks the balance. The Long amount is unboxed here, so a null amount throws
      // NullPointerException. When the balance is lower, a warning dialog is shown instead of the
      // request, and the checkbox stays enabled without progress.
      if (checked && walletController.getBalance() < balanceWarning) {
         final AlertDialog.Builder builder = new AlertDialog.Builder(0, walletFragment.getParentActivity(), walletFragment.getResourceProvider());
         builder.params.title = LocaleController.getString(2131743019, null);
         // The message gets the same amount twice: once through the static formatAmount and once
         // through the session's formatCurrency.
         builder.params.message = LocaleController.formatString(2131742919, null, null, WalletSession.formatAmount(balanceWarning, false), walletController.formatCurrency(balanceWarning, true));
         builder.setNegativeButton(LocaleController.getString(2131743017, null), new CancelListener(1));
         builder.setPositiveButton(LocaleController.getString(2131742943, null), new ResetClickListener(walletFragment, 6));
         builder.show();
         return;
      }
      
      // The cell is disabled before progress starts, which makes the guard at the top reject later
      // clicks; this listener never enables it again.
      checkBoxCell.setEnabled(false);
      
      // The progress handle is given to the callback below, which receives it in both the checked
      // and unchecked paths.
      final ProgressHandle progressHandle = alertDialog.showProgress(which, true, true);
      progressHandle.start();
      
      // Unchecked runs the backup callback in mode 0 directly.
      if (!checked) {
         final BackupCallback callback = new BackupCallback(walletFragment, progressHandle, walletController, 0);
         walletController.execute(callback, false, true);
         return;
      }
      
      // The checked path wraps the mode 1 callback in ActionRunnable code 19 and calls execute
      // with the flags true, false, the reverse of the unchecked path's false, true.
      final BackupCallback callback = new BackupCallback(walletFragment, progressHandle, walletController, 1);
      final WalletSession controller1 = walletController;
      WalletSession.log("prepare disable backup");
      controller1.execute(new ActionRunnable(19, controller1, callback), true, false);
   }
}
