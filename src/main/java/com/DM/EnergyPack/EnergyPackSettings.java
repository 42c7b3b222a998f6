/*
 * Shows the wallpaper's preference screen; the preferences name is set before the XML is inflated,
 * so the preferences bind to EnergyPack's file.
 */
package com.DM.EnergyPack;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class EnergyPackSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName(EnergyPack.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.wallpaper_settings);
	}
}
