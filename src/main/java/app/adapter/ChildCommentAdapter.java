package app.adapter;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseCommentsBean;

import app.databinding.HeadColorTextBinding;
import c.m.f_2;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

public class ChildCommentAdapter extends b_2<CourseCommentsBean.ChildComment, c_2> {

    public ChildCommentAdapter() {
        super(R.layout.head_color_text);
    }

    @Override
    public void p(c_2 holder, CourseCommentsBean.ChildComment childComment) {
        HeadColorTextBinding binding=f_2.a(holder.itemView);
        // The user name and colon are drawn in colour 666669, followed by the comment content.
        binding.headText.setColoredPrefix(x.getResources().getColor(R.color.color_666669), childComment.getUserName() + ": ", childComment.getContent(), false);
    }
}
