// Stand-in for the base messenger's list item: a kind given by a class, a text and the object it shows.
package org.telegram.ui.Components;

public class ListItem {
    public final Class<?> type;
    public CharSequence text;
    public Object object;

    public ListItem(Class<?> type, CharSequence text, Object object) {
        this.type = type;
        this.text = text;
        this.object = object;
    }

    public boolean isType(Class<?> type) {
        return this.type == type;
    }

    /** Whether the row's kind is the given class or a subclass of it. */
    public boolean instanceOf(Class<?> type) {
        return this.type != null && type.isAssignableFrom(this.type);
    }

    // Rows of the settings lists (ListFragment, ItemListFragment): the row kind, its id and state.
    public static final int KIND_HEADER = 1, KIND_ITEM = 2, KIND_DIVIDER = 3, KIND_OPTION = 4, KIND_BUTTON = 5,
            KIND_VIEW = 6, KIND_CHECK = 7, KIND_SUBTITLE = 8;
    public int kind;
    public int id;
    public boolean checked;
    public boolean destructive;
    public CharSequence subtext;
    public android.view.View view;

    private static ListItem row(int kind, int id, CharSequence text, CharSequence subtext, android.view.View view) {
        ListItem item = new ListItem(ListItem.class, text, null);
        item.kind = kind;
        item.id = id;
        item.subtext = subtext;
        item.view = view;
        return item;
    }

    public ListItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public static ListItem header(CharSequence text) {
        return row(KIND_HEADER, 0, text, null, null);
    }

    /** A row that can show a check mark. */
    public static ListItem item(int id, CharSequence text) {
        return row(KIND_ITEM, id, text, null, null);
    }

    /** A gap between sections, with an optional note under the section. */
    public static ListItem divider(CharSequence text) {
        return row(KIND_DIVIDER, 0, text, null, null);
    }

    /** One choice of a group (radio button). */
    public static ListItem option(int id, CharSequence text) {
        return row(KIND_OPTION, id, text, null, null);
    }

    public static ListItem button(int id, CharSequence text) {
        return row(KIND_BUTTON, id, text, null, null);
    }

    /** A row showing the given view. */
    public static ListItem view(int id, android.view.View view) {
        return row(KIND_VIEW, id, null, null, view);
    }

    /** A preview shown whole at the top of a list. */
    public static ListItem preview(android.view.View view) {
        return row(KIND_VIEW, 0, null, null, view);
    }

    /** A row with a title, a note and a switch (a CheckCell). */
    public static ListItem asCheck(int id, CharSequence text, CharSequence subtext) {
        return row(KIND_CHECK, id, text, subtext, null);
    }

    public static ListItem asShadow(CharSequence text) {
        return divider(text);
    }

    public static ListItem asHeader(CharSequence text) {
        return header(text);
    }

    public static ListItem asButton(int id, CharSequence text) {
        return button(id, text);
    }

    /** A two-line row: text over subtext. */
    public static ListItem asSubtitle(CharSequence text, CharSequence subtext, int id) {
        return row(KIND_SUBTITLE, id, text, subtext, null);
    }

    /** A radio row without text: a placeholder shown while the list loads. */
    public static ListItem radio(int id, int placeholderType) {
        return row(KIND_OPTION, id, null, null, null);
    }

    // Rows of the community sheet's lists: a row type number, and the look of a row.
    public int padding;
    public int iconResId;
    public long colors;
    public boolean highlighted;

    /** A row of the given view type (39: a check row). */
    public ListItem(int viewType) {
        this(ListItem.class, null, null);
        kind = viewType == 39 ? KIND_CHECK : KIND_ITEM;
    }

    private static o41 shortRow(int kind, int id, CharSequence text, Object object) {
        o41 item = new o41(kind, id, text, null, object);
        item.kind = kind;
        item.id = id;
        item.d = id;
        return item;
    }

    /** An empty row of the given height in pixels (id 99 marks the space above a list's content). */
    public static ListItem spacer(int id, int height) {
        o41 item = shortRow(KIND_VIEW, id, null, null);
        item.padding = height;
        return item;
    }

    /** spacer under another name. */
    public static ListItem asSpace(int id, int height) {
        return spacer(id, height);
    }

    /** A chat row: the chat's title, the chat as its object. */
    public static ListItem ofChat(org.telegram.tgnet.TLRPC.Chat chat) {
        return shortRow(KIND_ITEM, 0, chat == null ? null : chat.title, chat);
    }

    public static ListItem asHeader(int id, CharSequence text) {
        return shortRow(KIND_HEADER, id, text, null);
    }

    /** An info text under a section. */
    public static ListItem asInfo(int id, CharSequence text) {
        return shortRow(KIND_DIVIDER, id, text, null);
    }

    /** A row showing the given view. */
    public static ListItem asCustom(int id, android.view.View view) {
        o41 item = shortRow(KIND_VIEW, id, null, null);
        item.view = view;
        return item;
    }

    /** A row made by the given item class. */
    public static ListItem ofFactory(Class<?> type) {
        o41 item = new o41(KIND_ITEM, 0, null, null, null);
        item.kind = KIND_ITEM;
        return item;
    }
}
