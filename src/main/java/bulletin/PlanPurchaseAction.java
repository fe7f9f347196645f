/*
 * Holds the layout answers for one bulletin variant, chosen by the int passed at construction. The
 * lifecycle hooks for binding, scrolling and recycling do nothing, and both capability checks
 * return true for every variant. Spacing, divider and background answers come from switches on the
 * stored value, and each switch ignores its own argument. The value is final, so an instance gives
 * the same answers in any call order, apart from the static AndroidUtilities fields it reads on
 * each call.
 */
package bulletin;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.Components.BulletinDelegate;
import org.telegram.ui.Components.BulletinView;

public final class PlanPurchaseAction implements BulletinDelegate {

    // Selects which layout variant this delegate describes.
    public final int value;

    /**
     * Any int is accepted. A value with no matching case goes to each switch's default branch: for
     * example, value 20 gets spacing inset + dp(60), no divider and background 0.
     */
    public PlanPurchaseAction(int value) {
        this.value = value;
    }

    // Per-variant callbacks; all of them are empty.
    private final void noOpBulletinCallback0(BulletinView view) {}

    private final void noOpBulletinCallback1(BulletinView view) {}

    private final void noOpBulletinCallback2(BulletinView view) {}

    private final void noOpBulletinCallback3(BulletinView view) {}

    private final void noOpBulletinCallback4(BulletinView view) {}

    private final void noOpBulletinCallback5(BulletinView view) {}

    private final void noOpBulletinCallback6(BulletinView view) {}

    private final void noOpBulletinCallback7(BulletinView view) {}

    private final void noOpBulletinCallback8(BulletinView view) {}

    private final void noOpBulletinCallback9(BulletinView view) {}

    private final void noOpBulletinCallback10(BulletinView view) {}

    private final void noOpBulletinCallback11(BulletinView view) {}

    private final void noOpBulletinCallback12(BulletinView view) {}

    private final void noOpBulletinCallback13(BulletinView view) {}

    private final void noOpBulletinCallback14(BulletinView view) {}

    private final void noOpBulletinCallback15(BulletinView view) {}

    private final void noOpBulletinCallback16(BulletinView view) {}

    private final void noOpBulletinCallback17(BulletinView view) {}

    private final void noOpBulletinCallback18(BulletinView view) {}

    private final void noOpBulletinCallback19(BulletinView view) {}

    private final void noOpBulletinCallback20(BulletinView view) {}

    private final void noOpBulletinCallback21(BulletinView view) {}

    private final void noOpBulletinCallback22(BulletinView view) {}

    private final void noOpBulletinCallback23(BulletinView view) {}

    private final void noOpBulletinCallback24(BulletinView view) {}

    private final void noOpBulletinCallback25(BulletinView view) {}

    private final void noOpBulletinCallback26(BulletinView view) {}

    private final void noOpBulletinCallback27(BulletinView view) {}

    private final void noOpBulletinCallback28(BulletinView view) {}

    private final void noOpBulletinCallback29(BulletinView view) {}

    private final void noOpBulletinCallback30(BulletinView view) {}

    private final void noOpBulletinCallback31(BulletinView view) {}

    private final void noOpBulletinCallback32(BulletinView view) {}

    private final void noOpOffsetCallback0(float offset) {}

    private final void noOpOffsetCallback1(float offset) {}

    private final void noOpOffsetCallback2(float offset) {}

    private final void noOpOffsetCallback3(float offset) {}

    private final void noOpOffsetCallback4(float offset) {}

    private final void noOpOffsetCallback5(float offset) {}

    private final void noOpOffsetCallback6(float offset) {}

    private final void noOpOffsetCallback7(float offset) {}

    private final void noOpOffsetCallback8(float offset) {}

    private final void noOpOffsetCallback9(float offset) {}

    private final void noOpOffsetCallback10(float offset) {}

    private final void noOpOffsetCallback11(float offset) {}

    private final void noOpOffsetCallback12(float offset) {}

    private final void noOpOffsetCallback13(float offset) {}

    private final void noOpOffsetCallback14(float offset) {}

    private final void noOpOffsetCallback15(float offset) {}

    private final void noOpOffsetCallback16(float offset) {}

    private final void noOpBulletinCallback33(BulletinView view) {}

    @Override
    public final boolean isExpandable() {
        // The answer is fixed and does not depend on value, so every variant reports itself as
        // expandable.
        return true;
    }

    /**
     * Binding leaves the view as the caller passed it, because this delegate sets nothing on it.
     */
    @Override
    public final void onBind(BulletinView view) {
    }

    /**
     * The offset is dropped, so scrolling causes no change that depends on the variant.
     */
    @Override
    public final void onScroll(float offset) {
    }

    /**
     * Nothing is held per view, so recycling has nothing to release.
     */
    @Override
    public final void onRecycle(BulletinView view) {
    }

    @Override
    public final boolean isMovable() {
        // Like isExpandable, this is true for every value.
        return true;
    }

    @Override
    public final int getSpacing(int position) {
        // The position argument never affects the result. Values 0, 1, 4 and 11 through 14 give 0,
        // values 3 and 10 both give dp(64), and the other listed cases each give a fixed dp
        // amount.
        switch (value) {
            case 0:
                return 0;
            case 1:
                return 0;
            case 2:
                return AndroidUtilities.dp(68.0f);
            case 3:
                return AndroidUtilities.dp(64.0f);
            case 4:
                return 0;
            case 5:
                return AndroidUtilities.dp(51.0f);
            case 6:
                return AndroidUtilities.dp(74.0f);
            case 7:
                return AndroidUtilities.dp(80.0f);
            case 8:
                // The inset field is read again on each call, so a later change to
                // AndroidUtilities.inset changes this result. For example, with inset at 10 the
                // result is 10 plus the dp(16) result.
                return AndroidUtilities.inset + AndroidUtilities.dp(16.0f);
            case 9:
                return AndroidUtilities.dp(62.0f);
            case 10:
                return AndroidUtilities.dp(64.0f);
            case 11:
                return 0;
            case 12:
                return 0;
            case 13:
                return 0;
            case 14:
                return 0;
            case 15:
                // Only value 15 and the default branch add the inset, on top of 64 and 60 dp
                // respectively.
                return AndroidUtilities.inset + AndroidUtilities.dp(64.0f);
            default:
                return AndroidUtilities.inset + AndroidUtilities.dp(60.0f);
        }
    }

    @Override
    public final boolean hasDivider(int divider) {
        // The divider argument is ignored. Only values 9, 12 and 13 return true, so a variant
        // outside these cases never reports a divider.
        switch (value) {
            case 9:
                return true;
            case 12:
                return true;
            case 13:
                return true;
            default:
                return false;
        }
    }

    /**
     * The offset argument is ignored. Values 0, 1, 4, 11, 13 and 14 share
     * AndroidUtilities.backgroundColor, and every value not listed here returns 0.
     */
    @Override
    public final int getBackgroundColor(int offset) {
        switch (value) {
            case 0:
                // The static field is read each time the method runs, so a new
                // AndroidUtilities.backgroundColor takes effect on the next call without
                // rebuilding the delegate.
                return AndroidUtilities.backgroundColor;
            case 1:
                return AndroidUtilities.backgroundColor;
            case 4:
                return AndroidUtilities.backgroundColor;
            case 11:
                return AndroidUtilities.backgroundColor;
            case 13:
                return AndroidUtilities.backgroundColor;
            case 14:
                return AndroidUtilities.backgroundColor;
            default:
                return 0;
        }
    }

}
