/*
 * Lets the user pick pictures, videos or audio files from local storage in a four-column grid and
 * returns the chosen items to the caller. init reads the options and any preselected models from
 * the intent and builds the adapter with no items. It then either loads media at once or waits for
 * storage permission. Each loader fills the adapter and refreshes the empty view, and the confirm
 * button checks the selection count before sending the result back.
 */
package com.torvavel.call.show.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torvavel.call.show.R
import com.torvavel.call.show.ad.AdActivity
import com.torvavel.call.show.adapter.PickerMediaAdapter
import com.torvavel.call.show.entity.MediaModel
import com.torvavel.call.show.entity.PickerMediaParameter
import com.torvavel.call.show.util.MediaUtils
import com.torvavel.call.show.util.MyPermissionsUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import java.io.Serializable

class PickerMediaActivity : AdActivity() {
    private lateinit var pickerMediaParameter: PickerMediaParameter
    private lateinit var title: String
    private lateinit var adapter: PickerMediaAdapter
    private val topBar by lazy { findViewById<QMUITopBarLayout>(R.id.topBar) }
    private val recycler_picker_media by lazy { findViewById<RecyclerView>(R.id.recycler_picker_media) }
    private val empty_picker_media by lazy { findViewById<QMUIEmptyView>(R.id.empty_picker_media) }

    override fun init() {
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        topBar.addRightTextButton("确定", R.id.qmui_dialog_edit_right_icon).setOnClickListener {
            nextStep()
        }
        // A missing options extra falls back to a default PickerMediaParameter, so the fields read
        // below are always set.
        pickerMediaParameter = intent.getParcelableExtra<PickerMediaParameter>("PickerMediaOptions")
            ?: PickerMediaParameter()
        // Any type other than picture or video counts as audio. The resulting word is reused in
        // the top bar, the limit prompts and the empty-view messages.
        title = when(pickerMediaParameter.type) {
            PickerMediaParameter.TYPE_PICTURE -> {
                "图片"
            }
            PickerMediaParameter.TYPE_VIDEO -> {
                "视频"
            }
            else -> {
                "音频"
            }
        }
        topBar.setTitle("选择$title")
        val checkModels : ArrayList<MediaModel>? = intent.getParcelableArrayListExtra("PickerMedia")
        // Preselected models go to the adapter only when the list is non-empty. Either way it
        // starts with no items until loadData fills it.
        adapter = if (checkModels != null && checkModels.isNotEmpty()) {
            PickerMediaAdapter(ArrayList(), pickerMediaParameter.max, checkModels)
        } else {
            PickerMediaAdapter(ArrayList(), pickerMediaParameter.max)
        }
        adapter.setListener(object : PickerMediaAdapter.Listener {
            // The adapter calls this when a selection would pass max. Pictures use a different
            // counting word than videos and audio.
            override fun maxPickerPrompt() {
                var str = if (pickerMediaParameter.type == PickerMediaParameter.TYPE_PICTURE) {
                    "张"
                } else {
                    "个"
                }
                showNormalTip(topBar, "最多${pickerMediaParameter.max}$str$title")
            }
        })
        recycler_picker_media.layoutManager = GridLayoutManager(this, 4)
        recycler_picker_media.adapter = adapter
        (recycler_picker_media.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Loading starts right away if either storage permission is granted. Otherwise the empty
        // view offers a button that requests MANAGE_EXTERNAL_STORAGE, then shows a loading message
        // and loads once it is granted.
        if (!XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE) && !XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE)) {
            empty_picker_media.show(false, "未授予访问存储权限，无法访问本地$title！", "", "去授权", View.OnClickListener {
                MyPermissionsUtils.requestPermissionsTurn(mActivity, object : MyPermissionsUtils.HavePermissionListener {
                    override fun havePermission() {
                        empty_picker_media.show(true, "正在加载...", null, null,null)
                        loadData()
                    }
                }, Permission.MANAGE_EXTERNAL_STORAGE)
            })
        } else {
            loadData()
        }
    }

    /**
     * On return from the system permission screen, media reloads only when MANAGE_EXTERNAL_STORAGE
     * is granted; WRITE_EXTERNAL_STORAGE alone is not checked here.
     */
    override fun turnSystemPermissionBack() {
        super.turnSystemPermissionBack()
        if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
            empty_picker_media.show(true, "正在加载...", null, null,null)
            loadData()
        }
    }

    private fun noPermission() {
        empty_picker_media.show(false, "未授予访问存储权限，无法访问本地$title！", "", "去授权", View.OnClickListener {
            XXPermissions.startPermissionActivity(this, Permission.MANAGE_EXTERNAL_STORAGE)
        })
    }

    /**
     * Uses the same type mapping as the title, so an unknown type loads audio.
     */
    fun loadData() {
        when(pickerMediaParameter.type) {
            PickerMediaParameter.TYPE_PICTURE -> loadPic()
            PickerMediaParameter.TYPE_VIDEO -> loadVideo()
            else -> loadAudio()
        }
    }

    private fun loadPic() {
        MediaUtils.loadPictures(this, object : MediaUtils.LoadMediaCallback {
            override fun callback(medias: ArrayList<MediaModel>) {
                // Replaces the adapter's whole list with the loaded media, then updates the empty
                // view to match.
                adapter.setNewInstance(medias)
                isEmpty()
            }
        })
    }

    private fun loadVideo() {
        MediaUtils.loadVideos(this, object : MediaUtils.LoadMediaCallback {
            override fun callback(medias: ArrayList<MediaModel>) {
                adapter.setNewInstance(medias)
                isEmpty()
            }
        })
    }

    private fun loadAudio() {
        MediaUtils.loadAudios(this, object : MediaUtils.LoadMediaCallback {
            override fun callback(medias: ArrayList<MediaModel>) {
                adapter.setNewInstance(medias)
                isEmpty()
            }
        })
    }

    /**
     * With zero items the empty view shows a message with no button; otherwise the empty view is
     * hidden and the grid made visible.
     */
    private fun isEmpty() {
        if (adapter.itemCount <= 0) {
            empty_picker_media.show(false, "暂无${title}", null, null,null)
        } else {
            empty_picker_media.hide()
            recycler_picker_media.visibility = View.VISIBLE
        }
    }

    /**
     * The empty check runs first, so at least one item is always required even when min is 0. With
     * min 2 and one item checked, the minimum prompt appears and nothing is returned.
     */
    private fun nextStep() {
        if (adapter.getCheckModels().isEmpty()) {
            showNormalTip(topBar, "请选择${title}")
        } else if (adapter.getCheckModels().size < pickerMediaParameter.min) {
            var str = if (pickerMediaParameter.type == PickerMediaParameter.TYPE_PICTURE) {
                "张"
            } else {
                "个"
            }
            showNormalTip(topBar, "最少${pickerMediaParameter.min}$str$title")
        } else {
            val intent = Intent()
            // The checked models go back under the same key used for the incoming options, cast to
            // Serializable, with PickerMediaParameter.RESULT_OK as the result code.
            intent.putExtra("PickerMediaOptions", adapter.getCheckModels() as Serializable)
            setResult(PickerMediaParameter.RESULT_OK, intent)
            finish()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_picker_media
    }
}
