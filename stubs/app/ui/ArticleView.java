// Stand-in for the base messenger's article view: the view a page of an article is shown in.
package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class ArticleView extends FrameLayout {
    public ArticleView(Context context) {
        super(context);
    }
}
