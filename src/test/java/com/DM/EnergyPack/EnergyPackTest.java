/*
 * Runs the EnergyPack wallpaper service under Robolectric and judges it by what the UnityPlayer
 * stub logs under the "Unity" tag. setUp makes a fresh service and one engine, so each test starts
 * after the settings sent when the engine is created. Tests then feed in touches, visibility or
 * surface callbacks, preference commits or a destroy, and match the joined log text.
 */
package com.DM.EnergyPack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.time.Duration;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EnergyPackTest {

	private ServiceController<EnergyPack> controller;
	private EnergyPack service;
	private WallpaperService.Engine engine;

	@Before
	public void setUp() {
		controller = Robolectric.buildService(EnergyPack.class).create();
		service = controller.get();
		engine = service.onCreateEngine();
	}

	/**
	 * Joins every logged message with single spaces, so a contains or endsWith check can match
	 * several calls in order; gives an empty string once the log is cleared.
	 */
	private String unity() {
		return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.joining(" "));
	}

	private SharedPreferences prefs() {
		return service.getSharedPreferences(EnergyPack.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}

	private void touch(long time, int action) {
		// Each event has equal down and event times and sits at (3,4), which reaches Unity as the
		// float text "3.0,4.0".
		engine.onTouchEvent(MotionEvent.obtain(time, time, action, 3, 4, 0));
	}

	/**
	 * The second down comes 100 ms after the first up, inside the default 300 ms double-tap
	 * timeout; returns the started activity, or null if none.
	 */
	private Intent doubleTap() {
		touch(0, MotionEvent.ACTION_DOWN);
		touch(50, MotionEvent.ACTION_UP);
		touch(150, MotionEvent.ACTION_DOWN);
		touch(200, MotionEvent.ACTION_UP);
		return shadowOf(service).getNextStartedActivity();
	}

	@Test
	public void engineSendsTheSettingsToUnity() {
		assertTrue(unity().contains("TouchListener.SetButtonVisibility(true) TouchListener.SetButtonPosition(Highest)"));
	}

	@Test
	public void touchesReachUnity() {
		touch(0, MotionEvent.ACTION_DOWN);
		touch(50, MotionEvent.ACTION_UP);
		assertTrue(unity().contains("TouchListener.SendTouching(3.0,4.0)"));
		assertFalse(unity().contains("TouchListener.SendTouched(3.0,4.0)"));
		// The tap is reported only after the looper passes the double-tap timeout, once a second
		// tap can no longer arrive.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout()));
		assertTrue(unity().contains("TouchListener.SendTouched(3.0,4.0)"));
	}

	@Test
	public void doubleTapOpensTheSettingsScreenWhileOn() {
		// Before the service is the active wallpaper component, a double tap starts nothing.
		assertNull(doubleTap());
		shadowOf(service.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT);
		WallpaperManager.getInstance(service).setWallpaperComponent(new ComponentName(service, EnergyPack.class));
		Intent intent = doubleTap();
		assertEquals(new ComponentName(service, EnergyPackSettings.class), intent.getComponent());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		prefs().edit().putBoolean("doubleTap", false).commit();
		assertNull(doubleTap());
	}

	@Test
	public void settingsScreenKeepsThePreferences() {
		EnergyPackSettings screen = Robolectric.buildActivity(EnergyPackSettings.class).setup().get();
		assertNotNull(screen.findPreference("menuButton"));
		assertNotNull(screen.findPreference("prefButtonPosition"));
		((CheckBoxPreference) screen.findPreference("doubleTap")).setChecked(false);
		assertFalse(prefs().getBoolean("doubleTap", true));
	}

	@Test
	public void settingsChangeIsSentAgain() {
		prefs().edit().putBoolean("menuButton", false).putString("prefButtonPosition", "Low").commit();
		assertTrue(unity().endsWith("TouchListener.SetButtonVisibility(false) TouchListener.SetButtonPosition(Low)"));
	}

	@Test
	public void visibilityPausesAndResumesThePlayer() {
		ShadowLog.clear();
		// Sets the engine's reported-visibility field by reflection so it agrees with the callback
		// argument.
		ReflectionHelpers.setField(engine, "mReportedVisible", true);
		engine.onVisibilityChanged(true);
		assertEquals("resume PauseMediaVolume(401)", unity());
		ShadowLog.clear();
		ReflectionHelpers.setField(engine, "mReportedVisible", false);
		engine.onVisibilityChanged(false);
		assertEquals("pause", unity());
		ShadowLog.clear();
		// With the field still false, a visible callback resumes nothing, and a new surface pauses
		// again.
		engine.onVisibilityChanged(true);
		assertEquals("", unity());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		assertEquals("pause", unity());
	}

	@Test
	public void destroyingTheServiceQuitsThePlayer() {
		controller.destroy();
		// An edit after destroy must not resend settings, or the log would no longer end with
		// quit.
		prefs().edit().putBoolean("menuButton", false).commit();
		assertTrue(unity().endsWith("quit"));
	}
}
