/*
 * Wraps a private SharedPreferences file named after the app_name string resource. It offers typed
 * getters and setters, plus fixed-key helpers for a premium level and an ad-removal flag. One
 * Editor is created in the constructor and reused by every setter. Each setter calls apply right
 * after its put, so the change is saved asynchronously.
 */
package air.com.musclemotion.strength.mobile.view.activities;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
	private final SharedPreferences sharedPreferences;
	private final SharedPreferences.Editor editor;
	final private Context context;

	public Prefs(Context context) {
		this.context = context;

		this.sharedPreferences = this.context.getSharedPreferences(context.getString(R.string.app_name),
				Context.MODE_PRIVATE);
		this.editor = this.sharedPreferences.edit();
	}

	public boolean getBoolean(String key, boolean defV) {
		return this.sharedPreferences.getBoolean(key, defV);
	}

	public int getInt(String key, int defV) {
		return this.sharedPreferences.getInt(key, defV);
	}

	/**
	 * Premium is an int stored under "Premium" and reads as 0 when it was never set.
	 */
	public int getPremium() {
		return this.sharedPreferences.getInt("Premium", 0);
	}

	public String getString(String key, String defValue) {
		return this.sharedPreferences.getString(key, defValue);
	}

	public boolean isRemoveAd() {
		return getBoolean("isRemoveAd", false);
	}

	public void setBoolean(String key, boolean value) {
		this.editor.putBoolean(key, value);
		this.editor.apply();
	}

	public void setInt(String key, int value) {
		this.editor.putInt(key, value);
		this.editor.apply();
	}

	public void setIsRemoveAd(boolean flag) {
		this.editor.putBoolean("isRemoveAd", flag);
		this.editor.apply();
	}

	public void setPremium(int isPremium) {
		this.editor.putInt("Premium", isPremium);
		this.editor.apply();
	}

	public void setString(String key, String value) {
		this.editor.putString(key, value);
		this.editor.apply();
	}
}
