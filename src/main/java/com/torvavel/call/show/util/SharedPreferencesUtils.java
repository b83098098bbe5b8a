/*
 * Typed wrapper over one private SharedPreferences file, chosen by name at construction. The
 * overloaded putValue and getValue methods pick the stored type from the argument type. Each call
 * looks the file up again through the context. Each write commits with apply, so reads see it at
 * once while the disk write happens asynchronously.
 */
package com.torvavel.call.show.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class SharedPreferencesUtils {
	private final Context mContext;
	private final String mName;

	/**
	 * The name selects the file, so two instances with the same name read and write the same data.
	 */
	public SharedPreferencesUtils(Context context, String name) {
		mContext = context;
		mName = name;
	}

	public void putValue(String key, String value) {
		getEditor().putString(key, value).apply();
	}


	public String getValue(String key, String defValue) {
		String value=getSharedPreferences().getString(key, defValue);
		return value;
	}


	public void putValue(String key, int value) {
		getEditor().putInt(key, value).apply();
	}

	/**
	 * Reading a key that was stored under a different type throws ClassCastException instead of
	 * returning the default.
	 */
	public int getValue(String key, int defValue) {
		return getSharedPreferences().getInt(key, defValue);
	}


	public void putValue(String key, boolean value) {
		getEditor().putBoolean(key, value).apply();
	}

	
	public boolean getValue(String key, boolean defValue) {
		return getSharedPreferences().getBoolean(key, defValue);
	}


	public void putValue(String key, float value) {
		getEditor().putFloat(key, value).apply();
	}


	public float getValue(String key, float defValue) {
		return getSharedPreferences().getFloat(key, defValue);
	}


	public long getValue(String key, long defValue) {
		return getSharedPreferences().getLong(key, defValue);
	}

	
	public void putValue(String key, long value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putLong(key, value);
		editor.apply();
	}


	public void putValue(String key, Set<String> values) {
		SharedPreferences.Editor editor = getEditor();
		editor.putStringSet(key, values);
		editor.apply();
	}

	
	public Set<String> getValue(String key, Set<String> defValues) {
		return getSharedPreferences().getStringSet(key, defValues);
	}


	public void remove(String key) {
		getEditor().remove(key).apply();
	}

	/**
	 * Removes every key in this file, including keys written by other code that uses the same
	 * name.
	 */
	public void clear() {
		getEditor().clear().apply();
	}


	public boolean contains(String key) {
		return getSharedPreferences().contains(key);
	}


	public Map<String, ?> getAll() {
		return getSharedPreferences().getAll();
	}


	private SharedPreferences getSharedPreferences() {
		return mContext.getSharedPreferences(mName, Context.MODE_PRIVATE);
	}


	/**
	 * Each put gets a fresh editor and applies it on its own, so a sequence of puts is never
	 * batched into one commit.
	 */
	private SharedPreferences.Editor getEditor() {
		return getSharedPreferences().edit();
	}
}
