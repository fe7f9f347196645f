// Stand-in for the base messenger's app information dialog: a plain dialog with the app's name and version.
package org.telegram.ui.Components;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.TextView;

public class InfoDialog extends BaseDialog {
    public InfoDialog(Context context) {
        super(context);
        TextView text = new TextView(context);
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName == null ? "" : " " + info.versionName;
        } catch (Exception ignore) {
        }
        text.setText(label + version);
        int pad = org.telegram.messenger.AndroidUtilities.dp(24);
        text.setPadding(pad, pad, pad, pad);
        setContentView(text);
    }
}
