// Stand-in for the base messenger's callback that receives a search query.
package org.telegram.ui;

public interface QueryListener {
    void onQuery(String query);
}
