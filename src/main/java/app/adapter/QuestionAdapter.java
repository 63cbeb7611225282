/*
 * Lists questions with the asker's avatar, name, time and text, plus an answered or unanswered
 * tag. When answered, it shows a block with the answering teacher's avatar, name, answer text and
 * answer time. Tag colours come from resources through the Context passed to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ConsultationBean;
import com.elvatro.user.app.bean.QuestionAndAnswerBean;

import app.databinding.ImageTextListBinding;
import app.util.ImageLoader;

public class QuestionAdapter extends BaseQuickAdapter<QuestionAndAnswerBean, BaseViewHolder> {
    public final Context context;

    public QuestionAdapter(Context context) {
        super(R.layout.image_text_list);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionAndAnswerBean item) {
        ImageTextListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.executePendingBindings();
        ConsultationBean user_data = item.getUser_data();
        // If the asker data is null, the avatar and name are left unset.
        if (user_data != null) {
            ImageLoader.loadImageWithHolder(binding.imageView2, user_data.getAvatar(), R.drawable.icon_lecture_teacher);
            binding.textView6.setText(user_data.getNick_name());
        }
        binding.textView4.setText(item.getQuestion_time());
        binding.textView2.setText(item.getQuestion());
        // Comparing from the literal side keeps a null answer flag from throwing; only "1" counts
        // as answered.
        if ("1".equals(item.getIs_answer())) {
            binding.textView7.setText("(已回答)");
            binding.textView7.setTextColor(context.getResources().getColor(R.color.color_848484));
            ConsultationBean teacher_data = item.getTeacher_data();
            // An answered question with no teacher data hides the answer block instead of showing
            // empty fields.
            binding.linearLayout.setVisibility(teacher_data == null ? View.GONE : View.VISIBLE);
            if (teacher_data != null) {
                ImageLoader.loadImageWithHolder(binding.imageView1, teacher_data.getAvatar(), R.drawable.icon_lecture_teacher);
                binding.textView5.setText(teacher_data.getNick_name());
                binding.textView1.setText(item.getAnswer());
                binding.textView3.setText(item.getAnswer_time());
            }
        } else {
            binding.textView7.setText("(未回答)");
            binding.textView7.setTextColor(context.getResources().getColor(R.color.color_666666));
            // Unanswered rows always hide the answer block, so a recycled row never shows an
            // earlier answer.
            binding.linearLayout.setVisibility(View.GONE);
        }
    }
}
