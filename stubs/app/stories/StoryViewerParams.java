// Stand-in for the base messenger's story viewer placement: the stories list it pages and the bottom inset.
package app.stories;

public class StoryViewerParams {
    public Object storiesList;
    public int bottomInset;

    public static StoryViewerParams from(Object storiesList) {
        StoryViewerParams params = new StoryViewerParams();
        params.storiesList = storiesList;
        return params;
    }
}
