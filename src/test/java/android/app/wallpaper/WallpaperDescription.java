// Stand-in for a class of Android 16 that Robolectric 4.18.1's ShadowWallpaperManager names in its
// methods: on SDK 35 WallpaperManager can't be loaded without it. It is never used.
package android.app.wallpaper;

/**
 * Empty on purpose: only the class name has to resolve when Robolectric loads its WallpaperManager
 * shadow.
 */
public final class WallpaperDescription {
}
