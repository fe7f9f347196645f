package search;

/** A recently searched hashtag and when it was searched. */
public class HashtagEntry {
    public String hashtag;
    public int date;

    public HashtagEntry(String hashtag, int date) {
        this.hashtag = hashtag;
        this.date = date;
    }
}
