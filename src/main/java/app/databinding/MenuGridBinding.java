package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract menu holder with four row containers and eight entries that all share one click
 * listener.
 */
public abstract class MenuGridBinding extends ViewDataBinding {
    /**
     * Not final and null until setListener is called; the same listener serves all eight entries.
     */
    public View.OnClickListener clickListener;
    public final LinearLayout topRow;
    public final LinearLayout middleRow;
    public final LinearLayout bottomRow;
    public final LinearLayout footerRow;
    /**
     * The numbered entries follow their parameter order, so reordering the parameters swaps which
     * view each field points to.
     */
    public final TextView menuText1;
    public final TextView menuText2;
    public final TextView menuText3;
    public final TextView menuText4;
    public final TextView menuText5;
    public final TextView menuText6;
    public final TextView menuText7;
    public final TextView menuText8;

    /**
     * 构造方法
     *
     * @param bindingComponent DataBindingComponent
     * @param root 根视图
     * @param localFieldCount 绑定字段数
     * @param topRow 顶部行容器
     * @param middleRow 中部行容器
     * @param bottomRow 底部行容器
     * @param footerRow 页脚行容器
     * @param menuText1 菜单项 1
     * @param menuText2 菜单项 2
     * @param menuText3 菜单项 3
     * @param menuText4 菜单项 4
     * @param menuText5 菜单项 5
     * @param menuText6 菜单项 6
     * @param menuText7 菜单项 7
     * @param menuText8 菜单项 8
     */
    public MenuGridBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout topRow, LinearLayout middleRow, LinearLayout bottomRow, LinearLayout footerRow, TextView menuText1, TextView menuText2, TextView menuText3, TextView menuText4, TextView menuText5, TextView menuText6, TextView menuText7, TextView menuText8) {
        // Rows are stored first, then entries one to eight in order; a subclass must pass them
        // that way.
        super(bindingComponent, root, localFieldCount);

        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.footerRow = footerRow;
        this.menuText1 = menuText1;
        this.menuText2 = menuText2;
        this.menuText3 = menuText3;
        this.menuText4 = menuText4;
        this.menuText5 = menuText5;
        this.menuText6 = menuText6;
        this.menuText7 = menuText7;
        this.menuText8 = menuText8;
    }

    /**
     * 设置监听器
     *
     * @param listener 点击监听器
     */
    public abstract void setListener(View.OnClickListener listener);
}
