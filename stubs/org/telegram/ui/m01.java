// Stand-in for the base messenger's action bar item click dispatcher (a kind-switch) under its short name; kinds 23-25 serve the
// community sheet's pages: the back button goes back a page (or closes the sheet on its first page), item 3 opens the page's search.
package org.telegram.ui;

public class m01 extends org.telegram.ui.ActionBar.l_2 {
    public final Object owner;
    public final int kind;

    public m01(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void b(int id) {
        if (kind < 23 || kind > 25) {
            return;
        }
        app.braritor.BrariTorSheet sheet = ((app.braritor.CommunityBasePage) owner).fragment;
        if (id == -1) {
            if (kind == 24 || sheet.isSelectionMode && kind == 23) {
                sheet.dismiss();
            } else {
                sheet.pager.scrollToPosition(0);
            }
        } else if (id == 3) {
            (kind == 24 ? sheet.firstPageTransition : sheet.secondPageTransition).setActive(true, false);
        }
    }
}
