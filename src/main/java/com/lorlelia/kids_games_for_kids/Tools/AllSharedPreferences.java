/*
 * Wraps the private preferences file "games" as integers only. getData falls back to the caller's
 * default for a missing key, and setData stores the value with apply.
 */
package com.lorlelia.kids_games_for_kids.Tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The games' own private preferences: stars per level and the highest unlocked level of each game.
 */
public class AllSharedPreferences {
    public final SharedPreferences preferences;

    public AllSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("games", Context.MODE_PRIVATE);
    }

    public int getData(String key, int defaultValue) {
        // A missing key gives defaultValue; for example, an absent "memory" read with 1 leaves
        // level 1 open.
        return preferences.getInt(key, defaultValue);
    }

    public void setData(String key, int value) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putInt(key, value).apply();
    }
}
