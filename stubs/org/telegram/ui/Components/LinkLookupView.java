// Stand-in for the base messenger's link lookup View: the link looked up and the answer it got.
package org.telegram.ui.Components;

public class LinkLookupView {
    public String link;
    public org.telegram.tgnet.TLObject result;

    public void onResult(int index, org.telegram.tgnet.TLObject response, Object link) {
        this.link = (String) link;
        this.result = response;
    }
}
