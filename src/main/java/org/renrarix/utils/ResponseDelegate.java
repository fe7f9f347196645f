/*
 * Routes the outcome of a network request to one of many handlers, chosen by the mode fixed at
 * construction, so one RequestDelegate class serves many call sites. Only cases 0, 5 and 17 look
 * at the arguments: case 0 gets both the response and the error, case 5 only the error and case 17
 * only the response. Several cases post a task to the UI thread through
 * AndroidUtilities.runOnUIThread. The remaining cases assign one static field to a local and
 * return. Modes above 28 or below 0 land in the default branch.
 */
package org.renrarix.utils;

import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import org.telegram.messenger.CounterRegistry;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.ErrorTask;
import org.telegram.messenger.StatsRegistry;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.StatsController;
import org.telegram.messenger.LocaleTexts;
import org.telegram.messenger.MessageTextPatterns;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ReactionsLayout;
import org.telegram.ui.Components.BoostStatsView;
import org.telegram.ui.Components.StickerPanelView;
import org.telegram.ui.Components.ChatAlertHelper;
import org.telegram.ui.ProfileActivity;
import org.telegram.ui.SearchScreen;
import org.telegram.ui.ResponseTask;
import org.telegram.ui.ChatPaints;
import org.telegram.ui.WebAppScreen;
import org.telegram.ui.SponsoredScreen;
import org.telegram.ui.ChannelScreen;
import org.telegram.ui.StoriesScreen;

import app.tasks.BackgroundTask;

import sorting.ItemOrdering;

import orientation.OrientationHelper;

import app.dispatch2.BlockClickListener;

public final class ResponseDelegate implements RequestDelegate {
    /**
     * Final, so a delegate keeps the same branch for its whole lifetime.
     */
    public final int mode;

    public ResponseDelegate(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        switch (this.mode) {
            case 0: {
                // The only branch that hands the result on directly: MyStatus.onStatusResult runs
                // on whichever thread invoked run and receives both arguments unchanged.
                MyStatus.onStatusResult(response, error);
                return;
            }
            case 1: {
                // This case and cases 3, 4, 6 to 9, 11 to 13, 15, 16, 18 to 21, 23 and 26 assign
                // one static field to a local and return, touching neither the response nor the
                // error.
                StatsController statsController = StatsRegistry.controller;
                return;
            }
            case 2:
                // Returns at once without reading anything.
                return;
            case 3: {
                int count = CounterRegistry.count;
                return;
            }
            case 4: {
                Pattern pattern = MessageTextPatterns.pattern;
                return;
            }
            case 5: {
                // Only the error is forwarded, wrapped in an ErrorTask with the fixed argument 23.
                // Posting it moves handling to the UI thread, so the task can run after run has
                // returned.
                AndroidUtilities.runOnUIThread(new ErrorTask(error, 23));
                return;
            }
            case 6: {
                int value = DialogFilterManager.filterLimit;
                return;
            }
            case 7: {
                String value = LocaleTexts.text;
                return;
            }
            case 8: {
                Paint paint = ChatPaints.paint;
                return;
            }
            case 9: {
                int value = ChannelScreen.rowCount;
                return;
            }
            case 10: {
                // Cases 10, 14, 24 and 25 each post a new BlockClickListener(2) to the UI thread
                // and ignore the request outcome, so success and failure lead to the same UI step.
                AndroidUtilities.runOnUIThread(new BlockClickListener(2));
                return;
            }
            case 11: {
                Pattern chatAlertPattern = ChatAlertHelper.pattern;
                return;
            }
            case 12: {
                int value = BoostStatsView.itemType;
                return;
            }
            case 13: {
                int value = StickerPanelView.panelHeight;
                return;
            }
            case 14:
                AndroidUtilities.runOnUIThread(new BlockClickListener(2));
                return;
            case 15: {
                int value = ReactionsLayout.reactionSize;
                return;
            }
            case 16: {
                int value = StoriesScreen.columnCount;
                return;
            }
            case 17: {
                // The response is captured in a ResponseTask with argument 1 and handled later on
                // the UI thread. The error is not passed on, so the task gets only the response
                // value, whatever it is.
                AndroidUtilities.runOnUIThread(new ResponseTask(response, 1));
                return;
            }
            case 18: {
                int value = SponsoredScreen.sponsoredCount;
                return;
            }
            case 19: {
                List list = SearchScreen.items;
                return;
            }
            case 20: {
                RectF rect = ProfileActivity.tmpRect;
                return;
            }
            case 21: {
                int value = WebAppScreen.viewType;
                return;
            }
            case 22: {
                // Posts BackgroundTask(5). Cases 27, 28 and the default branch post
                // BackgroundTask(22) instead, so any unlisted mode behaves like 27 and 28.
                AndroidUtilities.runOnUIThread(new BackgroundTask(5));
                return;
            }
            case 23: {
                Comparator comparator = ItemOrdering.comparator;
                return;
            }
            case 24: {
                AndroidUtilities.runOnUIThread(new BlockClickListener(2));
                return;
            }
            case 25: {
                AndroidUtilities.runOnUIThread(new BlockClickListener(2));
                return;
            }
            case 26: {
                int[] offsets = OrientationHelper.offsets;
                return;
            }
            case 27: {
                AndroidUtilities.runOnUIThread(new BackgroundTask(22));
                return;
            }
            case 28: {
                AndroidUtilities.runOnUIThread(new BackgroundTask(22));
                return;
            }

            default: {
                AndroidUtilities.runOnUIThread(new BackgroundTask(22));
            }
        }
    }
}
