/*
 * Under Robolectric, loads the highlighter and checks it exposes its grammars, then builds a
 * MultiTask for each listed type and checks none returns the default bold typeface.
 */
package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskTest {
    @Test
    public void highlighterAndFontsLoadFromTheAssets() throws Exception {
        assertNotNull(MultiTask.loadHighlighter().grammars);
        for (int type : new int[] {25, 26, 28, 29}) {
            // assertNotSame compares references, so this only proves some other Typeface object
            // comes back.
            assertNotSame(Typeface.DEFAULT_BOLD, new MultiTask(type).getTypeface());
        }
    }
}
