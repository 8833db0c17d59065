package com.IXRENOR.MonkeyMatchLite;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The preferences screen: picks the card pack that numberchains reads under packPref.
 */
@SuppressWarnings("deprecation")
public class EditPreferences extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
