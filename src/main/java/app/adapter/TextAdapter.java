package app.adapter;

import com.elvatro.user.app.R;

import app.databinding.SingleTextBinding8;
import androidx.databinding.DataBindingUtil;
import e.f.a.a.a.b_2;
import e.f.a.a.a.c_2;

/**
 * Shows each string in the list as one row of text.
 */
public class TextAdapter extends b_2<String, c_2> {
    public TextAdapter() {
        super(R.layout.single_text_8);
    }

    @Override
    public void p(c_2 holder, String string) {
        SingleTextBinding8 binding = DataBindingUtil.bind(holder.itemView);
        binding.contentText.setText(string);
    }
}
