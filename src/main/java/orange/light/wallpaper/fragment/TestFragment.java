/*
 * Demo screen whose four buttons launch a media picker through one launcher registered in
 * onAttach. Each button tags its request with a code: 1 for a single picture, 2 for up to nine
 * pictures, 3 for videos and 4 for audio. The result callback switches on that code to build a tip
 * shown against the top bar. Views are looked up through a lazily created id-to-View cache that
 * onDestroyView clears, so lookups after the view is recreated query the new layout.
 */
package orange.light.wallpaper.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.torvavel.call.show.activity.PickerMediaContract;
import com.torvavel.call.show.entity.PickerMediaParameter;
import com.torvavel.call.show.entity.PickerMediaResutl;

import java.util.HashMap;

import com.torvavel.call.show.base.BaseFragment;

public final class TestFragment extends BaseFragment {

    /**
     * Assigned in onAttach; each click handler checks it for null before launching.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickMediaLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initKotlinWidget() {
        ((QMUITopBarLayout) findCachedViewById(R.id.topbar)).setTitle(R.string.app_name);

        // Code 1 sets no max, and its result handler reads only the first picked path.
        findCachedViewById(R.id.pickImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = getPickMediaLauncher(TestFragment.this);
                if (launcher != null) {
                    PickerMediaParameter config = new PickerMediaParameter();
                    config.picture();
                    config.requestCode(1);
                    launcher.launch(config);
                }

            }
        });
        // Code 2 allows up to nine pictures; its result is reported as a count.
        findCachedViewById(R.id.pickImages).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = getPickMediaLauncher(TestFragment.this);
                if (launcher != null) {
                    PickerMediaParameter config = new PickerMediaParameter();
                    config.picture();
                    config.max(9);
                    config.requestCode(2);
                    launcher.launch(config);
                }

            }
        });
        findCachedViewById(R.id.pickVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = getPickMediaLauncher(TestFragment.this);
                if (launcher != null) {
                    PickerMediaParameter config = new PickerMediaParameter();
                    config.video();
                    config.max(9);
                    config.requestCode(3);
                    launcher.launch(config);
                }

            }
        });
        findCachedViewById(R.id.pickAudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = getPickMediaLauncher(TestFragment.this);
                if (launcher != null) {
                    PickerMediaParameter config = new PickerMediaParameter();
                    config.audio();
                    config.max(9);
                    config.requestCode(4);
                    launcher.launch(config);
                }

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach runs before the fragment is created, which AndroidX requires of
        // registerForActivityResult.
        this.pickMediaLauncher = this.registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResutl>() {
            @Override
            public final void onActivityResult(PickerMediaResutl it) {
                // A result with isPicker false is ignored and shows no tip.
                if (it.isPicker()) {
                    int type = it.getRequestCode();
                    TestFragment receiver;
                    QMUITopBarLayout topBar;
                    String content;
                    // Codes 2, 3 and 4 build the prefix text plus the item count plus a suffix for
                    // pictures, videos or audio. For example, code 2 with three results gives the
                    // prefix, then 3, then the picture suffix. Code 1 uses the first path instead,
                    // and any other code returns without a tip.
                    if (type != 1) {
                        StringBuilder builder;
                        String suffix;
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    // Unknown request codes end here before any view lookup.
                                    return;
                                }

                                receiver = TestFragment.this;
                                topBar = (QMUITopBarLayout) receiver.findCachedViewById(R.id.topbar);
                                builder = (new StringBuilder()).append("选择了");
                                builder.append(it.getResultData().size());
                                suffix = "个音频";
                            } else {
                                receiver = TestFragment.this;
                                topBar = (QMUITopBarLayout) receiver.findCachedViewById(R.id.topbar);
                                builder = (new StringBuilder()).append("选择了");
                                builder.append(it.getResultData().size());
                                suffix = "个视频";
                            }
                        } else {
                            receiver = TestFragment.this;
                            topBar = (QMUITopBarLayout) receiver.findCachedViewById(R.id.topbar);
                            builder = (new StringBuilder()).append("选择了");
                            builder.append(it.getResultData().size());
                            suffix = "张图片";
                        }
                        content = builder.append(suffix).toString();
                    } else {
                        receiver = TestFragment.this;
                        topBar = (QMUITopBarLayout) receiver.findCachedViewById(R.id.topbar);
                        // Assumes at least one result for code 1.
                        content = it.getResultData().get(0).getPath();
                    }

                    // The top bar is passed as the view the tip is shown against.
                    TestFragment.showPickedResult(receiver, topBar, content);
                }

            }
        });
    }

    /**
     * Static accessor used by the anonymous click listeners to reach the launcher field.
     */
    public static final ActivityResultLauncher getPickMediaLauncher(TestFragment fragment) {
        return fragment.pickMediaLauncher;
    }

    /**
     * Static wrapper so the result callback can call showNormalTip with an explicit fragment.
     */
    public static final void showPickedResult(TestFragment fragment, View view, String content) {
        fragment.showNormalTip(view, content);
    }

    @Override
    protected void init() {
    }

    /**
     * Clearing keeps views of a destroyed layout from being returned after the view is recreated.
     */
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    /**
     * Raw map keyed by boxed int view ids; created on first lookup.
     */
    private HashMap viewCache;

    /**
     * Returns null without caching anything when the fragment has no root view, such as before
     * onCreateView or after onDestroyView.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A cached null also counts as a miss, so an id absent from the layout is looked up again
        // on every call.
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
