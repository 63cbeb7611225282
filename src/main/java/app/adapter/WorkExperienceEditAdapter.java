/*
 * Renders editable work-experience rows whose five text fields write straight back into their bean
 * through TextWatchers, so the adapter's data always holds what the user entered. Because rows are
 * recycled, each bind first detaches the watchers an earlier bind left on the views, then fills
 * the fields from the new bean, then attaches fresh watchers tied to it. Each watcher is kept in a
 * view tag so the next bind can find and remove it. Taps on code_text, unit_text and image_view go
 * to the adapter's item-child click listener.
 */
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

public class WorkExperienceEditAdapter extends BaseQuickAdapter<WorkExperienceEditBean, BaseViewHolder> {

    public WorkExperienceEditAdapter() {
        super(R.layout.abstract_edit_image);
    }

    @Override
    public void convert(BaseViewHolder holder, WorkExperienceEditBean bean) {
        AbstractEditImageBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();

        // Only the first row hides its underline and ivAction; every later row shows both. The
        // else branch is needed because a recycled view may come from row 0.
        if (holder.getAdapterPosition() == 0) {
            binding.vUnderLine.setVisibility(View.GONE);
            binding.ivAction.setVisibility(View.GONE);
        } else {
            binding.vUnderLine.setVisibility(View.VISIBLE);
            binding.ivAction.setVisibility(View.VISIBLE);
        }

        // A leftover watcher still writes into the previous bind's bean. Removing it before
        // setText below stops the new values from being copied into that old bean.
        if (binding.etName.getTag(R.id.etLable) instanceof TextWatcher) {
            binding.etName.removeTextChangedListener((TextWatcher) binding.etName.getTag(R.id.etLable));
        }
        if (binding.etValue.getTag(R.id.etNumber) instanceof TextWatcher) {
            binding.etValue.removeTextChangedListener((TextWatcher) binding.etValue.getTag(R.id.etNumber));
        }
        if (binding.tvLabel.getTag(R.id.etName) instanceof TextWatcher) {
            binding.tvLabel.removeTextChangedListener((TextWatcher) binding.tvLabel.getTag(R.id.etName));
        }
        if (binding.tvUnit.getTag(R.id.etPrice) instanceof TextWatcher) {
            binding.tvUnit.removeTextChangedListener((TextWatcher) binding.tvUnit.getTag(R.id.etPrice));
        }
        if (binding.etData.getTag(R.id.etEndTime) instanceof TextWatcher) {
            binding.etData.removeTextChangedListener((TextWatcher) binding.etData.getTag(R.id.etEndTime));
        }

        // The fields are filled while no watcher is attached, so loading the bean calls no
        // setters. The new watchers are added only after this.
        binding.etName.setText(bean.getCompany());
        binding.etValue.setText(bean.getOccupation());
        binding.tvLabel.setText(bean.getExper_start_time());
        binding.tvUnit.setText(bean.getExper_end_time());
        binding.etData.setText(bean.getExper_desc());

        // The three views are registered for child clicks on every bind; what each tap does is
        // decided by the listener set on the adapter.
        holder.addOnClickListener(R.id.code_text);
        holder.addOnClickListener(R.id.unit_text);
        holder.addOnClickListener(R.id.image_view);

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
                // Runs after every change, typed or set in code, so the bean holds the latest
                // company text even before the row scrolls away.
                bean.setCompany(s.toString());
            }
        };
        binding.etName.addTextChangedListener(nameWatcher);
        // Each field has its own tag key: etLable for etName, etNumber for etValue, etName for
        // tvLabel, etPrice for tvUnit and etEndTime for etData. Each key must match the one read
        // in the removal step, or the old watcher stays attached next to the new one.
        binding.etName.setTag(R.id.etLable, nameWatcher);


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
        binding.etValue.addTextChangedListener(numberWatcher);
        binding.etValue.setTag(R.id.etNumber, numberWatcher);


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
                // tvLabel holds the start time. Any change to its text, from input or set in code,
                // is copied into the bean.
                bean.setExper_start_time(s.toString());
            }
        };
        binding.tvLabel.addTextChangedListener(startTimeWatcher);
        binding.tvLabel.setTag(R.id.etName, startTimeWatcher);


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
        binding.tvUnit.addTextChangedListener(endTimeWatcher);
        binding.tvUnit.setTag(R.id.etPrice, endTimeWatcher);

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
        binding.etData.addTextChangedListener(endDescWatcher);
        // Once this last watcher is stored, edits to any of the five fields update only this
        // bind's bean.
        binding.etData.setTag(R.id.etEndTime, endDescWatcher);

    }


}
