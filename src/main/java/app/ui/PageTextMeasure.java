/*
 * Walks an instant-view block tree and folds statistics into a PageTextMeasure supplied by the
 * caller. accumulateBlock dispatches on the block subtype, recurses into child blocks, and reads
 * text from captions, list items, table cells and buttons. It hands each rich text to
 * accumulateText, which sums plain-text length and uses maxTextDepth to fold formatting depth into
 * the running maximum. The methods are static and only ever increase fields, so one instance can
 * gather totals over several top-level calls. Depth is the block level passed in, plus the number
 * of formatting wrappers for text.
 */
package app.ui;

import java.util.ArrayList;

import org.telegram.tgnet.tl.TL_iv.*;
import org.telegram.tgnet.tl.TL_keyboard.PageButton;

// Accumulates text length, item count, nesting depth and table width of instant-view page blocks.
public final class PageTextMeasure {
    /**
     * Sum of the plain-text lengths of each text visited, plus the raw length of math sources.
     */
    public int charCount;
    /**
     * Sum of the sizes of child lists in quote blocks, details, lists, ordered lists and table
     * rows; collage and slideshow items and buttons are not counted. Example: a details block with
     * 2 children, one of them a 3-item list, adds 2 + 3 = 5.
     */
    public int itemCount;
    /**
     * Largest block level, or block level plus formatting depth, seen so far.
     */
    public int maxDepth;
    public int totalCount;
    /**
     * Widest table row seen, measured in summed column spans rather than in cells.
     */
    public int maxCells;

    // Adds the text's length and raises maxDepth to the text's nesting depth plus i.
    public static void accumulateText(RichText text, int i, PageTextMeasure measure) {
        if (text != null) {
            // Null text is skipped above; otherwise only the length of the plain form is counted.
            measure.charCount += RichTextUtils.toPlainText(text).length();
            // Example: bold(italic(plain)) has depth 2, so at i = 1 it raises maxDepth to 3 if it
            // was lower.
            if (maxTextDepth(text) + i > measure.maxDepth) {
                measure.maxDepth = maxTextDepth(text) + i;
            }
        }
    }

    // Walks a block and its children recursively; i is the block's nesting depth.
    public static void accumulateBlock(PageBlock pageBlock, int i, PageTextMeasure measure) {
        if (pageBlock != null) {
            // Shared loop index for the blockquote-blocks, details and collage branches; each call
            // runs at most one branch.
            int c = 0;
            if (i > measure.maxDepth) {
                measure.maxDepth = i;
            }
            // A block's own text is measured at the block's level whatever its subtype; the
            // branches below only add fields specific to the subtype.
            accumulateText(pageBlock.text, i, measure);
            if (pageBlock instanceof pageBlockBlockquote) {
                accumulateText(((pageBlockBlockquote) pageBlock).caption, i, measure);
            } else if (pageBlock instanceof pageBlockPullquote) {
                accumulateText(((pageBlockPullquote) pageBlock).caption, i, measure);
            } else if (pageBlock instanceof pageBlockBlockquoteBlocks) {
                pageBlockBlockquoteBlocks pageblockblockquoteblocks = (pageBlockBlockquoteBlocks) pageBlock;
                accumulateText(pageblockblockquoteblocks.caption, i, measure);
                // Children are counted here and then walked one level deeper, so any containers
                // among them add to itemCount as well.
                measure.itemCount += pageblockblockquoteblocks.blocks.size();
                while (c < pageblockblockquoteblocks.blocks.size()) {
                    accumulateBlock(pageblockblockquoteblocks.blocks.get(c), i + 1, measure);
                    c++;
                }
            } else if (pageBlock instanceof pageBlockDetails) {
                pageBlockDetails pageblockdetails = (pageBlockDetails) pageBlock;
                accumulateText(pageblockdetails.title, i, measure);
                measure.itemCount += pageblockdetails.blocks.size();
                while (c < pageblockdetails.blocks.size()) {
                    accumulateBlock(pageblockdetails.blocks.get(c), i + 1, measure);
                    c++;
                }
            } else if (pageBlock instanceof pageBlockList) {
                pageBlockList pageblocklist = (pageBlockList) pageBlock;
                measure.itemCount += pageblocklist.items.size();
                for (int i2 = 0; i2 < pageblocklist.items.size(); i2++) {
                    PageListItem pagelistitem = pageblocklist.items.get(i2);
                    // List item text sits one level below the list, and blocks inside an item are
                    // walked at that same level, not two below.
                    int i3 = i + 1;
                    if (pagelistitem instanceof TL_pageListItemText) {
                        accumulateText(((TL_pageListItemText) pagelistitem).text, i3, measure);
                    } else if (pagelistitem instanceof TL_pageListItemBlocks) {
                        ArrayList<PageBlock> arrayList = ((TL_pageListItemBlocks) pagelistitem).blocks;
                        for (int i4 = 0; i4 < arrayList.size(); i4++) {
                            accumulateBlock(arrayList.get(i4), i3, measure);
                        }
                    }
                }
            } else if (pageBlock instanceof pageBlockOrderedList) {
                pageBlockOrderedList pageblockorderedlist = (pageBlockOrderedList) pageBlock;
                measure.itemCount += pageblockorderedlist.items.size();
                for (int i5 = 0; i5 < pageblockorderedlist.items.size(); i5++) {
                    PageListOrderedItem pagelistordereditem = pageblockorderedlist.items.get(i5);
                    int i6 = i + 1;
                    if (pagelistordereditem instanceof TL_pageListOrderedItemText) {
                        accumulateText(((TL_pageListOrderedItemText) pagelistordereditem).text, i6, measure);
                    } else if (pagelistordereditem instanceof TL_pageListOrderedItemBlocks) {
                        ArrayList<PageBlock> arrayList2 = ((TL_pageListOrderedItemBlocks) pagelistordereditem).blocks;
                        for (int i7 = 0; i7 < arrayList2.size(); i7++) {
                            accumulateBlock(arrayList2.get(i7), i6, measure);
                        }
                    }
                }
            } else if (pageBlock instanceof pageBlockTable) {
                pageBlockTable pageblocktable = (pageBlockTable) pageBlock;
                accumulateText(pageblocktable.title, i, measure);
                // A null rows list skips the table body, but the title has already been measured.
                if (pageblocktable.rows != null) {
                    measure.itemCount += pageblocktable.rows.size();
                    for (int i8 = 0; i8 < pageblocktable.rows.size(); i8++) {
                        pageTableRow pagetablerow = pageblocktable.rows.get(i8);
                        // total column span of this row
                        int i9 = 0;
                        if (pagetablerow.cells != null) {
                            for (int i10 = 0; i10 < pagetablerow.cells.size(); i10++) {
                                pageTableCell pagetablecell = pagetablerow.cells.get(i10);
                                i9 += TableCellUtils.getColumnSpan(pagetablecell);
                                // Cell text counts as one level below the table.
                                accumulateText(pagetablecell.text, i + 1, measure);
                            }
                        }
                        // Example: cells with spans 1, 2 and 1 give 4; maxCells keeps the largest
                        // row total across all tables in the walk.
                        if (i9 > measure.maxCells) {
                            measure.maxCells = i9;
                        }
                    }
                }
            } else if (pageBlock instanceof pageBlockButtonRow) {
                ArrayList<PageButton> arrayList3 = ((pageBlockButtonRow) pageBlock).buttons;
                if (arrayList3 != null) {
                    for (PageButton pagebutton : arrayList3) {
                        if (pagebutton != null) {
                            accumulateText(pagebutton.text, i + 1, measure);
                        }
                    }
                }
            } else if (pageBlock instanceof pageBlockCollage) {
                // Collage and slideshow captions are measured at the block's level and their items
                // one level deeper; the items are not added to itemCount.
                PageCaption pagecaption = pageBlock.caption;
                if (pagecaption != null) {
                    accumulateText(pagecaption.text, i, measure);
                    accumulateText(pagecaption.credit, i, measure);
                }
                ArrayList<PageBlock> arrayList4 = ((pageBlockCollage) pageBlock).items;
                while (c < arrayList4.size()) {
                    accumulateBlock(arrayList4.get(c), i + 1, measure);
                    c++;
                }
            } else if (pageBlock instanceof pageBlockSlideshow) {
                PageCaption pagecaption2 = pageBlock.caption;
                if (pagecaption2 != null) {
                    accumulateText(pagecaption2.text, i, measure);
                    accumulateText(pagecaption2.credit, i, measure);
                }
                for (PageBlock pageblock : ((pageBlockSlideshow) pageBlock).items) {
                    accumulateBlock(pageblock, i + 1, measure);
                }
            } else if (pageBlock instanceof pageBlockMath) {
                String str = ((pageBlockMath) pageBlock).source;
                if (str != null) {
                    // The source is counted by raw length, with no RichText conversion and no
                    // depth beyond the block's own level.
                    measure.charCount += str.length();
                }
            } else {
                // Any other block type adds only its caption text and credit, and only when it has
                // a caption.
                PageCaption pagecaption3 = pageBlock.caption;
                if (pagecaption3 != null) {
                    accumulateText(pagecaption3.text, i, measure);
                    accumulateText(pagecaption3.credit, i, measure);
                }
            }
        }
    }

    // Nesting depth of formatting wrappers; plain, empty and custom-emoji texts count as 0.
    public static int maxTextDepth(RichText richText) {
        if (richText == null || (richText instanceof textEmpty) || (richText instanceof textPlain) || (richText instanceof textCustomEmoji)) {
            return 0;
        }
        // Concatenation is not a wrapper: it adds no level and takes the deepest part. Example:
        // concat of plain and bold(italic(plain)) gives max(0, 2) = 2.
        if (richText instanceof textConcat) {
            int i = 0;
            for (RichText richText2 : ((textConcat) richText).texts) {
                i = Math.max(i, maxTextDepth(richText2));
            }
            return i;
        }
        // Any other type counts as one wrapper around richText.text; a wrapper with null inner
        // text still gives 1, since null yields 0.
        return maxTextDepth(richText.text) + 1;
    }
}
