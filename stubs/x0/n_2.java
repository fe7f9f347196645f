// Stand-in for androidx.core's OnApplyWindowInsetsListener under its relocated short name.
package x0;

public interface n_2 {
    l1_2 Z0(android.view.View view, l1_2 insets);
}
