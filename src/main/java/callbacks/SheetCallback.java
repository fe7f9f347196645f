package callbacks;

import java.util.ArrayList;

import org.telegram.ui.Components.ListItem;
import org.telegram.ui.Components.c51;

import ui.community.CommunityAddSheet;

/**
 * Fills the rows of a sheet's list; {@code kind} selects which sheet's rows.
 */
public final class SheetCallback implements c51.Filler {
    public final Object target;
    public final int kind;

    public SheetCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run(ArrayList<ListItem> items, c51 adapter) {
        switch (kind) {
            case 5:
                // The invite-only sheet: the chat's header is its only row.
                items.add(ListItem.view(0, ((ui.community.CommunityInviteOnlySheet) target).inviteInfoView));
                break;
            case 4:
            default: {
                // The community add sheet: the chat header, then the two opposite choices (row 151
                // clears the selected state and row 150 sets it). The list's position 0 is the sheet's
                // top, so the header's list position is its index + 1.
                CommunityAddSheet sheet = (CommunityAddSheet) target;
                items.add(ListItem.view(0, sheet.headerContainer));
                sheet.headerPosition = items.size();
                items.add(ListItem.option(151, null).setChecked(!sheet.selected));
                items.add(ListItem.option(150, null).setChecked(sheet.selected));
                break;
            }
        }
    }
}
