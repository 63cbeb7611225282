/*
 * Lets a user reset a password from four text fields, submitting through LoginViewModel. Text
 * watchers check each field's length and keep the submit view, tipText, disabled until all four
 * pass. Clicks request an SMS code or send the reset. initView(Bundle) sets up in a fixed order:
 * it masks the fields and disables submit, then adds listeners, then registers the LiveData
 * observers. Six boolean fields hold the shared state: four validity flags that the watchers write
 * and read from one another, and two visibility flags flipped by the eye-icon clicks. A non-null
 * response from the view model shows a toast, then either starts the countdown or closes the
 * screen.
 */
package com.elvatro.user.app.ui.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.R;
import app.databinding.UserInfoEditBinding;
import app.ui.helper.PhoneUtil;
import com.elvatro.user.app.viewmodel.login.LoginViewModel;
import app.inject.OnClick;
import app.inject.SingleClick;

import com.blankj.utilcode.util.ToastUtils;

public class ForgetPassWordActivity extends BaseActivity<UserInfoEditBinding, LoginViewModel> {
    /**
     * Each validity flag starts false and only its own field's watcher sets it. So tipText cannot
     * enable until every field has been typed into at least once.
     */
    private boolean phoneValid;
    private boolean passwordValid ;
    private boolean newPasswordValid ;
    private boolean confirmPasswordValid ;
    private boolean newPasswordVisible ;
    private boolean confirmPasswordVisible ;
    @Override
    public void initView(Bundle savedInstanceState) {
        // The no-argument initView runs before initListener, so tipText starts disabled and both
        // new-password fields start masked. After that, only the watchers change the enabled
        // state.
        initView();
        initListener();
        observeViewModel();
    }

    public final void initListener() {
        mBinding.firstInput.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus));
        mBinding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only length is checked here. The phone format is checked by PhoneUtil when a
                // code is requested. Example: at 10 characters submit is disabled; the 11th
                // character sets phoneValid and enables submit only if the other three flags are
                // already true.
                if ( s.toString().length() <11){
                    phoneValid = false;
                    mBinding.tipText.setEnabled(false);
                }else {
                    phoneValid = true;
                    if (newPasswordValid == true&&passwordValid == true&&confirmPasswordValid == true){
                        mBinding.tipText.setEnabled(true);
                    }
                }
            }
        });
        mBinding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The threshold for secondInput is 6 characters, lower than the 8 that thirdInput
                // and fourthInput need.
                if ( s.toString().length() <6){
                    passwordValid = false;
                    mBinding.tipText.setEnabled(false);
                }else {
                    passwordValid = true;
                    if (newPasswordValid == true&&phoneValid == true&&confirmPasswordValid == true){
                        mBinding.tipText.setEnabled(true);
                    }
                }
            }
        });
        mBinding.secondInput.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));
        mBinding.thirdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only length is tested, so each of thirdInput and fourthInput passes on its own
                // at 8 characters.
                if ( s.toString().length() <8){
                    newPasswordValid = false;
                    mBinding.tipText.setEnabled(false);
                }else {
                    newPasswordValid = true;
                    if (phoneValid == true&&passwordValid == true&&confirmPasswordValid == true){
                        mBinding.tipText.setEnabled(true);
                    }
                }
            }
        });
        mBinding.thirdInput.setOnFocusChangeListener((v, hasFocus) -> onNewPasswordFocusChanged(v, hasFocus));
        mBinding.fourthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ( s.toString().length() <8){
                    confirmPasswordValid = false;
                    mBinding.tipText.setEnabled(false);
                }else {
                    confirmPasswordValid = true;
                    if (phoneValid == true&&passwordValid == true&&newPasswordValid == true){
                        mBinding.tipText.setEnabled(true);
                    }
                }
            }
        });
        mBinding.fourthInput.setOnFocusChangeListener((v, hasFocus) -> onConfirmPasswordFocusChanged(v, hasFocus));
    }

    /**
     * Copies firstInput's focus into layoutB's selected state. The next three handlers do the same
     * for secondInput with layoutA, thirdInput with layoutC and fourthInput with layoutD.
     */
    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mBinding.layoutB.setSelected(true);
        } else {
            mBinding.layoutB.setSelected(false);
        }
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mBinding.layoutA.setSelected(true);
        } else {
            mBinding.layoutA.setSelected(false);
        }
    }

    private void onNewPasswordFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mBinding.layoutC.setSelected(true);
        } else {
            mBinding.layoutC.setSelected(false);
        }
    }
    private void onConfirmPasswordFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mBinding.layoutD.setSelected(true);
        } else {
            mBinding.layoutD.setSelected(false);
        }
    }
    @SingleClick
    @OnClick({R.id.arrow_image,R.id.avatar_image,R.id.edit_layout_top_back,R.id.countdown_button,R.id.tip_text})
    public void onClick(View view) {
        switch (view.getId()){
            // arrow_image toggles fourthInput and avatar_image toggles thirdInput. Each flag
            // records whether the text is currently shown, and a null transformation method
            // displays the plain text.
            case R.id.arrow_image:
                if (confirmPasswordVisible) {
                    mBinding.arrowImage.setImageResource(R.drawable.icon_invisible);
                    mBinding.fourthInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    confirmPasswordVisible = false;
                }else{
                    mBinding.arrowImage.setImageResource(R.drawable.icon_visible);
                    mBinding.fourthInput.setTransformationMethod(null);
                    confirmPasswordVisible = true;
                }
                break;
            case R.id.avatar_image:
                if (newPasswordVisible) {
                    mBinding.avatarImage.setImageResource(R.drawable.icon_invisible);
                    mBinding.thirdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPasswordVisible = false;
                }else{
                    mBinding.avatarImage.setImageResource(R.drawable.icon_visible);
                    mBinding.thirdInput.setTransformationMethod(null);
                    newPasswordVisible = true;
                }
                break;
            case R.id.countdown_button:
                // The phone number is validated before any request. On failure the toast is shown
                // and return leaves the method, so no code is requested.
                if (!PhoneUtil.isValidPhone(mBinding.firstInput.getText().toString())){
                    ToastUtils.showShort(getString(R.string.input_true_mobile));
                    return;
                }
                mViewModel.sendSmsCode(mBinding.firstInput.getText().toString().trim(), "3","1");
                break;
            case R.id.tip_text:
                // All four fields are sent trimmed. This click depends on tipText being enabled,
                // which the watchers allow only after all four length checks pass.
                mViewModel.resetPassword(mBinding.firstInput.getText().toString().trim(),mBinding.secondInput.getText().toString().trim(),
                        mBinding.thirdInput.getText().toString().trim(),mBinding.fourthInput.getText().toString().trim());
                break;
            case R.id.edit_layout_top_back:
                finish();
                break;
        }
    }
    public final void observeViewModel() {
        // The observers are tied to this activity's lifecycle, so each response reaches onCodeSent
        // or onResetSuccess only while the activity is active.
        mViewModel.smsCodeLiveData.observe(this, this::onCodeSent);
        mViewModel.resetPasswordLiveData.observe(this,this:: onResetSuccess);
    }
    private void onCodeSent(ResponseBean responseBean) {
        // A null response is ignored, so the countdown on countdownButton starts only after a
        // non-null reply.
        if (responseBean != null){
            ToastUtils.showShort(getString(R.string.send_verifi_code));
            mBinding.countdownButton.startCountdown();
        }
    }
    private void onResetSuccess(ResponseBean responseBean) {
        // The screen closes only on a non-null response; otherwise the user stays on the form and
        // can retry.
        if (responseBean != null){
            toast("修改成功");
            finish();
        }
    }
    public final void initView() {
        mBinding.tipText.setEnabled(false);
        mBinding.thirdInput.setInputType(0x80);
        mBinding.fourthInput.setInputType(0x80);
        // Both new-password fields start masked, which matches the false visibility flags that the
        // eye-icon clicks flip.
        mBinding.fourthInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mBinding.thirdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_forget_password;
    }

}
