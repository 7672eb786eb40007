/*
 * Shows the first collection-exchange step: a three-column grid of ten cells generated in code, a
 * marquee and a confirm button. Each cell gets a game name cycling by index, a random title
 * doubled one to three times, and an image picked at random from four groups of three. The cells
 * go into a CheckInCellSelectAdapter whose picks go to ScreenPickListener 7. The confirm button
 * goes to ScreenClickListener 5, and both listeners hold this activity. updateButton ties the
 * confirm button to currentStep.
 */
package com.st.pf.app.activity.activity;

import util.StringUtils;

import android.os.Bundle;
import android.os.Handler;

import app.ui.handler.ScreenPickListener;
import androidx.databinding.DataBindingUtil;
import app.ui.handler.ScreenClickListener;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.CheckInCellSelectAdapter;
import app.binding2.LampActivityBase;
import app.ui2.BaseActivity;
import app.widget.ImageSwitchFactory;

import com.hxb.sl.R;
import com.st.pf.app.activity.vo.CheckInCelllModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CollectionnExchanngeStepOneActivity extends BaseActivity {


    /**
     * -1 means no selection yet; updateButton disables the confirm button while it holds this
     * value.
     */
    public int currentStep = -1;
    public final Handler      handler       = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.demo_activity_collection_exchange_step_one);

        // Runs right after binding is assigned, because updateButton reads binding.confirmButton.
        updateButton();
        binding.navigateBar.activityRef=new WeakReference<>(this);

        CheckInCellSelectAdapter adapter=new CheckInCellSelectAdapter();

        ArrayList<CheckInCelllModel> models = new ArrayList<>();
        // Ten cells; i % 4 cycles the four names, so i = 0..9 gives name indexes
        // 0,1,2,3,0,1,2,3,0,1.
        for(int i=0;i<10;i++){
            CheckInCelllModel model = new CheckInCelllModel();
            String[] gameNames = new String[]{"龙珠Z","猎人","钢之炼金术师","乱马1/2"};
            model.gameName=gameNames[i%4];

            String[] titles = new String[]{"一","二二","三三三","四四四四"};

            // textRand lies in [0, 1), so textRand * 4 truncates to 0..3, always a valid index
            // into the four titles. For example, 0.62 gives 2.48, which truncates to 2.
            double textRand = Math.random();
            // Math.random() * 3 truncates to 0..2, so repCount is 1, 2 or 3.
            int repCount=(int)(Math.random()*3)+1;

            String title=titles[(int)(textRand * 4.0) + 0];
            // On each of the repCount passes, title is combined with itself, so it depends on both
            // random draws.
            for(int j=0;j<repCount;j++){
                title= StringUtils.concat(title,title);
            }
            // Each pass doubles the length, so a title of length L ends at 2L, 4L or 8L. For
            // example, a 2-character title with repCount 3 grows to 4, 8 and then 16 characters.
            model.title=title;
            // groupIndex (0..3) picks one of four image groups, and imageIndex (0..2) picks one of
            // that group's three images. Both indexes stay in range.
            int groupIndex=(int)(Math.random() * 4.0) + 0;
            String[][]imgLists = new String[][]{
                    {
                            "https://img0.baidu.com/it/u=3099508830,128688089&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1731",
                            "https://img35.51tietu.net/pic/2016-121506/20161215065354bcj3uymdi3f396874.jpg",
                            "https://img2.baidu.com/it/u=112522305,2155598872&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667"
                    },
                    {
                            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F17eaac33-62ef-436d-beb6-a6fb761039a2%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1685411057&t=c9bc607d0680b85b78e163a7ad277d41",
                            "https://img0.baidu.com/it/u=1548972616,1731091534&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500",
                            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F0c48465b-1e26-43de-9b15-a762f9116ad5%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1685411110&t=a7a83cd22bc12183573a280c5ee186f7"
                    },
                    {
                            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F1c326e97-b512-46b6-8379-6ca653515ed4%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1685411133&t=726242230bf5df9ab9b9c5f139e65ef3",
                            "https://img2.baidu.com/it/u=3575857525,3768724510&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889",
                            "https://up.enterdesk.com/edpic_source/ad/7d/9d/ad7d9ded47869f23c525b4660671cab8.jpg"
                    },
                    {
                            "https://i0.hdslb.com/bfs/archive/7ee3a642d91e47d517ce0f4fe8882aefc1b45a45.jpg",
                            "https://img2.huashi6.com/images/resource/2013/05/05/3547236h7p0.jpg?imageMogr2/quality/75/interlace/1/thumbnail/700x/gravity/North/crop/700x819/format/jpeg",
                            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw%2Fabd7d315-bf49-4e90-9079-dcb176102ccc%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1685411227&t=28743cdd77a9ed4ef3eec917f9d4de46"
                    }
            };
            int imageIndex=(int)(Math.random() * 3) + 0;
            // For example, groupIndex 3 and imageIndex 0 select the first image of the fourth
            // group.
            model.image=imgLists[groupIndex][imageIndex];
            models.add(model);

        }

        // The adapter is filled before it is attached to the RecyclerView.
        adapter.addAll(models);
        binding.recyclerView.setAdapter(adapter);
        // Three columns for ten cells gives rows of 3, 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Tag 7 tells ScreenPickListener which screen the pick came from.
        adapter.listener = new ScreenPickListener(7, this);

        ArrayList<String> values = new ArrayList<>();
        values.add("我是跑马灯1");
        values.add("我不是跑马灯蛤");
        values.add("你猜我是不是跑马灯hhh");

        selectedIndex=0;
        // Reset to 0 just before the marquee factory is installed.
        binding.marquee.marqueeSwitcher.setFactory(new ImageSwitchFactory(this, values,21));

        binding.confirmButton.setOnClickListener(new ScreenClickListener(5, this));

    }
    public final void updateButton() {
        // -1 disables the button and dims it to 0.5 alpha; any other value, including 0, enables
        // it at full opacity.
        if(currentStep==-1){
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setAlpha(0.5f);
        }else{
            binding.confirmButton.setEnabled(true);
            binding.confirmButton.setAlpha(1.0f);
        }
    }

    public        boolean ready = true;

    public int selectedIndex=0;

    /**
     * Assigned in onCreate before updateButton runs; updateButton depends on it being set.
     */
    public LampActivityBase binding;

}
