// Stand-in for the base messenger's sticker grid page of the sticker sheet: the sheet and its grid data.
package app.text;

public class ShareRecipientsHolder {
    public ShareSheet sheet;
    public final RecipientList recipients = new RecipientList();
}
