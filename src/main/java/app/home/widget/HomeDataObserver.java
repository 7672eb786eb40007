/*
 * A LiveData observer that HomeView registers twice, once per kind, to turn fetched data into tabs
 * and user state. Kind 0 receives the home game list: it builds one custom tab per entry in
 * tabLayout, collects each entry's id as a TabItemId, and sets a TabPagerAdapter on viewPager, so
 * tab i and page i come from the same entry. Any other kind receives a UserGetInfo profile, copies
 * it into the UserModel singleton and shows the score in scoreView.
 */
package app.home.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.hxb.sl.R;
import com.st.pf.app.home.vo.HomeGameListCellModel;
import com.st.pf.common.vo.UserGetInfo;
import com.st.pf.common.vo.UserModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.TabPagerAdapter;
import model.TabItemId;

public final class HomeDataObserver implements Observer {
    public final HomeView homeView;

    public HomeDataObserver(HomeView homeView, int kind) {
        this.kind = kind;
        this.homeView = homeView;
    }

    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                List<HomeGameListCellModel> data = (List<HomeGameListCellModel>) value;
                // A null list leaves the tabs and the pager unchanged.
                if (data != null) {
                    List<TabItemId> tabItemIdList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        //构建tab的时候 先new tab对象 再从布局文件获取布局对象
                        TabLayout.Tab tab = homeView.tabLayout.newTab();
                        // Each tab inflates its own item view, so the text_view and img_view found
                        // below belong to this tab only. updateTabStyle later looks them up again
                        // through getCustomView.
                        View tabItemView = LayoutInflater.from(homeView.context).inflate(R.layout.demo_tab_layout_home_item_view, null);
                        ImageView imgView = tabItemView.findViewById(R.id.img_view);
                        TextView textView = tabItemView.findViewById(R.id.text_view);
                        //存入下标 点击判断用
                        tab.setTag(i);
                        //设置文字
                        HomeGameListCellModel model = data.get(i);
                        textView.setText(model.name);
                        //将item视图交给tab对象
                        tab.setCustomView(tabItemView);
                        //将tab添加到tabLayout
                        homeView.tabLayout.addTab(tab);
                        // The ids are added in the same order as the tabs, which keeps page i
                        // paired with tab i. A null id would throw when longValue is called.
                        tabItemIdList.add(new TabItemId(model.id.longValue()));
                    }
                    // 创建viewPager适配器并设置
                    TabPagerAdapter adapter = new TabPagerAdapter(homeView.parentFragment, tabItemIdList);
                    homeView.viewPager.setAdapter(adapter);
                }
                break;
            default:
                UserGetInfo profile = (UserGetInfo) value;
                // A null profile leaves UserModel and the score text unchanged.
                if (profile != null) {
                    UserModel userModel = UserModel.getInstance();
                    String name = profile.name;
                    userModel.name = name;
                    userModel.code = profile.code;
                    // 没有昵称时用code代替
                    if (name == null || name.isEmpty()) {
                        // For example, an empty name with code "A1" stores "A1" as the name.
                        userModel.name = userModel.code;
                    }
                    userModel.avatar = profile.avatar;
                    userModel.id = profile.id;
                    userModel.uid = profile.uid;
                    userModel.drawTimes = profile.drawTimes;
                    userModel.score = profile.point;
                    userModel.activation = profile.activation;
                    // update view
                    homeView.scoreView.text.setText("" + userModel.score);
                }
                break;
        }
    }
}
