/*
 * Shows a teacher's avatar, name, level and introduction in a dialog whose views are built in code
 * rather than inflated. The teacher given to setTeacher is kept both in a field and in the
 * fragment arguments. That lets onCreateDialog fill the views on first show, and also after the
 * system has recreated the fragment with the no-argument constructor and an empty field.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elvatro.user.app.bean.TeacherDataBean;

import app.util.ImageLoader;

/**
 * 讲师简介弹窗：头像、姓名、级别与介绍
 */
public class TeacherDialog extends DialogFragment {

    private final Context context;
    private TeacherDataBean teacher;

    public TeacherDialog(Context context) {
        this.context = context;
    }

    /**
     * Used when the fragment manager recreates the dialog; the null context makes onCreateDialog
     * fall back to the host's.
     */
    public TeacherDialog() {
        this(null);
    }

    /**
     * Call before the dialog is shown; this replaces any earlier arguments.
     */
    public void setTeacher(TeacherDataBean teacher) {
        this.teacher = teacher;
        Bundle arguments = new Bundle();
        arguments.putSerializable("teacher", teacher);
        setArguments(arguments);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A dialog the system recreates has no context handed in; it takes its host's, and the
        // teacher kept in its arguments.
        Context context = this.context != null ? this.context : requireContext();
        if (teacher == null && getArguments() != null) {
            teacher = (TeacherDataBean) getArguments().getSerializable("teacher");
        }
        BaseDialog dialog = new BaseDialog(context);
        // Twenty density-independent pixels in pixels, the unit for all spacing: at density 2.0 it
        // is 40 px, so the avatar is 120 px square and the introduction sits 20 px below the
        // level.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        ImageView avatar = new ImageView(context);
        root.addView(avatar, new LinearLayout.LayoutParams(pad * 3, pad * 3));
        TextView name = new TextView(context);
        name.setTextSize(16);
        name.setTextColor(Color.parseColor("#333336"));
        root.addView(name);
        TextView level = new TextView(context);
        level.setTextColor(Color.parseColor("#99999C"));
        root.addView(level);
        TextView intro = new TextView(context);
        intro.setTextColor(Color.parseColor("#666666"));
        intro.setPadding(0, pad / 2, 0, 0);
        root.addView(intro);
        // With no teacher the avatar and texts stay empty instead of failing.
        if (teacher != null) {
            ImageLoader.loadAvatar(avatar, teacher.getAvatar());
            name.setText(teacher.getNickName());
            level.setText(teacher.getTeacherLevel());
            intro.setText(teacher.getUserIntroduce());
        }
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
