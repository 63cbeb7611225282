package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.WorkExperienceEditBean;

import app.databinding.AbstractEditImageBinding;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Editable list of work experience entries; edits in each row are written straight back into that
 * row's bean.
 */
public class WorkExperienceEditAdapter extends BaseQuickAdapter<WorkExperienceEditBean, BaseViewHolder> {

    public WorkExperienceEditAdapter() {
        super(R.layout.abstract_edit_image);
    }

    @Override
    public void convert(BaseViewHolder holder, WorkExperienceEditBean bean) {
        AbstractEditImageBinding binding = (AbstractEditImageBinding) DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();

        // The first row hides its separator and image; every other row shows them.
        if (holder.getAdapterPosition() == 0) {
            binding.separatorView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
        } else {
            binding.separatorView.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.VISIBLE);
        }

        // Each field keeps its current watcher in a view tag; it is removed before setText so that
        // filling a recycled row does not write this bean's text into the previous bean.
        if (binding.firstEditText.getTag(R.id.etLable) instanceof TextWatcher) {
            binding.firstEditText.removeTextChangedListener((TextWatcher) binding.firstEditText.getTag(R.id.etLable));
        }
        if (binding.thirdEditText.getTag(R.id.etNumber) instanceof TextWatcher) {
            binding.thirdEditText.removeTextChangedListener((TextWatcher) binding.thirdEditText.getTag(R.id.etNumber));
        }
        if (binding.firstTextView.getTag(R.id.etName) instanceof TextWatcher) {
            binding.firstTextView.removeTextChangedListener((TextWatcher) binding.firstTextView.getTag(R.id.etName));
        }
        if (binding.secondTextView.getTag(R.id.etPrice) instanceof TextWatcher) {
            binding.secondTextView.removeTextChangedListener((TextWatcher) binding.secondTextView.getTag(R.id.etPrice));
        }
        if (binding.secondEditText.getTag(R.id.etEndTime) instanceof TextWatcher) {
            binding.secondEditText.removeTextChangedListener((TextWatcher) binding.secondEditText.getTag(R.id.etEndTime));
        }

        // Text is set only after the old watchers are gone and before the new ones are added, so
        // loading values never fires a setter.
        binding.firstEditText.setText(bean.getCompany());
        binding.thirdEditText.setText(bean.getOccupation());
        binding.firstTextView.setText(bean.getExper_start_time());
        binding.secondTextView.setText(bean.getExper_end_time());
        binding.secondEditText.setText(bean.getExper_desc());

        // Child clicks are registered on these ids, so taps on them reach the owner's child-click
        // listener.
        holder.addOnClickListener(R.id.tvLable);
        holder.addOnClickListener(R.id.etName);
        holder.addOnClickListener(R.id.etPrice);

        // 公司
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setCompany(s.toString());
            }
        };
        binding.firstEditText.addTextChangedListener(nameWatcher);
        // The tag ids act only as storage keys; each field must use the same key here as in the
        // removal step above, or its watchers pile up.
        binding.firstEditText.setTag(R.id.etLable, nameWatcher);


        // 职业
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setOccupation(s.toString());
            }
        };
        binding.thirdEditText.addTextChangedListener(numberWatcher);
        // Occupation field watcher, stored under etNumber.
        binding.thirdEditText.setTag(R.id.etNumber, numberWatcher);


        // 开始时间
        TextWatcher startTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setExper_start_time(s.toString());
            }
        };
        binding.firstTextView.addTextChangedListener(startTimeWatcher);
        // Start-time view watcher, stored under etName.
        binding.firstTextView.setTag(R.id.etName, startTimeWatcher);


        // 结束时间
        TextWatcher endTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setExper_end_time(s.toString());
            }
        };
        binding.secondTextView.addTextChangedListener(endTimeWatcher);
        // End-time view watcher, stored under etPrice.
        binding.secondTextView.setTag(R.id.etPrice, endTimeWatcher);

        // 工作描述
        TextWatcher endDescWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setExper_desc(s.toString());
            }
        };
        binding.secondEditText.addTextChangedListener(endDescWatcher);
        // Description field watcher, stored under etEndTime.
        binding.secondEditText.setTag(R.id.etEndTime, endDescWatcher);

    }


}
