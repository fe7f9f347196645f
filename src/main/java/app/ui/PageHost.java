package app.ui;

/**
 * The page editor's host for its cells: the article view (viewer) the page is shown in.
 */
public class PageHost implements PageListener {
    public final ArticleView viewer;

    public PageHost(ArticleView viewer) {
        this.viewer = viewer;
    }
}
