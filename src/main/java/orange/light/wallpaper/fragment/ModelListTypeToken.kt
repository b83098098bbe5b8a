/*
 * Subclassing TypeToken keeps the full ArrayList of DongTaiBiZhiModel type for Gson.
 */
package orange.light.wallpaper.fragment

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import orange.light.wallpaper.entity.DongTaiBiZhiModel

internal class ModelListTypeToken : TypeToken<ArrayList<DongTaiBiZhiModel>>()
