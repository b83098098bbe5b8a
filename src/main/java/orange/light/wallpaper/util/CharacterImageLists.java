/*
 * Gives fixed lists of character image URLs, four per series, under one host with a folder per
 * series. Each call builds a new mutable list, so callers may change it freely; for example,
 * getNarutoImages returns the host followed by naruto/1.jpg through naruto/4.jpg.
 */
package orange.light.wallpaper.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CharacterImageLists {

    private static final String HOST = "http://img.example/character/";

    public static List<String> getOnePieceImages() {
        return new ArrayList<>(Arrays.asList(HOST + "onepiece/1.jpg", HOST + "onepiece/2.jpg",
                HOST + "onepiece/3.jpg", HOST + "onepiece/4.jpg"));
    }

    public static List<String> getNarutoImages() {
        return new ArrayList<>(Arrays.asList(HOST + "naruto/1.jpg", HOST + "naruto/2.jpg",
                HOST + "naruto/3.jpg", HOST + "naruto/4.jpg"));
    }

    public static List<String> getBleachImages() {
        return new ArrayList<>(Arrays.asList(HOST + "bleach/1.jpg", HOST + "bleach/2.jpg",
                HOST + "bleach/3.jpg", HOST + "bleach/4.jpg"));
    }

    public static List<String> getDemonSlayerImages() {
        return new ArrayList<>(Arrays.asList(HOST + "demonslayer/1.jpg", HOST + "demonslayer/2.jpg",
                HOST + "demonslayer/3.jpg", HOST + "demonslayer/4.jpg"));
    }
}
