package orange.light.wallpaper.fragment

import android.text.TextUtils
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import b.c.a.i

import collection.cream.wallpaper.themes.R

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.k
import com.rxjava.rxlife.h

import f.f.i.p

import java.io.File

import orange.light.wallpaper.App
import orange.light.wallpaper.util.AssetReader
import orange.light.wallpaper.util.PermissionRequester
import orange.light.wallpaper.ad.AdFragment
import orange.light.wallpaper.adapter.ShowAdapter
import orange.light.wallpaper.entity.DongTaiBiZhiModel
import orange.light.wallpaper.entity.OpMain1VideoEvent
import orange.light.wallpaper.view.VerticalViewPager

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class HomeSubFragmentOne : AdFragment(), ShowAdapter.ActionListener {

    private lateinit var adapter: ShowAdapter

    private lateinit var data: ArrayList<DongTaiBiZhiModel>

    private var needsRefresh = false
    private lateinit var curPath1: String

    private fun requestStoragePermission() {
        if (i.d(
                activity,
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        ) {
            showInterstitialAd()
            return
        }
        QMUIDialog.a(context).t("授权提醒：使用该功能需要以下权限：").A("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
            .c(
                "否",
                DismissListener()
            ).c(
                "是"
            ) { dialog, _ ->
                PermissionRequester.request(activity,
                    object : PermissionRequester.PermissionCallback {
                        override fun onGranted() {
                            showInterstitialAd()
                        }

                    },
                    "android.permission.MANAGE_EXTERNAL_STORAGE")
                dialog.dismiss()
            }.u()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doOpMain1VideoEvent(event: OpMain1VideoEvent) {

        when (event.type) {
            0 -> adapter.currentPosition = requireView().findViewById<VerticalViewPager>(R.id.vvp_main1).currentItem

            1 -> adapter.currentPosition = -1
            2 -> adapter.notifyDataSetChanged()
        }
    }

    override fun onCollectionChanged() {
        super<ShowAdapter.ActionListener>.onCollectionChanged()
    }

    override fun onDownload(path: String) {
        curPath1 = path
        requestStoragePermission()
    }

    override fun onSet(path: String) {
        curPath1 = ""
        showInterstitialAd()
    }

    override fun onShare(path: String) {
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_sub_one
    }

    override fun lazyLoad() {
        data = Gson().fromJson(
            AssetReader.readAsset(
                context, "json/动漫动态.json"
            ),
            ModelListTypeToken().type
        )
        adapter = ShowAdapter(
            data
        )
        adapter.listener = this
        requireView().findViewById<VerticalViewPager>(R.id.vvp_main1).adapter = adapter

        requireView().findViewById<VerticalViewPager>(R.id.vvp_main1).offscreenPageLimit = 4

        requireView().findViewById<VerticalViewPager>(R.id.vvp_main1)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    adapter.currentPosition = position
                }

            })


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        needsRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            if (isAdReady()) {
                adapter.resumeVideo()
                needsRefresh = false
            }
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        requireView().findViewById<VerticalViewPager>(R.id.vvp_main1).post {
            if (!TextUtils.isEmpty(curPath1)) {
                val path: String =
                    App.getContext().getCachePath() + curPath1.substring(curPath1.indexOf("/"))
                if (File(path).exists()) {
                    showSuccessTip(requireView().findViewById<VerticalViewPager>(R.id.vvp_main1), "已下载！")
                    return@post
                }
                showLoading("正在下载...")
                p.m(
                    curPath1
                ).c(
                    path
                ).g(
                    h.c(this)
                ).a(c.a.a.e.c_2 {
                    dismissLoading()
                    showSuccessTip(
                        requireView().findViewById<VerticalViewPager>(R.id.vvp_main1),
                        "下载成功~"
                    )
                    k.l(
                        activity,
                        path
                    )
                }, c.a.a.e.c_2 { e ->
                    dismissLoading()
                    e.printStackTrace()
                    showWarningTip(
                        requireView().findViewById<VerticalViewPager>(R.id.vvp_main1),
                        "下载失败！"
                    )
                })
            }
        }
    }

}
