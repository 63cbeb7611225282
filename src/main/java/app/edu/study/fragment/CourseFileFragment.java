/*
 * Lists a course's attached files from the view model's studyInfo and opens a tapped file in
 * ShowFileActivity. Each change to studyInfo calls showFiles, which builds a new FileAdapter,
 * layout manager and click listener, then fills the adapter with that value's file list.
 */
package app.edu.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.bean.EduStudyInfoBean;
import com.elvatro.user.app.ui.activity.ShowFileActivity;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.adapter.FileAdapter;
import app.databinding.RecyclerBinding2;
import app.widget.ItemViewFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import com.elvatro.user.app.R;

public class CourseFileFragment extends BaseFragment<RecyclerBinding2, EduViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_edu_study_data;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Each new studyInfo value rebuilds the whole list instead of updating the existing
        // adapter.
        viewModel.studyInfo.observe(getViewLifecycleOwner(), new Observer<EduStudyInfoBean>() {
            @Override
            public void onChanged(EduStudyInfoBean bean) {
                List<EduStudyInfoBean.File
                        > list = bean.getFile();
                showFiles(list);
            }
        });
    }

    @Override
    public boolean initalizeViewModelFromActivity() {
        return true;
    }

    public CourseFileFragment newInstance() {
        return new CourseFileFragment();
    }

    /**
     * 显示文件列表
     */
    public void showFiles(List<EduStudyInfoBean.File
            > list) {
        FileAdapter adapter = new FileAdapter();
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ShowFileActivity.class);
                // Passes the file's URL under "path" and its name under "name"; the adapter
                // captured here is the one this call of showFiles created.
                intent.putExtra("path", adapter.getData().get(position).getFileUrl());
                intent.putExtra("name", adapter.getData().get(position).getFileName());
                startActivity(intent);
            }
        });
        binding.listView.setAdapter(adapter);

        // The empty view gets empty text, image 0 and only a background color.
        adapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.listView, "", 0, "#f5f5f6"));
        // The data is set last, after the listener and the empty view are in place.
        adapter.setNewData(list);
    }
}
