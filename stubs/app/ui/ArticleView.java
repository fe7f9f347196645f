// Stand-in for the base messenger's article view: the view a page of an article is shown in.
package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class ArticleView extends FrameLayout {
    public ArticleView(Context context) {
        super(context);
    }

    /** The page's list of blocks, its rows and its scroll listening (shared with the list). */
    public final ChatFragmentView listView = new ChatFragmentView(getContext());
    public final BlocksAdapter blockList = listView.blocksAdapter;
    public final ScrollListenerSlot scrollListener = listView.scrollListenerSlot;

    {
        addView(listView);
    }

    /** Opens a block of the page (a media block's picker was clicked). */
    public interface BlockHandler {
        void openBlock(PageBlockHolder holder);
    }

    /** The block opened last. */
    public PageBlockHolder openedBlock;
    public BlockHandler blockHandler = holder -> openedBlock = holder;

    /** Whether the block is a details block (one that opens and closes). */
    public static boolean isDetailsBlock(PageBlockHolder holder) {
        return holder != null && holder.block instanceof org.telegram.tgnet.tl.TL_iv.pageBlockDetails;
    }

    /** The page's rows as the editor shows them: a text field per text block, the button row cell per button row. */
    public final android.widget.LinearLayout rows = new android.widget.LinearLayout(getContext());

    {
        rows.setOrientation(android.widget.LinearLayout.VERTICAL);
        addView(rows);
    }

    /** Shows a row for each block of the list; typing in a text block's field rewrites the block's text. */
    public void showRows(int account) {
        rows.removeAllViews();
        for (PageBlockHolder holder : listView.getChatItems()) {
            if (holder.block instanceof org.telegram.tgnet.tl.TL_iv.pageBlockButtonRow) {
                InlineButtonsView cell = new InlineButtonsView(account, getContext(), null);
                cell.applyRow(holder);
                showButtons(cell);
                rows.addView(cell);
            } else if (holder.block instanceof org.telegram.tgnet.tl.TL_iv.pageBlockParagraph) {
                EditTextField field = new EditTextField(getContext(), (org.telegram.ui.ActionBar.o6_2) null);
                field.setText(RichTextUtils.toText(holder.block.text));
                field.listener = () -> holder.block.text = RichTextUtils.fromText(field.getText());
                holder.input = field;
                rows.addView(field);
            }
        }
    }

    /** Shows the row's buttons; a tap on one opens its label dialog. */
    private void showButtons(InlineButtonsView cell) {
        cell.updateButtons();
        for (Object view : cell.buttonViews) {
            OrbMode button = (OrbMode) view;
            button.setOnClickListener(v -> editButton(cell, button.index));
        }
    }

    /** The label dialog of a button: OK hands the typed label to the app's button callback (TaggedCallbacks type 0). */
    private void editButton(InlineButtonsView cell, int index) {
        org.telegram.ui.Components.EditTextBoldCursor field = new org.telegram.ui.Components.EditTextBoldCursor(getContext());
        ValidateRunnable validate = field::requestFocus;
        new org.telegram.ui.ActionBar.AlertDialog.Builder(getContext()).setView(field)
                .setPositiveButton(org.telegram.messenger.LocaleController.getString(com.chatgram.messenger.R.string.OK), (dialog, which) -> {
                    new TaggedCallbacks(validate, field, new ButtonHolder(cell.row, index), true, 0).onClick(dialog, which);
                    showButtons(cell);
                }).show();
    }
}
