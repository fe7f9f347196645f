// Stand-in for the base messenger's sponsored message report sheet: a dialog listing the report options the server offered.
package org.telegram.ui;

import android.app.Activity;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.Theme;

import app.report.ReportResultListener;

public class SponsoredReportDialog extends AlertDialog {
    public final long dialogId;
    public final byte[] optionData;
    public final Theme resourcesProvider;
    public TLRPC.TL_channels_sponsoredMessageReportResultChooseOption option;
    public ReportResultListener reportListener;

    public SponsoredReportDialog(Activity activity, Theme resourcesProvider, long dialogId, byte[] optionData) {
        super(activity);
        this.resourcesProvider = resourcesProvider;
        this.dialogId = dialogId;
        this.optionData = optionData;
    }

    /** The options to choose from: the title and the option texts. */
    public void setOption(TLRPC.TL_channels_sponsoredMessageReportResultChooseOption option) {
        this.option = option;
        U = option == null ? null : option.title;
        if (option != null) {
            CharSequence[] texts = new CharSequence[option.options.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(option.options.get(i));
            }
            setItems(texts, null);
        }
    }
}
