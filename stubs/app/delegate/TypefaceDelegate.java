// Stand-in for the base messenger's text entity that takes a typeface.
package app.delegate;

import app.worker.ChatRelationResolver;

public interface TypefaceDelegate {
    void setTypeface(ChatRelationResolver typeface);
}
