package app.worker;

import android.view.View;

import app.braritor.BrariTorSheet;
import org.telegram.ui.PagerView;

/** The community sheet's pages: 0 the community, 1 its pending requests, 2 the chats to add. */
public final class CommunityPagerAdapter implements PagerView.Adapter {
    public final BrariTorSheet sheet;
    public final int kind;

    public CommunityPagerAdapter(BrariTorSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public View createView(int position) {
        return position == 0 ? sheet.profileHeader : position == 1 ? sheet.firstPage : sheet.secondPage;
    }
}
