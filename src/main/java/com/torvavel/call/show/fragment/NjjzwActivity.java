/*
 * Shows questions loaded from the database one at a time, with previous, next and reveal-answer
 * buttons. Each button press stores the pressed view and requests a video ad. The action runs
 * later in fragmentAdClose, which reads the stored view's id and either moves currPosition or
 * shows the answer. updateContent renders the entry at currPosition and hides the answer, so every
 * move starts with the answer hidden.
 */
package com.torvavel.call.show.fragment;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.call.show.R;
import com.torvavel.call.show.ad.AdFragment;
import com.torvavel.call.show.entity.TimuEntity;
import com.torvavel.call.show.util.SQLdm;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class NjjzwActivity extends AdFragment {


    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;
    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.btnCheck)
    QMUIAlphaImageButton btnCheck;


    @BindView(R.id.fl_feed)
    FrameLayout flFeed;


    @BindView(collection.cream.wallpaper.themes.R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * A zero-based index into datiList. The title shows it plus one, and navigation keeps it
     * between 0 and the list size minus 1.
     */
    private int currPosition = 0;
    private List<TimuEntity> datiList = new ArrayList<>();
    private View mView;


    @OnClick({R.id.btnPre, R.id.btnNext, R.id.btnCheck})
    public void onClick(View view) {
        // Remembered so the matching action can be chosen after the ad step.
        mView = view;
        showVideoAd();
    }

    @Override
    protected void init() {
        topBar.setTitle("脑筋急转弯");
        showFeedAd(flFeed);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        List<TimuEntity> entities = SQLdm.queryTimuEntityList();
        // Keeps entries from index 300 up to but not including 925, which is 625 entries. subList
        // requires the query to return at least 925 rows.
        datiList.addAll(entities.subList(300, 925));
        updateContent();
    }

    @Override
    protected void fragmentAdClose() {
        // Base close handling runs first, and then the button action is queued on the UI thread.
        super.fragmentAdClose();
        topBar.post(() -> {
            if (mView != null) {
                switch (mView.getId()) {
                    case R.id.btnCheck:
                        tvAnswer.setVisibility(View.VISIBLE);
                        // Reveals the answer for the current entry only, and updateContent hides
                        // it again on the next move.
                        tvAnswer.setText(datiList.get(currPosition).getAnswer());
                        break;
                    case R.id.btnPre:
                        // At index 0 there is no earlier entry, so only a toast is shown.
                        if (currPosition > 0) {
                            currPosition--;
                            updateContent();
                            // The content view scrolls because of the movement method set in init,
                            // so it is reset to the top for the new text.
                            tvContent.scrollTo(0, 0);
                        } else {
                            Toast.makeText(mContext, "当前是第一题", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.btnNext:
                        // With 625 entries the last index is 624, and a press there shows a toast
                        // instead of moving.
                        if (currPosition < datiList.size() - 1) {
                            currPosition++;
                            updateContent();
                            tvContent.scrollTo(0, 0);
                        } else {
                            Toast.makeText(mContext, "已经是最后一题了", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
            // Cleared so that a later ad close with no new press does nothing.
            mView = null;
        });
    }

    private void updateContent() {
        tvAnswer.setVisibility(View.GONE);
        tvContent.setText(datiList.get(currPosition).getContent());
        // When currPosition is 0, the counter in the title reads 1.
        tvtitle.setText("第" + (currPosition + 1) + "题");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_njjzw;
    }
}
