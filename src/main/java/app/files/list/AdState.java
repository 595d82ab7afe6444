/*
 * Static flags, false until set, shared by every screen in the process and reset when the process
 * ends.
 */
package app.files.list;

/**
 * Flags that the screens set around their interstitial ads. Nothing reads them back yet.
 */
public class AdState {
    public static boolean isShowingAd;
    public static boolean interstitialShown;
    public static boolean interstitialShowing;
    public static boolean adPending;
    public static boolean adShown;
}
