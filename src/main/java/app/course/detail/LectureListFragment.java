/*
 * Turns each lectureDetails update into a one-row video list and keeps that list's selection in
 * step with playback over EventBus. Row and image clicks mark one row as checked and playing, or
 * toggle play on the row that is already checked, and post an IndexFlag. Incoming CountFlag events
 * reach playVideo and set the checked row and play state from the other side. The fragment is
 * registered on EventBus in initView and unregistered in onDestroy.
 */
package app.course.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.bean.EduStudyInfoBean;
import com.elvatro.user.app.bean.LectureDetailsBean;
import com.elvatro.user.app.ui.activity.home.WebBotDetailsActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.VideoAdapter;
import app.data.holder.CountFlag;
import app.data.holder.IndexFlag;
import app.databinding.RecyclerBinding3;
import app.widget.ItemViewFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程目录
 */
public class LectureListFragment extends BaseFragment<RecyclerBinding3, HomeViewModel> {

    /**
     * Null until the first lectureDetails value arrives; playVideo checks for this before touching
     * rows.
     */
    public VideoAdapter videoAdapter;
    /**
     * Latest lecture; it must be set before showVideoList, which reads isSignedUp from it.
     */
    public LectureDetailsBean lectureDetails;

    public static LectureListFragment newInstance() {
        LectureListFragment instance = new LectureListFragment();
        return instance;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        viewModel.lectureDetails.observe(getViewLifecycleOwner(), new Observer<LectureDetailsBean>() {
            @Override
            public void onChanged(LectureDetailsBean lectureDetailsBean) {

                lectureDetails = lectureDetailsBean;
                EduStudyInfoBean.VideoRes videoRes = new EduStudyInfoBean.VideoRes();
                // Starts not playing; a click or a CountFlag turns play on.
                videoRes.setPlay(false);
                videoRes.setCourseId(lectureDetailsBean.getLectureId());
                videoRes.setVideoName(lectureDetailsBean.getLectureTitle());
                videoRes.setVideoUrl(lectureDetailsBean.getLectureVideo());
                videoRes.setVideoDesc(lectureDetailsBean.getLectureVideoDesc());

                final List<EduStudyInfoBean.VideoRes> videoList = new ArrayList<>();
                videoList.add(videoRes);
                showVideoList(videoList);
            }
        });
    }

    public void showVideoList(final List<EduStudyInfoBean.VideoRes> videoList) {
        // Listeners compare this raw string with "2", while the adapter gets the parsed number.
        final String isSignedUp = lectureDetails.getIsSignedUp();
        // "2" means the user has not signed up for the course
        int signUpNum = 2;
        try {
            // If the value is null or not numeric, parsing throws and signUpNum stays 2; "1" gives
            // 1.
            signUpNum = Integer.parseInt(isSignedUp);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // A new adapter is built on every update, so earlier checked and play flags are dropped.
        videoAdapter = new VideoAdapter(signUpNum);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("2".equals(isSignedUp)) {
                    toast("请先报名该课程");
                    return;
                }
                // Clicking the row that is already checked does nothing here; the image button
                // toggles it instead.
                if (((EduStudyInfoBean.VideoRes) videoAdapter.getData().get(position)).isCheck()) {
                    return;
                }
                // All rows are cleared first, so only the clicked row ends up checked and playing.
                for (EduStudyInfoBean.VideoRes data : videoAdapter.getData()) {
                    data.setCheck(false);
                    data.setPlay(false);
                }
                ((EduStudyInfoBean.VideoRes) videoAdapter.getData().get(position)).setCheck(true);
                ((EduStudyInfoBean.VideoRes) videoAdapter.getData().get(position)).setPlay(true);
                videoAdapter.notifyDataSetChanged();
                // Tells subscribers to start playing the row at this position.
                EventBus.getDefault().post(new IndexFlag(position, true));
            }
        });
        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.elvatro.user.app.R.id.iv_text_desc:
                        // Opening the text description needs no sign-up.
                        WebBotDetailsActivity.start(getContext(), null, videoList.get(position).getVideoDesc(), "文稿详情");
                        break;
                    case R.id.iv_image:
                        if ("2".equals(isSignedUp)) {
                            toast("请先报名该课程");
                            return;
                        }
                        // On the checked row the image toggles play; a playing row 0 posts
                        // IndexFlag(0, false).
                        if (((EduStudyInfoBean.VideoRes) videoAdapter.getData().get(position)).isCheck()) {
                            ((EduStudyInfoBean.VideoRes) videoAdapter.getData().get(position)).setPlay(!((EduStudyInfoBean.VideoRes) videoAdapter.getData().get(position)).isPlay());
                            videoAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new IndexFlag(position, ((EduStudyInfoBean.VideoRes) videoAdapter.getData().get(position)).isPlay()));
                            return;
                        }
                        // On any other row this acts like a row click: clear all, then check and
                        // play it.
                        for (EduStudyInfoBean.VideoRes data : videoAdapter.getData()) {
                            data.setCheck(false);
                            data.setPlay(false);
                        }
                        ((EduStudyInfoBean.VideoRes) videoAdapter.getData().get(position)).setCheck(true);
                        ((EduStudyInfoBean.VideoRes) videoAdapter.getData().get(position)).setPlay(true);
                        videoAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new IndexFlag(position, true));
                        break;
                }
            }
        });
        binding.listView.setAdapter(videoAdapter);
        // The empty view has no text or icon, only a background colour.
        videoAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.listView, "", 0, "#f5f5f6"));
        // Data is set after the adapter is attached, so the single row is drawn at once.
        videoAdapter.setNewData(videoList);
    }

    /**
     * Runs on the main thread because it changes adapter data. getCount() must be a valid row
     * index, and the row is always marked checked, with play taken from getActive().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playVideo(CountFlag flag) {
        if (videoAdapter != null) {
            for (EduStudyInfoBean.VideoRes data : videoAdapter.getData()) {
                data.setCheck(false);
                data.setPlay(false);
            }
            ((EduStudyInfoBean.VideoRes) videoAdapter.getData().get(flag.getCount())).setCheck(true);
            ((EduStudyInfoBean.VideoRes) videoAdapter.getData().get(flag.getCount())).setPlay(flag.getActive());
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the fragment stops receiving CountFlag events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutRes() {
        return com.elvatro.user.app.R.layout.recycler_3;
    }

    @Override
    public boolean initalizeViewModelFromActivity() {
        return true;
    }
}
