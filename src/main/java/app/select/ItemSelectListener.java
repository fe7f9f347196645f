package app.select;

/** Told which item (by id) was picked. */
public interface ItemSelectListener {
    void onItemSelected(long id);
}
