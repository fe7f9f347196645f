/*
 * Mutable record for one auto-post task, identified by messageId and stored in the lists
 * AutoPostTasks loads and saves. Many fields are reachable under several accessor names, so
 * writing through one name changes what another returns. setSourceDialogId and setOwnerId both
 * write sendTime, and setOwner and setInstallId both write token. New tasks start enabled, with
 * empty lists, retryDelay 60, batchSize 9 and timeout 22.
 */
package app.autopost2;

import java.util.ArrayList;

public final class ScheduledMessage {
    public long messageId;
    public boolean enabled;

    public long lastTryTime;
    public String caption;
    public long sendTime;
    /**
     * The list fields are final and created in the constructor. Their getters return the live
     * lists, so callers change them in place.
     */
    public final ArrayList<String> attachments;
    public int retries;
    public int total;
    public int flags;
    public long scheduleTime;
    public final ArrayList<Integer> chunks;
    public final ArrayList<String> pendingIds;
    public int state;

    public final ArrayList<Long> retryIds;
    public int priority;
    public int sent;
    public int progress;
    public boolean hasMedia;
    public int lastError;
    public int failed;
    public int retryDelay;
    public int batchSize;
    public int timeout;
    public int sendAttempts;
    public final ArrayList<Integer> callbacks;
    public String token;
    public String errorText;
    public int nextTryTime;
    public int lastAttemptTime;

    public final long getMessageId() {
        return messageId;
    }

    public final ArrayList getChunks() {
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

    // The same fields under the names AutoPostTasks and AutopostLambda use.
    public int mode, variantIndex, createdAt, next;
    public long getId() { return messageId; } public void setId(long v) { messageId = v; }
    public String getName() { return caption; } public void setName(String v) { caption = v; }
    public long getSourceDialogId() { return sendTime; } public void setSourceDialogId(long v) { sendTime = v; }
    /**
     * getSourceIds returns chunks, the same list as getChunks.
     */
    public ArrayList<Integer> getSourceIds() { return chunks; }
    /**
     * getTexts and getDescriptions return the same pendingIds list, so they always hold identical
     * contents.
     */
    public ArrayList<String> getTexts() { return pendingIds; }
    public ArrayList<String> getDescriptions() { return pendingIds; }
    /**
     * getTargets returns retryIds, and getTimes and getHours both return callbacks.
     */
    public ArrayList<Long> getTargets() { return retryIds; }
    public ArrayList<Integer> getTimes() { return callbacks; }
    /**
     * getScheduled and getModeCallback both return attachments.
     */
    public ArrayList<String> getScheduled() { return attachments; }
    public ArrayList<String> getModeCallback() { return attachments; }
    public int getInterval() { return retryDelay; } public void setInterval(int v) { retryDelay = v; }
    public int getStartHour() { return batchSize; } public void setStartHour(int v) { batchSize = v; }
    public int getEndHour() { return timeout; } public void setEndHour(int v) { timeout = v; }
    public String getOwner() { return token; } public void setOwner(String v) { token = v; }
    public long getRev() { return lastTryTime; } public void setRev(long v) { lastTryTime = v; }
    public int getQueueGen() { return lastError; } public void setQueueGen(int v) { lastError = v; }
    /**
     * nextTryTime is checked against server time by ScheduledSendTask, and the task runs only once
     * now reaches it. MessageTask's retry path resets it to 0.
     */
    public int getPausedUntil() { return nextTryTime; } public void setPausedUntil(int v) { nextTryTime = v; }
    /**
     * lastAttemptTime decides when ScheduledSendTask takes over a task owned by another install,
     * and MessageTask's retry path sets it to the current server time.
     */
    public int getOwnerSeen() { return lastAttemptTime; } public void setOwnerSeen(int v) { lastAttemptTime = v; }
    public int getSentCount() { return sent; } public void setSentCount(int v) { sent = v; }
    public int getLastSentAt() { return retries; } public void setLastSentAt(int v) { retries = v; }
    public int getQueued() { return flags; } public void setQueued(int v) { flags = v; }
    public int getScheduleMode() { return priority; } public void setScheduleMode(int v) { priority = v; }
    /**
     * getLastSlot and getHighestPart both read and write total.
     */
    public int getLastSlot() { return total; } public void setLastSlot(int v) { total = v; }
    public int getHighestPart() { return total; } public void setHighestPart(int v) { total = v; }
    public long getStatsAt() { return scheduleTime; } public void setStatsAt(long v) { scheduleTime = v; }
    public boolean getUploaded() { return hasMedia; } public void setUploaded(boolean v) { hasMedia = v; }
    // The same fields under the names ScheduleFragment uses.
    public ArrayList<Integer> getHours() { return callbacks; }
    public long getOwnerId() { return sendTime; } public void setOwnerId(long v) { sendTime = v; }
    public int getNextIndex() { return variantIndex; } public void setNextIndex(int v) { variantIndex = v; }
    public String getInstallId() { return token; } public void setInstallId(String v) { token = v; }

    public ScheduledMessage() {
        this.enabled = true;
        this.caption = "";
        this.attachments = new ArrayList();
        this.chunks = new ArrayList();
        this.pendingIds = new ArrayList();
        this.retryIds = new ArrayList();
        // These defaults are also what getInterval, getStartHour and getEndHour return until they
        // are set.
        this.retryDelay = 60;
        this.batchSize = 9;
        this.timeout = 22;
        this.callbacks = new ArrayList();
        this.token = "";
    }

}
