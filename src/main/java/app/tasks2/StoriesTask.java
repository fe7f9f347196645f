package app.tasks2;

import org.telegram.tgnet.TLObject;

/** A stories request of a screen: keeps the answer and the number it was asked with. */
public class StoriesTask {
    public TLObject result;
    public int number;
    public boolean done;

    public void onResult(TLObject result, int number) {
        this.result = result;
        this.number = number;
        done = true;
    }
}
