// Stand-in for a relocated library's splitting iterator: the parts of a text between the characters the splitter's matcher matches.
package app.telegram.util;

import java.util.Iterator;

public class SplitIterator implements Iterator<Object> {
    private final SelectListener matcher;
    private final CharSequence input;
    private int start;

    public SplitIterator(org.telegram.ui.Components.TaggedSupplier host, TypedHolder splitter, CharSequence input) {
        this.matcher = (SelectListener) host.get();
        this.input = input;
    }

    @Override
    public boolean hasNext() {
        return start <= input.length();
    }

    @Override
    public Object next() {
        int end = start;
        while (end < input.length() && !matcher.matches(input.charAt(end))) {
            end++;
        }
        String part = input.subSequence(start, end).toString();
        start = end + 1;
        return part;
    }
}
