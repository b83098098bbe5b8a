/*
 * Maps the app's channel name, read from a string resource, to a numeric channel id through a
 * fixed table.
 */
package orange.light.wallpaper.entity;

import collection.cream.wallpaper.themes.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import com.torvavel.call.show.App;

public final class ChannelIdConfig {

    /**
     * The shared instance holds no state; all lookups go through the static method.
     */
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    // channel name from resources -> channel id
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
        TuplesKt.to("huawei", 8),
        TuplesKt.to("vivo", 9),
        TuplesKt.to("xiaomi", 11),
        TuplesKt.to("oppo", 12),
        TuplesKt.to("tecent", 13),
        TuplesKt.to("wandoujia", 14),
        TuplesKt.to("three", 15),
        TuplesKt.to("baidu", 16),
        TuplesKt.to("meizu", 17)
        );

    private ChannelIdConfig() { }

    /**
     * Looks up the resource string exactly as written. For example, meizu returns 17, and any
     * string not in the table returns null instead of throwing.
     */
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }

}
