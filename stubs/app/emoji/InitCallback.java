// Stand-in for emoji2's metadata load callback (relocated).
package app.emoji;

public interface InitCallback {
    void onLoaded(Object metadataRepo);

    void onFailed(Throwable throwable);
}
