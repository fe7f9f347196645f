package layouts;

/**
 * The layout-params helper under the package name some screens import; every method is the one of
 * {@link layout.LayoutParamsFactory}.
 */
public class LayoutParamsFactory extends layout.LayoutParamsFactory {
}
