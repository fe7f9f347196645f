// Stand-in for the base messenger's photo viewer page source: the page of a media item by id (null: none).
package app.text;

public interface CellProvider {
    GalleryCell obtain(long id);
}
