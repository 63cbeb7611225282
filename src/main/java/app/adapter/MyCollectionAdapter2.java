/*
 * Shows saved items in two row styles chosen by each bean's item type: type 0 uses
 * collection_item4 with a cover, an optional address and hidden arrow and delete views, and type 3
 * uses the news-style layout with its badge hidden. Each style binds the bean to its layout's
 * variable and then adjusts views by hand. A card tap is reported as a child click for every row.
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

import java.util.List;

/**
 * 我的收藏列表适配器
 */
public class MyCollectionAdapter2 extends BaseMultiItemQuickAdapter<MyCollectionBean, BaseViewHolder> {

    /**
     * These values must match what each MyCollectionBean reports as its item type, since the view
     * type chosen for the row decides the layout and the case taken in convert.
     */
    public static final int COLLECTION_TYPE = 0;
    public static final int COLLECTION_TYPE_1 = 3;

    public MyCollectionAdapter2(List<MyCollectionBean> models) {
        super(models);
        // Registers one layout per type. A bean whose type is neither 0 nor 3 has no layout
        // registered here.
        addItemType(COLLECTION_TYPE_1, R.layout.item_collect_news_layout);
        addItemType(COLLECTION_TYPE, R.layout.collection_item4);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCollectionBean model) {
        // Switches on the holder's view type, which the multi-type base derived from the same
        // bean's item type.
        switch (holder.getItemViewType()) {
            case COLLECTION_TYPE:
                CollectionItemBinding4 binding4 = DataBindingUtil.getBinding(holder.itemView);
                binding4.executePendingBindings();
                // Gives the layout's binding expressions the whole bean before the direct view
                // changes below.
                binding4.setBean(model);

                Glide.with(binding4.cover.getContext())
                        .load(model.getCourseImg())
                        .centerCrop().into(binding4.cover);

                // The address line shows only for a non-empty address. Its text is set either way,
                // so hidden rows still hold "地址：" plus the value.
                binding4.titleText.setVisibility(!TextUtils.isEmpty(model.getCourse_address()) ? View.VISIBLE : View.GONE);
                binding4.titleText.setText("地址：" + model.getCourse_address());
                // The arrow is hidden on every type-0 row.
                binding4.arrow.setVisibility(View.GONE);
                // The share list has no cancel-collection action, so the row hides it.
                holder.setGone(R.id.tv_delete, false);

                break;
            case COLLECTION_TYPE_1:
                CollectionItemBinding binding1 = DataBindingUtil.getBinding(holder.itemView);
                binding1.executePendingBindings();
                binding1.setCollection(model);

                // The badge is hidden on every type-3 row.
                binding1.badgeImage.setVisibility(View.GONE);
                Glide.with(binding1.avatarImage.getContext())
                        .load(model.getCourseImg())
                        .centerCrop().into(binding1.avatarImage);
                break;
            default:
                break;

        }
        // Runs after the switch, so the card tap is registered for both types and for the default
        // case.
        holder.addOnClickListener(R.id.go_card);
    }
}
