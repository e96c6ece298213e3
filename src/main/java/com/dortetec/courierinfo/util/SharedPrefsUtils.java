package com.dortetec.courierinfo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * Helper class to easily get data from, and put data into shared preferences.
 */
public final class SharedPrefsUtils {

	/**
	 * Only static helpers. Every method reads or writes the default preferences of the given
	 * context.
	 */
	private SharedPrefsUtils() {
		//prevent initialisation
	}

	/**
	 * Returns null when the key is absent. getString throws ClassCastException if the key holds a
	 * value of another type.
	 */
	public static String getStringPreference(Context context, String key) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		String returnValue = null;
		if (pref != null) returnValue = pref.getString(key, null);
		return returnValue;
	}

	public static boolean setStringPreference(Context context, String key, String value) {		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		// An empty or null key is refused and reports false without writing. The other setters do
		// not check the key.
		if (pref != null && !TextUtils.isEmpty(key)) {
			SharedPreferences.Editor e = pref.edit();
			e.putString(key, value);
			// commit() writes synchronously and its result is passed back, so false means the
			// write did not reach storage.
			return e.commit();
					
		}
		return false;
	}
	
	/**
	 * Returns defaultValue when the key is absent. A key stored with another type throws
	 * ClassCastException rather than falling back.
	 */
	public static float getFloatPreference(Context context, String key, float defaultValue) {		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		float returnValue = defaultValue;
		if (pref != null) returnValue = pref.getFloat(key, returnValue);
		return returnValue;
	}

	/**
	 * Each typed setter replaces whatever value the key held before, including one of a different
	 * type.
	 */
	public static boolean setFloatPreference(Context context, String key, float value) {		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		if (pref != null) {
			SharedPreferences.Editor e = pref.edit();
			e.putFloat(key, value);
			return e.commit();
					
		}
		return false;
	}
	
	/**
	 * Returns defaultValue when the key is absent. A value saved as an int is not read back as a
	 * long.
	 */
	public static long getLongPreference(Context context, String key, long defaultValue) {		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		long returnValue = defaultValue;
		if (pref != null) returnValue = pref.getLong(key, returnValue);
		return returnValue;
	}
	
	/**
	 * Save a long integer object into the shared preferences!
	 * @param context Any context.
	 * @param key The key to save this under.
	 * @param value The long integer value to save.
	 * @return True if successful.
	 */
	public static boolean setLongPreference(Context context, String key, long value) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		if (pref != null) {
			SharedPreferences.Editor e = pref.edit();
			e.putLong(key, value);
			return e.commit();
					
		}
		return false;
	}
	
	/**
	 * Returns integer preference stored in the app
	 * @param context Any context
	 * @param key The key of the value
	 * @param defaultValue The value returned if cannot be found
	 * @return An integer
	 */
	public static int getIntegerPreference(Context context, String key, int defaultValue) {		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		int returnValue = defaultValue;
		if (pref != null) returnValue = pref.getInt(key, defaultValue);
		return returnValue;
	}
	
	/**
	 * Save a integer object into the shared preferences!
	 * @param context Any context.
	 * @param key The key to save this under.
	 * @param value The integer value to save.
	 * @return True if successful.
	 */
	public static boolean setIntegerPreference(Context context, String key, int value) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		if (pref != null) {
			SharedPreferences.Editor e = pref.edit();
			e.putInt(key, value);
			return e.commit();
					
		}
		return false;
	}
	
	/**
	 * Returns boolean preference stored in the app
	 * @param context Any context
	 * @param key The key of the value
	 * @param defaultValue The value returned if cannot be found
	 * @return A boolean
	 */
	public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		boolean returnValue = defaultValue;
		if (pref != null) returnValue = pref.getBoolean(key, defaultValue);
		return returnValue;
	}
	/**
	 * Save a boolean object into the shared preferences!
	 * @param context Any context.
	 * @param key The key to save this under.
	 * @param value The boolean value to save.
	 * @return True if successful.
	 */
	public static boolean setBooleanPreference(Context context, String key, boolean value) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		if (pref != null) {
			SharedPreferences.Editor e = pref.edit();
			e.putBoolean(key, value);
			return e.commit();
					
		}
		return false;
	}
}
