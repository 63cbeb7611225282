package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.SocketReceiveBean;

import app.util.ImageLoader;

/**
 * 在线成员列表；mode 为房间类型，"1"（观看端）只能勾选成员，其他类型还可踢出
 */
public class SocketReceiveAdapter extends BaseQuickAdapter<SocketReceiveBean, BaseViewHolder> {

    public final String mode;

    public SocketReceiveAdapter(String mode) {
        super(R.layout.item_audience);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, SocketReceiveBean item) {
        ImageLoader.loadAvatar(helper.getView(R.id.iv_avatar), item.getAvatar());
        helper.setText(R.id.tv_name, item.getNicKname());
        helper.setGone(R.id.tv_kick, !"1".equals(mode));
        helper.setChecked(R.id.cb, item.isCheck());
        helper.addOnClickListener(R.id.cb, R.id.tv_kick);
    }
}
