/*
 * Builds a settings list for automatic join-request approval and turns taps into changes in
 * AutoAcceptJoin's state. `c0` rebuilds the rows from that state: a master switch, then an
 * everywhere switch if enabled, then, if not everywhere, a select-all row and one checkbox row per
 * candidate chat. `e0` maps a tapped row's id to a state change and then calls `a?.i3?.O(true)`.
 * Candidate chats are read once in `createView`, and chat rows carry `chatIdOffset` plus their
 * index in that list.
 */
package app.chatinvite

import android.content.Context
import android.view.View
import org.renrarix.utils.AutoAcceptJoin
import org.renrarix.utils.LanguageCode
import org.telegram.tgnet.TLRPC
import org.telegram.ui.Components.c51
import org.telegram.ui.Components.f51
import org.telegram.ui.Components.o41

/**
 * Settings screen for auto-approving join requests.
 * When approval is not enabled everywhere, the candidate chats are
 * listed as checkboxes and only the chosen ones are approved.
 */
class AutoAcceptJoinFragment : f51() {

  /**
   * Fixed row ids stay below chatIdOffset, so they never collide with chat row ids.
   */
  private val toggleId = 1
  private val everywhereId = 2
  private val chooseId = 3
  private val chatIdOffset = 1000

  /**
   * Row ids index into this snapshot, so it has to stay the same between building rows and
   * handling taps.
   */
  private var candidates: List<TLRPC.Chat> = emptyList()

  override fun d0(): CharSequence =
    LanguageCode.getMyTitles(263)

  override fun createView(context: Context): View {
    candidates = AutoAcceptJoin.candidates(currentAccount)
    val view = super.createView(context)
    a.r1()
    a.i3.r = false
    actionBar.setAdaptiveBackground(a)
    return view
  }

  override fun c0(items: ArrayList<o41>, adapter: c51) {
    items.add(o41.g(
      toggleId,
      LanguageCode.getMyTitles(263),
      LanguageCode.getMyTitles(264),
    ).apply { N(AutoAcceptJoin.isEnabled) })
    items.add(o41.D(null))

    if (!AutoAcceptJoin.isEnabled) return

    val everywhere = AutoAcceptJoin.acceptsEverywhere(currentAccount)

    items.add(o41.v(LanguageCode.getMyTitles(609)))
    items.add(
      o41.g(
        everywhereId,
        LanguageCode.getMyTitles(610),
        LanguageCode.getMyTitles(611),
      ).apply { N(everywhere) },
    )
    items.add(o41.D(null))

    if (everywhere) return

    if (candidates.isEmpty()) {
      items.add(o41.D(LanguageCode.getMyTitles(614)))
      return
    }

    // Stored ids of chats no longer listed are dropped, so chosen {5, 9} with candidates {5, 7}
    // counts 1.
    val candidateIds = candidates.mapTo(HashSet()) { it.id }
    val chosen = AutoAcceptJoin.chosen(currentAccount).filterTo(HashSet()) { it in candidateIds }

    items.add(o41.v(
      String.format(LanguageCode.getMyTitles(612), chosen.size),
    ))
    // The label depends on whether every candidate is already chosen.
    items.add(o41.e(
      chooseId,
      LanguageCode.getMyTitles(if (chosen.size == candidates.size) 376 else 375),
    ))
    candidates.forEachIndexed { index, chat ->
      items.add(
        o41.H(chatIdOffset + index, chat)
          .apply { N(chat.id in chosen) },
      )
    }
    items.add(o41.D(LanguageCode.getMyTitles(613)))
  }

  override fun e0(item: o41, view: View) {
    when (item.d) {
      toggleId ->
        AutoAcceptJoin.toggle()

      everywhereId ->
        AutoAcceptJoin.setAcceptsEverywhere(
          currentAccount,
          !AutoAcceptJoin.acceptsEverywhere(currentAccount),
        )

      chooseId -> {
        val allIds = candidates.mapTo(HashSet()) { it.id }
        val chosen = AutoAcceptJoin.chosen(currentAccount)
        // If all candidates are chosen, this clears the whole set, including non-candidate ids;
        // otherwise it replaces the set with exactly the candidates.
        AutoAcceptJoin.setChosen(
          currentAccount,
          if (chosen.containsAll(allIds)) emptySet() else allIds,
        )
      }

      else -> {
        // Unknown ids below the offset are ignored.
        if (item.d < chatIdOffset) return
        val chat = candidates.getOrNull(item.d - chatIdOffset) ?: return
        val chosen = AutoAcceptJoin.chosen(currentAccount).toMutableSet()
        // Toggles membership: remove returns false when the chat was absent, so the chat is added
        // instead.
        if (!chosen.remove(chat.id)) chosen.add(chat.id)
        AutoAcceptJoin.setChosen(currentAccount, chosen)
      }
    }

    a?.i3?.O(true)
  }

  /**
   * Long presses are not handled.
   */
  override fun f0(item: o41?, view: View): Boolean = false
}
