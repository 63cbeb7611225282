/*
 * Shows a sign-up sheet whose content depends on userType. Types 0 and 1 show name, phone and
 * company fields. Type 2 shows an attendee grid filled through PersonSelectDialog2. The
 * constructor stores its arguments, then initView binds the layout, sets the count title and
 * builds the lists. A pick from the second dialog replaces persons and refreshes the grid and
 * title. Confirm checks input according to the type and passes everything to the listener.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvatro.user.app.bean.OfflineCourseSignUpBean;
import com.elvatro.user.app.bean.PersonBean;
import com.elvatro.user.app.bean.SponsorAudienceBean;

import app.adapter.OfflineCourseAdapter2;
import app.adapter.SponsorAudienceAdapter;
import app.databinding.AbstractFormBinding;
import app.ui.helper.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;
import com.elvatro.user.app.R;

/**
 * 参会人选择弹窗
 */
public class PersonSelectDialog extends BaseDialog implements View.OnClickListener {
    public Context context;
    public int userType = 0;//0-普通用户 1-个人会员 2-单位会员
    public List<PersonBean> persons = new ArrayList<>();
    /**
     * Only shown in the title and passed on to PersonSelectDialog2; this class does not check the
     * selection against it.
     */
    public int maxCount = 0;
    public AbstractFormBinding binding;
    public OfflineCourseAdapter2 personAdapter;
    /**
     * Created only when userType is 2 and stays null for other types.
     */
    public SponsorAudienceAdapter sponsorAdapter;
    
    public PersonSelectListener confirmListener;

    public interface PersonSelectListener {
        void onConfirm(int userType, List<PersonBean> personList, String name, String phone, String company);
    }

    public PersonSelectDialog(@NonNull Context context, int userType, List<PersonBean> personList, int maxCount) {
        super(context);
        this.context = context;
        this.userType = userType;
        this.persons = personList;
        // All fields are assigned before initView, which reads userType and maxCount.
        this.maxCount = maxCount;
        initView();
    }

    public final void initPersonList() {
        binding.rvSignUp.setLayoutManager(new GridLayoutManager(getContext(), 2));
        personAdapter = new OfflineCourseAdapter2();
        // Must come before setAdapter, since RecyclerView.Adapter rejects a stable-id change once
        // it has observers.
        personAdapter.setHasStableIds(true);
        binding.rvSignUp.setAdapter(personAdapter);
        personAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.rvSignUp));

        loadSignUpTypes();
        // Types 0 and 1 show the person-info block and hide the attendee block. Any other value, 2
        // included, does the opposite.
        binding.llPersonInfo.setVisibility(userType == 0 || userType == 1 ? View.VISIBLE : View.GONE);
        binding.llAudience.setVisibility(userType == 0 || userType == 1 ? View.GONE : View.VISIBLE);
        if (userType == 2) {
            initSponsorList();
        }
    }

    public final void initSponsorList() {
        binding.rvAudience.setLayoutManager(new GridLayoutManager(getContext(), 4));
        sponsorAdapter = new SponsorAudienceAdapter();
        binding.rvAudience.setAdapter(sponsorAdapter);
        sponsorAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getContext(), binding.rvAudience));
    }

    public final void loadSignUpTypes() {
        List<OfflineCourseSignUpBean> list = new ArrayList<>();
        // Each known type gives a single preselected entry. A value outside 0 to 2 leaves the list
        // empty, so the empty view shows.
        if (userType == 0) {
            list.add(new OfflineCourseSignUpBean("普通用户报名", true));
        } else if (userType == 1) {
            list.add(new OfflineCourseSignUpBean("个人会员报名", true));
        } else if (userType == 2) {
            list.add(new OfflineCourseSignUpBean("单位会员报名", true));
        }
        personAdapter.setNewData(list);
    }

    /**
     * Callback from PersonSelectDialog2: personList becomes the new persons, and only checked
     * beans from list go into the grid. For example, maxCount 5 and selectedCount 2 put 5 and 2
     * into the title. The user id is turned into a String by concatenating it with "".
     */
    private void updateSelectedPersons(List<PersonBean> personList, List<PersonBean> list, int selectedCount) {
        this.persons = personList;
        binding.tvPersonTitle.setText("参会人选择（可选择" + maxCount + "人,已选择" + selectedCount + "人）");

        List<SponsorAudienceBean> sponsorAudienceBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PersonBean bean = list.get(i);
            if (bean.isCheck()) {
                sponsorAudienceBeans.add(new SponsorAudienceBean("" + bean.getUser_id(), bean.getNick_name(), bean.getMobile()));
            }
        }
        sponsorAdapter.setNewData(sponsorAudienceBeans);
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_offline_course_sign_up, null);
        setContentView(inflate);

        binding = DataBindingUtil.bind(inflate);
        binding.setListener(this::onClick);

        // The title starts with zero selected until a pick comes back from the second dialog.
        binding.tvPersonTitle.setText("参会人选择（可选择" + maxCount + "人,已选择0人）");
        initPersonList();
    }

    public PersonSelectDialog setConfirmListener(PersonSelectListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close || id == R.id.divider_5) {
            dismiss();
        } else if (id == R.id.tv_select_person) {
            // The second dialog gets the current persons list and maxCount, and its result comes
            // back through updateSelectedPersons.
            PersonSelectDialog2 dialog = new PersonSelectDialog2(getContext(), persons, maxCount);
            dialog.setOnSelectListener(this::updateSelectedPersons).show();
        } else if (id == R.id.submit_text_2) {
            String company = binding.etCompany.getText().toString().trim();
            String name = binding.etName.getText().toString().trim();
            String phone = binding.etPhone.getText().toString().trim();
            //非单位会员验证输入信息
            if (userType != 2) {
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("参课人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("参课人电话");
                    return;
                }
            } else {
                //单位会员选择参会人
                int count = 0;
                // Type 2 needs at least one checked bean in persons. Name, phone and company are
                // still read and passed on, even if they are empty.
                for (int i = 0; i < persons.size(); i++) {
                    if (persons.get(i).isCheck()) {
                        count++;
                    }
                }
                if (count == 0) {
                    ToastUtils.showShort("请选择参会人");
                    return;
                }
            }
            // Dismissal happens before the callback, so the listener runs with the sheet already
            // closing.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm(userType, persons, name, phone, company);
            }
        }
    }

    @Override
    public void show() {
        // After super.show(), the window is set to full screen width and content height and
        // anchored to the bottom.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
