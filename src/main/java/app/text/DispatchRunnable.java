/*
 * Runs one of many small jobs chosen by an integer type code, casting the shared payload to the
 * class that code expects and doing that job's work in run(). Most codes make a single call on the
 * payload, such as invalidating or starting a drawable. A few codes carry longer work: decoding
 * audio into peak bars that are posted to the UI thread in chunks, drawing a cropped and
 * optionally circular video thumbnail, switching the sync engine to a new user, rebuilding
 * overlays from stored mutation batches, and loading archived messages. The index backfill and
 * garbage collection codes each schedule a new DispatchRunnable with their own code, so they
 * repeat at a fixed interval. The payload's class must match the code, or the cast throws
 * ClassCastException.
 */
package app.text;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.archive.MessageArchive;
import archive.MessageRecord;
import auth.User;
import backfill.IndexBackfillTask;
import callbacks.ResultCallback2;
import collection.KeySet;
import common.CredentialChange;
import common.MathUtils;
import db.Datastore;
import db.RemoteStore;
import drawables.AnimatedDrawable;
import drawables.BadgeDrawable;
import drawables.FadingDrawable;
import drawables.ProgressDrawable;
import drawables.PulseDrawable;
import drawables.ShakeDrawable;
import drawables.SpinnerDrawable;
import drawables.TextDrawable;
import errors.CustomException;
import errors.ErrorCode;
import fragments.AnimatedFragment;
import gc.GcTask;
import indexing.IndexMeta;
import listeners.SuccessListener;
import local.CheckpointMeta;
import local.GarbageCollector;
import local.GcResult;
import local.IndexBackfiller;
import local.LocalStore;
import local.Persistence;
import local.RowCallback;
import local.StartTask;
import logging.Logger;
import logging.Logger2;
import migration.MigrationTask;
import model.Keys;
import mutation.Mutation;
import mutation.MutationBatch;
import overlays.CommunityChatGroups;
import painting.Painter;
import pending.Completion;
import pending.Request;
import app.autopost2.DialogPicker;
import app.premium.PremiumStarsFragment;
import scheduling.Scheduler;
import scheduling.TaskType;
import serialization.Serializer;
import store.Query;
import store.Worker;
import sync.CompletionHandler;
import sync.SyncEngine;
import sync.TaskRequest;
import app.tabs.TabsSettings;
import transitions.Controller;
import transitions.Item;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.messenger.AccountController;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ViewUpdater;
import org.telegram.ui.Components.TaskFactory;
import org.telegram.ui.Components.ProgressAnimator;
import org.telegram.ui.ProgressView;
import org.telegram.ui.WaveformRunnable;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 28 have their own cases, and any other value falls
     * through to the default branch.
     */
    public final int type;
    /**
     * Cast inside run() to the class that the chosen case expects, with no check beforehand.
     */
    public final Object payload;

    public DispatchRunnable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                WaveformJob job = (WaveformJob) this.payload;
                MediaCodec decoder = null;
                try {
                    MediaExtractor extractor = job.extractor;
                    MediaFormat format = job.format;
                    int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    // Sets how many measured samples make one bar. For example, frameCount 10,
                    // sampleRate 44100 and barCount 100 give 441000 / 100 / 5 = 882 samples per
                    // bar.
                    int frameStep = Math.round((float) (job.frameCount * sampleRate) / job.barCount / 5.0f);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    decoder = MediaCodec.createDecoderByType(mime);
                    if (decoder == null) return;
                    decoder.configure(format, null, null, 0);
                    decoder.start();
                    decoder.getInputBuffers();
                    decoder.getOutputBuffers();
                    int outputIndex = -1;
                    boolean done = false;
                    // Bars are gathered into batches of 32 before they are handed to the UI
                    // thread, so the UI gets updates without one post per bar.
                    short[] chunk = new short[32];
                    int totalBars = 0;
                    int chunkStart = 0;
                    short peak = 0;
                    int frameInBar = 0;
                    while (true) {
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        // Waits up to 2500 microseconds for a free input slot. A negative index
                        // means none was free this time, and feeding is skipped for this pass.
                        int inputIndex = decoder.dequeueInputBuffer(2500L);
                        if (inputIndex >= 0) {
                            ByteBuffer inputBuffer = decoder.getInputBuffer(inputIndex);
                            int size = extractor.readSampleData(inputBuffer, 0);
                            // readSampleData returns a negative size once the extractor has no
                            // samples left.
                            if (size < 0) {
                                // An empty buffer with this flag tells the decoder that no more
                                // input follows.
                                decoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                done = true;
                            } else {
                                decoder.queueInputBuffer(inputIndex, 0, size, extractor.getSampleTime(), 0);
                                // The extractor only moves to the next sample after the current
                                // one has been queued, so no sample is skipped or read twice.
                                extractor.advance();
                            }
                        }
                        if (outputIndex >= 0) {
                            ByteBuffer buffer = decoder.getOutputBuffer(outputIndex);
                            buffer.position(0);
                        }
                        outputIndex = decoder.dequeueOutputBuffer(info, 2500L);
                        // A try-again-later index ends this drain pass. Draining also stops as soon
                        // as done is set.
                        while (outputIndex != MediaCodec.INFO_TRY_AGAIN_LATER && !done) {
                            if (outputIndex < 0) {
                                // Other negative codes, such as a format change, just dequeue
                                // again.
                                if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                                    decoder.getOutputBuffers();
                                }
                                outputIndex = decoder.dequeueOutputBuffer(info, 2500L);
                                continue;
                            }
                            ByteBuffer output = decoder.getOutputBuffer(outputIndex);
                            if (output != null && info.size > 0) {
                                while (output.remaining() > 0) {
                                    // Reads two bytes as a little-endian signed 16-bit sample. For
                                    // example, bytes 0x34 then 0x12 give 0x1234.
                                    short s = (short) ((output.get() & 255) | ((output.get() & 255) << 8));
                                    // When the current bar has counted frameStep samples, the bar
                                    // is closed before the new sample is counted toward the next
                                    // one.
                                    if (frameInBar >= frameStep) {
                                        // Store the loudest sample of the finished bar
                                        chunk[totalBars - chunkStart] = peak;
                                        totalBars++;
                                        int count = totalBars - chunkStart;
                                        // Flushes the batch when 32 bars are gathered or when the
                                        // last wanted bar is done. A new array is made first, so
                                        // the posted array is never written to again.
                                        if (count >= chunk.length || totalBars >= job.barCount) {
                                            short[] next = new short[chunk.length];
                                            AndroidUtilities.runOnUiThread(new WaveformRunnable(job, chunk, count, 27));
                                            chunk = next;
                                            chunkStart = totalBars;
                                        }
                                        // Once bars.length bars exist, reading of this buffer
                                        // stops, but the buffer is still released below.
                                        if (totalBars >= job.bars.length) {
                                            frameInBar = 0;
                                            peak = 0;
                                            break;
                                        }
                                        peak = 0;
                                        frameInBar = 0;
                                    }
                                    // The peak is a signed maximum that starts at 0, so a bar
                                    // holding only negative samples keeps a peak of 0.
                                    if (peak < s) peak = s;
                                    frameInBar++;
                                    // Stops before the skip when fewer than 8 bytes remain, so the
                                    // position never moves past the buffer limit.
                                    if (output.remaining() < 8) break;
                                    // Skip the following bytes, only every few samples are measured
                                    output.position(output.position() + 8);
                                }
                            }
                            decoder.releaseOutputBuffer(outputIndex, false);
                            // Bit 4 is MediaCodec.BUFFER_FLAG_END_OF_STREAM, which marks the
                            // decoder's last output buffer.
                            if ((info.flags & 4) != 0) {
                                done = true;
                                break;
                            }
                            outputIndex = decoder.dequeueOutputBuffer(info, 2500L);
                        }
                        // The cancel flag is read under the job's lock, once per feed-and-drain
                        // pass.
                        synchronized (job.lock) {
                            if (job.cancelled) break;
                        }
                        // Decoding ends at end of stream or when barCount bars have been made,
                        // even if more audio is left.
                        if (done || totalBars >= job.barCount) break;
                    }
                    // On a normal exit the decoder is stopped and released, and the extractor is
                    // released too. The catch path below only releases them.
                    decoder.stop();
                    decoder.release();
                    job.extractor.release();
                } catch (Exception e) {
                    org.telegram.messenger.Log2.logException(e);
                    if (decoder != null) decoder.release();
                    if (job.extractor != null) job.extractor.release();
                }
                return;
            }
            case 1: {
                ProgressJob pjob = (ProgressJob) this.payload;
                if (pjob.request != null) {
                    long result = pjob.request.resultTimeUs;
                    // Only a positive result time is accepted. With zero or a negative value the
                    // stored frame time stays as it was and the listener is not called.
                    if (result > 0) {
                        pjob.frameTimeUs = result;
                        pjob.listener.onFrameReady();
                    }
                }
                return;
            }
            case 2: {
                ThumbnailRequest req = (ThumbnailRequest) this.payload;
                Bitmap src = null;
                if (req.retriever != null) {
                    try {
                        // The time is given in seconds and converted to microseconds. The
                        // retriever returns the sync frame nearest to that time.
                        src = req.retriever.getFrameAtTime(req.timeSec * 1000000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (src != null) {
                            Bitmap dest = Bitmap.createBitmap(req.width, req.height, Bitmap.Config.ARGB_8888);
                            Canvas c = new Canvas(dest);
                            // Uses the larger of the two ratios, so the scaled source covers both
                            // target sides. For example, a 100x100 target and a 400x200 source
                            // give ratios 0.25 and 0.5, so scale is 0.5 and the source is drawn at
                            // 200x100.
                            float scale = Math.max(req.width / (float) src.getWidth(), req.height / (float) src.getHeight());
                            int srcLeft = 0;
                            int srcTop = 0;
                            int srcRight = src.getWidth();
                            int srcBottom = src.getHeight();
                            Rect srcRect = new Rect(srcLeft, srcTop, srcRight, srcBottom);
                            int dstLeft = (int) MathUtils.startOffset(src.getWidth(), scale, dest.getWidth(), 2.0f);
                            int dstTop = (int) MathUtils.startOffset(src.getHeight(), scale, dest.getHeight(), 2.0f);
                            int dstRight = (int) MathUtils.endOffset(src.getWidth(), scale, dest.getWidth(), 2.0f);
                            int dstBottom = (int) MathUtils.endOffset(src.getHeight(), scale, dest.getHeight(), 2.0f);
                            Rect dstRect = new Rect(dstLeft, dstTop, dstRight, dstBottom);
                            if (req.circular) {
                                // The clip path is kept on the request and rewound before reuse,
                                // so repeated thumbnails don't create a new Path each time.
                                if (req.clipPath == null) req.clipPath = new Path();
                                req.clipPath.rewind();
                                float cx = req.width / 2.0f;
                                float cy = req.height / 2.0f;
                                float radius = Math.min(req.width, req.height) / 2.0f;
                                req.clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
                                c.clipPath(req.clipPath);
                            }
                            c.drawBitmap(src, srcRect, dstRect, req.paint);
                            // The frame is recycled once it has been drawn into dest, and src then
                            // points to the finished bitmap.
                            src.recycle();
                            src = dest;
                        }
                    } catch (Exception e) {
                        org.telegram.messenger.Log2.logException(e);
                    }
                    Bitmap computedBitmap = src;
                    ThumbnailRequest finalReq = req;
                    // Posted whenever a retriever exists, even when no frame was found. In that
                    // case src is still null.
                    AndroidUtilities.runOnUiThread(new OrbView(19, finalReq, computedBitmap));
                }
                return;
            }
            case 3: {
                Request r = (Request) this.payload;
                // The done flag makes delivery happen at most once. A second run with the same
                // request does nothing.
                if (!r.done) {
                    if (r.listener != null) {
                        r.listener.onResult(r.result);
                    }
                    // The request is removed from its owner's pending collection only after the
                    // listener has run.
                    r.owner.pending.remove(r);
                    r.done = true;
                }
                return;
            }
            case 4: {
                Completion c = (Completion) this.payload;
                c.complete(null);
                return;
            }
            case 5: {
                CredentialChange ch = (CredentialChange) this.payload;
                // The new user is always the anonymous user, whatever the change object holds.
                User newUser = User.ANONYMOUS;
                SyncEngine engine = (SyncEngine) ch.engine;
                boolean hasEngine = engine != null;
                String message = "SyncEngine not yet initialized";
                Logger2.check(hasEngine, message);
                String format = "Credential changed. Current user: %s";
                Object[] args = {null};
                Logger.log(1, "FirestoreClient", format, args);
                SyncEngine eng = (SyncEngine) ch.engine;
                // The cleanup below runs only when the user really differs. Restarting the remote
                // store further down happens in either case.
                boolean changed = !eng.currentUser.equals(newUser);
                eng.currentUser = newUser;
                if (changed) {
                    // Every task waiting for pending writes fails with a CANCELLED error, and then
                    // the whole map is cleared.
                    Map<?, List<TaskCompletionSource>> waits = eng.pendingWaits;
                    Iterator<? extends Map.Entry<?, List<TaskCompletionSource>>> it = waits.entrySet().iterator();
                    while (it.hasNext()) {
                        List<TaskCompletionSource> pending = it.next().getValue();
                        Iterator<TaskCompletionSource> pit = pending.iterator();
                        while (pit.hasNext()) {
                            TaskCompletionSource tcs = pit.next();
                            tcs.setException(new CustomException("'waitForPendingWrites' task is cancelled due to User change.", ErrorCode.CANCELLED));
                        }
                    }
                    waits.clear();
                    LocalStore ls = eng.localStore;
                    Persistence persistence = ls.persistence;
                    List<MutationBatch> oldBatches = ls.mutationQueues.getBatches();
                    // Batches are read before and after the user switch. Restarting the index
                    // manager and the mutation queue makes the second read come from the new
                    // user's queue.
                    ls.setUser(newUser);
                    persistence.runTask("Start IndexManager", new StartTask(ls, 0));
                    persistence.runTask("Start MutationQueue", new StartTask(ls, 1));
                    List<MutationBatch> newBatches = ls.mutationQueues.getBatches();
                    KeySet removedKeys = Keys.EMPTY;
                    // Keys from both users' batches are merged, so views touching documents either
                    // user had changed get re-resolved. add returns a set, which is assigned back.
                    List<List<MutationBatch>> batchLists = Arrays.asList(oldBatches, newBatches);
                    Iterator<List<MutationBatch>> lit = batchLists.iterator();
                    while (lit.hasNext()) {
                        List<MutationBatch> batches = lit.next();
                        Iterator<MutationBatch> bit = batches.iterator();
                        while (bit.hasNext()) {
                            MutationBatch batch = bit.next();
                            Iterator<Mutation> mit = batch.mutations.iterator();
                            while (mit.hasNext()) {
                                Mutation m = mit.next();
                                removedKeys = removedKeys.add(m.key);
                            }
                        }
                    }
                    eng.listen(ls.queryEngine.resolve(removedKeys), null);
                }
                RemoteStore remoteStore = eng.remoteStore;
                // Streams are restarted only if the remote store is already started.
                if (remoteStore.started) {
                    String msg = "Restarting streams for new credential.";
                    Object[] emptyArgs = new Object[0];
                    Logger.log(1, "RemoteStore", msg, emptyArgs);
                    remoteStore.restart();
                }
                return;
            }
            case 6: {
                Query aq = (Query) this.payload;
                RemoteStore currentStore = (RemoteStore) aq.remoteStore;
                Datastore datastoreLocal = (Datastore) currentStore.datastore;
                // The request wraps the remote store's datastore. The task from the factory
                // completes on the scheduler's executor, where the handler receives the query and
                // this same request.
                TaskRequest request = new TaskRequest(datastoreLocal);
                TaskFactory factory = (TaskFactory) aq.factory;
                Object graphInstance = factory.createTask(request);
                Task graphTask = (Task) graphInstance;
                Scheduler scheduler = (Scheduler) aq.scheduler;
                graphTask.addOnCompleteListener(scheduler.executor,
                        new CompletionHandler(0, aq, request));
                return;
            }
            case 7: {
                AnimatedFragment af = (AnimatedFragment) this.payload;
                ProgressAnimator animator = af.animator;
                // Stops the animator only when one exists and an active id is set (not -1).
                if (animator != null && af.activeId != -1) {
                    animator.stop();
                }
                return;
            }
            case 8: {
                MigrationTask task = (MigrationTask) this.payload;
                task.flush();
                return;
            }
            case 9: {
                Painter painter = (Painter) this.payload;
                painter.paint();
                return;
            }
            case 10: {
                AnimatedDrawable ad = (AnimatedDrawable) this.payload;
                ad.invalidateSelf();
                return;
            }
            case 11: {
                FadingDrawable fd = (FadingDrawable) this.payload;
                fd.invalidateSelf();
                return;
            }
            case 12: {
                ShakeDrawable sd = (ShakeDrawable) this.payload;
                sd.shake();
                return;
            }
            case 13: {
                ProgressDrawable pd = (ProgressDrawable) this.payload;
                pd.update();
                return;
            }
            case 14: {
                ProgressDrawable pd = (ProgressDrawable) this.payload;
                pd.update();
                return;
            }
            case 15: {
                PulseDrawable pd = (PulseDrawable) this.payload;
                pd.start();
                return;
            }
            case 16: {
                BadgeDrawable bd = (BadgeDrawable) this.payload;
                bd.start();
                return;
            }
            case 17: {
                SpinnerDrawable sd = (SpinnerDrawable) this.payload;
                sd.invalidate();
                return;
            }
            case 18: {
                Worker w = (Worker) this.payload;
                w.execute();
                return;
            }
            case 19: {
                TextDrawable td = (TextDrawable) this.payload;
                // Copies the label into currentLabel.
                td.currentLabel = td.label;
                return;
            }
            case 20: {
                Controller c = (Controller) this.payload;
                c.reset();
                return;
            }
            case 21: {
                Item item = (Item) this.payload;
                // -1 is stored as the item's transit value.
                item.transit = -1;
                return;
            }
            case 22: {
                ViewUpdater vu = (ViewUpdater) this.payload;
                vu.update();
                return;
            }
            case 23: {
                IndexBackfillTask ibt = (IndexBackfillTask) this.payload;
                IndexBackfiller ibf = (IndexBackfiller) ibt.indexer;
                // Runs the backfill through the runner and logs how many documents it wrote.
                int docs = (Integer) ibf.runner.runWithResult("Backfill Indexes", new SuccessListener(ibf, 20));
                String msg = "Documents written: %s";
                Logger.log(1, "IndexBackfiller", msg, docs);
                long delay = IndexBackfiller.BACKFILL_INTERVAL;
                Scheduler sched = (Scheduler) ibt.scheduler;
                // Schedules a new runnable with code 23 for the same task, so backfill repeats
                // every BACKFILL_INTERVAL.
                sched.schedule(TaskType.INDEX_BACKFILL, delay, new DispatchRunnable(ibt, 23));
                return;
            }
            case 24: {
                GcTask gt = (GcTask) this.payload;
                LocalStore ls = (LocalStore) gt.localStore;
                GarbageCollector gc = (GarbageCollector) gt.collector;
                Persistence p = ls.persistence;
                // Garbage collection runs inside persistence, and the running flag is set only
                // after it returns.
                Object valueFuture = p.runWithResult("Collect garbage",
                        new CompletionHandler(6, ls, gc));
                GcResult result = (GcResult) valueFuture;
                gt.running = true;
                long delay = GarbageCollector.GC_INTERVAL;
                Scheduler sched = (Scheduler) gt.scheduler;
                // Schedules a new runnable with code 24 for the same task, so collection repeats
                // every GC_INTERVAL.
                sched.schedule(TaskType.GARBAGE_COLLECTION, delay, new DispatchRunnable(gt, 24));
                return;
            }
            case 25: {
                MigrationTask task = (MigrationTask) this.payload;
                // The flag starts false and is passed to the row callback for each data_migrations
                // row. The rebuild below runs only if the flag is true after the scan.
                Boolean[] flag = new Boolean[]{Boolean.FALSE};
                Persistence p = (Persistence) task.persistence;
                String sql = "SELECT migration_name FROM data_migrations";
                RowCallback callback = new RowCallback(flag, 1);
                p.query(sql).forEach(callback);
                boolean needsBuild = flag[0].booleanValue();
                if (needsBuild) {
                    HashSet<String> uidSet = new HashSet<>();
                    String inner = "SELECT DISTINCT uid FROM mutation_queues";
                    // Gathers each distinct uid that has a mutation queue. The HashSet keeps every
                    // user only once.
                    Cursor cursor = p.query(inner).executeQuery();
                    try {
                        while (cursor.moveToNext()) {
                            String uidStr = cursor.getString(0);
                            uidSet.add(uidStr);
                        }
                    } catch (Throwable t) {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable t2) {
                                t.addSuppressed(t2);
                            }
                        }
                        throw t;
                    }
                    // On the success path the cursor is closed here, after every row has been
                    // read.
                    cursor.close();
                    Serializer sr = p.serializer;
                    Iterator<String> uidIt = uidSet.iterator();
                    while (uidIt.hasNext()) {
                        String uidStr = uidIt.next();
                        User user = new User(uidStr);
                        CheckpointMeta checkpointMeta = p.getCheckpoint(user);
                        Query queue = p.createQuery(user, checkpointMeta);
                        // Collects the document keys of all of this user's batches into one set,
                        // so a key touched by several batches appears once.
                        Set keys = new HashSet<>();
                        ArrayList<MutationBatch> batches = (ArrayList<MutationBatch>) queue.getBatches();
                        int bn = batches.size();
                        int bi = 0;
                        while (bi < bn) {
                            MutationBatch b = batches.get(bi);
                            bi++;
                            keys.addAll(b.keys());
                        }
                        IndexMeta indexMeta = p.getIndexMeta(user);
                        CheckpointMeta cp2 = p.getCheckpoint(user);
                        CommunityChatGroups ccg = new CommunityChatGroups(sr, queue, indexMeta, cp2, 18);
                        // Processes the encoded keys for this user, using the index and checkpoint
                        // metadata read for that user.
                        ccg.process(sr.encode(keys));
                    }
                    String delSql = "DELETE FROM data_migrations WHERE migration_name = ?";
                    // The migration row is deleted only after every user has been processed, so an
                    // exception in the loop leaves the row in place.
                    p.execute(delSql, "BUILD_OVERLAYS");
                }
                return;
            }
            case 26: {
                ResultCallback2 r = (ResultCallback2) this.payload;
                MessageArchive archive = MessageArchive.INSTANCE;
                SQLiteDatabase db = MessageArchive.openDatabase();
                ArrayList<MessageRecord> out = new ArrayList<>();
                if (db != null) {
                    SQLiteCursor cursor = null;
                    try {
                        // Reads at most 300 rows of kind 2, newest first. Rows with the same
                        // saved_at are ordered by fake_id, also descending.
                        String sql = "SELECT account, extra, saved_at, data FROM messages WHERE kind = 2 ORDER BY saved_at DESC, fake_id DESC LIMIT 300";
                        cursor = db.queryFinalized(sql);
                        while (cursor.next()) {
                            int accountIndex = 0;
                            int account = cursor.intValue(accountIndex);
                            int extraIndex = 1;
                            String extra = cursor.stringValue(extraIndex);
                            // A null extra column becomes an empty dialog key.
                            String dialogKey = extra != null ? extra : "";
                            int savedAtIndex = 2;
                            // The saved_at value is read but not kept.
                            cursor.intValue(savedAtIndex);
                            int dataIndex = 3;
                            NativeByteBuffer data = cursor.byteBufferValue(dataIndex);
                            TLRPC.Message message = null;
                            if (data != null) {
                                try {
                                    // The first int32 is the constructor id that TLdeserialize
                                    // uses to pick the message type.
                                    int ctor = data.readInt32(false);
                                    TLRPC.Message tl = TLRPC.Message.TLdeserialize(data, ctor, false);
                                    if (tl != null) {
                                        tl.readAttachPath(data, AccountController.getInstance(account).config);
                                    }
                                    message = tl;
                                } catch (Exception e) {
                                    org.telegram.messenger.Log2.logException(e);
                                } finally {
                                    // The native buffer is returned for reuse whether or not
                                    // parsing succeeded.
                                    data.reuse();
                                }
                            }
                            // Rows whose data is missing or fails to parse are skipped and add no
                            // record.
                            if (message != null) {
                                MessageRecord record = new MessageRecord(account, dialogKey, message);
                                out.add(record);
                            }
                        }
                        cursor.dispose();
                    } catch (Exception e) {
                        org.telegram.messenger.Log2.logException(e);
                        if (cursor != null) cursor.dispose();
                    }
                }
                ArrayList<MessageRecord> finalOut = out;
                // The callback is always invoked, with an empty list when the database could not
                // be opened.
                r.invoke(finalOut);
                return;
            }
            case 27: {
                ProgressView v = (ProgressView) this.payload;
                float done = 1.0f;
                // Sets the view's progress to 1.0.
                v.setProgress(done);
                return;
            }
            case 28: {
                DialogPicker picker = (DialogPicker) this.payload;
                picker.presentFragment(new PremiumStarsFragment());
                return;
            }
            default: {
                // Any code above 28 lands here and treats the payload as TabsSettings.
                TabsSettings ts = (TabsSettings) this.payload;
                ts.listView.adapter.update(true);
                return;
            }
        }
    }
}
