/*
 * Binds BasementStepOneListModel entries to user-card rows. onCreateViewHolder inflates the row
 * layout into a UserCardBaseBinding held by a BasementStepOneHolder. onBindViewHolder writes the
 * avatar, formatted name, floor, index and an in-progress marker from the item at the same
 * position; these rows get no click handling.
 */
package app.adapter;

import util.AdUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.UserCardBaseBinding;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.BindingViewHolder;

import com.hxb.sl.R;
import com.st.pf.app.activite.vo.BasementStepOneListModel;

import util.CommonUtils;

public final class BasementStepOneAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserCardBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.demo_basement_step_one_list_item, parent, false);
        return new BasementStepOneHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        if (bindingViewHolder instanceof BasementStepOneHolder) {
            BasementStepOneHolder itemHolder = (BasementStepOneHolder) bindingViewHolder;
            BasementStepOneListModel basementStepOneListModel = (BasementStepOneListModel) this.items.get(position);
            AdUtils.loadImage(itemHolder.itemBinding.userAvatar, basementStepOneListModel.avatar);
            itemHolder.itemBinding.nameText.setText(CommonUtils.formatName(basementStepOneListModel.userName));
            // The floor value is concatenated after a fixed label into one String for the content
            // text.
            itemHolder.itemBinding.contentText.setText("楼层" + basementStepOneListModel.fortressFloor + "");
            // String concatenation turns the int index into text, so setText(CharSequence) is
            // used; setText(int) would instead look the number up as a string resource ID.
            itemHolder.itemBinding.numberText.setText(basementStepOneListModel.index + "");
            // Only ing equal to 0 hides the marker, and any other value, such as 1 or -1, shows
            // it. INVISIBLE keeps the marker's space, so the row layout does not shift.
            int visibility = basementStepOneListModel.ing == 0 ? View.INVISIBLE : View.VISIBLE;
            itemHolder.itemBinding.baseingInfo.setVisibility(visibility);
        }
    }
}
