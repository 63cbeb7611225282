/*
 * Lists a course's videos and keeps a selected, playing item in step with a player elsewhere
 * through EventBus. Selection changes made here are posted as an IndexFlag holding the position
 * and the play state, while CountFlag events arriving in playVideo set the selection from outside.
 * The fragment registers with EventBus in initView and unregisters in onDestroy. Each item's check
 * and play flags live in the adapter's data; every selection change first clears them on all items
 * and then marks one.
 */
package app.edu.study.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.bean.EduStudyInfoBean;
import com.elvatro.user.app.ui.activity.home.WebBotDetailsActivity;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.adapter.VideoAdapter;
import app.data.holder.CountFlag;
import app.data.holder.IndexFlag;
import app.databinding.RecyclerBinding3;
import app.widget.ItemViewFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.callkit.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CourseVideoFragment extends BaseFragment<RecyclerBinding3, EduViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_edu_study_direcotry;
    }

    public VideoAdapter videoAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registration happens before any list exists, which is why playVideo first checks
        // videoAdapter for null.
        EventBus.getDefault().register(this);
        viewModel.studyInfo.observe(getViewLifecycleOwner(), new Observer<EduStudyInfoBean>() {
            @Override
            public void onChanged(EduStudyInfoBean bean) {
                List<EduStudyInfoBean.VideoRes
                        > list = bean.getVideoRes();
                showVideos(list);
            }
        });
    }

    @Override
    public boolean initalizeViewModelFromActivity() {
        return true;
    }

    public CourseVideoFragment newInstance() {
        return new CourseVideoFragment();
    }

    /**
     * 显示视频列表
     */
    public void showVideos(List<EduStudyInfoBean.VideoRes
            > list) {
        videoAdapter = new VideoAdapter(1);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                boolean checked = videoAdapter.getData().get(position).isCheck();

                // Tapping the already selected row does nothing; play and pause of the current
                // video go through the iv_image child instead.
                if (checked) {
                    return;
                }
                for (EduStudyInfoBean.VideoRes
                        item : videoAdapter.getData()) {
                    item.setCheck(false);
                    item.setPlay(false);
                }
                videoAdapter.getData().get(position).setCheck(true);
                videoAdapter.getData().get(position).setPlay(true);
                videoAdapter.notifyDataSetChanged();

                // Tells listeners the new index, always with play set to true; tapping row 2 posts
                // IndexFlag(2, true).
                EventBus.getDefault().post(new IndexFlag(position, true));
            }
        });
        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.icon_view) {
                    // Uses the list passed to showVideos, which is the same list handed to the
                    // adapter, so the positions match.
                    WebBotDetailsActivity.start(getContext(), null,
                            list.get(position).getVideoDesc(), "文稿详情");
                } else if (id == R.id.iv_image) {
                    // On the selected row, the image toggles play and posts the new state, so a
                    // playing item posts IndexFlag(position, false); on any other row it selects
                    // and plays that item, as a row click does.
                    if (videoAdapter.getData().get(position).isCheck()) {
                        videoAdapter.getData().get(position).setPlay(!videoAdapter.getData().get(position).isPlay());
                        videoAdapter.notifyDataSetChanged();

                        EventBus.getDefault().post(new IndexFlag(position, videoAdapter.getData().get(position).isPlay()));

                    } else {
                        for (EduStudyInfoBean.VideoRes
                                item : videoAdapter.getData()) {
                            item.setCheck(false);
                            item.setPlay(false);
                        }
                        videoAdapter.getData().get(position).setCheck(true);
                        videoAdapter.getData().get(position).setPlay(true);
                        videoAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new IndexFlag(position, true));
                    }
                }

            }
        });
        // Selects the first video by default when the list has one.
        if (list != null && !list.isEmpty()) {
            // Only the check flag is set, not play, so the first video starts out selected but not
            // marked as playing.
            list.get(0).setCheck(true);
        }
        binding.listView.setAdapter(videoAdapter);

        videoAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.listView, "", 0, "#f5f5f6"));
        videoAdapter.setNewData(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread because it changes adapter data and notifies the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playVideo(CountFlag flag) {
        if(videoAdapter==null){
            return;
        }
        for (EduStudyInfoBean.VideoRes
                item : videoAdapter.getData()) {
            item.setCheck(false);
            item.setPlay(false);
        }
        // flag.getCount() must be a valid index into the current list; that item becomes checked,
        // and its play flag follows flag.getActive().
        videoAdapter.getData().get(flag.getCount()).setCheck(true);
        videoAdapter.getData().get(flag.getCount()).setPlay(flag.getActive());
        videoAdapter.notifyDataSetChanged();
    }

}
