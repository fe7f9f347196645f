// Stand-in for the base messenger's story opening target (where the viewer animates from).
package app.stories;

public class StoryTarget {
    public android.view.View view;
}
