// Stand-in for the base messenger's keyword search result: the key it was found under.
package org.telegram.messenger;

public class KeywordResult {
    public String key;
}
