// Stand-in for the base messenger's ringtone upload error handler: the account it reports for.
package ni;

public class RingtoneErrorHandler {
    public final int currentAccount;

    public RingtoneErrorHandler(int currentAccount) {
        this.currentAccount = currentAccount;
    }
}
