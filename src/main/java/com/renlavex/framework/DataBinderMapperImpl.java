/*
 * Resolves data binding objects for this module's layouts in both directions: the static table
 * turns a root tag string into a layout resource id, and getDataBinder turns a layout id plus an
 * inflated root view into a concrete binding instance. Both sides rely on the same tag strings, so
 * a layout added to one must be added to the other with an identical tag. The map is filled during
 * class initialisation and only read afterwards.
 */
package com.renlavex.framework;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BaseDividerTextBindingImpl;
import app.databinding.BaseImageText2BindingImpl;
import app.databinding.BaseLinearTextBindingImpl;
import app.databinding.BaseProfileHeaderBindingImpl;
import app.databinding.BaseRecyclerBindingImpl;
import app.databinding.BaseRefreshBindingImpl;
import app.databinding.BaseTextBindingImpl;
import app.databinding.BaseThreeTextBindingImpl;
import app.databinding.CheckListBindingImpl;
import app.databinding.DetailContentBindingImpl;
import app.databinding.HeadColorTextBindingImpl;
import app.databinding.IconTitleBindingImpl;
import app.databinding.ImageListBindingImpl;
import app.databinding.LinearTwoTextBindingImpl;
import app.databinding.LinkGridBindingImpl;
import app.databinding.LoadingListBindingImpl;
import app.databinding.MyRecyclerRefreshBindingImpl;
import app.databinding.PersonNameBindingImpl;
import app.databinding.ProfileDetail4BindingImpl;
import app.databinding.RecyclerRefreshAltBindingImpl;
import app.databinding.RecyclerRefreshBinding5Impl;
import app.databinding.RecyclerRefreshBinding6Impl;
import app.databinding.RecyclerScrollBindingImpl;
import app.databinding.RefreshListBinding6Impl;
import app.databinding.SignUpItemBindingImpl;
import app.databinding.TwoTextBinding5Impl;
import app.databinding.UserCard2BindingImpl;
import app.databinding.UserCard4BindingImpl;
import app.databinding.WebViewBinding3Impl;
import app.databinding.CollectionItemBinding4Impl;
import app.databinding.CollectionItemBinding7;
import app.databinding.CourseItemBinding4Impl;

import java.util.HashMap;

/**
 * The mapper the app's mapper names for the framework module. It maps the binding layouts of the base
 * lists, items and cards that the app mapper's tables do not list. Each root carries "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by the exact tag string, including the trailing _0 that marks the layout's root;
     * filled once in the static block and read only by getLayoutId.
     */
    private static final HashMap<String, Integer> ID_BY_TAG = new HashMap<>();

    static {
        // Every layout with a case in getDataBinder has an entry here, and each value is the same
        // R.layout constant that switch compares against, so a tag found here always leads to a
        // case that accepts it.
        ID_BY_TAG.put("layout/base_divider_text_0", R.layout.base_divider_text);
        ID_BY_TAG.put("layout/base_image_text2_0", R.layout.base_image_text2);
        ID_BY_TAG.put("layout/base_linear_text_0", R.layout.base_linear_text);
        ID_BY_TAG.put("layout/base_recycler_0", R.layout.base_recycler);
        ID_BY_TAG.put("layout/base_refresh_0", R.layout.base_refresh);
        ID_BY_TAG.put("layout/base_text_0", R.layout.base_text);
        ID_BY_TAG.put("layout/base_three_text_0", R.layout.base_three_text);
        ID_BY_TAG.put("layout/check_list_0", R.layout.check_list);
        ID_BY_TAG.put("layout/detail_content_0", R.layout.detail_content);
        ID_BY_TAG.put("layout/fragment_desc_0", R.layout.fragment_desc);
        ID_BY_TAG.put("layout/head_color_text_0", R.layout.head_color_text);
        ID_BY_TAG.put("layout/icon_title_0", R.layout.icon_title);
        ID_BY_TAG.put("layout/image_list_0", R.layout.image_list);
        ID_BY_TAG.put("layout/linear_two_text_0", R.layout.linear_two_text);
        ID_BY_TAG.put("layout/link_grid_0", R.layout.link_grid);
        ID_BY_TAG.put("layout/load_more_view_0", R.layout.load_more_view);
        ID_BY_TAG.put("layout/loading_list_0", R.layout.loading_list);
        ID_BY_TAG.put("layout/my_recycler_refresh_0", R.layout.my_recycler_refresh);
        ID_BY_TAG.put("layout/person_name_0", R.layout.person_name);
        ID_BY_TAG.put("layout/profile_detail4_0", R.layout.profile_detail4);
        ID_BY_TAG.put("layout/recycler_refresh_0", R.layout.recycler_refresh);
        ID_BY_TAG.put("layout/recycler_refresh_6_0", R.layout.recycler_refresh_6);
        ID_BY_TAG.put("layout/recycler_refresh_alt_0", R.layout.recycler_refresh_alt);
        ID_BY_TAG.put("layout/recycler_scroll_0", R.layout.recycler_scroll);
        ID_BY_TAG.put("layout/sign_up_item_0", R.layout.sign_up_item);
        ID_BY_TAG.put("layout/two_text_5_0", R.layout.two_text_5);
        ID_BY_TAG.put("layout/user_card2_0", R.layout.user_card2);
        ID_BY_TAG.put("layout/user_card3_0", R.layout.user_card3);
        ID_BY_TAG.put("layout/user_card4_0", R.layout.user_card4);
        ID_BY_TAG.put("layout/web_view_3_0", R.layout.web_view_3);
        ID_BY_TAG.put("layout/collection_item4_0", R.layout.collection_item4);
        ID_BY_TAG.put("layout/collection_item6_0", R.layout.collection_item6);
        ID_BY_TAG.put("layout/course_item_4_0", R.layout.course_item_4);
    }

    /**
     * Returns a binding only when layoutId is one of the cases and the root tag equals that
     * layout's string. A known layout whose root carries a different or null tag leaves the switch
     * through break and reaches the exception. A layoutId not listed here returns null without the
     * tag being checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Read once before the switch; equals is called on the string literal, so a null tag fails
        // the comparison instead of throwing.
        Object tag = view.getTag();
        switch (layoutId) {
            // For example, R.layout.base_divider_text with tag "layout/base_divider_text_0"
            // returns a new BaseDividerTextBindingImpl, while the same id with tag
            // "layout/base_text_0" breaks out and throws.
            case R.layout.base_divider_text:
                if ("layout/base_divider_text_0".equals(tag)) {
                    return new BaseDividerTextBindingImpl(component, view);
                }
                break;
            case R.layout.base_image_text2:
                if ("layout/base_image_text2_0".equals(tag)) {
                    return new BaseImageText2BindingImpl(component, view);
                }
                break;
            case R.layout.base_linear_text:
                if ("layout/base_linear_text_0".equals(tag)) {
                    return new BaseLinearTextBindingImpl(component, view);
                }
                break;
            case R.layout.base_recycler:
                if ("layout/base_recycler_0".equals(tag)) {
                    return new BaseRecyclerBindingImpl(component, view);
                }
                break;
            case R.layout.base_refresh:
                if ("layout/base_refresh_0".equals(tag)) {
                    return new BaseRefreshBindingImpl(component, view);
                }
                break;
            case R.layout.base_text:
                if ("layout/base_text_0".equals(tag)) {
                    return new BaseTextBindingImpl(component, view);
                }
                break;
            case R.layout.base_three_text:
                if ("layout/base_three_text_0".equals(tag)) {
                    return new BaseThreeTextBindingImpl(component, view);
                }
                break;
            case R.layout.check_list:
                if ("layout/check_list_0".equals(tag)) {
                    return new CheckListBindingImpl(component, view);
                }
                break;
            case R.layout.detail_content:
                if ("layout/detail_content_0".equals(tag)) {
                    return new DetailContentBindingImpl(component, view);
                }
                break;
            // fragment_desc is built with RecyclerScrollBindingImpl, the same class used for
            // recycler_scroll below, so both layouts produce bindings of one type.
            case R.layout.fragment_desc:
                if ("layout/fragment_desc_0".equals(tag)) {
                    return new RecyclerScrollBindingImpl(component, view);
                }
                break;
            case R.layout.head_color_text:
                if ("layout/head_color_text_0".equals(tag)) {
                    return new HeadColorTextBindingImpl(component, view);
                }
                break;
            case R.layout.icon_title:
                if ("layout/icon_title_0".equals(tag)) {
                    return new IconTitleBindingImpl(component, view);
                }
                break;
            case R.layout.image_list:
                if ("layout/image_list_0".equals(tag)) {
                    return new ImageListBindingImpl(component, view);
                }
                break;
            case R.layout.linear_two_text:
                if ("layout/linear_two_text_0".equals(tag)) {
                    return new LinearTwoTextBindingImpl(component, view);
                }
                break;
            case R.layout.link_grid:
                if ("layout/link_grid_0".equals(tag)) {
                    return new LinkGridBindingImpl(component, view);
                }
                break;
            // load_more_view is built with RefreshListBinding6Impl; the binding class for a layout
            // is chosen by its case here, not by the layout's name.
            case R.layout.load_more_view:
                if ("layout/load_more_view_0".equals(tag)) {
                    return new RefreshListBinding6Impl(component, view);
                }
                break;
            case R.layout.loading_list:
                if ("layout/loading_list_0".equals(tag)) {
                    return new LoadingListBindingImpl(component, view);
                }
                break;
            case R.layout.my_recycler_refresh:
                if ("layout/my_recycler_refresh_0".equals(tag)) {
                    return new MyRecyclerRefreshBindingImpl(component, view);
                }
                break;
            case R.layout.person_name:
                if ("layout/person_name_0".equals(tag)) {
                    return new PersonNameBindingImpl(component, view);
                }
                break;
            case R.layout.profile_detail4:
                if ("layout/profile_detail4_0".equals(tag)) {
                    return new ProfileDetail4BindingImpl(component, view);
                }
                break;
            // recycler_refresh is built with RecyclerRefreshBinding5Impl, while recycler_refresh_6
            // just below uses RecyclerRefreshBinding6Impl.
            case R.layout.recycler_refresh:
                if ("layout/recycler_refresh_0".equals(tag)) {
                    return new RecyclerRefreshBinding5Impl(component, view);
                }
                break;
            case R.layout.recycler_refresh_6:
                if ("layout/recycler_refresh_6_0".equals(tag)) {
                    return new RecyclerRefreshBinding6Impl(component, view);
                }
                break;
            case R.layout.recycler_refresh_alt:
                if ("layout/recycler_refresh_alt_0".equals(tag)) {
                    return new RecyclerRefreshAltBindingImpl(component, view);
                }
                break;
            case R.layout.recycler_scroll:
                if ("layout/recycler_scroll_0".equals(tag)) {
                    return new RecyclerScrollBindingImpl(component, view);
                }
                break;
            case R.layout.sign_up_item:
                if ("layout/sign_up_item_0".equals(tag)) {
                    return new SignUpItemBindingImpl(component, view);
                }
                break;
            case R.layout.two_text_5:
                if ("layout/two_text_5_0".equals(tag)) {
                    return new TwoTextBinding5Impl(component, view);
                }
                break;
            case R.layout.user_card2:
                if ("layout/user_card2_0".equals(tag)) {
                    return new UserCard2BindingImpl(component, view);
                }
                break;
            // user_card3 is built with BaseProfileHeaderBindingImpl, unlike user_card2 and
            // user_card4 around it, which use UserCard classes.
            case R.layout.user_card3:
                if ("layout/user_card3_0".equals(tag)) {
                    return new BaseProfileHeaderBindingImpl(component, view);
                }
                break;
            case R.layout.user_card4:
                if ("layout/user_card4_0".equals(tag)) {
                    return new UserCard4BindingImpl(component, view);
                }
                break;
            case R.layout.web_view_3:
                if ("layout/web_view_3_0".equals(tag)) {
                    return new WebViewBinding3Impl(component, view);
                }
                break;
            case R.layout.collection_item4:
                if ("layout/collection_item4_0".equals(tag)) {
                    return new CollectionItemBinding4Impl(component, view);
                }
                break;
            // collection_item6 is built with CollectionItemBinding7, the one class in this switch
            // whose name has no Impl suffix.
            case R.layout.collection_item6:
                if ("layout/collection_item6_0".equals(tag)) {
                    return new CollectionItemBinding7(component, view);
                }
                break;
            case R.layout.course_item_4:
                if ("layout/course_item_4_0".equals(tag)) {
                    return new CourseItemBinding4Impl(component, view);
                }
                break;
            // Layouts outside this module's table end here and return null before the tag is
            // looked at.
            default:
                return null;
        }
        // Reached only through a break, that is when the layout id matched a case but the tag did
        // not; an untagged root reports "Received: null".
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    /**
     * Always returns null, so none of these layouts can be bound from an array of root views; only
     * the single-view overload above produces bindings.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse lookup over the tag strings above: a null tag short-circuits without touching the
     * map, and both null and an unknown tag end as 0, the value meaning no layout.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : ID_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }
}
