/*
 * A single click listener whose branch is chosen by kind. Each branch casts owner and extra to the
 * types it expects, so a kind given the wrong arguments throws ClassCastException. Branches update
 * a gift preview, toggle a checkbox, open links and profiles, show sheets, paste from the
 * clipboard, open or cancel a download, and toggle password visibility. Others select a style,
 * copy a business link and save a connected bot's recipients.
 */
package app.tasks

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.RadioGroup
import com.chatgram.messenger.R
import app.animation2.AlertItemView
import app.animation2.ContentPanel
import app.animation2.PanelAdapter
import app.animation2.PeerLink
import app.animation2.SheetPresenter
import app.browser.Browser
import app.business.ConnectedBotEditor
import passcode.PasswordFragment
import app.premium2.RequestHandler
import ui.community.CommunityInviteOnlySheet
import app.style.StyleSettings
import app.tasks2.DownloadTask
import app.tasks2.ProfileCard
import app.tasks2.TaskListView
import app.text.CompletionAction
import app.text.EditorCallback
import app.text.EditorPanel
import app.text.EditorSheet
import app.text.InputSheet
import app.text.StatusBadge
import app.ui3.FeatureSheet
import java.util.concurrent.atomic.AtomicBoolean
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.DialogFilterManager
import org.telegram.messenger.LocaleController
import org.telegram.messenger.Log2
import org.telegram.messenger.PickerItem
import org.telegram.tgnet.ConnectionsManager
import org.telegram.tgnet.tl.TL_account
import org.telegram.tgnet.tl.TL_payments
import org.telegram.tgnet.tl.TL_stars
import org.telegram.ui.ChatActivity
import org.telegram.ui.Components.BulletinFactory
import org.telegram.ui.LaunchActivity
import org.telegram.ui.ProfileActivity
import org.telegram.ui.Cells.CheckBoxCell
import org.telegram.ui.ActionBar.ActionBarLayout
import org.telegram.ui.ActionBar.SpanDrawer
import org.telegram.ui.ActionBar.Theme
import org.telegram.ui.ActionBar.Theme2

/** Click listener whose action is chosen by [kind]. */
class DispatchingClickListener(
	@JvmField val kind: Int,
	@JvmField val owner: Any?,
	@JvmField val extra: Any?,
) : View.OnClickListener {
	override fun onClick(v: View) {
		// Kinds 0 to 18 have their own branch. Every other value, including negatives, takes the
		// final branch.
		when (kind) {
			0 -> {
				val c = owner as BannedInfoTree
				val item = extra as element
				val section = c.sheet
				val state = section.state
				val current = section.preview
				// On the first click in state 1, the preview's current backdrop, pattern and image
				// view attributes are saved as a snapshot before the state moves to 2.
				if (state == 1) {
					section.previewAttributes = element(
						current.getUpgradeBackdropAttribute(),
						current.getUpgradePatternAttribute(),
						current.getUpgradeImageViewAttribute(),
					)
					section.setState(2)
				}
				val value = section.tabs.selected
				val overrides = section.previewAttributes
				// The selected tab decides which attribute of the clicked item replaces the
				// snapshot's. With snapshot (B,P,M) and item (b,p,m), tab 2 gives (B,p,M). Any
				// other tab, or no snapshot, gives null and clears the preview.
				val resolved: element? = overrides?.let {
					when (value) {
						1 -> element(item.backdrop, it.pattern, it.model)
						2 -> element(it.backdrop, item.pattern, it.model)
						0 -> element(it.backdrop, it.pattern, item.model)
						else -> null
					}
				}
				section.previewAttributes = resolved
				current.setPreviewAttributes(resolved)
				section.refresh()
			}
			1 -> {
				val c = owner as gainText
				val cell = extra as CheckBoxCell
				// xor true flips the flag.
				c.checked = c.checked xor true
				cell.setChecked(c.checked, true)
			}
			2 -> {
				val c = owner as gainText
				val info = extra as TL_stars.UniqueStarGiftValueInfo
				Browser.openUrl(c.context, info.fragment_listed_url, false)
			}
			3 -> {
				val c = owner as gainText
				c.onTextClicked(extra as CharSequence)
			}
			4 -> {
				val c = owner as GiftInfoView
				val themeDescription = extra as Theme
				// Nothing opens while the button is partly transparent, busy or closed, or when
				// there is no gift.
				if (!(c.button.alpha < 1f) && !c.busy && !c.closed && c.gift != null) {
					OrbView(c.context, themeDescription, c.currentAccount, c.dialogId, c.gift, true).show()
				}
			}
			5 -> {
				val context = owner as Context
				val transaction = extra as TL_stars.StarsTransaction
				Browser.open(context, transaction.transaction_url)
			}
			6 -> {
				val c = owner as ContentPanel
				val link = extra as PeerLink
				val layout = c.host
				val peerId = link.peerId
				if (peerId != null) {
					val args = Bundle()
					// A non-negative id opens a user; a negative one opens a chat with the sign
					// removed, so -100 gives chat_id 100.
					if (peerId >= 0) {
						args.putLong("user_id", peerId)
					} else {
						args.putLong("chat_id", -peerId)
					}
					val messageId = link.messageId
					// The chat opens at the message only when openMessage is set and a message id
					// exists; otherwise the profile opens.
					if (link.openMessage && messageId != null) {
						args.putInt("message_id", messageId)
						layout.presentFragment(ChatActivity(args))
					} else {
						layout.presentFragment(ProfileActivity(args, null))
					}
				} else {
					val bulletin = BulletinFactory(c.bulletinContainer, c.resourcesProvider)
						.createSimpleBulletin(R.raw.error, 36, LocaleController.getString(2131744619, null))
					bulletin.mode = 3
					bulletin.show(true)
				}
			}
			7 -> {
				val c = owner as ContentPanel
				val layout = extra as ActionBarLayout
				val presenter = c.sheetPresenter
				val sheet = FeatureSheet(c.host.currentAccount, 14, false)
				(presenter as SheetPresenter).show(sheet)
				layout.dismiss()
			}
			8 -> {
				val s = owner as PanelAdapter
				val tile = extra as AlertItemView
				val c = s.panel
				val dialog = tile.getAlert()
				// If the tile has no alert or there is no presenter, nothing is shown and the
				// popup stays open.
				if (dialog != null) {
					val sheet = c.sheetPresenter
					if (sheet != null) {
						(sheet as SheetPresenter).show(dialog)
						c.popup.dismiss()
					}
				}
			}
			9 -> {
				val badge = owner as StatusBadge
				badge.selectItem(extra as PickerItem, false)
				badge.adapter.update()
			}
			10 -> {
				val h = owner as InputSheet
				val c = extra as CompletionAction
				val j = h.inputCell
				var text: CharSequence? = null
				val manager = h.context.getSystemService("clipboard") as ClipboardManager
				try {
					// An empty clipboard makes primaryClip null and the !! throw; this is caught
					// and logged, and the field is left unchanged.
					text = manager.primaryClip!!.getItemAt(0).coerceToText(h.context)
				} catch (e: Exception) {
					Log2.error(e)
				}
				if (text != null) {
					j.editText.setText(text.toString())
					j.editText.setSelection(0, j.editText.text.length)
				}
				// The action runs whether or not anything was pasted.
				c.run()
			}
			11 -> {
				val panel = owner as EditorPanel
				val m = extra as Context
				EditorSheet(m, panel.fragment, true, panel.currentItem, EditorCallback(panel, 20), panel.resourcesProvider).show()
			}
			12 -> {
				TaskListView.handleClick(owner as TaskListView, extra as Context)
			}
			13 -> {
				val card = owner as ProfileCard
				val download = extra as DownloadTask
				// A running download is cancelled; otherwise the file opens only if it exists. The
				// popup is dismissed and cleared in both cases.
				if (download.isRunning()) {
					download.cancel()
				} else {
					val file = download.file
					if (file != null && file.exists()) {
						AndroidUtilities.openFile(
						file, file.name, null, LaunchActivity.instance, null, true)
					}
				}
				card.popup?.let {
					it.dismiss()
					card.popup = null
				}
			}
			14 -> {
				val sheet = owner as ActionBarLayout
				val starRef = extra as TL_payments.connectedBotStarRef
				// The sheet is dismissed first; the bot's profile opens only if a last fragment
				// exists.
				sheet.dismiss()
				val activity = LaunchActivity.getLastFragment()
				if (activity != null) {
					activity.presentFragment(ProfileActivity.of(starRef.bot_id))
				}
			}
			15 -> {
				val visible = owner as AtomicBoolean
				val c = extra as PasswordFragment
				visible.set(!visible.get())
				// The selection is read before the input type changes and restored afterwards, so
				// the cursor stays put.
				val selectionStart = c.passwordField!!.selectionStart
				val selectionEnd = c.passwordField!!.selectionEnd
				c.passwordField!!.inputType = (if (visible.get()) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD) or InputType.TYPE_CLASS_TEXT
				c.passwordField!!.setSelection(selectionStart, selectionEnd)
				c.visibilityButton!!.setColorFilter(
					Theme2.getColor(null, if (visible.get()) Theme2.activeIconColorKey else Theme2.inactiveIconColorKey, false)
				)
			}
			16 -> {
				val group = owner as RadioGroup
				val dialog = extra as SpanDrawer
				val id = group.checkedRadioButtonId
				// The checked button id is used as an index into styles. When nothing is checked
				// it is -1 and is ignored, like any out-of-range id. The dialog closes either way.
				if (id >= 0 && id < StyleSettings.styles.size) {
					val value = StyleSettings.styles[id]
					StyleSettings.selectedStyle = value
					StyleSettings.prefs.edit().putInt("selected_style", value).apply()
				}
				dialog.dismiss()
			}
			17 -> {
				val c = owner as TL_account.TL_businessChatLink
				val chatActivity = extra as ChatActivity
				AndroidUtilities.addToClipboard(c.link)
				// The link is copied first, then the confirmation bulletin is shown.
				BulletinFactory.of(chatActivity).createCopyLinkBulletin(false).show()
			}
			18 -> {
				val editor = owner as ConnectedBotEditor
				val entry = extra as TL_account.TL_connectedBot
				val recipientsEditor = editor.recipientsEditor
				val saveButton = editor.saveButton
				// While the save button is busy, further clicks send no request. Setting it to
				// loading before sending blocks duplicates until the handler responds.
				if (!saveButton.busy) {
					saveButton.setLoading(true)
					val req = TL_account.updateConnectedBot()
					req.bot = DialogFilterManager.getInstance(editor.currentAccount).getInputUser(entry.bot_id)
					req.recipients = recipientsEditor.getInputRecipients()
					val recipients = recipientsEditor.getRecipients()
					ConnectionsManager.getInstance(editor.currentAccount).sendRequest(req, RequestHandler(editor, entry, recipients, 25))
				}
			}
			else -> {
				val sheet = owner as CommunityInviteOnlySheet
				val action = extra as Runnable
				// The action runs before the sheet is dismissed.
				action.run()
				sheet.dismiss()
			}
		}
	}
}
