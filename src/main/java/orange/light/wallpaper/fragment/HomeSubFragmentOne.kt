/*
 * Shows a vertically paged list of wallpaper items parsed from a bundled JSON asset and handles
 * their download and set actions. ShowAdapter reports user actions back here through
 * ShowAdapter.ActionListener. A download stores its URL in curPath1 and calls showVideoAd once
 * storage permission is held, while a set clears curPath1 before the same call. When
 * fragmentAdClose runs, a non-empty curPath1 leads to a cache check and then an RxHttp download,
 * so curPath1 is the state passed from the action to that callback.
 */
package orange.light.wallpaper.fragment

import android.text.TextUtils
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.hjq.permissions.XXPermissions

import collection.cream.wallpaper.themes.R

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.rxjava.rxlife.RxLife
import com.torvavel.call.show.App
import com.torvavel.call.show.ad.AdFragment
import com.torvavel.call.show.util.MediaUtils
import com.torvavel.call.show.util.MyPermissionsUtils
import com.torvavel.call.show.util.Util

import io.reactivex.rxjava3.functions.Consumer

import java.io.File

import orange.light.wallpaper.adapter.ShowAdapter
import orange.light.wallpaper.entity.DongTaiBiZhiModel
import orange.light.wallpaper.entity.OpMain1VideoEvent
import orange.light.wallpaper.view.VerticalViewPager

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

import rxhttp.wrapper.param.RxHttp

class HomeSubFragmentOne : AdFragment(), ShowAdapter.ActionListener {

    private lateinit var adapter: ShowAdapter

    private lateinit var data: ArrayList<DongTaiBiZhiModel>

    /**
     * Set on every pause and cleared only when a resume finds isAdReady true, so resuming the
     * video is retried on each later resume.
     */
    private var needsRefresh = false
    /**
     * URL of the pending download; an empty value makes fragmentAdClose download nothing.
     */
    private lateinit var curPath1: String

    /**
     * Goes straight to showVideoAd when MANAGE_EXTERNAL_STORAGE is already granted; otherwise
     * explains the need first and requests it only if the user picks the confirm action.
     */
    private fun requestStoragePermission() {
        if (XXPermissions.isGranted(
                mActivity,
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        ) {
            showVideoAd()
            return
        }
        QMUIDialog.MessageDialogBuilder(mContext).setTitle("授权提醒：使用该功能需要以下权限：").setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
            .addAction(
                "否",
                DismissListener()
            ).addAction(
                "是"
            ) { dialog, _ ->
                MyPermissionsUtils.requestPermissionsTurn(mActivity,
                    object : MyPermissionsUtils.HavePermissionListener {
                        override fun havePermission() {
                            showVideoAd()
                        }

                    },
                    "android.permission.MANAGE_EXTERNAL_STORAGE")
                // The dialog closes whatever the request's outcome; showVideoAd runs only through
                // havePermission.
                dialog.dismiss()
            }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doOpMain1VideoEvent(event: OpMain1VideoEvent) {

        // Type 0 points the adapter at the page now shown, 1 passes -1, 2 redraws all pages; other
        // types are ignored.
        when (event.type) {
            0 -> adapter.setCurrentPosition(requireView().findViewById<VerticalViewPager>(R.id.vvp_main1).currentItem)

            1 -> adapter.setCurrentPosition(-1)
            2 -> adapter.notifyDataSetChanged()
        }
    }

    override fun onCollectionChanged() {
        super<ShowAdapter.ActionListener>.onCollectionChanged()
    }

    /**
     * Kept so that fragmentAdClose can download it after the permission step.
     */
    override fun onDownload(path: String) {
        curPath1 = path
        requestStoragePermission()
    }

    override fun onSet(path: String) {
        // Cleared so the following fragmentAdClose skips the download branch.
        curPath1 = ""
        showVideoAd()
    }

    override fun onShare(path: String) {
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_sub_one
    }

    override fun initKotlinWidget() {
        // ModelListTypeToken keeps the list's element type, which a plain class literal would lose
        // to erasure.
        data = Gson().fromJson(
            Util.getStringFromAssets(
                "json/动漫动态.json"
            ),
            ModelListTypeToken().type
        )
        adapter = ShowAdapter(
            data
        )
        adapter.setListener(this)
        requireView().findViewById<VerticalViewPager>(R.id.vvp_main1).adapter = adapter

        // Keeps up to four pages on each side of the current one alive.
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
                    adapter.setCurrentPosition(position)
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

    override fun fragmentAdClose() {
        super.fragmentAdClose()
        // Posted to the pager, so it runs on the main thread after this callback returns.
        requireView().findViewById<VerticalViewPager>(R.id.vvp_main1).post {
            if (!TextUtils.isEmpty(curPath1)) {
                val path: String =
                    App.getContext().getCachePath() + curPath1.substring(curPath1.indexOf("/"))
                // An existing file counts as already downloaded, so no request is sent.
                if (File(path).exists()) {
                    showSuccessTip(requireView().findViewById<VerticalViewPager>(R.id.vvp_main1), "已下载！")
                    return@post
                }
                showLoading("正在下载...")
                RxHttp.get(
                    curPath1
                ).asDownload(
                    path
                ).to(
                    RxLife.toMain(this)
                ).subscribe(Consumer {
                    hideLoading()
                    showSuccessTip(
                        requireView().findViewById<VerticalViewPager>(R.id.vvp_main1),
                        "下载成功~"
                    )
                    MediaUtils.refreshSystemMedia(
                        mActivity,
                        path
                    )
                }, Consumer { e ->
                    hideLoading()
                    e.printStackTrace()
                    showErrorTip(
                        requireView().findViewById<VerticalViewPager>(R.id.vvp_main1),
                        "下载失败！"
                    )
                })
            }
        }
    }

}
