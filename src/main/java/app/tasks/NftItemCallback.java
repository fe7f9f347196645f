package app.tasks;

/** A wallet step retried once the NFT sheet is ready. */
public interface NftItemCallback {
}
