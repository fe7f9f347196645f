/*
 * Tests CharRange's equality, hash and text form, and RangeIterator's stepping up and down,
 * including where it stops.
 */
package text.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class CharRangeTest {
    @Test
    public void emptyRangesAreAllEqual() {
        // Both ranges start after they end, so both are empty; empty ranges are equal whatever
        // their bounds.
        assertEquals(new CharRange('z', 'a'), new CharRange('c', 'b'));
        // An empty range hashes to -1.
        assertEquals(-1, new CharRange('z', 'a').hashCode());
        assertNotEquals(new CharRange('a', 'c'), new CharRange('a', 'd'));
        assertEquals(new CharRange('a', 'c').hashCode(), new CharRange('a', 'c').hashCode());
        assertEquals("a..c", new CharRange('a', 'c').toString());
    }

    @Test
    public void iteratorStepsToTheLastValueThenStops() {
        // Built from chars, the iterator's next() gives boxed Characters, which is why the output
        // is compared with a list of chars.
        RangeIterator chars = new RangeIterator('a', 'c', 1);
        List<Object> out = new ArrayList<>();
        while (chars.hasNext()) {
            out.add(chars.next());
        }
        assertEquals(List.of('a', 'b', 'c'), out);
        // Once the last value is taken, next() throws rather than returning anything.
        assertThrows(NoSuchElementException.class, chars::next);
        // A negative step counts down and includes the end value: 5, 3, 1.
        RangeIterator down = new RangeIterator(5, 1, -2);
        assertEquals(5, down.nextInt());
        assertEquals(3, down.nextInt());
        assertEquals(1, down.nextInt());
        assertFalse(down.hasNext());
        // With a positive step and a start above the end, there is nothing to give.
        assertFalse(new RangeIterator(3, 1, 1).hasNext());
    }
}
