package orange.light.wallpaper.entity;

import collection.cream.wallpaper.themes.R;

import d.r;
import d.x.b0;

import java.util.HashMap;

import orange.light.wallpaper.App;

public final class ChannelIdConfig {

    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    // channel name from resources -> channel id
    private static final HashMap<String, Integer> values = b0.e(
        r.a("huawei", 8),
        r.a("vivo", 9),
        r.a("xiaomi", 11),
        r.a("oppo", 12),
        r.a("tecent", 13),
        r.a("wandoujia", 14),
        r.a("three", 15),
        r.a("baidu", 16),
        r.a("meizu", 17)
        );

    private ChannelIdConfig() { }

    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }

}
