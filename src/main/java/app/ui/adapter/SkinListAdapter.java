/*
 * Shows HomeListCellModel skins in a RecyclerView through the demo_home_scrollview_list_view
 * layout, bound with ProfileHeaderBaseBinding. Callers fill the public items list. Each bind loads
 * the picture, sets the title and a subtitle of game name and points, and gives the row a fresh
 * SkinExchangeAction for that skin.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.app.home.vo.HomeListCellModel;

import java.util.ArrayList;
import java.util.List;

import app.binding2.ProfileHeaderBaseBinding;
import util.AdUtils;

/** Skins as rows: picture, title, game and price in points. */
public final class SkinListAdapter extends RecyclerView.Adapter<SkinListAdapter.Holder> {
    /**
     * Callers add to this list directly, and the adapter does not observe it, so changes made
     * after attaching need a notify call.
     */
    public final List<HomeListCellModel> items = new ArrayList<>();

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ProfileHeaderBaseBinding binding;

        public Holder(ProfileHeaderBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.demo_home_scrollview_list_view, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HomeListCellModel skin = items.get(position);
        AdUtils.loadImage(holder.binding.avatar, skin.image);
        holder.binding.titleText.setText(skin.title);
        // For example, game "X" with point 300 gives "X  300积分", with two spaces after the game
        // name.
        holder.binding.subtitleText.setText(skin.gameName + "  " + skin.point + "积分");
        // A new listener on every bind keeps a recycled row pointing at the skin it shows now, not
        // the one it showed before.
        holder.itemView.setOnClickListener(new SkinExchangeAction(skin));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
