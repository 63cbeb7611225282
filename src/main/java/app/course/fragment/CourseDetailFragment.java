/*
 * Shows one section of a course detail screen in a single list, chosen by the fragmentType
 * argument: the course's HTML description, its videos, its downloadable files, or an HTML text
 * passed in directly. The video and resource sections take their lists from the detail bean in the
 * arguments. The video section also reads the bean's sign-up status once, when it builds its
 * adapter. Video selection lives in check and play flags on the beans themselves. Each tap clears
 * the flags on every item, sets them on one item and posts a PositionFlag on EventBus; StateFlag
 * events from elsewhere set the flags the same way through playVideo. EventBus registration runs
 * from initView to onDestroyView.
 */
package app.course.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseDetailsBean;
import com.elvatro.user.app.bean.CourseDetailsBean.CourseResourceBean;
import com.elvatro.user.app.bean.CourseDetailsBean.CourseVideoBean;
import com.elvatro.user.app.bean.CourseListBean;
import com.elvatro.user.app.ui.activity.ShowFileActivity;
import com.elvatro.user.app.ui.activity.home.WebBotDetailsActivity;

import app.adapter.CourseAdapter2;
import app.adapter.CourseResourceAdapter;
import app.adapter.CourseVideoAdapter;
import app.data.holder.PositionFlag;
import app.data.holder.StateFlag;
import app.databinding.RecyclerScrollBinding;
import app.widget.ItemViewFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailFragment extends BaseFragment<RecyclerScrollBinding, BaseViewModel> {
    public int fragmentType = 0;
    /**
     * Shared with the host through getCourseDetails; setupVideos reads its sign-up status.
     */
    public CourseDetailsBean courseDetails;
    public List<CourseListBean> courseLists = new ArrayList<>();
    public List<CourseVideoBean> videos = new ArrayList<>();
    public List<CourseResourceBean> resources = new ArrayList<>();
    public CourseAdapter2 descAdapter;
    public CourseVideoAdapter videoAdapter;
    public CourseResourceAdapter resourceAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_scroll;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Bundle extras = getArguments();
        fragmentType = extras.getInt("fragmentType");
        // newInstanceWithDesc stores no bean, so for types 3 and 5 this is null and only the desc
        // string is used.
        courseDetails = (CourseDetailsBean) extras.getSerializable("CourseDetailsBean");
        afterInit();
        // Type groups: 0, 6 and 7 show the bean's description; 1, 4 and 8 the videos; 2 and 9 the
        // resources; 3 and 5 the desc argument. Any other type leaves the list without an adapter.
        switch (fragmentType) {
            case 0:
            case 6:
            case 7:
                setupCourseDesc();
                break;
            case 1:
            case 4:
            case 8:
                videos = courseDetails.getCourse_video();
                setupVideos();
                break;
            case 2:
            case 9:
                resources = courseDetails.getCourse_resource();
                setupResources();
                break;
            case 3:
            case 5:
                String path = extras.getString("desc");
                setupDesc(path);
                break;
            default:
        }
    }

    public final void afterInit() {
    }

    public CourseDetailFragment newInstance(int fragmentType, CourseDetailsBean bean) {
        CourseDetailFragment fragment = new CourseDetailFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentType", fragmentType);
        args.putSerializable("CourseDetailsBean", bean);
        fragment.setArguments(args);
        // 页面建出之前，详情页就可能把报名状态写进这份课程信息（onSignUpChanged）
        fragment.courseDetails = bean;
        return fragment;
    }

    public CourseDetailFragment newInstanceWithDesc(int fragmentType, String path) {
        CourseDetailFragment fragment = new CourseDetailFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentType", fragmentType);
        args.putString("desc", path);
        fragment.setArguments(args);
        return fragment;
    }

    public CourseDetailsBean getCourseDetails() {
        return courseDetails;
    }

    public void setupCourseDesc() {
        descAdapter = new CourseAdapter2();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(descAdapter);
        View header = LayoutInflater.from(getContext()).inflate(R.layout.fragment_desc, null);
        // The adapter has no items, so the only visible content is this header at position 0, with
        // the description rendered from HTML.
        descAdapter.addHeaderView(header, 0);
        TextView tvDesc = header.findViewById(R.id.tvDesc);
        tvDesc.setText(Html.fromHtml(courseDetails.getCourse_desc()));
    }

    /**
     * Uses the same header layout as setupCourseDesc, but renders the HTML string from the desc
     * argument instead of the bean.
     */
    public final void setupDesc(String path) {
        descAdapter = new CourseAdapter2();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(descAdapter);
        View header = LayoutInflater.from(getContext()).inflate(R.layout.fragment_desc, null);
        descAdapter.addHeaderView(header, 0);
        TextView tvDesc = header.findViewById(R.id.tvDesc);
        tvDesc.setText(Html.fromHtml(path));
    }

    public void setupVideos() {
        // Captured once: both click listeners compare this string and the adapter gets its parsed
        // int, so a later change to the bean reaches them only if setupVideos runs again.
        String isSignedUp = courseDetails.getIs_signed_up();
        // Falls back to 2 when the status is null or not numeric, because parseInt throws
        // NumberFormatException in both cases.
        int isSignedInt = 2;
        try {
            isSignedInt = Integer.parseInt(isSignedUp);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        videoAdapter = new CourseVideoAdapter(fragmentType, isSignedInt);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are refused with a toast while the status string is exactly "2".
                if ("2".equals(isSignedUp)) {
                    CourseDetailFragment.this.toast("请先报名该课程");
                    return;
                }
                // Tapping the video that is already selected does nothing. Otherwise every item is
                // cleared, the tapped one is checked and set to play, and PositionFlag(position,
                // true) is posted.
                if (videoAdapter.getData().get(position).isCheck()) {
                    return;
                }
                for (CourseVideoBean bean : videoAdapter.getData()) {
                    bean.setCheck(false);
                    bean.setPlay(false);
                }
                videoAdapter.getData().get(position).setCheck(true);
                videoAdapter.getData().get(position).setPlay(true);
                videoAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new PositionFlag(position, true));
            }
        });
        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_image:
                        if ("2".equals(isSignedUp)) {
                            CourseDetailFragment.this.toast("请先报名该课程");
                            return;
                        }
                        if (videoAdapter.getData().get(position).isCheck()) { // 同一个视频
                            // On the selected video, the image toggles play and pause. For
                            // example, a playing item becomes false and PositionFlag(position,
                            // false) is posted.
                            videoAdapter.getData().get(position).setPlay(!videoAdapter.getData().get(position).isPlay());
                            videoAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new PositionFlag(position, videoAdapter.getData().get(position).isPlay()));
                        } else {
                            // Selecting a different video works exactly like the row click above.
                            for (CourseVideoBean bean : videoAdapter.getData()) {
                                bean.setCheck(false);
                                bean.setPlay(false);
                            }
                            videoAdapter.getData().get(position).setCheck(true);
                            videoAdapter.getData().get(position).setPlay(true);
                            videoAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new PositionFlag(position, true));
                        }
                        break;
                    case R.id.tv_desc:
                        // Opens the video's text in a web detail screen; this child view has no
                        // sign-up check.
                        WebBotDetailsActivity.start(CourseDetailFragment.this.getContext(), null, videoAdapter.getItem(position).getVideo_desc(), "文稿详情");
                        break;
                }
            }
        });
        binding.recyclerView.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerView, "", 0, "#f5f5f6"));
        // Marks the first video as selected, but not playing, before the data is attached.
        if (videos != null && videos.size() != 0) {
            videos.get(0).setCheck(true);
        }
        videoAdapter.setNewData(videos);
    }

    public void setupResources() {
        resourceAdapter = new CourseResourceAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ShowFileActivity.class);
                // Passes the file URL and file name to the file viewer under the keys path and
                // name.
                intent.putExtra("path", resourceAdapter.getData().get(position).getFile_url());
                intent.putExtra("name", resourceAdapter.getData().get(position).getFile_name());
                startActivity(intent);
            }
        });
        binding.recyclerView.setAdapter(resourceAdapter);
        resourceAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerView, "", 0, "#f5f5f6"));
        resourceAdapter.setNewData(resources);
    }

    @Override
    public void onDestroyView() {
        // Once the view is gone, StateFlag events are no longer delivered to playVideo.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playVideo(StateFlag psf) {
        // Only the video section creates this adapter; the other section types ignore StateFlag
        // events.
        if (null != videoAdapter) {
            for (CourseVideoBean lb : videoAdapter.getData()) {
                lb.setCheck(false);
                lb.setPlay(false);
            }
            // getState is used as the item index and must lie within the video list. That item is
            // always checked, and getChecked decides whether it plays.
            videoAdapter.getData().get(psf.getState()).setCheck(true);
            videoAdapter.getData().get(psf.getState()).setPlay(psf.getChecked());
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the video rows after their beans change elsewhere; does nothing for the other
     * section types.
     */
    public void refreshAdapter() {
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }
}
