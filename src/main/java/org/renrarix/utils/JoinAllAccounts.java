package org.renrarix.utils;

import app.ui.DispatchTask2;

import java.util.concurrent.atomic.AtomicInteger;

import org.telegram.messenger.AndroidUtilities;

import ve.k_2;

/**
 * Joining one chat on every signed-in account: each account's join answers once (true when it
 * joined), and the answers are counted until none is left.
 */
public final class JoinAllAccounts {

    /** Told on the UI thread after each answer: how many accounts joined so far and how many answers are still awaited. */
    public interface Listener {
        void onJoined(int joinedCount, int answersLeft);
    }

    private JoinAllAccounts() {
    }

    /**
     * One account's answer: joined counts the accounts that joined, pending the answers still
     * awaited. A true answer is counted as joined; every answer, a null or false one too, takes one
     * off pending. The listener hears of it on the UI thread.
     */
    public static Object onJoinResult(AtomicInteger joined, AtomicInteger pending, Listener listener, int accountId, Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            joined.incrementAndGet();
        }
        int left = Math.max(pending.decrementAndGet(), 0);
        AndroidUtilities.g3(new DispatchTask2(listener, joined, left, 13));
        return k_2.a;
    }

    /** On the UI thread: passes the joined count and the answers left to the listener. */
    public static void onJoined(Listener listener, AtomicInteger joined, int answersLeft) {
        if (listener != null) {
            listener.onJoined(joined.get(), answersLeft);
        }
    }
}
