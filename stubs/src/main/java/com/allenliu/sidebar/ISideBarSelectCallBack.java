// Replaces AnimSideBar's ISideBarSelectCallBack: told the letter touched on the side bar.
package com.allenliu.sidebar;

public interface ISideBarSelectCallBack {
    void onSelectStr(int index, String selectStr);
}
