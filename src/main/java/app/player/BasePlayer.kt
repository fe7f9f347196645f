/*
 * Provides shared playback navigation and WebRTC SDP callbacks to subclasses, and each method
 * reads whatever object the chosen constructor stored in state. Navigation and query methods cast
 * this to c0_2, so they only work on subclasses that are also c0_2. They work out the adjacent
 * window indices from the timeline x0(), the current index n0() and the values player.H and
 * player.I, then route every jump through seekTo. The timeline queries also need state to be a
 * k1_2, the cache needs a HashMap, the listener helper a MutableSet and the SDP failure callbacks
 * a PeerCall. A subclass must therefore choose the constructor that matches the methods it calls.
 */
package app.player

import app.context.Context2
import app.coroutines.Parameters
import app.media.LegacyTimeline
import app.roulette.PeerCall
import app.roulette.SdpFailureTask
import g8.q9_2
import app.util.l0_2
import j2.c1_2
import j2.k1_2
import j2.m0_2
import j2.w0_2
import m2.g0_2
import org.telegram.messenger.h0_2
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import q2.c0_2
import r9.i0_2
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.LinkedHashMap

/**
 * The open hooks do nothing by default, except createEntry, which returns null, and
 * resolveMediaSources, which returns its timeline unchanged.
 */
abstract class BasePlayer : SdpObserver, c1_2 {
  // Depending on the constructor: a lock, a cache map, a listener set, a timeline window or a call.
  @JvmField
  var state: Any? = null

  constructor(state: Any?) {
    this.state = state
  }

  /**
   * Kind 2 gives an insertion-ordered map, kind 3 a set that compares members by identity rather
   * than equals, kind 5 a k1_2 for timeline queries and kind 6 a HashMap for getOrCreateCached;
   * any other kind gets a bare Any that is usable only as a lock.
   */
  constructor(kind: Int) {
    state = when (kind) {
      2 -> LinkedHashMap<Any?, Any?>()
      3 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
      5 -> k1_2()
      6 -> HashMap<Any?, Any?>()
      else -> Any()
    }
  }

  constructor(context: Context2?, name: String?, parameters: Parameters?) {
    state = context
  }

  /**
   * Leaves state null, so lockFieldAndRelease and every method that casts state throw on such an
   * instance.
   */
  constructor()

  open fun seekTo(windowIndex: Int, positionMs: Long, repeatCurrent: Boolean) {}
  /**
   * Seeks forward by c0_2.m0 from the current position, clamped by seekWithinBounds; J0 works the
   * same way but moves backward by l0.
   */
  override fun I0() {
    (this as c0_2).I1()
    seekWithinBounds(12, (this as c0_2).m0)
  }
  override fun J0() {
    (this as c0_2).I1()
    seekWithinBounds(11, -(this as c0_2).l0)
  }
  override fun P(): Boolean {
    return true
  }
  open fun onLastListenerRemoved() {}
  open fun onFirstListenerAdded() {}
  /**
   * Only verifyThread runs when the timeline is empty or o() is true. Otherwise the method prefers
   * the default position of the next window; with no next window it restarts the current window,
   * but only when both P0() and u0() hold.
   */
  override fun H0() {
    val player = this as c0_2
    if (!player.x0().p() && !player.o()) {
      if (hasNextWindow()) {
        val timeline = player.x0()
        val nextWindowIndex: Int
        if (timeline.p()) {
          nextWindowIndex = -1
        } else {
          val currentIndex = player.n0()
          player.I1()
          val repeatMode = player.H
          // An H value of 1 is passed to the timeline as 0, and other values pass through
          // unchanged; g0, hasPreviousWindow, hasNextWindow and seekToAdjacentWindow apply the
          // same mapping.
          val adjustedRepeatMode = if (repeatMode == 1) 0 else repeatMode
          player.I1()
          nextWindowIndex = timeline.e(currentIndex, adjustedRepeatMode, player.I)
        }
        if (nextWindowIndex == -1) {
          verifyThread()
          return
        }
        // When the next index equals the current one, the jump is made with repeatCurrent set to
        // true.
        if (nextWindowIndex == player.n0()) {
          seekTo(player.n0(), TIME_UNSET, true)
          return
        }
        seekTo(nextWindowIndex, TIME_UNSET, false)
        return
      }
      if (P0() && u0()) {
        seekTo(player.n0(), TIME_UNSET, false)
        return
      }
      verifyThread()
      return
    }
    verifyThread()
  }
  override fun Z(windowIndex: Int) {
    seekTo(windowIndex, TIME_UNSET, false)
  }
  override fun r(windowIndex: Int, positionMs: Long) {
    seekTo(windowIndex, positionMs, false)
  }
  /**
   * Performs the same next-window step as H0, but without its empty-timeline and o() guards or its
   * restart fallback; an empty timeline yields -1, so only verifyThread runs.
   */
  override fun g0() {
    val player = this as c0_2
    val timeline = player.x0()
    val nextWindowIndex: Int
    if (timeline.p()) {
      nextWindowIndex = -1
    } else {
      val currentIndex = player.n0()
      player.I1()
      val repeatMode = player.H
      val adjustedRepeatMode = if (repeatMode == 1) 0 else repeatMode
      player.I1()
      nextWindowIndex = timeline.e(currentIndex, adjustedRepeatMode, player.I)
    }
    if (nextWindowIndex == -1) {
      verifyThread()
      return
    }
    if (nextWindowIndex == player.n0()) {
      seekTo(player.n0(), TIME_UNSET, true)
      return
    }
    seekTo(nextWindowIndex, TIME_UNSET, false)
  }
  /**
   * When P0() holds and f0() does not, the method can only move to the previous window and never
   * restarts. Otherwise it goes back a window only if the position l() is at most the field n0,
   * not the n0() index. For example, with n0 = 3000 a position of 2000 moves to the previous
   * window, while 5000 seeks to 0 in the current one.
   */
  override fun V() {
    val player = this as c0_2
    if (!player.x0().p() && !player.o()) {
      val hasPrevious = hasPreviousWindow()
      if (P0() && !f0()) {
        if (hasPrevious) {
          seekToAdjacentWindow(7)
          return
        }
        verifyThread()
        return
      }
      if (hasPrevious) {
        val positionMs = player.l()
        player.I1()
        if (positionMs <= player.n0) {
          seekToAdjacentWindow(7)
          return
        }
      }
      seekToPosition(7, 0L)
      return
    }
    verifyThread()
  }
  /**
   * G0 and p0 both wrap the single item with i0_2.z and pass it to M0.
   */
  override fun G0(mediaItem: m0_2) {
    (this as c0_2).M0(i0_2.z(mediaItem))
  }
  open fun resolveMediaSources(timeline: LegacyTimeline, sources: List<*>): LegacyTimeline = timeline
  override fun K0(index: Int, mediaItem: m0_2) {
    (this as c0_2).r0(i0_2.z(mediaItem), index, index + 1)
  }
  /**
   * P0, f0 and u0 each read one property of the window that timeline.m returns for index n0() with
   * state as the k1_2. They return false for an empty timeline without touching state.
   */
  override fun P0(): Boolean {
    val timeline = (this as c0_2).x0()
    return !timeline.p() && timeline.m((this as c0_2).n0(), state as k1_2, 0L).a()
  }
  override fun p0(mediaItem: m0_2) {
    (this as c0_2).M0(i0_2.z(mediaItem))
  }
  open fun createEntry(key: Any?): Any? = null
  override fun Q(index: Int) {
    (this as c0_2).R(index, index + 1)
  }
  /**
   * Seeks inside the current window n0() to positionMs, with repeatCurrent set to false.
   */
  @Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER") inline fun seekToPosition(command: Int, positionMs: Long) {
    seekTo((this as c0_2).n0(), positionMs, false)
  }
  /**
   * Returns null for an empty timeline; otherwise returns field c of the current window.
   */
  override fun v(): m0_2? {
    val timeline = (this as c0_2).x0()
    return if (timeline.p()) {
      null
    } else timeline.m((this as c0_2).n0(), state as k1_2, 0L).c
  }
  override fun h(): Boolean {
    return (this as c0_2).i() == 3 && ((this as c0_2).t() && (this as c0_2).v0() == 0)
  }
  /**
   * Blocks until no other thread holds the monitor of state, then releases it at once; throws if
   * state is null.
   */
  @Suppress("NOTHING_TO_INLINE") inline fun lockFieldAndRelease() {
    synchronized(state!!) {
    }
  }
  /**
   * Checks containsKey rather than testing get for null, so a null from createEntry is stored and
   * later returned without another createEntry call. The map's lock is held across createEntry, so
   * concurrent callers of this method never create the same key twice.
   */
  @Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST") inline fun getOrCreateCached(key: Any?): Any? {
    synchronized(state as HashMap<Any?, Any?>) {
      if (!(state as HashMap<Any?, Any?>).containsKey(key)) {
        val entry = createEntry(key)
        (state as HashMap<Any?, Any?>).put(key, entry)
        return entry
      }
      return (state as HashMap<Any?, Any?>).get(key)
    }
  }
  override fun H(mediaItem: m0_2, startPositionMs: Long) {
    (this as c0_2).W(i0_2.z(mediaItem), 0, startPositionMs)
  }
  override fun f0(): Boolean {
    val timeline = (this as c0_2).x0()
    return !timeline.p() && timeline.m((this as c0_2).n0(), state as k1_2, 0L).h
  }
  override fun u0(): Boolean {
    val timeline = (this as c0_2).x0()
    return !timeline.p() && timeline.m((this as c0_2).n0(), state as k1_2, 0L).i
  }
  /**
   * Moves the single item at fromIndex to toIndex through the range fromIndex until fromIndex + 1;
   * equal indices do nothing.
   */
  override fun s0(fromIndex: Int, toIndex: Int) {
    if (fromIndex == toIndex) {
      return
    }
    (this as c0_2).t0(fromIndex, fromIndex + 1, toIndex)
  }
  /**
   * Clamps the target to 0..duration when the duration is known and otherwise only at 0. For
   * example, position 5000 with offset -10000 seeks to 0, and with duration 8000 and offset +5000
   * it seeks to 8000.
   */
  fun seekWithinBounds(command: Int, offsetMs: Long) {
    val positionMs = (this as c0_2).l() + offsetMs
    val durationMs = (this as c0_2).getDuration()
    if (durationMs != TIME_UNSET) {
      seekToPosition(command, Math.max(Math.min(positionMs, durationMs), 0L))
    } else {
      seekToPosition(command, Math.max(positionMs, 0L))
    }
  }
  /**
   * Takes the size before the change. onFirstListenerAdded therefore fires only for an add into an
   * empty set, and onLastListenerRemoved only when a remove actually takes out the last element;
   * re-adding a present listener to a non-empty set fires nothing.
   */
  @Suppress("UNCHECKED_CAST")
  fun updateListenerSet(listener: Any?, add: Boolean) {
    val listeners = state as MutableSet<Any?>
    val previousSize = listeners.size
    if (add) {
      listeners.add(listener)
      if (previousSize == 0) {
        onFirstListenerAdded()
      }
    } else if (listeners.remove(listener)) {
      if (previousSize == 1) {
        onLastListenerRemoved()
      }
    }
  }
  override fun o0(command: Int): Boolean {
    (this as c0_2).I1()
    return (this as c0_2).P.a(command)
  }
  open fun resetState() {}
  /**
   * Returns 0 when o0(16) is false or when either the buffered position or the duration is
   * TIME_UNSET, and returns 100 for a zero duration before any division by it.
   */
  override fun x(): Int {
    if (!o0(16)) {
      return 0
    }
    val bufferedPositionMs = (this as c0_2).e0()
    val durationMs = (this as c0_2).getDuration()
    if (bufferedPositionMs != TIME_UNSET && durationMs != TIME_UNSET) {
      if (durationMs == 0L) {
        return 100
      }
      val tag = g0_2.a
      // When scaled equals Long.MAX_VALUE or MIN_VALUE, the fallback divides the duration by 100
      // first; e.g. 30000 buffered of 120000 gives 30000 / 1200 = 25. The result then passes
      // through l0_2.e and g0_2.i with bounds 0 and 100.
      val scaled = q9_2.f(bufferedPositionMs, 100L)
      return g0_2.i(
        l0_2.e(if (scaled != Long.MAX_VALUE && scaled != Long.MIN_VALUE) scaled / durationMs else bufferedPositionMs / (durationMs / 100L)),
        0,
        100
      )
    }
    return 0
  }
  override fun w0(mediaItems: List<m0_2>) {
    (this as c0_2).c0(Int.MAX_VALUE, mediaItems)
  }
  override fun u() {
    (this as c0_2).R(0, Int.MAX_VALUE)
  }
  override fun c(positionMs: Long) {
    seekToPosition(5, positionMs)
  }
  override fun F() {
    seekTo((this as c0_2).n0(), TIME_UNSET, false)
  }
  override fun b() {
    (this as c0_2).Y(false)
  }
  /**
   * Changes only the speed and passes the current parameters' b into the new w0_2 unchanged.
   */
  override fun d(speed: Float) {
    val currentPlaybackParameters = (this as c0_2).j()
    (this as c0_2).g(w0_2(speed, currentPlaybackParameters.b))
  }
  override fun f() {
    (this as c0_2).Y(true)
  }
  override fun D() {
    seekToAdjacentWindow(6)
  }
  /**
   * Hands state to timeline.m and then reads g and f from state. Returns TIME_UNSET for an empty
   * timeline or when the window's f is unset; otherwise returns g0_2.C(g) minus f minus b0().
   */
  override fun p(): Long {
    val window = state as k1_2
    val timeline = (this as c0_2).x0()
    if (timeline.p()) {
      return TIME_UNSET
    } else if (timeline.m((this as c0_2).n0(), window, 0L).f == TIME_UNSET) {
      return TIME_UNSET
    }
    return g0_2.C(window.g) - window.f - (this as c0_2).b0()
  }
  override fun z(): Long {
    val timeline = (this as c0_2).x0()
    if (timeline.p()) {
      return TIME_UNSET
    }
    return g0_2.h0(timeline.m((this as c0_2).n0(), state as k1_2, 0L).m)
  }
  /**
   * An empty synchronized block just waits until no other thread holds this object's monitor; stop
   * does the same.
   */
  fun lockAndRelease() {
    synchronized(this) {
    }
  }
  /**
   * Acquires and releases this object's monitor twice in a row, the second time through
   * lockAndRelease.
   */
  @Suppress("NOTHING_TO_INLINE") inline fun lockThenRelease() {
    synchronized(this) {
    }
    lockAndRelease()
  }
  override fun stop() {
    synchronized(this) {
    }
  }
  /**
   * A previous-window index from timeline.k of -1, which an empty timeline also forces, means
   * there is no previous window; hasNextWindow applies the same rule with timeline.e.
   */
  fun hasPreviousWindow(): Boolean {
    val player = this as c0_2
    val timeline = player.x0()
    val previousWindowIndex: Int
    if (timeline.p()) {
      previousWindowIndex = -1
    } else {
      val currentIndex = player.n0()
      player.I1()
      val repeatMode = player.H
      val adjustedRepeatMode = if (repeatMode == 1) 0 else repeatMode
      player.I1()
      previousWindowIndex = timeline.k(currentIndex, adjustedRepeatMode, player.I)
    }
    return previousWindowIndex != -1
  }
  fun hasNextWindow(): Boolean {
    val player = this as c0_2
    val timeline = player.x0()
    val nextWindowIndex: Int
    if (timeline.p()) {
      nextWindowIndex = -1
    } else {
      val currentIndex = player.n0()
      player.I1()
      val repeatMode = player.H
      val adjustedRepeatMode = if (repeatMode == 1) 0 else repeatMode
      player.I1()
      nextWindowIndex = timeline.e(currentIndex, adjustedRepeatMode, player.I)
    }
    return nextWindowIndex != -1
  }
  @Suppress("NOTHING_TO_INLINE") inline fun verifyThread() {
    (this as c0_2).I1()
  }
  override fun onSetSuccess() { }
  /**
   * Both SDP failure callbacks wrap the error together with state cast to PeerCall and pass the
   * task to h0_2.g3, using 0 for set failures and 1 for create failures; the success callbacks do
   * nothing.
   */
  override fun onSetFailure(error: String?) {
    h0_2.g3(SdpFailureTask(error, state as PeerCall, 0))
  }
  override fun onCreateFailure(error: String?) {
    h0_2.g3(SdpFailureTask(error, state as PeerCall, 1))
  }
  override fun onCreateSuccess(sdp: SessionDescription) { }
  /**
   * Always moves to the previous window found by timeline.k, so both V and D go backward. When the
   * previous index equals the current one, the method restarts that window with repeatCurrent set
   * to true.
   */
  fun seekToAdjacentWindow(command: Int) {
    val player = this as c0_2
    val timeline = player.x0()
    val previousWindowIndex: Int
    if (timeline.p()) {
      previousWindowIndex = -1
    } else {
      val currentIndex = player.n0()
      player.I1()
      val repeatMode = player.H
      val adjustedRepeatMode = if (repeatMode == 1) 0 else repeatMode
      player.I1()
      previousWindowIndex = timeline.k(currentIndex, adjustedRepeatMode, player.I)
    }
    if (previousWindowIndex == -1) {
      verifyThread()
    } else if (previousWindowIndex == player.n0()) {
      seekTo(player.n0(), TIME_UNSET, true)
    } else {
      seekTo(previousWindowIndex, TIME_UNSET, false)
    }
  }
  companion object {
    /**
     * Marks an unknown time in duration and window checks; its value is Long.MIN_VALUE + 1.
     */
    private const val TIME_UNSET = -9223372036854775807L
  }
}
