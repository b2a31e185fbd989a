// Test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class.
package android.app.wallpaper; public final class WallpaperDescription {}
