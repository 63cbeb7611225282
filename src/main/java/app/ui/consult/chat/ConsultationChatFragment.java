/*
 * Adds an expert-info header and a custom picture-and-video sending flow to the IM kit's
 * conversation screen. onViewCreated fills the header from the ConsultationDataBean given to the
 * constructor, reads the target id and conversation type from the arguments, and wires the
 * select-image button. A click checks storage and camera permissions and requests them through
 * RxPermissions when missing, then opens PictureSelector. The picked items come back through
 * onActivityResult and are sent one by one by sendSelectedMedia. Every send uses the
 * conversationType and targetId fields set during view creation.
 */
package app.ui.consult.chat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.user.app.bean.ConsultationDataBean;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util.ImageLoader;

import io.rong.callkit.R;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.manager.SendMediaManager;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 咨询聊天页面
 */
public class ConsultationChatFragment extends ConversationFragment {
    public LinearLayout expertInfoLayout;
    public HomeViewModel homeViewModel = new HomeViewModel();
    public ImageView avatarView;
    public TextView nameView;
    public TextView addressView;
    public TextView tagView;
    public ConsultationDataBean consultationData;
    public RongExtension extension;
    public Conversation.ConversationType conversationType;
    public String targetId;
    public RecyclerView messageList;
    public SmartRefreshLayout refreshLayout;
    /**
     * Stays -1 until the select-image click sets it to 444. The permission callback opens the
     * selector only once it is set, and the same value is passed to forResult.
     */
    public int selectRequestCode = -1;

    public ConsultationChatFragment(ConsultationDataBean consultationData) {
        this.consultationData = consultationData;
    }

    /**
     * Leaves consultationData null, so onViewCreated skips filling the header. The system also
     * uses this form when it recreates the fragment.
     */
    public ConsultationChatFragment() {
    }

    
    /**
     * 打开图片选择器
     */
    public final void openPictureSelector(Fragment fragment) {
        // Videos are offered alongside images only when the conversation config enables them.
        // Picks are limited to nine items in a three-column grid, with GIFs allowed, the screen
        // held in portrait and video length capped by the IM client's limit.
        PictureSelector.create(fragment)
                .openGallery(RongConfigCenter.conversationConfig().rc_media_selector_contain_video ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
                .loadImageEngine(RongConfigCenter.featureConfig().getKitImageEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .videoDurationLimit(RongIMClient.getInstance().getVideoLimitTime())
                .maxSelectNum(9)
                .imageSpanCount(3)
                .isGif(true)
                .forResult(selectRequestCode);
    }

    /**
     * Routes one picked item by the start of its MIME type: "image..." goes to SendImageManager
     * with the original-size flag, "video..." goes to SendMediaManager with its duration, and any
     * other type is not sent.
     */
    public final void sendSelectedMedia(boolean isOriginal, LocalMedia localMedia) {
        String mineType = localMedia.getMimeType();
        if (mineType.startsWith("image")) {
            SendImageManager.getInstance()
                    .sendImage(conversationType, targetId, localMedia, isOriginal);
            // Typing status is signalled only in private chats; a group chat gets none.
            if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                RongIMClient.getInstance()
                        .sendTypingStatus(conversationType, targetId, "RC:ImgMsg");
            }
        } else if (mineType.startsWith("video")) {
            Uri uri = Uri.parse(localMedia.getPath());
            if (TextUtils.isEmpty(uri.getScheme())) {
                uri = Uri.parse("file://" + localMedia.getPath());
            }
            SendMediaManager.getInstance()
                    .sendMedia(IMCenter.getInstance().getContext(), conversationType, targetId, uri, localMedia.getDuration());
            if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                RongIMClient.getInstance()
                        .sendTypingStatus(conversationType, targetId, "RC:SightMsg");
            }
        }}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or an empty or null result list, sends nothing.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            if (resultList != null && resultList.size() > 0) {
                // The picker has a single original-size switch, so the first item's flag is
                // applied to the whole batch.
                boolean isOriginal = resultList.get(0).isOriginal();
                for (LocalMedia media : resultList) {
                    sendSelectedMedia(isOriginal, media);
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up before the data check because the private-chat branch below hides it even when
        // no header data was given.
        expertInfoLayout = view.findViewById(R.id.expert_info_layout);
        if (consultationData != null) {
            nameView = view.findViewById(R.id.name_view);
            avatarView = view.findViewById(R.id.avatar_view);
            addressView = view.findViewById(R.id.address_view);
            tagView = view.findViewById(R.id.tag_view);

            nameView.setText(consultationData.getName());
            addressView.setText(consultationData.getAddress());
            tagView.setText(consultationData.getTag());
            ImageLoader.loadImage(avatarView, consultationData.getImgId());
        }
        Bundle bundle = getArguments();
        // Without arguments targetId stays null, and conversationType stays null until the
        // select-image click defaults it to PRIVATE.
        if (bundle != null) {
            targetId = bundle.getString("targetId");
            // Only the exact string "group" selects a group chat. A missing or different value
            // gives a private chat and hides the expert header.
            if ("group".equals(bundle.getString("ConversationType"))) {
                conversationType = Conversation.ConversationType.GROUP;
            } else {
                conversationType = Conversation.ConversationType.PRIVATE;
                expertInfoLayout.setVisibility(View.GONE);
            }
        }
        extension = view.findViewById(R.id.rc_extension);
        ImageView voiceToggle = view.findViewById(R.id.input_panel_voice_toggle);
        ImageView emojiToggle = view.findViewById(R.id.input_panel_emoji_btn);
        ImageView selectImage = view.findViewById(R.id.iv_select_image);

        voiceToggle.setVisibility(View.VISIBLE);
        emojiToggle.setVisibility(View.VISIBLE);

        messageList = view.findViewById(R.id.rc_message_list);
        refreshLayout = view.findViewById(R.id.rc_refresh);

        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果没有指定ConversationType，默认为Conversation.ConversationType.PRIVATE
                if (conversationType == null) {
                    conversationType = Conversation.ConversationType.PRIVATE;
                }

                selectRequestCode = 444;
                String[] permission = {
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA
                };
                // When all three permissions are already held the selector opens at once;
                // otherwise the permission request is shown and the selector opens from
                // onPermissionResult.
                if (PermissionCheckUtil.checkPermissions(getActivity(), permission)) {
                    openPictureSelector(ConsultationChatFragment.this);
                } else {
                    //未授权时请求权限
                    new RxPermissions(getActivity())
                            .request(permission)
                            .subscribe(this::onPermissionResult);
                }
            }
            // RxPermissions emits true only when every requested permission was granted, so a
            // single denial leaves the selector closed.
            private void onPermissionResult(Boolean aBoolean) throws Exception {
                if (aBoolean && selectRequestCode != -1) {
                    openPictureSelector(ConsultationChatFragment.this);
                }
            }
        });
    }
}
