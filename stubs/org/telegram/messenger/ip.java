// Stand-in for the base messenger's dialog filter (a chat folder) under its short name: FolderFilter holds id, name and flags, this name adds the folder's lists.
package org.telegram.messenger;

import java.util.ArrayList;

import org.telegram.messenger.support.LongSparseIntArray;

public class ip extends FolderFilter {
    /** The title's entities; none are set by this host. */
    public ArrayList<Object> c = new ArrayList<>();
    /** Chats always shown in the folder. */
    private ArrayList<Long> alwaysShow = new ArrayList<>();
    /** Chats never shown in the folder. */
    public ArrayList<Long> i = new ArrayList<>();
    /** Pinned chats and their order. */
    public LongSparseIntArray j = new LongSparseIntArray();
    /** The folder's colour. */
    public int m;
    /** Whether the title is drawn without animated emoji. */
    public boolean n;
    /** Whether the folder is a shared chat list (chatlist invite). */
    public boolean chatlist;

    public int getA() {
        return id;
    }

    public void setA(int value) {
        id = value;
    }

    public String getB() {
        return name;
    }

    public void setB(String value) {
        name = value;
    }

    public int getG() {
        return flags;
    }

    public void setG(int value) {
        flags = value;
    }

    public ArrayList<Long> getH() {
        return alwaysShow;
    }

    /** The always-shown chats; the folder holds them. */
    public void setH(ArrayList<Long> value) {
        alwaysShow = value;
        includedDialogs.clear();
        includedDialogs.addAll(value);
    }

    /** Whether the folder is a shared chat list. */
    public boolean e() {
        return chatlist;
    }
}
