/*
 * Shows the user's collected items in three row layouts chosen by each bean's item type. Type 0
 * uses collection_item4 with a cover and an address, type 1 uses collection_item6 with an avatar
 * and a consult button, and type 2 uses collection_item with a cover image. Each layout binds the
 * bean through data binding, and every row reports taps on its delete button to the child click
 * listener.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.MyCollectionBean;

import app.databinding.CollectionItemBinding;
import app.databinding.CollectionItemBinding4;
import app.databinding.CollectionItemBinding6;

import app.util.ImageLoader;

import java.util.List;

public class MyCollectionAdapter extends BaseMultiItemQuickAdapter<MyCollectionBean, BaseViewHolder> {

    /**
     * Item types 0, 1 and 2 map to these layouts and match the cases in convert. Any other type
     * reaches the default case, which registers only the delete click.
     */
    public MyCollectionAdapter(List<MyCollectionBean> datas) {
        super(datas);
        addItemType(0, R.layout.collection_item4);
        addItemType(1, R.layout.collection_item6);
        addItemType(2, R.layout.collection_item);

    }


    @Override
    public void convert(BaseViewHolder helper, MyCollectionBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                CollectionItemBinding4 binding4 = DataBindingUtil.bind(helper.itemView);
                binding4.executePendingBindings();
                binding4.setBean(item);
                Glide.with(binding4.cover.getContext()).load(item.getCourseImg())
                        .centerCrop().into(binding4.cover);
                // The address line is hidden when the address is empty. For example, null or ""
                // gives GONE, but the prefixed text is still set.
                binding4.titleText.setVisibility(TextUtils.isEmpty(
                        item.getCourse_address()) ? View.GONE : View.VISIBLE);
                binding4.titleText.setText("地址：" + item.getCourse_address());
                break;
            case 1:
                CollectionItemBinding6 binding6 = DataBindingUtil.bind(helper.itemView);
                binding6.executePendingBindings();
                binding6.bindCollection(item);
                ImageLoader.loadAvatar(binding6.avatarView, item.getAvatar());
                // Only type 1 rows register a click on tv_consult.
                helper.addOnClickListener(R.id.tv_consult);
                break;
            case 2:
                CollectionItemBinding binding2 = DataBindingUtil.bind(helper.itemView);
                binding2.executePendingBindings();
                binding2.setCollection(item);
                Glide.with(binding2.avatarImage.getContext()).load(item.getCourseImg())
                        .centerCrop().into(binding2.avatarImage);
                break;
            default:
                break;
        }
        // Every type registers a click on tv_delete, so each layout needs that id.
        helper.addOnClickListener(R.id.tv_delete);
    }


}
