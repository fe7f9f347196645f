/*
 * Packs many unrelated callback roles into one class. Each constructor fills the untyped primary
 * and secondary slots and records a kind, and each interface method casts those slots to the types
 * its own role expects. A holder only works through the methods that match the constructor that
 * built it; calling another role's method fails with ClassCastException. Some roles keep state
 * across calls, such as the one-entry image cache in primary or the scratch BitReader reused while
 * parsing sections. ofChar pairs with split, and the Context constructor pairs with findString.
 */
package app.telegram.util

import analytics.EventStamp
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import appstate.ContextHolder
import audio.AudioEventListener
import audio.AudioEventTask
import bits.BitReader
import com.chatgram.messenger.R
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import components.BoundComponent
import config.ConfigCache
import config.ConfigContainer
import continuations.ResultContinuations
import decoder.DecodeStats
import errors.ConfigException
import extractor.OutputSink
import filters.ValueFilter
import flow.Controller
import flow.FilteringCollector
import flow.ValueCollector
import fontresult.FontResult
import app.delegate.TypedDelegate
import futures.PendingImage
import gmsclient.ArgumentChecks
import inject.TransferListener
import media.ByteReader
import media.ResourceLoader
import media.TimeAdjuster
import messaging.MessagingExecutors
import messaging.MessagingRpc
import models.SyncItem
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import org.json.JSONArray
import org.json.JSONException
import org.telegram.messenger.video.VideoPlayerHolderBase
import org.telegram.ui.ActionBar.ActionBarPopupWindow
import org.telegram.ui.ActionBar.FragmentHost
import org.telegram.ui.Components.FontFailureTask
import org.telegram.ui.Components.FunctionHolder
import org.telegram.ui.Components.TaggedSupplier
import org.telegram.ui.Components.TripleHolder
import org.telegram.ui.DialogScreen
import permissions.CallerIdentity
import picker.ChatPickerCallbacks
import app.braritor.BrariTorSheet
import player.EventFlags
import player.MediaInfo
import readers.ProgramTableReader
import relations.ChatRelationResolver
import rollouts.RolloutBuilder
import rollouts.RolloutEntry
import rollouts.RolloutsState
import runnables.TaggedRunnable
import sync.ChangeReceiver
import sync.FormatObserver
import tracks.TrackIdSource
import ts.DismissListener
import ts.SectionStream
import ts.StreamCallback
import viewer.PlayerPage
import viewer.SpeedMenuHolder
import viewer.ViewerUtils

class TypedHolder(val kind: Int) :
	Controller,
	StreamCallback,
	Renderer,
	Continuation<Bundle, Any?>,
	ResourceLoader,
	TransferListener,
	ChatPickerCallbacks,
	FormatObserver {

	/**
	 * Holds a different type for each role, for example a ChangeReceiver, BitReader, Handler,
	 * Resources or ResourceLoader.
	 */
	var secondary: Any? = null
	var primary: Any? = null

	/**
	 * Note the slot order: this constructor puts first into primary, while the four-argument one
	 * puts first into secondary.
	 */
	constructor(kind: Int, first: Any?, second: Any?) : this(kind) {
		primary = first
		secondary = second
	}

	constructor(value: Any?, kind: Int) : this(kind) {
		secondary = value
	}

	constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) : this(kind) {
		secondary = first
		primary = second
	}

	/**
	 * Prepares findString: secondary holds the Resources, and primary holds the package that owns
	 * the resource, which is used as the lookup package.
	 */
	constructor(context: Context) : this(16) {
		ArgumentChecks.checkNotNull(context)
		val resources = context.resources
		secondary = resources
		primary = resources.getResourcePackageName(
			R.string.common_google_play_services_unknown_issue
		)
	}

	/**
	 * Copies, for each index i, the key keySet.get(i) and its stamp from map into a new
	 * SparseArray. The !! throws if map has no stamp for a key.
	 */
	constructor(keySet: EventFlags, map: SparseArray<*>) : this(2) {
		secondary = keySet
		val flags = keySet.flags
		primary = SparseArray<EventStamp>(flags.size()).also { array ->
			for (i in 0 until flags.size()) {
				val key = keySet.get(i)
				val stamp = map.get(key)!! as EventStamp
				array.append(key, stamp)
			}
		}
	}

	constructor(listener: DismissListener) : this(3) {
		// A 4-byte scratch buffer, refilled by consume for every table entry.
		secondary = BitReader(4, ByteArray(4))
		primary = listener
	}

	constructor(handler: Handler?, callback: AudioEventListener?) : this(5) {
		// A non-null callback requires a handler, and !! throws otherwise. Without a callback the
		// handler is dropped, so notifyDisabled posts nothing.
		secondary = if (callback != null) handler!! else null
		primary = callback
	}

	override fun handleSwipe(rawBuffered: Float): Boolean = false

	override fun onOpened() {}

	override fun dispatchUpdate() {
		(secondary as ChangeReceiver).receive(primary as SyncItem)
	}

	override fun isLocked(): Boolean = false

	override fun initialize(
		decodeResult: TimeAdjuster,
		coderInfo: OutputSink,
		drmSession: TrackIdSource
	) {}

	override fun onVisibilityChanged(errorInRange: Boolean) {}

	override fun dispatchReset() {
		(secondary as ChangeReceiver).reset()
	}

	override fun apply(input: Any?): Any? {
		return ((secondary as FunctionHolder).function as Renderer).apply(input)
	}

	/**
	 * Parses a program association section, following the MPEG-TS layout. The table id must be 0
	 * and the section-syntax bit must be set. Because && short-circuits, the second byte is read
	 * only when the first is 0.
	 */
	override fun consume(data: ByteReader) {
		val parser = primary as DismissListener
		val readers = parser.sectionReaders
		val bits = secondary as BitReader

		if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() and 0x80) != 0) {
			// Skips the rest of the header so the cursor lands on the first 4-byte program entry.
			data.skipBytes(6)
			val iterations = data.bytesLeft() / 4

			// Each 4-byte entry maps a program number to a pid; program 0 carries no table reader.
			var i = 0
			while (i < iterations) {
				data.readBytes(0, 4, bits.data)
				bits.setPosition(0)
				// Example: the entry bytes 00 01 E1 00 give program 1; after the 3 skipped bits,
				// the 13-bit pid is 0x100, which is 256.
				val programNumber = bits.readBits(16)
				bits.skipBits(3)
				if (programNumber == 0) {
					bits.skipBits(13)
				} else {
					val pid = bits.readBits(13)
					// A pid that already has a reader is left alone, so pendingSectionCount rises
					// once per new pid.
					if (readers.get(pid) == null) {
						readers.put(pid, SectionStream(ProgramTableReader(parser, pid)))
						parser.pendingSectionCount++
					}
				}
				++i
			}

			// Outside mode 2, the reader for pid 0 is removed after this table is handled, so
			// later sections on that pid are ignored.
			if (parser.mode != 2) {
				readers.remove(0)
			}
		}
	}

	override fun close() {
		(primary as BrariTorSheet).pager.scrollToPosition(0)
	}

	// Reuses the last result when the same image uri or bytes are requested again.
	override fun loadForMetadata(key: MediaInfo): PendingImage? {
		val member = primary as TripleHolder?
		if (member != null) {
			val uri = member.second as Uri?
			if (uri != null && uri == key.imageUri) {
				return (member.third as PendingImage?)!!
			}
			val data = member.first as ByteArray?
			if (data != null && Arrays.equals(data, key.imageData)) {
				return (member.third as PendingImage?)!!
			}
		}

		val delegate = secondary as ResourceLoader
		// A null load leaves the existing cache entry in place.
		val loaded = delegate.loadForMetadata(key) ?: return null

		// Replaces the previous entry, so only the most recent request can be reused.
		primary = TripleHolder().also {
			it.first = key.imageData
			it.second = key.imageUri
			it.third = loaded
		}
		return loaded
	}

	override fun onDialogSelected(id: Long) {
		(secondary as FragmentHost).presentFragment(DialogScreen.forDialog(id))
		(primary as BrariTorSheet).dismiss()
	}

	override fun refreshPages() {
		val picker = primary as BrariTorSheet
		picker.firstPage.recyclerView.setActive(true)
		picker.profileHeader.recyclerView.setActive(true)
	}

	/**
	 * Uses the same one-entry cache as loadForMetadata but matches on bytes only. The entry it
	 * stores has no uri, so a later uri lookup cannot match it.
	 */
	override fun decodeBytes(key: ByteArray): PendingImage? {
		val member = primary as TripleHolder?
		if (member != null) {
			val data = member.first as ByteArray?
			if (data != null && Arrays.equals(data, key)) {
				return (member.third as PendingImage?)!!
			}
		}

		val loaded = (secondary as ResourceLoader).decodeBytes(key)

		primary = TripleHolder().also {
			it.first = key
			it.second = null
			it.third = loaded
		}
		return loaded
	}

	/**
	 * Combines the context from secondary with the TripleHolder that the supplier in primary
	 * produces.
	 */
	override fun get(): Any? {
		val context = (secondary as ContextHolder).context as Context
		val value = (primary as TaggedSupplier).get()
		return BoundComponent(context, value as TripleHolder)
	}

	fun contains(position: Int): Boolean {
		return (secondary as EventFlags).flags.get(position)
	}

	fun notifyDisabled(sessionRecord: DecodeStats) {
		// Takes the counters' lock so their latest values are visible to the posted task.
		synchronized(sessionRecord) {}
		val handler = secondary as Handler?
		if (handler != null) {
			handler.post(AudioEventTask(this, sessionRecord, 0))
		}
	}

	/**
	 * Builds one entry for each rollout object. The parameter value comes from the active config
	 * in secondary, then from the defaults config in primary, then falls back to "". Any
	 * JSONException stops the whole build and is rethrown as ConfigException.
	 */
	fun buildRolloutsState(config: ConfigContainer): RolloutsState {
		val rolloutsJson: JSONArray = config.rolloutMetadata
		val revision: Long = config.revision
		val rollouts = HashSet<RolloutEntry>()

		var i = 0
		while (i < rolloutsJson.length()) {
			try {
				val ruleToEffectMap = rolloutsJson.getJSONObject(i)
				val rolloutId = ruleToEffectMap.getString("rolloutId")
				val affectedKeysList: JSONArray = ruleToEffectMap.getJSONArray("affectedParameterKeys")

				if (affectedKeysList.length() > 1) {
					Log.w(
						"FirebaseRemoteConfig",
						String.format(
							"Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
							rolloutId,
							affectedKeysList
						)
					)
				}

				// Uses only the first key. An empty key list yields "" instead of throwing.
				val rolloutAffectedParameterKey = affectedKeysList.optString(0, "")
				val activeConfig = (secondary as ConfigCache).current()
				var rolloutParameterValue: String?

				if (activeConfig != null) {
					try {
						rolloutParameterValue = activeConfig.values.getString(rolloutAffectedParameterKey)
					} catch (ignored: JSONException) {
						rolloutParameterValue = null
					}
				} else {
					rolloutParameterValue = null
				}

				// Example: if key k is missing from the active config but the defaults hold k =
				// "x", the value becomes "x"; if it is missing from both, the value is "".
				if (rolloutParameterValue == null) {
					val defaultConfig = (primary as ConfigCache).current()
					var defaultValue: String? = null
					if (defaultConfig != null) {
						try {
							defaultValue = defaultConfig.values.getString(rolloutAffectedParameterKey)
						} catch (ignored: JSONException) {
						}
					}
					if (defaultValue != null) {
						rolloutParameterValue = defaultValue
					} else {
						rolloutParameterValue = ""
					}
				}

				val schema = RolloutEntry.SCHEMA
				val rb = RolloutBuilder()
				if (rolloutId == null) {
					throw NullPointerException("Null rolloutId")
				}
				rb.rolloutId = rolloutId
				val variantId = ruleToEffectMap.getString("variantId")
				if (variantId == null) {
					throw NullPointerException("Null variantId")
				}
				rb.variantId = variantId
				if (rolloutAffectedParameterKey == null) {
					throw NullPointerException("Null parameterKey")
				}
				rb.parameterKey = rolloutAffectedParameterKey
				rb.parameterValue = rolloutParameterValue
				rb.revision = revision
				rb.presentFields = (rb.presentFields or 1)
				rollouts.add(rb.build())
				i++
			} catch (ex: JSONException) {
				throw ConfigException("Exception parsing rollouts metadata to create RolloutsState.", ex)
			}
		}

		return RolloutsState(rollouts)
	}

	/**
	 * getIdentifier returns 0 when no string with that name exists in the package held in primary,
	 * and this method then gives null.
	 */
	fun findString(name: String): String? {
		val resources = secondary as Resources
		val identifier = resources.getIdentifier(name, "string", primary as String?)
		if (identifier == 0) return null
		return resources.getString(identifier)
	}

	fun hasPermission(
		permission: CallerIdentity,
		operation: String
	): Boolean {
		val context = secondary as Context
		// A negative pid means there is no live process to check, so the permission is looked up
		// by package name instead of by pid and uid.
		if (permission.pid < 0) {
			return context.packageManager
				.checkPermission(operation, permission.packageName) == PackageManager.PERMISSION_GRANTED
		}
		return context.checkPermission(operation, permission.pid, permission.uid) ==
			PackageManager.PERMISSION_GRANTED
	}

	fun onSpeedSelected(
		isAudio: Boolean,
		isFingerDown: Boolean,
		totalDist: Float
	) {
		val layout = secondary as ActionBarPopupWindow.ActionBarPopupWindowLayout
		val menu = primary as SpeedMenuHolder
		val page = menu.page
		// The speed is stored in a static field shared by all pages, and it is applied right away
		// only if this page has a player.
		PlayerPage.playbackSpeed = totalDist
		val player: VideoPlayerHolderBase? = page.videoPlayer
		if (player != null) {
			player.setSpeed(totalDist)
		}
		ViewerUtils.toggle(
			menu.indicator,
			isAudio
		)
		// The swipe-back submenu collapses only when the selection came with the finger down.
		if (isFingerDown && layout.swipeBack != null) {
			layout.swipeBack.collapse(true)
		}
	}

	fun deliverResult(event: FontResult) {
		val callback = primary as androidx.biometric.o_2
		val target = secondary as TypedDelegate
		val status = event.status
		// Status 0 delivers the typeface. Any other status goes to the failure task along with
		// that status, and both run on the executor held in primary.
		if (status == 0) {
			callback.execute(TaggedRunnable(10, target, event.typeface))
			return
		}
		callback.execute(FontFailureTask(target, status))
	}

	/**
	 * Reads the iterator to the end and returns a read-only list, so callers cannot change the
	 * pieces.
	 */
	fun split(input: CharSequence): List<String> {
		val host = primary as TaggedSupplier
		val iter = SplitIterator(host, this, input)
		val list = ArrayList<String>()
		while (iter.hasNext()) {
			list.add(iter.next() as String)
		}
		return Collections.unmodifiableList(list)
	}

	override fun then(task: Task<Bundle>): Any? {
		val client = secondary as MessagingRpc
		val message = primary as Bundle?
		if (!task.isSuccessful) return task
		val data: Bundle? = task.result
		// The message is sent again through the client only when the first result contains the
		// "google.messenger" key. Its result is unwrapped on the calling thread.
		if (data != null && data.containsKey("google.messenger")) {
			return client.send(message).onSuccessTask(MessagingExecutors.DIRECT, ResultContinuations.UNWRAP)
		}
		return task
	}

	override fun toString(): String {
		// Kind 15 treats secondary as the lower bound and primary as the upper bound.
		if (kind == 15) {
			return "Bounds{lower=" + secondary + " upper=" + primary + "}"
		}
		return super.toString()
	}

	/**
	 * Collects from the resolver through a FilteringCollector that applies the filter held in
	 * primary before values reach collector.
	 */
	override suspend fun collect(collector: ValueCollector) {
		val state = kotlin.jvm.internal.o_2()
		(secondary as ChatRelationResolver).collect(
			FilteringCollector(
				state,
				collector,
				primary as ValueFilter
			)
		)
	}

	companion object {
		@JvmStatic
		fun ofChar(c: Char): TypedHolder {
			val matcher = SelectListener(c, 0)
			return TypedHolder(0, TaggedSupplier(matcher, 7), DefaultsHolder.DEFAULT)
		}
	}
}
