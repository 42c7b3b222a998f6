// Plain stand-in for the Unity engine's player: logs what reaches the engine.
package com.unity3d.player;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class UnityPlayer {

	private final Bundle settings = new Bundle();

	public UnityPlayer(Context context) {
	}

	public Bundle getSettings() {
		return settings;
	}

	public void pause() {
		Log.i("Unity", "pause");
	}

	public void resume() {
		Log.i("Unity", "resume");
	}

	public void quit() {
		Log.i("Unity", "quit");
	}

	/**
	 * Only logs here; Unity calls the method on the named GameObject.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
