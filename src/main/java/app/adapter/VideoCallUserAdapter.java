/*
 * Lists remote RTC users and labels each one by matching its user id against a separately supplied
 * list of profiles. The two lists are independent, so setUserInfoList refreshes every row when
 * profiles arrive after the users. A user with no matching profile shows its raw user id and gets
 * a null avatar.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.UserInfoBean;
import com.qiniu.droid.rtc.QNRemoteUser;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

/**
 * 连麦用户列表：远端用户按 userId 对应到已加载的用户信息，显示头像和昵称
 */
public class VideoCallUserAdapter extends BaseQuickAdapter<QNRemoteUser, BaseViewHolder> {

    /**
     * Starts empty rather than null, so convert can loop before any profiles are set.
     */
    public List<UserInfoBean> userInfoList = new ArrayList<>();

    public VideoCallUserAdapter() {
        super(R.layout.item_user_studio_voice);
    }

    public void setUserInfoList(List<UserInfoBean> userInfoList) {
        // Null becomes an empty list so the loop in convert never fails. The list passed in is
        // stored as is, not copied.
        this.userInfoList = userInfoList == null ? new ArrayList<>() : userInfoList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, QNRemoteUser item) {
        UserInfoBean info = null;
        // Linear search on each bind, and the first match wins. With 3 profiles and the match in
        // second place, the loop stops after two comparisons.
        for (UserInfoBean bean : userInfoList) {
            if (item.getUserID().equals(bean.getUser_id())) {
                info = bean;
                break;
            }
        }
        helper.setText(R.id.tv_name, info != null ? info.getNick_name() : item.getUserID());
        ImageLoader.loadAvatar(helper.getView(R.id.iv_avatar), info != null ? info.getAvatar() : null);
    }
}
