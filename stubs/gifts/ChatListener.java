// Stand-in for the base messenger's list of a profile's kept gifts: its account and the gifts deleted from it.
package gifts;

import java.util.ArrayList;
import java.util.List;

public class ChatListener {
    public int currentAccount;
    public final List<Long> removed = new ArrayList<>();
}
