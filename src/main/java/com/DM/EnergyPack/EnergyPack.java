/*
 * Runs a Unity scene as an Android live wallpaper and links it to the wallpaper's touch input and
 * saved settings. onCreate builds the UnityPlayer and the renderer, then opens the preferences and
 * listens for changes; it must run before onCreateEngine, because each engine reads those fields.
 * Each engine sets up EGL with the GLES version the player reports and renders continuously. It
 * sends touches to the Unity object "TouchListener" as "x,y" strings and pauses or resumes the
 * player as visibility changes. Whenever a setting changes, the double-tap flag, menu-button
 * visibility and button position are read again and pushed to Unity.
 */
package com.DM.EnergyPack;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.mirage.livewallpaper.glLibrary.ConfigChooser;
import com.mirage.livewallpaper.glLibrary.ContextFactory;
import com.mirage.livewallpaper.glLibrary.GLES20Unity;
import com.mirage.livewallpaper.glLibrary.GLWallpaperService;
import com.unity3d.player.UnityPlayer;

public class EnergyPack extends GLWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	public final static String SHARED_PREFS_NAME = "EnergyPackLWSettings";
	
	private int glesVersion = 2;
	private GLES20Unity renderer;

	private UnityPlayer player;

	private GestureDetector gestureDetector;
	private GestureLstr gestureLstr;
	
	private SharedPreferences prefs;
	private boolean enableDoubleTap = true;
	private boolean enableMenuButton = true;
	private String buttonPosition;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		player = new UnityPlayer(this);
		// The player's "gles_mode" setting, default 2, sets both the renderer's version and each
		// engine's ContextFactory, so the EGL context matches what the renderer expects.
		glesVersion = player.getSettings().getInt("gles_mode", 2);
		renderer = new GLES20Unity(player, glesVersion);

		gestureLstr = new GestureLstr();
		
		prefs = getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
	}
	
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the service is not called back after it is
        // destroyed.
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        if (player != null)
        	player.quit();
    }
	
	class WallpaperEngine extends GLWallpaperService.GLEngine {
		public WallpaperEngine(GLWallpaperService service) {
			super(service);

            setEGLContextFactory(new ContextFactory(glesVersion));
            setEGLConfigChooser(new ConfigChooser(5, 6, 5, 0, 16, 0));
			setRenderer(renderer);
			setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
			
			// The detector is one field shared by the service, so each new engine replaces the
			// previous engine's detector.
			gestureDetector = new GestureDetector(service, gestureLstr);
		    gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {

				@Override
				public boolean onDoubleTap(MotionEvent e) {
					if (enableDoubleTap) {
						StartActivity();
					}
					return false;
				}

				@Override
				public boolean onDoubleTapEvent(MotionEvent e) {
					return false;
				}

				@Override
				public boolean onSingleTapConfirmed(MotionEvent e) {
					// GestureDetector confirms a single tap only after the double-tap window has
					// passed, so the taps of a double tap never send SendTouched. A tap at (120.0,
					// 340.5) sends "120.0,340.5".
					UnityPlayer.UnitySendMessage("TouchListener", "SendTouched", e.getX() + "," + e.getY());
					return false;	
				}

			});
		    
		    // Pushes the current settings to Unity when the engine is built, before any preference
		    // has changed.
		    getInitPref();
		}
		
		@Override
		public void onTouchEvent(MotionEvent e) {
			// Each raw event goes to Unity first, and only then to the gesture detector.
			if (player != null)
				UnityPlayer.UnitySendMessage("TouchListener", "SendTouching",e.getX() + "," + e.getY());
			
			gestureDetector.onTouchEvent(e);
		}

		@Override
        public void onVisibilityChanged(boolean visible) {
			
			boolean wasVisible = isVisible();
			
			if (!wasVisible && visible)
				return;
						
			
        	super.onVisibilityChanged(visible);

        	if (player != null) {
        		
            	if (visible) {
    				player.resume();
    				renderer.PauseMediaVolume("401");
            	}
            	else {
            		player.pause();
            	}
            }
        }
		
		@Override
		public void onSurfaceCreated(SurfaceHolder holder){
			if (player != null) {
				// Matches the player to the engine's current visibility before the base class sets
				// up the new surface.
				if (isVisible())
					player.resume();
				else
					player.pause();
			}
			
			super.onSurfaceCreated(holder);
		}
	}
	
	@Override
	public Engine onCreateEngine() {
		Engine engine = new WallpaperEngine(this);
		// Without this, onTouchEvent gets no events, so neither touches nor double taps reach the
		// code.
		engine.setTouchEventsEnabled(true);
		return engine;
	}
	
	@Override
	public void onSharedPreferenceChanged(
			SharedPreferences sharedPreferences, String key) {
		// The key is ignored: any change reloads and resends every setting.
		getInitPref();			
	}
	
	private void getInitPref() {
		enableDoubleTap = prefs.getBoolean("doubleTap", true);
		enableMenuButton = prefs.getBoolean("menuButton", true);

		UnityPlayer.UnitySendMessage("TouchListener","SetButtonVisibility", String.valueOf(enableMenuButton));
		
		buttonPosition = prefs.getString("prefButtonPosition", "Highest");
		
		UnityPlayer.UnitySendMessage("TouchListener", "SetButtonPosition", buttonPosition);
	}
	
	public void StartActivity () {
		String mSettingsActivity = null;
		String mPackageName = null;
		WallpaperManager wpmanager = (WallpaperManager) this.getSystemService(Context.WALLPAPER_SERVICE);
		WallpaperInfo wpinfo = wpmanager.getWallpaperInfo();
		// WallpaperManager returns null here when the current wallpaper is not a live wallpaper.
		// If no settings activity is declared, the double tap does nothing.
		if (wpinfo != null){
			mSettingsActivity = wpinfo.getSettingsActivity();
			if (mSettingsActivity != null) {
				mPackageName = wpinfo.getPackageName();
				Intent settingsIntent = new Intent();
				ComponentName cn = new ComponentName(mPackageName, mSettingsActivity);
				settingsIntent.setComponent(cn);
				// The activity is started from a service context, which has no task of its own, so
				// it needs a new task.
				settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(settingsIntent);
			}
		}
	}
	
}
