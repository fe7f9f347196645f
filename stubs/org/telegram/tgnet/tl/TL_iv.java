// Stand-in for the base messenger's TL schema of rich pages: rich text, page blocks and their parts.
package org.telegram.tgnet.tl;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;

/**
 * Only fields are modelled here. The messenger's TL classes read and write themselves through
 * TLdeserialize, readParams and serializeToStream with their constructor ids, but no class in this
 * stub has a constructor id or any reading or writing code, so its objects are built and filled
 * field by field.
 */
public class TL_iv {
    /** Rich text; a wrapper holds its inner text in text. */
    public static class RichText extends TLObject {
        public RichText text;
    }

    public static class textEmpty extends RichText {
    }

    public static class textPlain extends RichText {
        public String plain;
    }

    public static class textConcat extends RichText {
        public ArrayList<RichText> texts = new ArrayList<>();
    }

    public static class textCustomEmoji extends RichText {
        public long document_id;
        public String alt;
    }

    public static class textBold extends RichText {
    }

    public static class textItalic extends RichText {
    }

    /** Text shown as an inline button. */
    public static class textButton extends RichText {
        public TL_keyboard.InlineButtonType type;
        public TL_keyboard.RichButtonStyle style;
    }

    /** A message made of page blocks. */
    public static class RichMessage extends TLObject {
        public java.util.ArrayList<PageBlock> blocks = new java.util.ArrayList<>();
    }

    public static class PageCaption extends TLObject {
        public RichText text;
        public RichText credit;
    }

    /** A block of a page. */
    public static class PageBlock extends TLObject {
        public RichText text;
        public PageCaption caption;
    }

    public static class pageBlockParagraph extends PageBlock {
    }

    public static class pageBlockPreformatted extends PageBlock {
        public String language;
    }

    public static class pageBlockBlockquote extends PageBlock {
        public RichText caption;
    }

    public static class pageBlockPullquote extends PageBlock {
        public RichText caption;
    }

    public static class pageBlockBlockquoteBlocks extends PageBlock {
        public RichText caption;
        public ArrayList<PageBlock> blocks = new ArrayList<>();
    }

    public static class pageBlockDetails extends PageBlock {
        public RichText title;
        public ArrayList<PageBlock> blocks = new ArrayList<>();
        public boolean open;
    }

    public static class PageListItem extends TLObject {
    }

    public static class TL_pageListItemText extends PageListItem {
        public RichText text;
    }

    public static class TL_pageListItemBlocks extends PageListItem {
        public ArrayList<PageBlock> blocks = new ArrayList<>();
    }

    public static class pageBlockList extends PageBlock {
        public ArrayList<PageListItem> items = new ArrayList<>();
    }

    public static class PageListOrderedItem extends TLObject {
        public String num;
    }

    public static class TL_pageListOrderedItemText extends PageListOrderedItem {
        public RichText text;
    }

    public static class TL_pageListOrderedItemBlocks extends PageListOrderedItem {
        public ArrayList<PageBlock> blocks = new ArrayList<>();
    }

    public static class pageBlockOrderedList extends PageBlock {
        public ArrayList<PageListOrderedItem> items = new ArrayList<>();
    }

    public static class pageTableCell extends TLObject {
        public RichText text;
        public int colspan;
        public int rowspan;
    }

    public static class pageTableRow extends TLObject {
        public ArrayList<pageTableCell> cells = new ArrayList<>();
    }

    public static class pageBlockTable extends PageBlock {
        public RichText title;
        public ArrayList<pageTableRow> rows = new ArrayList<>();
    }

    public static class pageBlockButtonRow extends PageBlock {
        public ArrayList<TL_keyboard.PageButton> buttons = new ArrayList<>();
    }

    public static class pageBlockCollage extends PageBlock {
        public ArrayList<PageBlock> items = new ArrayList<>();
    }

    public static class pageBlockSlideshow extends PageBlock {
        public ArrayList<PageBlock> items = new ArrayList<>();
    }

    public static class pageBlockDocument extends PageBlock {
        public long document_id;
    }

    public static class pageBlockPhoto extends PageBlock {
        public long photo_id;
    }

    public static class pageBlockVideo extends PageBlock {
        public long video_id;
    }

    public static class pageBlockMath extends PageBlock {
        public String source;
    }
    public static class TL_page extends Page {
        public String url;
        public java.util.ArrayList<PageBlock> blocks = new java.util.ArrayList<>();
    }

    /** An article page (TL_page is one), with its file saved on this device. */
    public static class Page extends TLObject {
        public java.io.File local;
    }
}
