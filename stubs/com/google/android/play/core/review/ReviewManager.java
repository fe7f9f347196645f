// Stand-in for Play's in-app review manager: the review flow is unavailable here, so every request fails.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forException(new IllegalStateException("Review flow unavailable"));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        return Task.forException(new IllegalStateException("Review flow unavailable"));
    }
}
