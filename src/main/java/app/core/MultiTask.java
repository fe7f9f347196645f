/*
 * Bundles many small callbacks into one class whose int type, fixed at construction, selects what
 * accept, apply and getTypeface do; the other interface methods ignore it. Callers build an
 * instance with the type code they need and pass it where one of the implemented callback
 * interfaces is expected, so the argument object must match the cast that type's branch makes.
 * apply with type 6 builds a MultiTask(8) internally to pull values out of items. loadHighlighter,
 * toOnBackInvokedDispatcher, codePoints and chars are static helpers that need no instance.
 */
package app.core;

import app.components.Registrar;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.util.Base64;
import android.window.OnBackInvokedDispatcher;

import app.tasks.TaskStep;

import app.state.WorkerState;
import app.state.ResourceHolder;
import app.state.BundleWrapper;

import app.logging.Highlighter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;

import app.services.RemoteError;
import app.services.ResultListener;
import app.services.ServiceError;

import app.payload.Payload;

import app.errors.ErrorMapper;

import app.worker.Bridge;

import app.stages.Stage;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

import app.items.Item;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.provider.Provider;

import app.handlers.Handler2;

import app.layout.LayoutChangeListener;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationHolder;
import org.telegram.messenger.voip.NativeInstance;
import org.telegram.ui.Components.TransportBuilder;
import org.telegram.utils.code.highlight.PrismaHighlighter;
import org.webrtc.AudioDecoderFactoryFactory;
import org.webrtc.AudioEncoderFactoryFactory;

import app.collect.ItemIterator;
import app.collect.MediaItemConverter;
import app.collect.ItemList;
import app.collect.Streams;

import app.exceptions.ErrorCode;
import app.exceptions.CustomException;

import app.holders.Holder;

import app.priorities.Priorities;

import app.text.AnnotationSpan;
import app.text.Caption;
import app.text.EmphasisSpan;
import app.text.SpanBundle;
import app.text.SpeakerSpan;
import app.text.VerticalRunSpan;

import app.transport.Builder;

import app.listeners.Listener;

public final class MultiTask implements Stage, TaskStep, LayoutChangeListener, Handler2, Listener, OnSuccessListener, Continuation, AudioEncoderFactoryFactory, AudioDecoderFactoryFactory, Bridge {
	/**
	 * Selects the branch in accept, apply and getTypeface; values with no case fall to each
	 * method's default branch, and these differ: executor shutdown, time read, monospace font.
	 */
	public final int type;

	public MultiTask(int type) {
		this.type = type;
	}

	@Override
	public final Object create(Registrar componentContainer) {
		// Delegates component creation to the registrar's static factory; type is not consulted.
		return AbtRegistrar.a(componentContainer);
	}

	@Override // org.webrtc.AudioDecoderFactoryFactory
	public final long createNativeAudioDecoderFactory() {
		// Returns a native handle as a long from the native Opus decoder factory; the encoder
		// method below mirrors this.
		return NativeInstance.createOpusAudioDecoderFactory();
	}

	@Override // org.webrtc.AudioEncoderFactoryFactory
	public final long createNativeAudioEncoderFactory() {
		return NativeInstance.createOpusAudioEncoderFactory();
	}

	// Reads the bundled grammars asset and builds a code highlighter from it.
	public static Highlighter loadHighlighter() throws IOException {
		// Opens the asset through the application-wide static context, so that field must already
		// hold a context when this runs.
		InputStream gz = ApplicationHolder.applicationContext.getAssets().open("grammars.dat");
		byte[] data;
		try {
			// Only the byte buffer is managed by try-with-resources; the asset stream is closed by
			// hand below on both the failure and the success path.
			try (ByteArrayOutputStream bufferOut = new ByteArrayOutputStream()) {
				// Copies in 8 KiB chunks until read returns -1 at end of stream; write uses the
				// actual count, so a short final read adds no stale bytes from the previous chunk.
				byte[] memCache = new byte[8192];
				int read;
				while ((read = gz.read(memCache)) != -1) {
					bufferOut.write(memCache, 0, read);
				}
				data = bufferOut.toByteArray();
			}
		} catch (Throwable error) {
			if (gz != null) {
				try {
					gz.close();
				} catch (Throwable closeError) {
					error.addSuppressed(closeError);
				}
			}
			throw error;
		}
		// Success-path close; it runs only after the whole asset has been copied, so the
		// highlighter gets the complete data.
		gz.close();
		PrismaHighlighter prismaHighlighter = new PrismaHighlighter(data);
		Highlighter highlighter = new Highlighter(prismaHighlighter);
		return highlighter;
	}

	public static OnBackInvokedDispatcher toOnBackInvokedDispatcher(Object o) {
		// Unchecked cast: an argument that is not a dispatcher throws ClassCastException here.
		return (OnBackInvokedDispatcher) o;
	}

	// Wraps the platform code point stream for the desugared stream library.
	public static IntStream codePoints(CharSequence sequence) {
		return IntStream$VivifiedWrapper.convert(sequence.codePoints());
	}

	// Wraps the platform char stream for the desugared stream library.
	public static IntStream chars(CharSequence sequence) {
		return IntStream$VivifiedWrapper.convert(sequence.chars());
	}

	// Matches the ids "COMM" and "MLLT"; for major version 2 only the first three characters count.
	@Override
	public final boolean backPress(int majorVersion, int id0, int id1, int id2, int id3) {
		// Example: with majorVersion 3, all four ids must match one of the two names; with
		// majorVersion 2, any id3 passes once the first three match.
		return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
	}

	@Override
	public final void accept(Object obj) {
		// Type 7 releases the holder's resource; every other type treats the argument as an
		// executor and calls shutdown, which stops new tasks without waiting for queued ones.
		switch (type) {
			case 7:
				((ResourceHolder) obj).resource.release();
				return;
			default:
				((ExecutorService) obj).shutdown();
				return;
		}
	}

	@Override // com.google.android.gms.tasks.Continuation
	public final Object then(Task task) throws Exception {
		// A successful task passes its result through, cast to Void.
		if (task.isSuccessful()) {
			return (Void) task.getResult();
		}
		Exception exception = task.getException();
		// Remote and service errors carry a status that the mapper turns into a domain exception
		// before the check below.
		if (exception instanceof RemoteError) {
			exception = ErrorMapper.toException(((RemoteError) exception).status);
		} else if (exception instanceof ServiceError) {
			exception = ErrorMapper.toException(((ServiceError) exception).status);
		}
		// Mapped or already custom exceptions are rethrown unchanged; anything else is wrapped
		// with the UNKNOWN code, keeping the original as cause.
		if (exception instanceof CustomException) {
			throw ((CustomException) exception);
		}
		throw new CustomException(exception.getMessage(), ErrorCode.UNKNOWN, exception);
	}

	@Override
	public final Object apply(Object obj) {
		switch (type) {
			case 4: {
				// Joining with events plus distinct returns each transport context at most once,
				// and only when at least one event references it; the query takes no parameters,
				// hence the empty array.
				Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
				try {
					ArrayList arrayList = new ArrayList();
					while (cursor.moveToNext()) {
						TransportBuilder builder = Builder.newBuilder();
						builder.setBackendName(cursor.getString(1));
						builder.priority = Priorities.fromValue(cursor.getInt(2));
						String string = cursor.getString(3);
						// Extras are stored as Base64 text decoded with default flags; a null
						// column stays null rather than becoming an empty array.
						builder.extras = string == null ? null : Base64.decode(string, 0);
						arrayList.add(builder.build());
					}
					return arrayList;
				} finally {
					// Closing in finally releases the cursor even if building a context throws.
					cursor.close();
				}
			}
			case 5:
				// Returns the simple name of the runtime class of the object the provider yields,
				// not of the provider itself.
				return ((Provider) obj).get().getClass().getSimpleName();
			case 6:
				// Maps every item in a fresh snapshot through a type 8 instance, which returns
				// each item's value, then copies the result.
				return MediaItemConverter.copyOf(Streams.transform(((WorkerState) obj).snapshot().items, new MultiTask(8)));
			case 8:
				return ((Item) obj).value;
			case 13:
				return ((Holder) obj).time;
			case 14:
				return ((Holder) obj).value;
			case 15:
				return (Payload) obj;
			case 17: {
				BundleWrapper bundleWrapper = (BundleWrapper) obj;
				Bundle bundle = new Bundle();
				String str = BundleWrapper.KEY_ITEMS;
				ItemList itemList = bundleWrapper.items;
				// Presized to the list's size; each item is converted by its own toBundle, and the
				// list is stored under the items key.
				ArrayList bundles = new ArrayList(itemList.size);
				ItemIterator iterator = itemList.listIterator(0);
				while (iterator.hasNext()) {
					bundles.add(((Item) iterator.next()).toBundle());
				}
				bundle.putParcelableArrayList(str, bundles);
				return bundle;
			}
			case 23: {
				Bundle bundle = (Bundle) obj;
				// Spans are reapplied only when both the text and the span list are present;
				// otherwise the text stays as read.
				CharSequence text = bundle.getCharSequence(Caption.KEY_TEXT);
				if (text != null) {
					ArrayList parcelableArrayList = bundle.getParcelableArrayList(Caption.KEY_SPANS);
					if (parcelableArrayList != null) {
						SpannableString spannableString = SpannableString.valueOf(text);
						Iterator it = parcelableArrayList.iterator();
						while (it.hasNext()) {
							Bundle spanBundle = (Bundle) it.next();
							int start = spanBundle.getInt(SpanBundle.KEY_START);
							int end = spanBundle.getInt(SpanBundle.KEY_END);
							int flags = spanBundle.getInt(SpanBundle.KEY_FLAGS);
							// Type defaults to -1 when absent, and any type outside 1 to 4 is
							// skipped, so unknown spans drop silently; types 1 and 4 need their
							// string field, and requireNonNull throws if it is missing.
							int spanType = spanBundle.getInt(SpanBundle.KEY_TYPE, -1);
							Bundle spanData = spanBundle.getBundle(SpanBundle.KEY_DATA);
							if (spanType != 1) {
								if (spanType != 2) {
									if (spanType != 3) {
										if (spanType == 4) {
											spannableString.setSpan(new SpeakerSpan(Objects.requireNonNull(spanData.getString(SpeakerSpan.KEY_NAME))), start, end, flags);
										}
									} else {
										spannableString.setSpan(new VerticalRunSpan(), start, end, flags);
									}
								} else {
									spannableString.setSpan(new EmphasisSpan(spanData.getInt(EmphasisSpan.KEY_MARK_SHAPE), spanData.getInt(EmphasisSpan.KEY_MARK_FILL), spanData.getInt(EmphasisSpan.KEY_POSITION)), start, end, flags);
								}
							} else {
								spannableString.setSpan(new AnnotationSpan(Objects.requireNonNull(spanData.getString(AnnotationSpan.KEY_TEXT)), spanData.getInt(AnnotationSpan.KEY_POSITION)), start, end, flags);
							}
						}
						text = spannableString;
					}
				}
				Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
				Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
				Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP_PARCELABLE);
				// A parcelable bitmap wins over encoded bytes; whenever either is present the text
				// is set to null, so a caption carries text or bitmap, not both, and text is
				// cleared even when byte decoding yields null.
				if (bitmap == null) {
					byte[] byteArray = bundle.getByteArray(Caption.KEY_BITMAP_BYTES);
					if (byteArray != null) {
						bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
						text = null;
					} else {
						bitmap = null;
					}
				} else {
					text = null;
				}
				// Line value and type are used only when both keys exist; absence is marked by
				// -Float.MAX_VALUE for floats and Integer.MIN_VALUE for ints, so a bundle holding
				// only the line key yields line -Float.MAX_VALUE and lineType Integer.MIN_VALUE.
				boolean hasLine = bundle.containsKey(Caption.KEY_LINE) && bundle.containsKey(Caption.KEY_LINE_TYPE);
				float line = hasLine ? bundle.getFloat(Caption.KEY_LINE) : -3.4028235E38f;
				int lineType = hasLine ? bundle.getInt(Caption.KEY_LINE_TYPE) : Integer.MIN_VALUE;
				int lineAnchor = bundle.containsKey(Caption.KEY_LINE_ANCHOR) ? bundle.getInt(Caption.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
				float position = bundle.containsKey(Caption.KEY_POSITION) ? bundle.getFloat(Caption.KEY_POSITION) : -3.4028235E38f;
				int positionAnchor = bundle.containsKey(Caption.KEY_POSITION_ANCHOR) ? bundle.getInt(Caption.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;
				// Text size follows the same rule: both size and size type, or neither.
				boolean hasTextSize = bundle.containsKey(Caption.KEY_TEXT_SIZE) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE);
				float textSize = hasTextSize ? bundle.getFloat(Caption.KEY_TEXT_SIZE) : -3.4028235E38f;
				int textSizeType = hasTextSize ? bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE) : Integer.MIN_VALUE;
				float size = bundle.containsKey(Caption.KEY_SIZE) ? bundle.getFloat(Caption.KEY_SIZE) : -3.4028235E38f;
				float bitmapHeight = bundle.containsKey(Caption.KEY_BITMAP_HEIGHT) ? bundle.getFloat(Caption.KEY_BITMAP_HEIGHT) : -3.4028235E38f;
				// Window color falls back to a fixed default and is flagged as set only when the
				// color key exists and the set flag is true.
				int windowColor = bundle.containsKey(Caption.KEY_WINDOW_COLOR) ? bundle.getInt(Caption.KEY_WINDOW_COLOR) : -16777216;
				boolean windowColorSet = bundle.containsKey(Caption.KEY_WINDOW_COLOR) && bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false);
				int verticalType = bundle.containsKey(Caption.KEY_VERTICAL_TYPE) ? bundle.getInt(Caption.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE;
				// Shear and z index default to 0, not to the absent markers used above.
				float shearDegrees = bundle.containsKey(Caption.KEY_SHEAR_DEGREES) ? bundle.getFloat(Caption.KEY_SHEAR_DEGREES) : 0.0f;
				int zIndex = bundle.containsKey(Caption.KEY_Z_INDEX) ? bundle.getInt(Caption.KEY_Z_INDEX) : 0;
				return new Caption(text, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex);
			}
			default:
				long time = ((Holder) obj).time;
				// Default branch: that exact time value is reported as 0; any other time, negative
				// ones included, passes through unchanged.
				if (time == -9223372036854775807L) {
					return 0L;
				}
				return time;
		}
	}

	@Override
	public final Typeface getTypeface() {
		// Types 25, 26 and 28 load bundled font assets, 27 builds the platform bold serif, and
		// every other type gets the monospace font.
		switch (type) {
			case 25:
				return AndroidUtilities.getTypeface("fonts/rmedium.ttf");
			case 26:
				return AndroidUtilities.getTypeface("fonts/rmediumitalic.ttf");
			case 27:
				return Typeface.create("serif", Typeface.BOLD);
			case 28:
				return AndroidUtilities.getTypeface("fonts/rcondensedbold.ttf");
			default:
				return AndroidUtilities.getTypeface("fonts/rmono.ttf");
		}
	}

	/**
	 * The success result itself is the listener: it is cast and completed, so the task must
	 * produce a ResultListener.
	 */
	@Override // com.google.android.gms.tasks.OnSuccessListener
	public final void onSuccess(Object obj) {
		((ResultListener) obj).complete();
	}
}
