package app.autopost2;

import java.util.ArrayList;

/**
 * Defaults are set in the constructor: enabled, retryDelay 60, batchSize 9, timeout 22.
 */
public final class ScheduledMessage {
    public long messageId;
    public boolean enabled;

    public int lastTryTime;
    public String caption;
    public long sendTime;
    /**
     * The list fields are never reassigned. Their contents are changed in place.
     */
    public final ArrayList attachments;
    public int retries;
    public int total;
    public int flags;
    public long scheduleTime;
    public final ArrayList chunks;
    public final ArrayList pendingIds;
    public int state;

    public final ArrayList retryIds;
    public int priority;
    public int sent;
    public int progress;
    public boolean hasMedia;
    public long lastError;
    public int failed;
    public int retryDelay;
    public int batchSize;
    public int timeout;
    public int sendAttempts;
    public final ArrayList callbacks;
    public String token;
    public String errorText;
    /**
     * Compared with the int server time from AutoPostTasks.getServerTime, so it must use the same
     * scale.
     */
    public int nextTryTime;
    public int lastAttemptTime;

    public final long getMessageId() {
        return messageId;
    }

    public final ArrayList getChunks() {
        // Returns the stored list itself, so changes affect this task.
        return chunks;
    }

    public final void disable() {
        enabled = false;
    }

    public final void setMessageId(long v) {
        messageId = v;
    }

    public final void setRetryDelay(int v) {
        retryDelay = v;
    }

    public final void setSendTime(long v) {
        sendTime = v;
    }

    public ScheduledMessage() {
        this.enabled = true;
        this.caption = "";
        this.attachments = new ArrayList();
        this.chunks = new ArrayList();
        this.pendingIds = new ArrayList();
        this.retryIds = new ArrayList();
        this.retryDelay = 60;
        this.batchSize = 9;
        this.timeout = 22;
        this.callbacks = new ArrayList();
        this.token = "";
    }

}
