/*
 * Runs one of two deferred actions chosen by kind, fixed at construction: every kind other than 1
 * opens the system share chooser with a collection link, and kind 1 passes a loaded result and
 * list to the purchase screen. Each constructor fills only the fields its own action reads, so the
 * fields that belong to the other action stay null.
 */
package ok;

import android.content.Context;
import android.content.Intent;
import java.util.List;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.GiftCollectionsView;
import org.telegram.ui.PurchaseActivity;

/**
 * Kind 0 shares the link of a gift collection (the profile's public link and the collection id);
 * kind 1 hands a loaded billing result to the purchase screen.
 */
public class GalleryState implements Runnable {
    public final int kind;
    private GiftCollectionsView collectionsView;
    private int account;
    private String link;
    private TL_stars.TL_starGiftCollection collection;
    private Context context;
    private Theme resourcesProvider;
    private BaseFragment fragment;
    private PurchaseActivity activity;
    private String productId;
    private l5.d result;
    private List<?> list;
    private String first;
    private String second;

    /**
     * The share constructor takes kind from its caller, while the purchase constructor always sets
     * kind to 1.
     */
    public GalleryState(GiftCollectionsView collectionsView, int account, String link, TL_stars.TL_starGiftCollection collection, Context context, Theme resourcesProvider, BaseFragment fragment, int kind) {
        this.kind = kind;
        this.collectionsView = collectionsView;
        this.account = account;
        this.link = link;
        this.collection = collection;
        this.context = context;
        this.resourcesProvider = resourcesProvider;
        this.fragment = fragment;
    }

    public GalleryState(PurchaseActivity activity, String productId, l5.d result, List<?> list, String first, String second, int account) {
        this.kind = 1;
        this.activity = activity;
        this.productId = productId;
        this.result = result;
        this.list = list;
        this.first = first;
        this.second = second;
        this.account = account;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.onDataLoaded(result, list);
            return;
        }
        // The link is https, the account's linkPrefix, then "/" and link, with "/" and the
        // collection id added only when a collection is set; for example, link "shop" with
        // collection id 7 ends in "/shop/7", and with no collection it ends in "/shop".
        String url = "https://" + MessagesController.getInstance(account).linkPrefix + "/" + link
                + (collection != null ? "/" + collection.collection_id : "");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        Intent chooser = Intent.createChooser(intent, null);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity, and context here may be any Context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
