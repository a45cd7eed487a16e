/*
 * Reads and writes SharedPreferences files by name in private mode. The runtime type of the value,
 * or of the default, picks the typed setter or getter. put, remove and clear write through
 * SharedPreferencesCompat, which calls Editor.apply by reflection and falls back to a synchronous
 * commit. putString commits synchronously on its own.
 */
package com.tech.android.apps.heartline.core.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object SPUtils {

    @SuppressLint("ApplySharedPref")
    fun put(context: Context, spFileName: String?, key: String?, value: Any?) {
        // A null value leaves the stored key untouched; it does not remove it.
        if (value == null) return
        val editor: SharedPreferences.Editor =
            context.getSharedPreferences(spFileName, Context.MODE_PRIVATE).edit()
        when (value) {
            is String -> {
                editor.putString(key, value)
            }

            is Int -> {
                editor.putInt(key, value)
            }

            is Boolean -> {
                editor.putBoolean(key, value)
            }

            is Float -> {
                editor.putFloat(key, value)
            }

            is Long -> {
                editor.putLong(key, value)
            }

            else -> {
                // Unlisted types are saved through toString, so a Double 1.5 is stored as "1.5"
                // and can be read back only with a String default.
                editor.putString(key, value.toString())
            }
        }
        SharedPreferencesCompat.apply(editor)
    }

    fun putString(context: Context, spFileName: String?, key: String?, stringData: String?) {
        val editor: SharedPreferences.Editor =
            context.getSharedPreferences(spFileName, Context.MODE_PRIVATE).edit()
        editor.putString(key, stringData)
        // commit blocks the caller until the write finishes, unlike the apply path used by put.
        editor.commit()
    }

    /**
     * The default's type picks the getter. If the key holds a different type, SharedPreferences
     * throws ClassCastException. A null or unlisted default returns null without reading anything.
     */
    fun get(context: Context, spName: String?, key: String?, defaultObject: Any?): Any? {
        val sp: SharedPreferences =
            context
                .getSharedPreferences(spName, Context.MODE_PRIVATE)
        return when (defaultObject) {
            is String -> {
                sp.getString(key, defaultObject)
            }

            is Int -> {
                sp.getInt(key, defaultObject)
            }

            is Boolean -> {
                sp.getBoolean(key, defaultObject)
            }

            is Float -> {
                sp.getFloat(key, defaultObject)
            }

            is Long -> {
                sp.getLong(key, defaultObject)
            }

            else -> null
        }
    }

    fun getString(context: Context, spName: String?, key: String?, stringDataDefault: String?): String? {
        val sp: SharedPreferences =
            context
                .getSharedPreferences(spName, Context.MODE_PRIVATE)
        return sp.getString(key, stringDataDefault)
    }

    fun remove(context: Context, spFileName: String?, key: String?) {
        val editor: SharedPreferences.Editor =
            context.getSharedPreferences(spFileName, Context.MODE_PRIVATE).edit()
        editor.remove(key)
        SharedPreferencesCompat.apply(editor)
    }

    fun clear(context: Context, spFileName: String?) {
        val editor: SharedPreferences.Editor =
            context.getSharedPreferences(spFileName, Context.MODE_PRIVATE).edit()
        editor.clear()
        SharedPreferencesCompat.apply(editor)
    }

    fun contains(context: Context, spFileName: String?, key: String?): Boolean {
        val sp: SharedPreferences =
            context.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
        return sp.contains(key)
    }

    fun getAll(context: Context, spName: String?): Map<String, *> {
        val sp: SharedPreferences =
            context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        // Returns every entry in the file, each value with the type it was stored as.
        return sp.all
    }

    private object SharedPreferencesCompat {
        /**
         * Resolved once, when the object is first used; every later apply call reuses it.
         */
        private val sApplyMethod: Method? = findApplyMethod()

        fun findApplyMethod(): Method? {
            try {
                // A missing apply method leaves the result null, which routes all writes to
                // commit.
                return SharedPreferences.Editor::class.java.getMethod("apply")
            } catch (e: NoSuchMethodException) {
            }
            return null
        }

        fun apply(editor: SharedPreferences.Editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor)
                    return
                }
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
            // Reached when apply is unavailable or its reflective call throws, so every write is
            // still persisted synchronously.
            editor.commit()
        }
    }
}
