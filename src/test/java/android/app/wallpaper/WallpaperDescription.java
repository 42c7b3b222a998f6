// Named by Robolectric's WallpaperManager shadow; android-all 15 lacks it.
package android.app.wallpaper;

/**
 * Has no members; only the type itself is supplied.
 */
public class WallpaperDescription {
}
