// Plain stand-in for the renderer that hands frames to Unity: draws nothing.
package com.mirage.livewallpaper.glLibrary;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import com.unity3d.player.UnityPlayer;

public class GLES20Unity implements GLSurfaceView.Renderer {

	public GLES20Unity(UnityPlayer player, int glesVersion) {
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}

	public void PauseMediaVolume(String value) {
		Log.i("Unity", "PauseMediaVolume(" + value + ")");
	}
}
