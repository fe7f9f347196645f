package app.animation2;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.tl.TL_stories;
import org.telegram.ui.ResponseReceiver;

/** Holds the stories loaded for a preview: each story wrapped, and whether loading failed. */
public class StoryHolder implements ResponseReceiver {
    /** One story of the preview. */
    public static final class Story {
        public final TL_stories.StoryItem item;

        public Story(TL_stories.StoryItem item) {
            this.item = item;
        }
    }

    public final ArrayList<Story> stories = new ArrayList<>();
    public boolean failed;
    public int total;

    public Story wrapStory(TL_stories.StoryItem item) {
        return new Story(item);
    }

    /** The loaded stories arrived: the ones in the answer replace the list. */
    @Override
    public void onResponse(TLObject response, int number, int kind) {
        failed = false;
        stories.clear();
        if (response instanceof TL_stories.TL_stories_stories) {
            TL_stories.TL_stories_stories result = (TL_stories.TL_stories_stories) response;
            total = result.count;
            for (TL_stories.StoryItem item : result.stories) {
                stories.add(wrapStory(item));
            }
        }
    }

    public void onError() {
        failed = true;
    }
}
